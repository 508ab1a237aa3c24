/*
 * Wraps a list of ChannelItem entries with TTL and lastUpdate values.
 */
package today.akhbarna.news.networking.models

data class LiveChannels(
    val TTL: Int, val lastUpdate: Long,
    val data: List<ChannelItem>
)
