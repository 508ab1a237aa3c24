/*
 * Holds a selectable source that Android can pass through a Parcel. writeToParcel writes the id,
 * three strings and the selected flag in a fixed order. Creator, exposed as CREATOR, reads them
 * back in that same order.
 */
package today.akhbarna.news.ui.models

import android.os.Parcel
import android.os.Parcelable

data class SourceModel(
    var sourceId: Int,

    val sourceName: String,
    val sourceLogo: String,
    val sourceProfileImage: String,
    var selected: Boolean = false

) : Parcelable {

    class Creator : Parcelable.Creator<SourceModel> {

        /**
         * The three reads must match the order name, logo, profile image, because all three are
         * strings and a swap would go unnoticed. The !! calls throw on a null string.
         */
        override fun createFromParcel(parcel: Parcel): SourceModel = with(parcel) {
            SourceModel(
                readInt(),
                readString()!!,
                readString()!!,
                readString()!!,
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<out SourceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SourceModel> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(sourceId)
            writeString(sourceName)
            writeString(sourceLogo)
            writeString(sourceProfileImage)
            // selected is stored as 1 or 0, and any nonzero value reads back as true.
            writeInt(if (selected) 1 else 0)
        }
    }
}
