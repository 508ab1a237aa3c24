/*
 * Defines the navigation actions that leave the sections screen. Each data class pairs an action
 * id with the argument Bundle that its destination reads, and the companion functions return these
 * as NavDirections. The search action takes no arguments, so it uses ActionOnlyNavDirections.
 */
package today.akhbarna.news.ui.sections

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import today.akhbarna.news.R

class SectionsFragmentDirections private constructor() {
  data class ActionNavigationSectionsToNewsDetailsFragment(
    val newsId: String,
    val navType: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_sections_to_newsDetailsFragment

    /**
     * A new Bundle is built on every read. navType is stored under "nav_type", not its property
     * name, so the destination must read that key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("newsId", this.newsId)
        result.putString("nav_type", this.navType)
        return result
      }
  }

  data class ActionNavigationSectionsToSourceProfileFragment(
    val sourceId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_sections_to_sourceProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // sourceId cannot be null, so it is always written.
        result.putInt("sourceId", this.sourceId)
        return result
      }
  }

  data class ActionNavigationSectionsToWebViewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_sections_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionNavigationSectionsToNavigationNewsSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_sections_to_navigation_news_search)

    /**
     * Keeps the same navType default as the data class, so both ways of building this action give
     * identical arguments.
     */
    fun actionNavigationSectionsToNewsDetailsFragment(newsId: String, navType: String =
        "\"\""): NavDirections = ActionNavigationSectionsToNewsDetailsFragment(newsId, navType)

    fun actionNavigationSectionsToSourceProfileFragment(sourceId: Int): NavDirections =
        ActionNavigationSectionsToSourceProfileFragment(sourceId)

    fun actionNavigationSectionsToWebViewFragment(url: String): NavDirections =
        ActionNavigationSectionsToWebViewFragment(url)
  }
}
