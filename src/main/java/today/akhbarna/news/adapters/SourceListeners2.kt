package today.akhbarna.news.adapters

import android.view.View

/**
 * Click callback of a channel's source; the lambda receives the view and the source id unchanged.
 */
class SourceListeners2(val clickListener: (view: View, sourceId: Int) -> Unit) {
    fun onClick(view: View, sourceId: Int) = clickListener(view, sourceId)
}
