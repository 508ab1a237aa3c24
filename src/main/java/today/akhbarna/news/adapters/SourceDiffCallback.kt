/*
 * Diffs SourceDataItem lists: items match when subclass and id agree, so equal ids across
 * subclasses stay distinct; matched items redraw only when selected changes.
 */
package today.akhbarna.news.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class SourceDiffCallback : DiffUtil.ItemCallback<SourceDataItem>() {
    override fun areItemsTheSame(oldItem: SourceDataItem, newItem: SourceDataItem): Boolean {
        return oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SourceDataItem, newItem: SourceDataItem): Boolean {
        return oldItem.selected == newItem.selected && oldItem.id == newItem.id
    }
}
