/*
 * Diffs raw section models: identity by sectionId, contents by the model's own equality.
 */
package today.akhbarna.news.adapters

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import today.akhbarna.news.ui.models.SectionModel

class SectionItemDiffCallback : DiffUtil.ItemCallback<SectionModel>() {

    override fun areItemsTheSame(oldItem: SectionModel, newItem: SectionModel): Boolean {
        return oldItem.sectionId == newItem.sectionId
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SectionModel, newItem: SectionModel): Boolean {
        // Uses equals, so a row rebinds whenever SectionModel's equality reports the item changed.
        return oldItem == newItem
    }
}
