/*
 * Same fields as FetchLatestNews, plus an added pageCount field.
 */
package today.akhbarna.news.networking.models

data class LatestNews(
    val TTL: Int,
    val lastUpdate: Long,
    val pageCount: Int,
    val data: List<NewsItem>
)
