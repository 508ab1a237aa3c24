/*
 * Data holder for one news item's text, source, media, dates and related items.
 */
package today.akhbarna.news.networking.models

/**
 * Only imageUrl, isFavorite and socialMFrames may be null; rImages and imagesCaptions can be
 * reassigned, which changes equals and hashCode.
 */
data class NewsDetails(
    val id: String,
    val body: String,
    val rVideo: String,
    val sourceId: Int,
    val sourceTitle: String,
    val sourceImageUrl: String,
    val title: String,
    val date: String,
    val imageUrl: String?,
    val url: String,
    val timeRef: Long,
    var rImages: String,
    var imagesCaptions: String,
    val isFavorite: Int?,
    val related: List<NewsItem>,
    val socialMFrames: String?,
    val isBreaking: Int
)
