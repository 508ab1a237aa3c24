/*
 * Carries the sections screen's arguments, an optional SectionModel and an int id, to and from a
 * Bundle or a SavedStateHandle under the keys "sectionModel" and "id". On writing, a runtime check
 * of which interface SectionModel implements picks parcelable or serializable storage. On reading,
 * the stored object is cast back, and a missing key falls back to null or 0.
 */
package today.akhbarna.news.ui.sections

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import java.io.Serializable

import today.akhbarna.news.ui.models.SectionModel

data class SectionsFragmentArgs(
  val sectionModel: today.akhbarna.news.ui.models.SectionModel? = null,
  val id: Int = 0
) {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If SectionModel implemented neither interface, no sectionModel entry would be written, and
    // fromBundle would then yield null.
    if (Parcelable::class.java.isAssignableFrom(SectionModel::class.java)) {
      result.putParcelable("sectionModel", this.sectionModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SectionModel::class.java)) {
      result.putSerializable("sectionModel", this.sectionModel as Serializable?)
    }
    result.putInt("id", this.id)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SectionModel::class.java)) {
      // SavedStateHandle keeps the object as given, so no parcelable cast is needed here.
      result.set("sectionModel", this.sectionModel)
    } else if (Serializable::class.java.isAssignableFrom(SectionModel::class.java)) {
      result.set("sectionModel", this.sectionModel as Serializable?)
    }
    result.set("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SectionsFragmentArgs {
      // The class loader is set so that a Parcelable SectionModel can be unmarshalled with the
      // app's classes.
      bundle.setClassLoader(SectionsFragmentArgs::class.java.classLoader)
      val __sectionModel : SectionModel?
      if (bundle.containsKey("sectionModel")) {
        if (Parcelable::class.java.isAssignableFrom(SectionModel::class.java) ||
                Serializable::class.java.isAssignableFrom(SectionModel::class.java)) {
          // A stored value of some other type would fail this cast with ClassCastException.
          __sectionModel = bundle.get("sectionModel") as SectionModel?
        } else {
          // Reached only when the key is present but SectionModel is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(SectionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __sectionModel = null
      }
      val __id : Int
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        __id = 0
      }
      return SectionsFragmentArgs(__sectionModel, __id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SectionsFragmentArgs {
      val __sectionModel : SectionModel?
      if (savedStateHandle.contains("sectionModel")) {
        if (Parcelable::class.java.isAssignableFrom(SectionModel::class.java) ||
                Serializable::class.java.isAssignableFrom(SectionModel::class.java)) {
          __sectionModel = savedStateHandle.get<Any>("sectionModel") as SectionModel?
        } else {
          throw UnsupportedOperationException(SectionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __sectionModel = null
      }
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle.get<Int>("id")
        // The default 0 applies only when the key is absent; a key that is present but holds null
        // is rejected, because id cannot be null.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        __id = 0
      }
      return SectionsFragmentArgs(__sectionModel, __id)
    }
  }
}
