/*
 * Builds the navigation requests used by the home screen. Each nested data class pairs one
 * navigation action id with the arguments that action needs, and the companion functions construct
 * them. A caller passes the returned NavDirections to a navigation controller, which reads
 * actionId and arguments. Actions without parameters use ActionOnlyNavDirections. The Bundle keys
 * written here must match the names the destination screens read.
 */
package today.akhbarna.news.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import today.akhbarna.news.R
import today.akhbarna.news.ui.models.SectionModel

public class HomeFragmentContainerDirections private constructor() {
  public data class ActionNavigationHomeToNewsDetailsFragment(
    public val newsId: String,
    public val navType: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_home_to_newsDetailsFragment

    /**
     * Computed on each read, so every access returns a new Bundle built from the current property
     * values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("newsId", this.newsId)
        // Stored under the key nav_type, which differs from the property name navType.
        result.putString("nav_type", this.navType)
        return result
      }
  }

  public data class ActionNavigationHomeToNavigationSections(
    public val sectionModel: SectionModel? = null,
    public val id: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_home_to_navigation_sections

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses the Bundle writer by the runtime type of SectionModel, trying Parcelable first
        // and then Serializable. If it is neither, no sectionModel entry is written and only id
        // goes into the Bundle. A null sectionModel is still written, as a null value under the
        // key.
        if (Parcelable::class.java.isAssignableFrom(SectionModel::class.java)) {
          result.putParcelable("sectionModel", this.sectionModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SectionModel::class.java)) {
          result.putSerializable("sectionModel", this.sectionModel as Serializable?)
        }
        // id is always written, and is 0 when the caller gives none.
        result.putInt("id", this.id)
        return result
      }
  }

  public data class ActionNavigationHomeToSourceProfileFragment(
    public val sourceId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_home_to_sourceProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("sourceId", this.sourceId)
        return result
      }
  }

  public data class ActionHomeFragmentContainerToSectionLatestNewsFragment(
    public val sectionId: Int,
    public val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragmentContainer_to_sectionLatestNewsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("sectionId", this.sectionId)
        result.putString("title", this.title)
        return result
      }
  }

  public data class ActionHomeFragmentContainerToWebViewFragment3(
    public val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragmentContainer_to_webViewFragment3

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    /**
     * Carries only the action id, so its arguments Bundle is empty.
     */
    public fun actionHomeFragmentContainerToNavigationNewsSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragmentContainer_to_navigation_news_search)

    /**
     * Each companion function forwards its parameters unchanged and keeps the same defaults as the
     * class constructors.
     */
    public fun actionNavigationHomeToNewsDetailsFragment(newsId: String, navType: String =
        "\"\""): NavDirections = ActionNavigationHomeToNewsDetailsFragment(newsId, navType)

    public fun actionNavigationHomeToNavigationSections(sectionModel: SectionModel? = null, id: Int
        = 0): NavDirections = ActionNavigationHomeToNavigationSections(sectionModel, id)

    public fun actionNavigationHomeToUserSourcesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_userSourcesFragment)

    public fun actionNavigationHomeToSourceProfileFragment(sourceId: Int): NavDirections =
        ActionNavigationHomeToSourceProfileFragment(sourceId)

    public fun actionHomeFragmentContainerToSectionLatestNewsFragment(sectionId: Int, title: String):
        NavDirections = ActionHomeFragmentContainerToSectionLatestNewsFragment(sectionId, title)

    public fun actionHomeFragmentContainerToWebViewFragment3(url: String): NavDirections =
        ActionHomeFragmentContainerToWebViewFragment3(url)
  }
}
