/*
 * Describes three navigation actions out of the section latest-news screen: to news details, to a
 * source profile and to a web view. Each action pairs a navigation resource id with a Bundle of
 * its arguments. The companion functions are the way callers build them, typed as NavDirections.
 */
package today.akhbarna.news.ui.sections.latestNews

import android.os.Bundle

import androidx.navigation.NavDirections

import today.akhbarna.news.R

/**
 * The constructor is private, so the class is used only through its companion functions and nested
 * types.
 */
class SectionLatestNewsFragmentDirections private constructor() {
  /**
   * navType defaults to a two-character string of quote marks when the caller omits it.
   */
  data class ActionSectionLatestNewsFragmentToNewsDetailsFragment(
    val newsId: String,
    val navType: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = R.id.action_sectionLatestNewsFragment_to_newsDetailsFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read, so callers never share one instance.
        val result = Bundle()
        result.putString("newsId", this.newsId)
        // The key is "nav_type", not the property name, so the receiving screen must read it under
        // that key.
        result.putString("nav_type", this.navType)
        return result
      }
  }

  data class ActionSectionLatestNewsFragmentToSourceProfileFragment(
    val sourceId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_sectionLatestNewsFragment_to_sourceProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("sourceId", this.sourceId)
        return result
      }
  }

  data class ActionSectionLatestNewsFragmentToWebViewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_sectionLatestNewsFragment_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionSectionLatestNewsFragmentToNewsDetailsFragment(newsId: String, navType: String =
        "\"\""): NavDirections = ActionSectionLatestNewsFragmentToNewsDetailsFragment(newsId,
        navType)

    fun actionSectionLatestNewsFragmentToSourceProfileFragment(sourceId: Int): NavDirections =
        ActionSectionLatestNewsFragmentToSourceProfileFragment(sourceId)

    fun actionSectionLatestNewsFragmentToWebViewFragment(url: String): NavDirections =
        ActionSectionLatestNewsFragmentToWebViewFragment(url)
  }
}
