/*
 * DiffUtil callback for section rows: identity by id, and contents equal only when id and selected
 * flag both match, so toggling selection rebinds the row.
 */
package today.akhbarna.news.adapters

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

class SectionDiffCallback : DiffUtil.ItemCallback<SectionDataItem>() {

  override fun areItemsTheSame(oldItem: SectionDataItem, newItem: SectionDataItem): Boolean {
    return oldItem.id == newItem.id
  }

  @SuppressLint("DiffUtilEquals")
  override fun areContentsTheSame(oldItem: SectionDataItem, newItem: SectionDataItem): Boolean {
    return oldItem.selected==newItem.selected && oldItem.id == newItem.id
  }
}
