/*
 * Private view-type codes for home list rows: sections, news items, banner ads, sources, channels
 * and top trending.
 */
package today.akhbarna.news.adapters

private const val ITEM_VIEW_TYPE_SECTIONS = 0x0
private const val ITEM_VIEW_TYPE_NEWS_ITEM = 0x1
private const val ITEM_VIEW_TYPE_BANNER_AD_ITEM = 0x2
private const val ITEM_VIEW_TYPE_SOURCES = 0x4
private const val ITEM_VIEW_TYPE_CHANNEL = 0x5
private const val ITEM_VIEW_TYPE_TOP_TRENDING = 0x6
