package sequence

// Sequence that starts from an initial value and derives each next value from the previous one,
// ending at the first null.
internal class GeneratorSequence<T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {

    /**
     * Each iterator() call starts over at state -2, so getInitialValue runs once per iteration
     * rather than once per sequence.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null

        // -2 -> initial item not computed, -1 -> next item not computed, 0 -> done, 1 -> item ready
        var state: Int = -2

        private fun computeNext() {
            nextItem =
                if (state == -2) getInitialValue()
                else getNextValue(nextItem!!)
            state = if (nextItem == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (state < 0) computeNext()
            return state == 1
        }

        override fun next(): T {
            if (state < 0) computeNext()
            if (state == 0) throw NoSuchElementException()
            val ret = nextItem as T
            // State -1 keeps the sequence lazy: getNextValue runs only when hasNext or next is
            // next called.
            state = -1
            return ret
        }
    }
}
