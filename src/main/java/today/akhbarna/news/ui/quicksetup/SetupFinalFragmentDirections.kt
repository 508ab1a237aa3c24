/*
 * Exposes the one navigation action out of the final setup screen: an argument-free NavDirections
 * for the action to the mobile_navigation graph.
 */
package today.akhbarna.news.ui.quicksetup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import today.akhbarna.news.R

class SetupFinalFragmentDirections private constructor() {
  companion object {
    fun actionSetupFinalFragmentToMobileNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setupFinalFragment_to_mobile_navigation)
  }
}
