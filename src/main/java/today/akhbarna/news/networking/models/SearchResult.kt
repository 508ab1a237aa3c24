/*
 * Pairs a list of NewsItem entries with a TTL and lastUpdate timestamp.
 */
package today.akhbarna.news.networking.models

data class SearchResult (
        val TTL: Int,
        val lastUpdate: Long,
        val data: List<NewsItem>
)
