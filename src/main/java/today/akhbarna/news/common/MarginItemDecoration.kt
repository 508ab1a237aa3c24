/*
 * Gives each item left and bottom spacing, plus right when vertical or top when horizontal; each
 * side uses its own size if set, else spaceHeight.
 */
package today.akhbarna.news.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds margins around items; the first item also gets a top (vertical) or right (horizontal) margin
 */
class MarginItemDecoration(
	private val spaceHeight: Int,
	private val isVertical: Boolean = true,
	private val rightSize: Int? = null,
	private val leftSize: Int? = null,
	private val topSize: Int? = null,
	private val bottomSize: Int? = null
) : RecyclerView.ItemDecoration() {
	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {
		with(outRect) {
			// RecyclerView resets outRect to zero first, so only item 0 gets a top offset in a
			// vertical list: with spaceHeight 8, it gets 8 above, and items are 8 apart through
			// bottom.
			if (parent.getChildAdapterPosition(view) == 0) {
				if (isVertical) {
					top = topSize ?: spaceHeight
				} else {
					right = rightSize ?: spaceHeight
				}
			}
			left = leftSize ?: spaceHeight
			if (isVertical) {
				right = rightSize ?: spaceHeight

			} else {
				top = topSize ?: spaceHeight
			}
			bottom = bottomSize ?: spaceHeight
		}
	}
}
