/*
 * Adapts the shared news-list view model to one section by building every request URL from a
 * remote-config base with sectionId appended. Construction sets the URLs and then starts the first
 * load. Paging and update checks reuse the base class's fetch routines and add a timestamp as the
 * last path segment.
 */
package today.akhbarna.news.ui.sections.latestNews

import kotlinx.coroutines.Deferred

import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.common.StaticData
import today.akhbarna.news.common.enums.ItemViewTypes
import today.akhbarna.news.networking.Api
import today.akhbarna.news.networking.models.FetchLatestNews
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.ui.home.BaseNewsListViewModel
import today.akhbarna.news.ui.home.ModelTarget
import today.akhbarna.news.ui.models.NewsItemDisplayModel

class SectionLatestNewsViewModel(override val application: AkhbarnaApp, val sectionId: Int) :
    BaseNewsListViewModel(application) {

    init {
        // Assigns latestNewsApiUrl before the first load starts on the next line.
        setupApiUrls()
        getLatestNews()
    }

    override fun fetchNewsArticlesAsync(latestTimestamp: Long): Deferred<FetchLatestNews> {
        // No separator is added between the config value and sectionId, so the config value must
        // end with its own. For example, a base "B/" with section 5 and timestamp 1700 gives
        // "B/5/1700".
        val url = remoteConfig.getString("fetchSectionNewsUpdates") + sectionId + "/" + latestTimestamp
        return Api.retrofitService.fetchNewArticlesAsync(url)
    }

    override fun setupApiUrls() {
        latestNewsApiUrl = remoteConfig.getString("sectionLatestNews") + sectionId
    }

    override fun loadMoreNews() {
        // Takes the last real news item, skipping ads and other view types; the safe cast gives
        // null if that item is not a NewsItemDisplayModel.
        val lastNewsItem = dataPresentationList.value?.findLast { it.getItemViewType() == ItemViewTypes.NewsItemView }
                as? NewsItemDisplayModel
        // With an empty or absent list this falls back to 0. For example, a timeRef of 1234
        // requests latestNewsApiUrl followed by "/1234".
        oldestItemTimeRef = lastNewsItem?.timeRef ?: 0L
        fetchMoreNews("$latestNewsApiUrl/$oldestItemTimeRef")
    }

    /**
     * The ad settings come from section-specific constants rather than the home screen's.
     */
    override val bannerAdsPerUnit: Int get() = StaticData.Ads.SECTIONS_BANNER_AD_PER_UNIT

    override val bannerAdsEnabled: Boolean get() = StaticData.Ads.SECTIONS_ENABLE_BANNER_ADS

    override val bannerAdsStartIndex: Int get() = StaticData.Ads.SECTION_BANNER_START_INDEX

    override val bannerAdsUnit: String get() = StaticData.Ads.SECTIONS_BANNER_AD_UNIT

    override val viewModelTarget: ModelTarget get() = ModelTarget.SectionNews

}
