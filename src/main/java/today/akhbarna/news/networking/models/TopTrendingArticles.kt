package today.akhbarna.news.networking.models

/**
 * The top trending block of one section or country, with TTL and lastUpdate as the freshness
 * metadata; the same shape as FetchLatestNews.
 */
data class TopTrendingArticles(
    val TTL: Int, val lastUpdate: Long,
    val data: List<NewsItem>
)
