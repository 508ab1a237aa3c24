/*
 * Holds one news entry; every field is fixed except isBreaking, and date, imageUrl, url,
 * relatedVideos and rImages may be null.
 */
package today.akhbarna.news.networking.models

data class NewsItem(
  val id: String,
  val templateType: Int,
  val title: String,
  val date: String?,
  val imageUrl: String?,
  val url: String?,
  val sourceId: Int,
  val sourceTitle: String,
  val sourceImageUrl: String,
  val timeRef: Long,
  val hasVideo: Int,
  val relatedVideos:String?,
  val rImages:String?,
  var isBreaking: Int

)
