package today.akhbarna.news.adapters

import androidx.recyclerview.widget.DiffUtil
import today.akhbarna.news.cache.entities.SourceDataModel

class SourceItemDiffCallback : DiffUtil.ItemCallback<SourceDataModel>() {
    override fun areItemsTheSame(oldItem: SourceDataModel, newItem: SourceDataModel): Boolean {
        return oldItem.sourceId == newItem.sourceId
    }

    override fun areContentsTheSame(oldItem: SourceDataModel, newItem: SourceDataModel): Boolean {
        // Compares the whole item, so an item with the same id rebinds when its other fields change.
        return oldItem == newItem
    }
}
