/*
 * Describes the navigation from the sources screen to the final setup screen, carrying the chosen
 * source ids under the key "selectedSources". The constructor is private, so actions are created
 * only through the companion function.
 */
package today.akhbarna.news.ui.quicksetup

import android.os.Bundle
import androidx.navigation.NavDirections
import today.akhbarna.news.R

class SetupSourcesFragmentDirections private constructor() {
  companion object {
    fun actionSetupSourcesFragmentToSetupFinalFragment(selectedSources: IntArray): NavDirections =
        ActionSetupSourcesFragmentToSetupFinalFragment(selectedSources)
  }

  data class ActionSetupSourcesFragmentToSetupFinalFragment(
    val selectedSources: IntArray
  ) : NavDirections {
    override val actionId: Int = R.id.action_setupSourcesFragment_to_setupFinalFragment

    override val arguments: Bundle
      get() {
        // Builds a fresh Bundle on every read, so callers never share one instance.
        val result = Bundle()
        result.putIntArray("selectedSources", this.selectedSources)
        return result
      }

    /**
     * Compares array contents, not references: two actions built from separate arrays [3, 5] are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSetupSourcesFragmentToSetupFinalFragment) return false
      if (!selectedSources.contentEquals(other.selectedSources)) return false
      return true
    }

    override fun hashCode(): Int {
      // Hashes by content to stay consistent with equals.
      return selectedSources.contentHashCode()
    }

    override fun toString(): String =
        "ActionSetupSourcesFragmentToSetupFinalFragment(selectedSources=${selectedSources.contentToString()})"
  }
}
