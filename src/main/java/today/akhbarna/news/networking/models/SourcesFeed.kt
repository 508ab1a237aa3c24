/*
 * Wraps a Section list with TTL and lastUpdate; only sections is var, so it can be reassigned.
 */
package today.akhbarna.news.networking.models

data class SourcesFeed(
        val TTL: Int,
        val lastUpdate: Long,
        var sections: List<Section>
)
