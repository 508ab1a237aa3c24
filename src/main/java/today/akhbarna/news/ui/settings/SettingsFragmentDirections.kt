/*
 * Builds navigation directions for leaving the settings screen: a fixed action to the favourites
 * destination, and an action to the web view that carries a URL argument in a Bundle.
 */
package today.akhbarna.news.ui.settings

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import today.akhbarna.news.R

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionNavigationSettingsToFavNewsFragment2(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_settings_to_favNewsFragment2)

        fun actionNavigationSettingsToWebViewFragment(url: String): NavDirections =
                ActionNavigationSettingsToWebViewFragment(url)
    }

    data class ActionNavigationSettingsToWebViewFragment(
            val url: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_settings_to_webViewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "url" must match the argument name the web view destination reads.
                result.putString("url", this.url)
                return result
            }
    }
}
