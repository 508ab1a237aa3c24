/*
 * Row model for the favourites list; id is copied from the wrapped item and gives DiffUtil a
 * stable key.
 */
package today.akhbarna.news.adapters

import today.akhbarna.news.ui.models.NewsItemDisplayModel

sealed class FavNewsDataItem {
    data class NewsItem(val item: NewsItemDisplayModel) : FavNewsDataItem() {
        override val id: String = item.id
    }

    abstract val id: String
}
