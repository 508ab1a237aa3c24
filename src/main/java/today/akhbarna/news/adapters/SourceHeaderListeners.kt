/*
 * Wraps one lambda so a binding can report a header click with its view, model and click type.
 */
package today.akhbarna.news.adapters

import android.view.View

class SourceHeaderListeners(val listeners: (view: View, articleItem: SourceHeaderDataModel, clickType: SourceProfileClickType) -> Unit) {
    fun onClick(
        view: View,
        headerModel: SourceHeaderDataModel,
        clickType: SourceProfileClickType
    ) = listeners.invoke(view, headerModel, clickType)
}
