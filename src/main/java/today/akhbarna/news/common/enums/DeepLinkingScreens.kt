/*
 * Maps deep link screen names to screens. Lookup ignores case, an empty name means HOME, and
 * unknown names give null.
 */
package today.akhbarna.news.common.enums

enum class DeepLinkingScreens(val id: String) {
    HOME(""),
    SECTIONS("sections"),
    NEWS_DETAILS("newsdetails"),
    SOURCES("sources");

    companion object {
        val values = DeepLinkingScreens.values()
        fun getByValue(value: String) = values.firstOrNull { it.id.equals(value, ignoreCase = true) }
    }
}
