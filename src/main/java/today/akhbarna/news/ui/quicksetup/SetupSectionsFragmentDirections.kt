/*
 * Typed navigation action from the sections step to the sources step, carrying the selected
 * section ids as an int array.
 */
package today.akhbarna.news.ui.quicksetup

import android.os.Bundle
import androidx.navigation.NavDirections

import today.akhbarna.news.R

class SetupSectionsFragmentDirections private constructor() {
  data class ActionSetupSectionsFragmentToSetupSourcesFragment(
    val selectedSections: IntArray
  ) : NavDirections {
    override val actionId: Int = R.id.action_setupSectionsFragment_to_setupSourcesFragment

    /**
     * A new Bundle is built on every read of this property.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putIntArray("selectedSections", this.selectedSections)
        return result
      }


    override fun toString(): String {
      return "ActionSetupSectionsFragmentToSetupSourcesFragment(selectedSections=${selectedSections.contentToString()})"
    }

    /**
     * Array contents are compared element by element, because a data class's generated equality
     * would compare array references only; hashCode and toString follow the same content rule.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionSetupSectionsFragmentToSetupSourcesFragment

      if (!selectedSections.contentEquals(other.selectedSections)) return false

      return true
    }

    override fun hashCode(): Int = selectedSections.contentHashCode()
  }

  companion object {
    /**
     * Returns the interface type, so callers just hand the result to navigate.
     */
    fun actionSetupSectionsFragmentToSetupSourcesFragment(selectedSections: IntArray): NavDirections
        = ActionSetupSectionsFragmentToSetupSourcesFragment(selectedSections)
  }
}
