package today.akhbarna.news.common

/**
 * Adds (action 1) or removes (action 0) one news item from the favourites of the user, or of the
 * device when the user id is empty.
 */
data class RequestBodyFavToggle(
    val userId: String,
    val deviceId: String,
    val newsId: String,
    val action: Int
)
