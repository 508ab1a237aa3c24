/*
 * Holds a selectable section that Android can pass through a Parcel. writeToParcel writes the five
 * fields in a fixed order, and Creator, exposed as CREATOR, reads them back in that same order.
 */
package today.akhbarna.news.ui.models

import android.os.Parcel
import android.os.Parcelable

data class SectionModel(
    var sectionId: Int,
    val sectionName: String,
    val sectionDesc: String,
    var selected: Boolean = false,
    val isMainSection: Int = 0
) : Parcelable {

    class Creator : Parcelable.Creator<SectionModel> {

        /**
         * Reads must follow writeToParcel's order exactly, since a mismatch shifts every later
         * field. The !! calls throw if a name or description was written as null. Any nonzero int
         * restores selected as true.
         */
        override fun createFromParcel(parcel: Parcel): SectionModel = with(parcel) {
            SectionModel(
                readInt(),
                readString()!!,
                readString()!!,
                readInt() != 0,
                readInt()
            )
        }

        override fun newArray(size: Int): Array<out SectionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionModel> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(sectionId)
            writeString(sectionName)
            writeString(sectionDesc)
            writeInt(if (selected) 1 else 0)
            writeInt(isMainSection)
        }
    }
}
