/*
 * Immutable record of id, title key, feed URL and page count.
 */
package today.akhbarna.news.networking.models

data class Screen (
        val screenId: Int,
        val screenTitleKey: String,
        val feedUrl: String,
        val pageCount : Int
)
