/*
 * Wraps the click callback for section items, forwarding the clicked view and its section.
 */
package today.akhbarna.news.adapters

import android.view.View

import today.akhbarna.news.ui.models.SectionModel

class SectionItemListeners(
  val clickListener: (view: View, section: SectionModel) -> Unit
) {
  fun onClick(view: View, section: SectionModel) = clickListener(view, section)
}
