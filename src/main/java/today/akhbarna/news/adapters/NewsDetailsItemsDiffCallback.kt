/*
 * Tells ListAdapter which rows match, using their id, and when a matched row needs to be rebound.
 */
package today.akhbarna.news.adapters

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

class NewsDetailsItemsDiffCallback: DiffUtil.ItemCallback<NewsDetailsDataItem>() {
    override fun areItemsTheSame(oldItem: NewsDetailsDataItem, newItem: NewsDetailsDataItem): Boolean {
        return oldItem.id == newItem.id
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: NewsDetailsDataItem, newItem: NewsDetailsDataItem): Boolean {
        // Data class equality compares the wrapped model or AdView through its equals, so a rebind
        // happens only when that reports a difference.
        return oldItem == newItem
    }

}
