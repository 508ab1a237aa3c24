/*
 * Holds a source profile's header fields, all as strings except the selected flag.
 */
package today.akhbarna.news.adapters

data class SourceHeaderDataModel(
    val sourceId: String,
    val sourceTitle: String,
    val sourceDesc: String,
    val followers: String,
    val webSite: String,
    val selected: Boolean,
    val profileImageUrl: String,
    val logoUrl: String
)
