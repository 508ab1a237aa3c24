/*
 * Rows count as the same item when their ids match, and as unchanged when the wrapper data classes
 * are equal, which compares the wrapped model or ad view.
 */
package today.akhbarna.news.adapters

import androidx.recyclerview.widget.DiffUtil

class SourceProfileDiffCallback : DiffUtil.ItemCallback<SourceProfileDataItem>() {
    override fun areContentsTheSame(
        oldItem: SourceProfileDataItem,
        newItem: SourceProfileDataItem
    ): Boolean = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: SourceProfileDataItem,
        newItem: SourceProfileDataItem
    ): Boolean = oldItem.id == newItem.id
}
