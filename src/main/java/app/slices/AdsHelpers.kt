/*
 * Packs message characters into values from 0 to 39 and writes them three at a time as two
 * codewords, for an encoder driven through EncodingState; the same class also carries static list
 * and array helpers, an ad overlay launcher and shared attribute ID arrays. encode reads
 * characters from encoder.pos and turns each into one or more values with encodeChar. After every
 * full triplet it asks ModeSelector.lookAhead whether to leave. At the end of input it steps back
 * over characters that do not fit, through rewindAndEncode. finishEncoding then writes the
 * buffered triplets with appendTriplet and sets newEncoding to 0.
 */
package app.slices

import adoverlay.OverlayLauncher
import adservices.AdServices
import adutil.AdUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import builders.MutableListBuilder
import collections.ArrayFunctions
import collections.EmptyReadOnlyList
import collections.ListFunctions
import collections.VarargCollection
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.measurement.zzpt
import datamatrix.EncodingState
import datamatrix.ModeEncoder
import encoding.ModeSelector
import measurement.FlagRegistry
import measurement.ValueSupplier
import provider.Provider
import ranges.IndexRange
import java.util.AbstractCollection
import java.util.Collections

/**
 * zza and encode are its two overrides; getTextMode, rewindAndEncode, finishEncoding and
 * encodeChar are open, so a subclass can change the value table or the mode number and still reuse
 * the encode loop.
 */
open class AdsHelpers : ValueSupplier, ModeEncoder, Provider {

    override fun zza(): Any? {
        // Reading the registry makes sure it is initialized before the value is fetched.
        val flags = FlagRegistry.flags
        return zzpt.zzc()
    }

    /**
     * Nothing is written to encoder.codewords until finishEncoding runs, which happens on every
     * exit from the loop. Meanwhile the buffer only grows, and each pass re-sizes the symbol for
     * the codewords that its full triplets would add.
     */
    override fun encode(encoder: EncodingState) {
        // Holds values rather than codewords; only whole groups of three are ever turned into
        // codewords.
        val buffer = StringBuilder()
        while (encoder.hasMoreCharacters()) {
            val c = encoder.currentChar()
            // pos moves past the character before it is encoded, so rewindAndEncode has to step
            // pos back by one to reach the character it drops.
            encoder.pos++
            var count = encodeChar(c, buffer)
            // The shl runs after the division. For example, 7 buffered values give 7 / 3 = 2 whole
            // triplets, which is 4 codewords; the single leftover value is not counted.
            val newModeCharCount = buffer.length / 3 shl 1
            val remainingCharacters = encoder.codewordCount() + newModeCharCount
            encoder.updateSymbolInfo(remainingCharacters)
            // Room left in the chosen symbol once the written codewords and the pending triplets
            // are counted; it is computed once here and is not updated by the rewinds below.
            val availableCharacters = encoder.symbolInfo.dataCapacity - remainingCharacters
            if (!encoder.hasMoreCharacters()) {
                val removed = StringBuilder()
                // The condition means room is not exactly 2. A buffer ending in two loose values
                // is kept only when exactly two codewords are free, because finishEncoding pads it
                // to a full triplet; otherwise the last character is given back.
                if (buffer.length % 3 == 2 && (availableCharacters < 2 || availableCharacters > 2)) {
                    count = rewindAndEncode(encoder, buffer, removed, count)
                }

                // With one loose value, characters keep being given back unless the last one took
                // at most 3 values and exactly one codeword is free. That one case is the rest-1
                // branch of finishEncoding.
                while (buffer.length % 3 == 1 && (count <= 3 && availableCharacters != 1 || count > 3)) {
                    count = rewindAndEncode(encoder, buffer, removed, count)
                }
                break
            } else if (buffer.length % 3 == 0) {
                // Checked only at triplet boundaries, so a mode change never leaves half a triplet
                // in the buffer.
                val newMode = ModeSelector.lookAhead(encoder.message, encoder.pos, getTextMode())
                if (newMode != getTextMode()) {
                    // The buffer here holds only whole triplets, so finishEncoding takes its
                    // rest-0 branch before the switch to mode 0.
                    encoder.newEncoding = 0
                    break
                }
            }
        }
        finishEncoding(encoder, buffer)
    }

