/*
 * Contract for view holders that expose a string id and an optional RecyclerView layout manager.
 */
package today.akhbarna.news.adapters

import androidx.recyclerview.widget.RecyclerView

interface NestedRecyclerViewViewHolder {
    val id: String;
    val layoutManager: RecyclerView.LayoutManager?;
}
