/*
 * Diff rules for the favourites list: both item identity and content equality are decided by
 * comparing ids alone.
 */
package today.akhbarna.news.adapters

import androidx.recyclerview.widget.DiffUtil

class FavNewsDiffCallback : DiffUtil.ItemCallback<FavNewsDataItem>() {
    override fun areItemsTheSame(oldItem: FavNewsDataItem, newItem: FavNewsDataItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FavNewsDataItem, newItem: FavNewsDataItem): Boolean =
        oldItem.id == newItem.id

}