    // Encoding mode of this encoder.
    open fun getTextMode(): Int {
        // encode stays in this encoder only while ModeSelector.lookAhead, checked at each full
        // triplet, returns this same number.
        return 1
    }

    /**
     * count must be the number of values that the last buffered character produced, because
     * exactly that many are cut from the end of sb.
     */
    open fun rewindAndEncode(
        encoder: EncodingState,
        sb: java.lang.StringBuilder,
        removed: java.lang.StringBuilder,
        count: Int
    ): Int {
        val length = sb.length
        sb.delete(length - count, sb.length)
        encoder.pos = encoder.pos - 1
        // Re-encodes the character now at pos into removed, which is used only to learn its value
        // count; that count is returned for the next rewind.
        val i = encodeChar(encoder.currentChar(), removed)
        // Clears the chosen symbol; finishEncoding calls updateSymbolInfo again before it reads
        // symbolInfo.
        encoder.symbolInfo = null
        return i
    }

    /**
     * Re-sizes the symbol for the whole triplets still in mt, then chooses a branch by how many
     * loose values remain. Two loose values are padded, and one loose value is accepted only when
     * exactly one codeword is free. None is the plain case, and any other state throws. Every
     * branch that returns sets newEncoding to 0.
     */
    open fun finishEncoding(encoder: EncodingState, mt: java.lang.StringBuilder) {

        val newModeCharCount = mt.length / 3 shl 1
        val lastCharSize = mt.length % 3
        val currentData = encoder.codewordCount()
        val newMode = currentData + newModeCharCount
        encoder.updateSymbolInfo(newMode)
        val availableCharacters = encoder.symbolInfo.dataCapacity - newMode

        if (lastCharSize == 2) {

            // Padding with value 0 makes the length a multiple of three. For example, 5 values
            // become 6, and the loop below writes two triplets and empties mt.
            mt.append('\u0000')

            while (mt.length >= 3) {
                appendTriplet(encoder, mt)
            }

            if (encoder.hasMoreCharacters()) {

                // Unlatch codeword.
                encoder.writeCodeword('\u00FE')
            }

        } else if (availableCharacters == 1 && lastCharSize == 1) {

            while (mt.length >= 3) {
                appendTriplet(encoder, mt)
            }

            if (encoder.hasMoreCharacters()) {

                // Same codeword as the one written in the branch above.
                encoder.writeCodeword('\u00FE')
            }

            // The lone value stays in mt unwritten, and its character goes back to the input so
            // the next mode reads it again.
            encoder.pos--

        } else if (lastCharSize == 0) {

            while (mt.length >= 3) {
                appendTriplet(encoder, mt)
            }

            // Unlike the other branches, this one writes the codeword even at the end of input
            // when the symbol still has free room.
            if (availableCharacters > 0 || encoder.hasMoreCharacters()) {

                encoder.writeCodeword('\u00FE')
            }

        } else {

            // Reached when one loose value remains but free room is not exactly 1, a state that
            // the backtracking in encode is meant to avoid.
            throw IllegalStateException("Unexpected case. Please report!")
        }
        encoder.newEncoding = 0
    }

