/*
 * Numbers list item view kinds 1 to 7; getByValue maps an id back to its kind, or null otherwise.
 */
package today.akhbarna.news.common.enums

enum class ItemViewTypes (val id: Int) {
    NewsItemView(1),
    SectionsListView(2),
    BannerAds(3),
    SuggestedSourceView(4),
    LiveChannels(5),
    TopTrendingList(6),
    TopTrendingSection(7);

    companion object {
        private val values = values()
        fun getByValue(value: Int) = values.firstOrNull { it.id == value }
    }
}
