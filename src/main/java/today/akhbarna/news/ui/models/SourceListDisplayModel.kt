package today.akhbarna.news.ui.models

import java.util.UUID
import today.akhbarna.news.cache.entities.SourceDataModel
import today.akhbarna.news.common.enums.ItemViewTypes

/**
 * Display model for list of sources.
 *
 * Implements [IDisplayableModel] so it can be added to lists that
 * hold different view types.
 */
data class SourceListDisplayModel(
    val sourcesList: List<SourceDataModel>
) : IDisplayableModel {

    override fun getItemViewType() = ItemViewTypes.SuggestedSourceView

    /**
     * A new UUID is made on each call, so two calls never return the same identifier.
     */
    override fun getUniqueIdentifier() = "sources_list_${UUID.randomUUID()}"

    /**
     * Suggested-source lists stay where they are placed and are not sorted.
     */
    override fun isSortable() = false
}
