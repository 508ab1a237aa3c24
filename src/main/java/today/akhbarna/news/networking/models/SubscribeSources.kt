/*
 * Has the same shape as SubscribeSource, except that sources is a single String rather than an Int
 * id.
 */
package today.akhbarna.news.networking.models

data class SubscribeSources(
        val user: String,
        val device: String,
        val sources: String,
        val is_subscribe: Boolean
)
