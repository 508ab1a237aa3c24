/*
 * Carries the int array of section ids into the sources screen under the key "selectedSections"
 * and converts it to and from a Bundle or a SavedStateHandle. Both readers throw
 * IllegalArgumentException when the key is absent or holds null. As a result,
 * SetupSourcesFragment.onCreate fails at once rather than building a view model without sections.
 */
package today.akhbarna.news.ui.quicksetup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class SetupSourcesFragmentArgs(
  val selectedSections: IntArray
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putIntArray("selectedSections", this.selectedSections)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedSections", this.selectedSections)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetupSourcesFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read out of it.
      bundle.classLoader = SetupSourcesFragmentArgs::class.java.classLoader
      // Declared nullable only so the null check below can run; after it, the value passed to the
      // constructor is known to be non-null.
      val __selectedSections : IntArray?
      if (bundle.containsKey("selectedSections")) {
        __selectedSections = bundle.getIntArray("selectedSections")
        if (__selectedSections == null) {
          throw IllegalArgumentException("Argument \"selectedSections\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedSections\" is missing and does not have an android:defaultValue")
      }
      return SetupSourcesFragmentArgs(__selectedSections)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetupSourcesFragmentArgs {
      val __selectedSections : IntArray?
      if (savedStateHandle.contains("selectedSections")) {
        // The stored value is read back as IntArray? and checked for null just like the Bundle
        // path.
        __selectedSections = savedStateHandle["selectedSections"]
        if (__selectedSections == null) {
          throw IllegalArgumentException("Argument \"selectedSections\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedSections\" is missing and does not have an android:defaultValue")
      }
      return SetupSourcesFragmentArgs(__selectedSections)
    }
  }
}
