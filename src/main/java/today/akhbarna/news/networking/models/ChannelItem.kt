package today.akhbarna.news.networking.models

/**
 * One live channel; its fields are mutable, and feed_id may be null when no feed is linked.
 */
data class ChannelItem(
    var id: Int,
    var name: String,
    var logo: String,
    var thumbnail: String,
    var desc: String,
    var youtube_id: String, //video id in case of youtube
    var stream_url: String, //url to the live stream
    var display_order: Int,
    var player_type: Int,
    var feed_id: Int?
)
