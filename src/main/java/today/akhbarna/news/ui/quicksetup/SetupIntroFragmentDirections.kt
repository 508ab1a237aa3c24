/*
 * Navigation directions from the intro screen; its only action opens the setup sections screen and
 * passes no arguments.
 */
package today.akhbarna.news.ui.quicksetup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import today.akhbarna.news.R

class SetupIntroFragmentDirections private constructor() {
  companion object {
    fun actionSetupIntroFragmentToSetupSectionsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_setupIntroFragment_to_setupSectionsFragment)
  }
}
