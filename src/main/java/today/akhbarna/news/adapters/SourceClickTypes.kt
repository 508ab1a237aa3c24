/*
 * Source click kinds keyed by int id; getByValue returns null for unknown ids.
 */
package today.akhbarna.news.adapters

enum class SourceClickTypes(val id: Int) {
    FollowSource(1),
    NavigateSource(2);

    companion object {
        private val values = values()
        fun getByValue(value: Int) = values.firstOrNull { it.id == value }
    }
}
