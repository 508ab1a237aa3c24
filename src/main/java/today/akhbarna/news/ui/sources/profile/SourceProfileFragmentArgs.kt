/*
 * Carries the one required sourceId argument of the source profile screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the same "sourceId" key, so each
 * to/from pair round-trips.
 */
package today.akhbarna.news.ui.sources.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class SourceProfileFragmentArgs(
  val sourceId: Int
) {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("sourceId", sourceId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("sourceId", sourceId)
    return result
  }

  companion object {
    /**
     * Throws IllegalArgumentException when the key is absent, since there is no default to fall
     * back on. The class loader is set before anything is read from the bundle.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): SourceProfileFragmentArgs {
      bundle.classLoader = SourceProfileFragmentArgs::class.java.classLoader
      val __sourceId : Int
      if (bundle.containsKey("sourceId")) {
        __sourceId = bundle.getInt("sourceId")
      } else {
        throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
      }
      return SourceProfileFragmentArgs(__sourceId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SourceProfileFragmentArgs {
      // A null value is rejected separately from a missing key, because the handle can map the key
      // to null while the Int field cannot hold null.
      val __sourceId : Int?
      if (savedStateHandle.contains("sourceId")) {
        __sourceId = savedStateHandle["sourceId"]
        if (__sourceId == null) {
          throw IllegalArgumentException("Argument \"sourceId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
      }
      return SourceProfileFragmentArgs(__sourceId)
    }
  }
}
