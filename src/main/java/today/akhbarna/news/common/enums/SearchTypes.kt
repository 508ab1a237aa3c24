/*
 * Finds a search type by its exact, case-sensitive type string, or null when none matches.
 */
package today.akhbarna.news.common.enums

enum class SearchTypes (val type: String) {
    SearchInUserSources("USER"),
    SearchAll("ALL"),
    SearchVideo("VIDEO");

    companion object {
        private val values = values()
        fun getByValue(value: String) = values.firstOrNull { it.type == value }
    }
}
