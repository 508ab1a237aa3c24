/*
 * Finds a home content type by numeric id 1 to 3, or null otherwise.
 */
package today.akhbarna.news.common.enums

enum class HomeContentTypes (val id: Int) {
    LatestNews(1),
    BreakingNews(2),
    Video(3);

    companion object {
        private val values = values()
        fun getByValue(value: Int) = values.firstOrNull { it.id == value }
    }
}
