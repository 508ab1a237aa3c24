/*
 * Private view-type codes for favourite rows: source header and news item.
 */
package today.akhbarna.news.adapters

private const val ITEM_VIEW_TYPE_SOURCE_HEADER = 0x0
private const val ITEM_VIEW_TYPE_SOURCE_NEWS_ITEM = 0x1
