/*
 * Lets DiffUtil match and compare DataItem entries by id alone; an entry whose id is kept counts
 * as unchanged.
 */
package today.akhbarna.news.adapters

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

class NewsItemsDiffCallback : DiffUtil.ItemCallback<DataItem>() {

    override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
        return oldItem.id == newItem.id
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
        return oldItem.id == newItem.id
    }
}
