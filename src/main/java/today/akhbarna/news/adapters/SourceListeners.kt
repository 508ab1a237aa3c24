/*
 * Wraps a click lambda so a view can report the clicked source together with the kind of click
 * made on it.
 */
package today.akhbarna.news.adapters

import android.view.View

import today.akhbarna.news.cache.entities.SourceDataModel

class SourceListeners(val clickListener: (view: View, source: SourceDataModel, clickAction: SourceClickTypes) -> Unit) {
    fun onClick(view: View, source: SourceDataModel, clickType: SourceClickTypes) =
        clickListener(view, source, clickType)
}
