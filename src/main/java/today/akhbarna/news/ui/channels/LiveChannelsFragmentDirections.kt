/*
 * Builds the NavDirections for the two actions that leave the live channels screen. The source
 * profile action puts its sourceId into a Bundle, and the search action carries no arguments. The
 * private constructor leaves the companion factories as the only entry point.
 */
package today.akhbarna.news.ui.channels

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import today.akhbarna.news.R

class LiveChannelsFragmentDirections private constructor() {
  data class ActionLiveChannelsFragmentToSourceProfileFragment(
    public val sourceId: Int,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_liveChannelsFragment_to_sourceProfileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The id is stored under the key "sourceId"; for example, sourceId 7 yields a Bundle
        // holding that single Int entry.
        result.putInt("sourceId", this.sourceId)
        return result
      }
  }

  public companion object {
    public fun actionLiveChannelsFragmentToNavigationNewsSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_liveChannelsFragment_to_navigation_news_search)

    public fun actionLiveChannelsFragmentToSourceProfileFragment(sourceId: Int): NavDirections =
        ActionLiveChannelsFragmentToSourceProfileFragment(sourceId)
  }
}
