package today.akhbarna.news.ui.models

import java.util.UUID
import today.akhbarna.news.common.enums.ItemViewTypes

/**
 * Display model for list of sections.
 *
 * Implements [IDisplayableModel] so it can be added to lists that
 * hold different view types.
 */
data class SectionListDisplayModel(
    val sectionList: List<SectionModel>
) : IDisplayableModel {

    override fun getItemViewType() = ItemViewTypes.SectionsListView

    /**
     * A fresh random UUID is made on every call, so this identifier never matches between two
     * calls, even on the same instance.
     */
    override fun getUniqueIdentifier() = "section_list_${UUID.randomUUID()}"

    /**
     * Section lists keep their place in the list and are left out of sorting.
     */
    override fun isSortable() = false
}