    // Appends the values for c to mt and returns how many values it stands for.
    open fun encodeChar(c: Char, mt: java.lang.StringBuilder): Int {
        // Space, digits and capital letters take one value. For example, '7' gives 55 - 48 + 4 =
        // 11 and 'Q' gives 81 - 65 + 14 = 30, so A to Z span 14 to 39.
        if (c == ' ') {
            mt.append('\u0003')
            return 1
        }
        if (c in '0'..'9') {
            mt.append((c - 48 + 4).toChar())
            return 1
        }
        if (c in 'A'..'Z') {
            mt.append((c - 65 + 14).toChar())
            return 1
        }
        // From here on a prefix value of 0, 1 or 2 picks a set and a second value follows. These
        // checks run after the digit and letter checks, so '5' never reaches the below-65 branch.
        if (c.code < 32) {
            mt.append('\u0000')
            mt.append(c)
            return 2
        }
        // For example, '#' (35) gives prefix 1 and then 35 - 33 = 2.
        if (c.code < 48) {
            mt.append('\u0001')
            mt.append((c - 33).toChar())
            return 2
        }
        // For example, '?' (63) gives 1 and then 63 - 58 + 15 = 20.
        if (c.code < 65) {
            mt.append('\u0001')
            mt.append((c - 58 + 15).toChar())
            return 2
        }
        // For example, '\\' (92) gives 1 and then 92 - 91 + 22 = 23.
        if (c.code < 96) {
            mt.append('\u0001')
            mt.append((c - 91 + 22).toChar())
            return 2
        }
        // For example, 'z' (122) gives 2 and then 122 - 96 = 26.
        if (c.code < 128) {
            mt.append('\u0002')
            mt.append((c - 96).toChar())
            return 2
        }
        mt.append("")
        return encodeChar((c - 128).toChar(), mt) + 2
    }

