/*
 * Asks the subclass for the next page when a downward scroll nears the end of the list and no load
 * is running.
 */
package today.akhbarna.news.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
	RecyclerView.OnScrollListener() {

	abstract fun isLoading(): Boolean
	abstract fun loadNextPage()

	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		super.onScrolled(recyclerView, dx, dy)
		if (dy > 0) {
			val visibleItemCount = layoutManager.getChildCount()
			val totalItemCount = layoutManager.getItemCount()
			val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
			// Fires within 7 items of the end, e.g. 5 visible from position 88 of 100 gives 100 ≥
			// 100; position -1 means nothing is laid out.
			if (!isLoading() && visibleItemCount + firstVisibleItemPosition + 7 >= totalItemCount
				&& firstVisibleItemPosition >= 0
			) {
				loadNextPage()
			}
		}
	}
}
