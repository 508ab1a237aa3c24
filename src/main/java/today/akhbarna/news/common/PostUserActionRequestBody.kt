package today.akhbarna.news.common

/**
 * One learn action (LearnActionTypes rawValue) of a user on an article; categoryId is the source
 * id, and channelId carries the read duration for READ.
 */
data class PostUserActionRequestBody(
    val userId: String,
    val pToken: String,
    val deviceId: String,
    val deviceOs: String,
    val deviceModel: String,
    val actionType: Int,
    val articleId: String,
    val categoryId: Int,
    val countryCode: String,
    val channelId: Long
)
