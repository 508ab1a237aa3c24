/*
 * Builds NavDirections for the three actions that leave the news details screen: to itself with a
 * new newsId, to a web view with a url, and to a source profile with an Int sourceId. Each action
 * pairs a fixed action id with a fresh Bundle built on every read of arguments. Those keys must
 * match what each destination reads, as NewsDetailsFragmentArgs does for the self action. The
 * companion factories are the entry points and return the plain NavDirections type.
 */
package today.akhbarna.news.ui.news

import android.os.Bundle

import androidx.navigation.NavDirections

import today.akhbarna.news.R

/**
 * The private constructor leaves only the nested classes and companion factories usable.
 */
class NewsDetailsFragmentDirections private constructor() {
  data class ActionNewsDetailsFragmentSelf(
    val newsId: String,
    val navType: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = R.id.action_newsDetailsFragment_self

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("newsId", this.newsId)
        result.putString("nav_type", this.navType)
        return result
      }
  }

  data class ActionNewsDetailsFragmentToWebViewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_newsDetailsFragment_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  data class ActionNewsDetailsFragmentToSourceProfileFragment(
    val sourceId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_newsDetailsFragment_to_sourceProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("sourceId", this.sourceId)
        return result
      }
  }

  companion object {
    fun actionNewsDetailsFragmentSelf(newsId: String, navType: String = "\"\""): NavDirections =
        ActionNewsDetailsFragmentSelf(newsId, navType)

    fun actionNewsDetailsFragmentToWebViewFragment(url: String): NavDirections =
        ActionNewsDetailsFragmentToWebViewFragment(url)

    fun actionNewsDetailsFragmentToSourceProfileFragment(sourceId: Int): NavDirections =
        ActionNewsDetailsFragmentToSourceProfileFragment(sourceId)
  }
}
