package functions

import ii.l_2
import vg.q

internal class FunctionTypeConstructor(
        storageManager: l_2,
        containingClass: FunctionClassDescriptor
) : ci.e_2(storageManager, containingClass) {
    override fun h(): List<q> {
        // Assumes c is a FunctionClassDescriptor; anything else throws ClassCastException.
        val functionClassDescriptor = c as FunctionClassDescriptor

        // Only the kinds with ordinal 0 and 1 get a member; the flag is set for ordinal 1
        val member = when (functionClassDescriptor.w.ordinal) {
            0 -> e_2.a_2.a(functionClassDescriptor, false)
            1 -> e_2.a_2.a(functionClassDescriptor, true)
            else -> return emptyList()
        }

        // Exactly one member for ordinals 0 and 1; every other kind returned an empty list above.
        return listOf(member)
    }
}
