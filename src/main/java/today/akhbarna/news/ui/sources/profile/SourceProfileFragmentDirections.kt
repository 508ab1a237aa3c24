/*
 * Builds the navigation actions that leave the source profile screen. Each action pairs a fixed
 * destination id with a Bundle of its arguments, and the companion factories return them typed as
 * NavDirections.
 */
package today.akhbarna.news.ui.sources.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import today.akhbarna.news.R

class SourceProfileFragmentDirections private constructor() {
  data class ActionSourceProfileFragmentToWebViewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_sourceProfileFragment_to_webViewFragment

    /**
     * Rebuilt on every read, so each access returns a fresh Bundle holding the current url.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  data class ActionSourceProfileFragmentToNewsDetailsFragment(
    val newsId: String,
    val navType: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = R.id.action_sourceProfileFragment_to_newsDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("newsId", this.newsId)
        // The bundle key here is nav_type, not navType, so the receiving side must read that name.
        result.putString("nav_type", this.navType)
        return result
      }
  }

  companion object {
    fun actionSourceProfileFragmentToWebViewFragment(url: String): NavDirections =
        ActionSourceProfileFragmentToWebViewFragment(url)

    fun actionSourceProfileFragmentToNewsDetailsFragment(newsId: String, navType: String =
        "\"\""): NavDirections = ActionSourceProfileFragmentToNewsDetailsFragment(newsId, navType)
  }
}
