package today.akhbarna.news.adapters

import android.view.View

/**
 * Position-based click callback; the lambda receives the view and adapter position unchanged.
 */
class SourceListeners2(val clickListener: (view: View, position: Int) -> Unit) {
    fun onClick(view: View, position: Int) = clickListener(view, position)
}
