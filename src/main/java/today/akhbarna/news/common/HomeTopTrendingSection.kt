/*
 * Holds a trending section's id, its position index and its title.
 */
package today.akhbarna.news.common

data class HomeTopTrendingSection(
    val sectionId: Int,
    val index: Int,
    val title: String
)
