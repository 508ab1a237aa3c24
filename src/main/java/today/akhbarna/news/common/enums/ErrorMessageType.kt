/*
 * Finds an error message type by numeric id, or null when none matches.
 */
package today.akhbarna.news.common.enums

enum class ErrorMessageType (val id: Int) {
    NoInternet(1),
    NoData(2),
    Error(3);

    companion object {
        private val values = values()
        fun getByValue(value: Int) = values.firstOrNull { it.id == value }
    }
}
