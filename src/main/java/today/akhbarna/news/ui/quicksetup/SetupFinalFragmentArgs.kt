/*
 * Converts the one required navigation argument, the selectedSources int array, between a typed
 * object and a Bundle or SavedStateHandle under the key "selectedSources". Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so a constructed instance always
 * carries a non-null array.
 */
package today.akhbarna.news.ui.quicksetup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * As a data class holding an IntArray, equals and hashCode use the array reference, so two
 * instances with equal contents compare unequal.
 */
data class SetupFinalFragmentArgs(
  val selectedSources: IntArray
) {
  /**
   * Writes under the same key that fromBundle reads, so the two round-trip.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putIntArray("selectedSources", this.selectedSources)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["selectedSources"] = this.selectedSources
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetupFinalFragmentArgs {
      // Set before reading so any values unparceled from the bundle resolve against this app's
      // classes.
      bundle.classLoader = SetupFinalFragmentArgs::class.java.classLoader
      val __selectedSources : IntArray?
      if (bundle.containsKey("selectedSources")) {
        __selectedSources = bundle.getIntArray("selectedSources")
        if (__selectedSources == null) {
          throw IllegalArgumentException("Argument \"selectedSources\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedSources\" is missing and does not have an android:defaultValue")
      }
      return SetupFinalFragmentArgs(__selectedSources)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetupFinalFragmentArgs {
      val __selectedSources : IntArray?
      if (savedStateHandle.contains("selectedSources")) {
        // The handle returns the stored value as IntArray?; null here means the key exists but was
        // set to null.
        __selectedSources = savedStateHandle["selectedSources"]
        if (__selectedSources == null) {
          throw IllegalArgumentException("Argument \"selectedSources\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedSources\" is missing and does not have an android:defaultValue")
      }
      return SetupFinalFragmentArgs(__selectedSources)
    }
  }
}
