/*
 * Sealed wrapper for section list rows, exposing the section's id and selected flag for diffing.
 */
package today.akhbarna.news.adapters

import today.akhbarna.news.ui.models.SectionModel

sealed class SectionDataItem {
  abstract val id: Int
  abstract val selected: Boolean

  data class SectionItem(val section: SectionModel) : SectionDataItem() {
    override val id = section.sectionId
    override val selected = section.selected
  }
}
