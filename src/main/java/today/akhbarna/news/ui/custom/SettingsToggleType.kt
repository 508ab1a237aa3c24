/*
 * Maps the stored integer 1 to a settings toggle type; any other integer gives null.
 */
package today.akhbarna.news.ui.custom

enum class SettingsToggleType(val value: Int) {
    NIGHTMODE(1);

    companion object {

        fun getByValue(value: Int): SettingsToggleType? {
            return values().find { it.value == value }
        }
    }
}
