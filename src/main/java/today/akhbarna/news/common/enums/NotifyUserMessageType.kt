/*
 * Finds a user notification message type by numeric id 1 to 5, or null otherwise.
 */
package today.akhbarna.news.common.enums

enum class NotifyUserMessageType (val id: Int) {
    Success(1),
    Error(2),
    Info(3),
    Confirm(4),
    Activate(5);

    companion object {
        private val values = values()
        fun getByValue(value: Int) = values.firstOrNull { it.id == value }
    }
}
