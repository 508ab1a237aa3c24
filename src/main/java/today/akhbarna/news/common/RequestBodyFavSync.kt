package today.akhbarna.news.common

/**
 * Sends the favourite ids kept on the device (FavNewsStoredId.favNewsList) to the user or device
 * favourites on the server.
 */
data class RequestBodyFavSync(
    val userId: String,
    val deviceId: String,
    val newsIds: List<String>
)
