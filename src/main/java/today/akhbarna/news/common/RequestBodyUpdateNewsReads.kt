package today.akhbarna.news.common

/**
 * Counts one read of a news item; location is the country code, or "GLOBAL" when unknown.
 */
data class RequestBodyUpdateNewsReads(
    val newsId: String,
    val location: String
)
