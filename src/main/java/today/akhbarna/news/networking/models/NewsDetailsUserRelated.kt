/*
 * Read-only holder pairing an id with credibility values, a favorite flag, like and dislike
 * counts, and feedback.
 */
package today.akhbarna.news.networking.models

data class NewsDetailsUserRelated(
    val id: String,
    val userCredibility: Float,
    val credibilityAvg: Float,
    val isFavorite: Int,
    val numOfLikes: Int,
    val numOfDislikes: Int,
    val userFeedback: Int
)
