/*
 * Tells DiffUtil to match news display models between lists by their id.
 */
package today.akhbarna.news.adapters

import androidx.recyclerview.widget.DiffUtil

import today.akhbarna.news.ui.models.NewsItemDisplayModel

class NewsItemDiffCallback : DiffUtil.ItemCallback<NewsItemDisplayModel>() {

    override fun areItemsTheSame(oldItem: NewsItemDisplayModel, newItem: NewsItemDisplayModel): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Also compares ids only, so matched items count as unchanged.
     */
    override fun areContentsTheSame(oldItem: NewsItemDisplayModel, newItem: NewsItemDisplayModel): Boolean {
        return oldItem.id == newItem.id
    }
}
