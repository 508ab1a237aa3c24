/*
 * Wraps source, section and category records in one sealed type so a single list and
 * SourceDiffCallback can handle them. Each exposes the wrapped record's id; only SourceItem takes
 * selected from its record, while SectionItem and CategoryItem report false and can't be changed
 * from outside.
 */
package today.akhbarna.news.adapters

import today.akhbarna.news.cache.entities.CategoryDataModel
import today.akhbarna.news.cache.entities.SectionDataModel
import today.akhbarna.news.cache.entities.SourceDataModel

sealed class SourceDataItem {
    abstract val id: Int
    abstract val selected: Boolean

    data class SourceItem(val source: SourceDataModel) : SourceDataItem() {
        override val id = source.sourceId
        override val selected = source.selected
    }

    data class SectionItem(val section: SectionDataModel) : SourceDataItem() {
        override var selected = false
            private set
        override val id: Int = section.sectionId
    }

    data class CategoryItem(val category: CategoryDataModel) : SourceDataItem() {
        override var selected = false
            private set
        override val id: Int = category.categoryId
    }
}
