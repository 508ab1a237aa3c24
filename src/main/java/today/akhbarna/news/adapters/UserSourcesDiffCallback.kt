/*
 * Gives RecyclerView's DiffUtil the rules for matching user source items between two lists.
 */
package today.akhbarna.news.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class UserSourcesDiffCallback : DiffUtil.ItemCallback<UserSourceDataItem>() {
    override fun areItemsTheSame(oldItem: UserSourceDataItem, newItem: UserSourceDataItem): Boolean {
        // An item counts as the same row only if both id and type match, so items of different
        // types that share an id stay distinct.
        return oldItem.id == newItem.id && oldItem.type == newItem.type
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: UserSourceDataItem, newItem: UserSourceDataItem): Boolean {
        return oldItem == newItem
    }

}
