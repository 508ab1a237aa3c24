/*
 * Carries the news details screen's arguments, a required newsId and an optional navType, and
 * converts them to and from a Bundle or a SavedStateHandle. Writers and readers share the keys
 * "newsId" and "nav_type", so values round-trip. Readers throw IllegalArgumentException when
 * newsId is absent or null, or when nav_type is present but null. They fall back to the default
 * navType only when its key is missing entirely.
 */
package today.akhbarna.news.ui.news

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

data class NewsDetailsFragmentArgs(
  val newsId: String,
  val navType: String = "\"\""
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("newsId", this.newsId)
    result.putString("nav_type", this.navType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("newsId", this.newsId)
    result.set("nav_type", this.navType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewsDetailsFragmentArgs {
      // The class loader is set before any read so the bundle unpacks its contents with this
      // class's loader.
      bundle.classLoader = NewsDetailsFragmentArgs::class.java.classLoader
      val __newsId : String?
      if (bundle.containsKey("newsId")) {
        __newsId = bundle.getString("newsId")
        if (__newsId == null) {
          throw IllegalArgumentException("Argument \"newsId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newsId\" is missing and does not have an android:defaultValue")
      }
      val __navType : String?
      if (bundle.containsKey("nav_type")) {
        __navType = bundle.getString("nav_type")
        if (__navType == null) {
          throw IllegalArgumentException("Argument \"nav_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key takes the same default as the constructor, so reading back a bundle built
        // from NewsDetailsFragmentArgs(id) gives an equal object.
        __navType = "\"\""
      }
      return NewsDetailsFragmentArgs(__newsId, __navType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewsDetailsFragmentArgs {
      val __newsId : String?
      if (savedStateHandle.contains("newsId")) {
        __newsId = savedStateHandle["newsId"]
        if (__newsId == null) {
          throw IllegalArgumentException("Argument \"newsId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newsId\" is missing and does not have an android:defaultValue")
      }
      val __navType : String?
      if (savedStateHandle.contains("nav_type")) {
        __navType = savedStateHandle["nav_type"]
        if (__navType == null) {
          throw IllegalArgumentException("Argument \"nav_type\" is marked as non-null but was passed a null value")
        }
      } else {
        // Same fallback as fromBundle, so both sources give equal results for the same stored
        // keys.
        __navType = "\"\""
      }
      return NewsDetailsFragmentArgs(__newsId, __navType)
    }
  }
}
