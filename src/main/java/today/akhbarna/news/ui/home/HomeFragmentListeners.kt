/*
 * Callbacks a host implements to react to taps on home sections, sources and news items.
 */
package today.akhbarna.news.ui.home

import today.akhbarna.news.ui.models.SectionModel

interface HomeFragmentListeners {
    fun onSectionItemClicked(sectionModel: SectionModel)
    fun onUserSourcesClicked(type: String)
    fun onNewsItemClicked(type: String)
    fun onOpenEditSource()
    fun onSourceProfileClicked(sourceId: Int)
}
