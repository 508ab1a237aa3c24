/*
 * Carries the two arguments the section latest-news screen needs, a section id and a title, and
 * copies them to and from a Bundle or a SavedStateHandle under the keys "sectionId" and "title".
 * The from* factories throw IllegalArgumentException when a key is missing or its value is null,
 * so any instance they return holds both values.
 */
package today.akhbarna.news.ui.sections.latestNews

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

data class SectionLatestNewsFragmentArgs(
    val sectionId: Int,
    val title: String
)  {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("sectionId", this.sectionId)
        result.putString("title", this.title)
        return result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("sectionId", this.sectionId)
        result.set("title", this.title)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SectionLatestNewsFragmentArgs {
            // Sets the class loader before any read, so unparcelling the bundle uses this class's
            // loader rather than the default one.
            bundle.classLoader = SectionLatestNewsFragmentArgs::class.java.classLoader
            val __sectionId : Int
            // The key check comes first because getInt returns 0 for a missing key, which would
            // otherwise pass silently as section 0.
            if (bundle.containsKey("sectionId")) {
                __sectionId = bundle.getInt("sectionId")
            } else {
                throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                // getString also returns null when the key holds a value that is not a String, so
                // that case is rejected below along with an explicit null.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return SectionLatestNewsFragmentArgs(__sectionId, __title)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SectionLatestNewsFragmentArgs {
            // Declared nullable because SavedStateHandle can hold null under a present key, which
            // the contains check alone would let through.
            val __sectionId : Int?
            if (savedStateHandle.contains("sectionId")) {
                __sectionId = savedStateHandle["sectionId"]
                if (__sectionId == null) {
                    throw IllegalArgumentException("Argument \"sectionId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return SectionLatestNewsFragmentArgs(__sectionId, __title)
        }
    }
}
