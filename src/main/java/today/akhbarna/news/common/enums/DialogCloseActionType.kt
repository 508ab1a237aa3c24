/*
 * Finds a dialog close action by id, or null; ids don't follow declaration order.
 */
package today.akhbarna.news.common.enums

enum class DialogCloseActionType(val id: Int) {
    DISMISS(1),
    DISMISS_PARENT(3),
    GO_TO_HOME(2);

    companion object {
        val values = DialogCloseActionType.values()
        fun getByValue(value: Int) = values.firstOrNull { it.id == value }
    }
}
