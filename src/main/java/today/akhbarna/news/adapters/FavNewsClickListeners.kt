/*
 * Wraps a lambda so each click is forwarded to one handler with its view, data model and
 * FavNewsClickType.
 */
package today.akhbarna.news.adapters

import android.view.View
import today.akhbarna.news.cache.entities.NewsItemDataModel

class FavNewsClickListeners(val listeners: (
    view: View,
    headerModel: NewsItemDataModel,
    clickType: FavNewsClickType
) -> Unit) {
    fun onClick(view: View, headerModel: NewsItemDataModel, clickType: FavNewsClickType) =
        listeners(view, headerModel, clickType)
}
