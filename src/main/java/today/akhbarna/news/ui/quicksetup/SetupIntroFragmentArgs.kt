/*
 * Converts the single resetMode boolean between a Bundle or SavedStateHandle and a typed object,
 * under the key "resetMode". A missing key reads as false.
 */
package today.akhbarna.news.ui.quicksetup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class SetupIntroFragmentArgs(
  val resetMode: Boolean = false
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("resetMode", this.resetMode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("resetMode", this.resetMode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetupIntroFragmentArgs {
      // Sets the class loader on the bundle before any value is read.
      bundle.setClassLoader(SetupIntroFragmentArgs::class.java.classLoader)
      val __resetMode : Boolean
      if (bundle.containsKey("resetMode")) {
        __resetMode = bundle.getBoolean("resetMode")
      } else {
        __resetMode = false
      }
      return SetupIntroFragmentArgs(__resetMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetupIntroFragmentArgs {
      val __resetMode : Boolean?
      if (savedStateHandle.contains("resetMode")) {
        __resetMode = savedStateHandle["resetMode"]
        // A key that is present but holds null is rejected rather than defaulted.
        if (__resetMode == null) {
          throw IllegalArgumentException("Argument \"resetMode\" of type boolean does not support null values")
        }
      } else {
        __resetMode = false
      }
      return SetupIntroFragmentArgs(__resetMode)
    }
  }
}
