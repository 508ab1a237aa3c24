/*
 * Bundles a source's profile fields with one page of NewsItem values, tracked by currentPage and
 * pageCount.
 */
package today.akhbarna.news.networking.models

/**
 * sourceTitle is the only text field here that cannot be null.
 */
data class SourceProfile(
        val TTL: Int,
        val lastUpdate: Long,
        val currentPage: Int,
        val pageCount: Int,
        val followers: Int,
        val sourceId: Int,
        val sourceDescription: String?,
        val sourceImageUrl: String?,
        val sourceProfileUrl: String?,
        val sourceTitle: String,
        val siteUrl: String?,
        val data: List<NewsItem>
)
