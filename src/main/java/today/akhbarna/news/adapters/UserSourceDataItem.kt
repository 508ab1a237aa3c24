/*
 * Wraps a MySource as a list row for UserSourcesAdapter and copies its type and name, so each row
 * kind exposes the same fields.
 */
package today.akhbarna.news.adapters

import today.akhbarna.news.ui.models.MySource
import today.akhbarna.news.ui.models.MySourceTypes

sealed class UserSourceDataItem {
    abstract val id: Int
    abstract val type: MySourceTypes
    abstract val name:String?

    /**
     * Header row of the list
     */
    data class HeaderItem(val source: MySource) : UserSourceDataItem() {
        // Every header reports id 0, whatever its source's id is.
        override val id: Int = 0
        override val type: MySourceTypes = source.type
        override val name : String? = source.name
    }

    /**
     * Source or section row of the list
     */
    data class UserSourceItem(val source: MySource) : UserSourceDataItem() {
        /**
         * A source without an id gets 0, the same id as a header.
         */
        override val id: Int = source.id ?: 0
        override val type: MySourceTypes = source.type
        override val name : String? = source.name
    }
}