    companion object {

        @JvmStatic
        fun addIfNotNull(element: Any?, collection: AbstractCollection<Any?>) {
            // Null elements are skipped silently, so the collection only ever receives non-null
            // values from here.
            if (element != null) collection.add(element)
        }

        @JvmStatic
        fun asMutableList(vararg elements: Any?): ArrayList<Any?> =
            if (elements.isEmpty()) ArrayList() else ArrayList(VarargCollection(elements, true))

        @JvmStatic
        fun freeze(builder: MutableListBuilder): MutableListBuilder {
            // A builder that has a parent is rejected before anything changes; checkIsMutable runs
            // next, and the same builder is returned once it is marked read-only.
            if (builder.parent != null) throw IllegalStateException()
            builder.checkIsMutable()
            builder.isReadOnly = true
            return builder
        }

        @JvmStatic
        fun coerceIn(value: Int, min: Int, max: Int) =
            when {
                value < min -> min
                value > max -> max
                else -> value
            }

        @JvmStatic
        fun indicesOf(collection: Collection<*>) = IndexRange(0, collection.size - 1)

        @JvmStatic
        fun lastIndexOf(list: List<*>) = list.size - 1

        @JvmStatic
        fun optimizeReadOnlyList(list: ArrayList<Any?>): List<Any?> {
            // Zero and one elements are swapped for shared or immutable lists. With two or more,
            // the same ArrayList is trimmed and returned, so the caller's later changes to it stay
            // visible.
            return when (list.size) {
                0 -> EmptyReadOnlyList.instance
                1 -> singletonList2(ListFunctions.first(list))
                else -> {
                    list.trimToSize()
                    list
                }
            }
        }

        @JvmStatic
        fun singletonList2(element: Any?): List<Any?> = Collections.singletonList(element)

        @JvmStatic
        fun listOf(vararg elements: Any?): List<Any?> =
            if (elements.size > 0) ArrayFunctions.asList(elements) else EmptyReadOnlyList.instance

        @JvmStatic
        fun listOfNotNull(element: Any?): List<Any?> =
            if (element != null) singletonList2(element) else EmptyReadOnlyList.instance

        @JvmStatic
        fun arrayListOf(vararg elements: Any?): ArrayList<Any?> =
            if (elements.isEmpty()) ArrayList() else ArrayList(VarargCollection(elements, true))

        @JvmStatic
        fun sizeOptimizedList(list: List<Any?>): List<Any?> {
            // Same size rule as optimizeReadOnlyList, but a list of two or more is returned
            // untouched, with no trimming.
            return when (list.size) {
                0 -> EmptyReadOnlyList.instance
                1 -> singletonList2(list[0])
                else -> list
            }
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun toObjectArray(collection: Collection<Any?>): Array<Any?> {
            val size = collection.size
            if (size == 0) return EMPTY_OBJECT_ARRAY

            val iterator = collection.iterator()
            if (!iterator.hasNext()) return EMPTY_OBJECT_ARRAY

            @Suppress("UNCHECKED_CAST")
            var result = arrayOfNulls<Any>(size) as Array<Any?>
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext())
                        return result
                    // Grows by about half: i = 4 gives (13) ushr 1 = 6. ushr reads an overflowed
                    // 3i+1 as unsigned, so the result stays right while 3i+1 fits in 32 bits;
                    // otherwise it is capped at Int.MAX_VALUE - 2.
                    val newSize = (i * 3 + 1).ushr(1).let {
                        if (it > i) it else {
                            if (i >= Int.MAX_VALUE - 2)
                                throw OutOfMemoryError()
                            Int.MAX_VALUE - 2
                        }
                    }
                    result = result.copyOf(newSize)
                }

                if (!iterator.hasNext())
                    // The iterator ended before the array was full, so only the i filled slots are
                    // copied out.
                    return result.copyOf(i)
            }
        }

        @JvmStatic
        fun toTypedArray(collection: Collection<Any?>, array: Array<Any?>): Array<Any?> {
            var result = array
            val size = collection.size
            if (size == 0) {
                if (result.size > 0) {
                    result[0] = null
                }
                return result
            }

            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (result.size > 0) {
                    result[0] = null
                }
                return result
            }

            if (size <= result.size) {
                result = result
            } else {
                @Suppress("UNCHECKED_CAST")
                result =
                    java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<Any?>
            }

            var i = 0
            while (true) {
                result[i++] = iterator.next()
                // copyOf keeps the runtime component type, so a grown array still matches the type
                // that the caller passed.
                if (i >= result.size) {

                    if (!iterator.hasNext()) return result
                    val newSize = (i * 3 + 1).ushr(1).let {
                        if (it > i) it else {
                            if (i >= Int.MAX_VALUE - 2)
                                throw OutOfMemoryError()
                            Int.MAX_VALUE - 2
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // The caller's own array is returned with a null written just after the last
                    // element. Any array made here is instead cut to exactly i elements.
                    if (result === array) {
                        result[i] = null
                        return result
                    } else {
                        return result.copyOf(i)
                    }
                }
            }
        }

        // Packs three buffered values into two codewords.
        @JvmStatic
        fun appendTriplet(encoder: EncodingState, mt: java.lang.StringBuilder) {

            val firstChar = mt[0]
            val secondChar = mt[1]
            val thirdChar = mt[2]

            // For example, A, B, C give 14·1600 + 15·40 + 16 + 1 = 23017. The largest value, for
            // three 39s, is 64000.
            val value =
                firstChar.code * 1600 + secondChar.code * 40 + thirdChar.code + 1

            // 23017 splits into 89 (23017 / 256) and 233 (23017 % 256); the high part never
            // exceeds 250.
            val h = (value / 256).toChar()
            val l = (value % 256).toChar()
            encoder.codewords.append(h.toString() + l.toString())

            mt.delete(0, 3)
        }

        // Type 4 overlays without c are launched directly; all others are shown in the ad activity.
        @JvmStatic
        fun launchAdOverlay(context: Context, parcel: AdOverlayInfoParcel, shouldCallOnOverlayOpened: Boolean) {
            if (parcel.x == 4 && parcel.c == null) {
                val clickListener = parcel.b
                // Calls onAdClicked on parcel.b only if it is non-null, and likewise zzr on
                // parcel.L.
                clickListener?.onAdClicked()
                val adListener = parcel.L
                adListener?.zzr()
                val activity = parcel.d.zzi()
                val launchInfo = parcel.a
                // The activity from parcel.d is used only when launchInfo asks for an activity
                // context and one is available; otherwise the caller's context is used.
                val launchContext =
                    if (launchInfo != null && launchInfo.preferActivityContext && activity != null) activity else context
                val launcher = AdServices.instance.overlayLauncher
                val launchListener = launchInfo?.launchListener
                OverlayLauncher.launch(launchContext, launchInfo, parcel.v, launchListener)
                return
            }
            val intent = Intent()
            // The explicit class name resolves in the package of the given context.
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.z.zzd)
            intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened)
            val bundle = Bundle(1)
            // The parcel goes inside a one-entry Bundle, and that Bundle is stored under the same
            // key string. Whatever reads it back must use that string exactly.
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel)
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle)
            // The flag is added only when the caller's context is not an Activity.
            if (context !is Activity) {
                intent.addFlags(268435456)
            }
            val utils = AdServices.instance.utils
            AdUtils.startActivity(context, intent)
        }

        @JvmField
        val EMPTY_INT_ARRAY = intArrayOf()
        @JvmField
        val LAYOUT_GRAVITY_ATTRS = intArrayOf(android.R.attr.layout_gravity)
        @JvmField
        val MIN_WIDTH_ATTRS = intArrayOf(android.R.attr.minWidth)
        @JvmField
        val ACTION_BAR_ATTRS = intArrayOf(
            androidx.appcompat.R.attr.background,
            androidx.appcompat.R.attr.backgroundSplit,
            androidx.appcompat.R.attr.closeItemLayout,
            androidx.appcompat.R.attr.height,
            androidx.appcompat.R.attr.subtitleTextStyle,
            androidx.appcompat.R.attr.titleTextStyle
        )
        @JvmField
        val ALERT_DIALOG_ATTRS = intArrayOf(
            android.R.attr.layout,
            androidx.appcompat.R.attr.buttonIconDimen,
            androidx.appcompat.R.attr.buttonPanelSideLayout,
            androidx.appcompat.R.attr.listItemLayout,
            androidx.appcompat.R.attr.listLayout,
            androidx.appcompat.R.attr.multiChoiceItemLayout,
            androidx.appcompat.R.attr.showTitle,
            androidx.appcompat.R.attr.singleChoiceItemLayout
        )
        @JvmField
        val IMAGE_VIEW_ATTRS = intArrayOf(
            android.R.attr.src,
            androidx.appcompat.R.attr.srcCompat,
            androidx.appcompat.R.attr.tint,
            androidx.appcompat.R.attr.tintMode
        )
        @JvmField
        val SEEK_BAR_ATTRS = intArrayOf(
            android.R.attr.thumb,
            androidx.appcompat.R.attr.tickMark,
            androidx.appcompat.R.attr.tickMarkTint,
            androidx.appcompat.R.attr.tickMarkTintMode
        )
        @JvmField
        val TEXT_APPEARANCE_ATTRS = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.drawableTop,
            android.R.attr.drawableBottom,
            android.R.attr.drawableLeft,
            android.R.attr.drawableRight,
            android.R.attr.drawableStart,
            android.R.attr.drawableEnd
        )
        @JvmField
        val EMPTY_INT_ARRAY_2 = intArrayOf()
        @JvmField
        val EMPTY_INT_ARRAY_3 = intArrayOf()
        @JvmField
        val STACK_ATTRS = intArrayOf(
            androidx.appcompat.R.attr.allowStacking
        )
        @JvmField
        val CHECKED_TEXT_VIEW_ATTRS = intArrayOf(
            android.R.attr.checkMark,
            androidx.appcompat.R.attr.checkMarkCompat,
            androidx.appcompat.R.attr.checkMarkTint,
            androidx.appcompat.R.attr.checkMarkTintMode
        )
        @JvmField
        val COMPOUND_BUTTON_ATTRS = intArrayOf(
            android.R.attr.button,
            androidx.appcompat.R.attr.buttonCompat,
            androidx.appcompat.R.attr.buttonTint,
            androidx.appcompat.R.attr.buttonTintMode
        )
        @JvmField
        val DRAWER_ARROW_ATTRS = intArrayOf(
            androidx.appcompat.R.attr.arrowHeadLength,
            androidx.appcompat.R.attr.arrowShaftLength,
            androidx.appcompat.R.attr.barLength,
            androidx.appcompat.R.attr.color,
            androidx.appcompat.R.attr.drawableSize,
            androidx.appcompat.R.attr.gapBetweenBars,
            androidx.appcompat.R.attr.spinBars,
            androidx.appcompat.R.attr.thickness
        )
        @JvmField
        val LINEAR_LAYOUT_ATTRS = intArrayOf(
            android.R.attr.gravity,
            android.R.attr.orientation,
            android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex,
            android.R.attr.weightSum,
            androidx.appcompat.R.attr.divider,
            androidx.appcompat.R.attr.dividerPadding,
            androidx.appcompat.R.attr.measureWithLargestChild,
            androidx.appcompat.R.attr.showDividers
        )
        @JvmField
        val DROP_DOWN_OFFSET_ATTRS = intArrayOf(
            android.R.attr.dropDownHorizontalOffset,
            android.R.attr.dropDownVerticalOffset
        )
        @JvmField
        val MENU_ITEM_ATTRS = intArrayOf(
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.checkableBehavior
        )
        @JvmField
        val EMPTY_INT_ARRAY_4 = intArrayOf()
        @JvmField
        val MENU_VIEW_ATTRS = intArrayOf(
            android.R.attr.windowAnimationStyle,
            android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider,
            android.R.attr.verticalDivider,
            android.R.attr.headerBackground,
            android.R.attr.itemBackground,
            android.R.attr.itemIconDisabledAlpha,
            androidx.appcompat.R.attr.preserveIconSpacing,
            androidx.appcompat.R.attr.subMenuArrow
        )
        @JvmField
        val POPUP_WINDOW_ATTRS = intArrayOf(
            android.R.attr.popupBackground,
            android.R.attr.popupAnimationStyle,
            androidx.appcompat.R.attr.overlapAnchor
        )
        @JvmField
        val ALERT_DIALOG_PADDING_ATTRS =
            intArrayOf(
                androidx.appcompat.R.attr.paddingBottomNoButtons,
                androidx.appcompat.R.attr.paddingTopNoTitle
            )
        @JvmField
        val EMPTY_INT_ARRAY_5 = intArrayOf()
        @JvmField
        val SPINNER_ATTRS = intArrayOf(
            android.R.attr.entries,
            android.R.attr.popupBackground,
            android.R.attr.prompt,
            android.R.attr.dropDownWidth,
            androidx.appcompat.R.attr.popupTheme
        )
        @JvmField
        val SWITCH_ATTRS = intArrayOf(
            android.R.attr.textOn,
            android.R.attr.textOff,
            android.R.attr.thumb,
            androidx.appcompat.R.attr.showText,
            androidx.appcompat.R.attr.splitTrack,
            androidx.appcompat.R.attr.switchMinWidth,
            androidx.appcompat.R.attr.switchPadding,
            androidx.appcompat.R.attr.switchTextAppearance,
            androidx.appcompat.R.attr.thumbTextPadding,
            androidx.appcompat.R.attr.thumbTint,
            androidx.appcompat.R.attr.thumbTintMode,
            androidx.appcompat.R.attr.track,
            androidx.appcompat.R.attr.trackTint,
            androidx.appcompat.R.attr.trackTintMode
        )
        @JvmField
        val EMPTY_INT_ARRAY_6 = intArrayOf()
        @JvmField
        val EMPTY_INT_ARRAY_7 = intArrayOf()
        @JvmField
        val VIEW_STYLE_ATTRS = intArrayOf(
            android.R.attr.theme,
            android.R.attr.focusable,
            androidx.appcompat.R.attr.paddingEnd,
            androidx.appcompat.R.attr.paddingStart,
            androidx.appcompat.R.attr.theme
        )
        @JvmField
        val BACKGROUND_TINT_ATTRS = intArrayOf(
            android.R.attr.background,
            androidx.appcompat.R.attr.backgroundTint,
            androidx.appcompat.R.attr.backgroundTintMode
        )
        @JvmField
        val VIEW_STUB_ATTRS = intArrayOf(android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId)
        @JvmField
        val EMPTY_OBJECT_ARRAY = arrayOf<Any?>()
        @JvmField
        val INSTANCE = AdsHelpers()
        @JvmField
        val ORIENTATION_ATTRS = intArrayOf(android.R.attr.orientation)
    }
}
