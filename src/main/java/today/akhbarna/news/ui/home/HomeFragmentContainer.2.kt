package today.akhbarna.news.ui.home

import today.akhbarna.news.R

/**
 * Tab titles are listed in tab order, so reordering this array relabels the tabs.
 */
private val TAB_TITLES = arrayOf(
    R.string.latest_news,
    R.string.breaking_news,
    R.string.latest_videos,
)
