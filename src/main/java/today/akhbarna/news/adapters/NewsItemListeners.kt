/*
 * Holds callbacks for news item views: clicks tagged by click type, and URL clicks.
 */
package today.akhbarna.news.adapters

import today.akhbarna.news.ui.models.NewsItemDisplayModel

class NewsItemListeners(
  val clickListener: (newsItem: NewsItemDisplayModel,type: NewsItemClickTypes) -> Unit,
  val clickUrlListener: (url: String) -> Unit
) {
  fun onClick(newsItem: NewsItemDisplayModel, type: NewsItemClickTypes) = clickListener(newsItem,type)
}
