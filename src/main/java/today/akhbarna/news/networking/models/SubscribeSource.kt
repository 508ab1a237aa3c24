/*
 * Carries a user, a device and one Int source id, plus an is_subscribe flag.
 */
package today.akhbarna.news.networking.models

data class SubscribeSource(
        val user: String,
        val device: String,
        val source: Int,
        val is_subscribe: Boolean
)
