/*
 * Builds the navigation actions that lead away from the favourite-news screen. Each nested data
 * class pairs a fixed action id with a Bundle of its arguments, and the companion functions
 * construct them and return them typed as NavDirections.
 */
package today.akhbarna.news.ui.favNews

import android.os.Bundle
import androidx.navigation.NavDirections
import today.akhbarna.news.R

class FavNewsFragmentDirections private constructor() {
  data class ActionFavNewsFragmentToNewsDetailsFragment(
    val newsId: String,
    val navType: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = R.id.action_favNewsFragment_to_newsDetailsFragment

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle are not kept.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("newsId", this.newsId)
        result.putString("nav_type", this.navType)
        return result
      }
  }

  data class ActionFavNewsFragmentToSourceProfileFragment(
    val sourceId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_favNewsFragment_to_sourceProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("sourceId", this.sourceId)
        return result
      }
  }

  companion object {
    fun actionFavNewsFragmentToNewsDetailsFragment(newsId: String, navType: String = "\"\""):
        NavDirections = ActionFavNewsFragmentToNewsDetailsFragment(newsId, navType)

    fun actionFavNewsFragmentToSourceProfileFragment(sourceId: Int): NavDirections =
        ActionFavNewsFragmentToSourceProfileFragment(sourceId)
  }
}
