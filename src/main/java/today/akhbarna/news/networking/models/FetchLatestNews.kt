/*
 * Wraps a list of NewsItem entries with TTL and lastUpdate values.
 */
package today.akhbarna.news.networking.models

data class FetchLatestNews(
    val TTL: Int, val lastUpdate: Long,
    val data: List<NewsItem>
)
