/*
 * Click kinds on the profile header, each with a numeric id.
 */
package today.akhbarna.news.adapters

enum class SourceProfileClickType(val id: Int) {
    SiteNavigation(1),
    FollowSource(2);

    companion object {
        val values = values()
    }

}
