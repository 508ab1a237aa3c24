/*
 * Kinds of settings row, each with an integer code read from XML attributes. getByValue scans the
 * values in order and returns null for a code that matches none, such as 3.
 */
package today.akhbarna.news.ui.custom

enum class SettingsItemType(val value : Int) {
    FAVORITE(1),
    SOURCES(2),
    CONTACT_US(4),
    FACEBOOK(5),
    TWITTER(6),
    TC(7),
    PP(8),
    SUPPORT_US(9),
    SUGGEST_SOURCE(10),
    RATE_APP(11),
    INSTAGRAM(12);
    companion object {
        fun getByValue(value: Int): SettingsItemType? {
            for (i in values()) {
                if (i.value == value) {
                    return i
                }
            }
            return null
        }
    }
}
