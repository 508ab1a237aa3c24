/*
 * Builds the navigation actions that leave the search screen, one to news details and one to a
 * source profile. Each data class pairs a navigation action id with a Bundle of its arguments,
 * which is built fresh on every read of arguments. SearchFragment creates the actions through the
 * companion functions.
 */
package today.akhbarna.news.ui.search

import android.os.Bundle
import androidx.navigation.NavDirections
import today.akhbarna.news.R

class SearchFragmentDirections private constructor() {
    /**
     * Puts newsId under "newsId" and navType under "nav_type"; when the caller passes only the id,
     * as SearchFragment does, navType takes its default.
     */
    data class ActionNavigationNewsSearchToNewsDetailsFragment(
        val newsId: String,
        val navType: String = "\"\""
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_news_search_to_newsDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("newsId", this.newsId)
                result.putString("nav_type", this.navType)
                return result
            }
    }

    /**
     * Puts sourceId into the bundle as an Int under "sourceId".
     */
    data class ActionNavigationNewsSearchToSourceProfileFragment(
        val sourceId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_news_search_to_sourceProfileFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("sourceId", this.sourceId)
                return result
            }
    }

    companion object {
        fun actionNavigationNewsSearchToNewsDetailsFragment(
            newsId: String,
            navType: String = "\"\""
        ): NavDirections =
            ActionNavigationNewsSearchToNewsDetailsFragment(newsId, navType)

        fun actionNavigationNewsSearchToSourceProfileFragment(sourceId: Int): NavDirections =
            ActionNavigationNewsSearchToSourceProfileFragment(sourceId)
    }
}
