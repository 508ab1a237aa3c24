/*
 * Runs keyword searches against a remote search endpoint and publishes the results through the
 * inherited news-list presentation state. searchLatestNews stores the keyword and builds a URL
 * from the remote-config base path, the search type and, for some types, the user id. It then
 * awaits the API call on uiScope and binds the mapped rows as the first page; an empty result
 * clears the list, and a failure is reported through error. lastSearchTime is set only after a
 * non-empty result and drives withInCacheWindow. loadMoreNews reuses currentSearchKeyword, so a
 * search must already have run before it pages.
 */
package today.akhbarna.news.ui.search

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

import timber.log.Timber

import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.common.StaticData
import today.akhbarna.news.common.enums.ItemViewTypes
import today.akhbarna.news.common.enums.SearchTypes
import today.akhbarna.news.networking.Api
import today.akhbarna.news.networking.models.FetchLatestNews
import today.akhbarna.news.ui.home.BaseNewsListViewModel
import today.akhbarna.news.ui.home.ModelTarget
import today.akhbarna.news.ui.models.NewsItemDisplayModel

class SearchViewModel(
    override val application: AkhbarnaApp,
    private val searchType: SearchTypes) : BaseNewsListViewModel(application) {

    /**
     * Read once at construction, and the URL pieces are appended with no separator, so this base
     * path must already end with whatever separator the server expects.
     */
    private var searchNewsApiUrl : String = remoteConfig.getString("search_api_directory")

    override val bannerAdsEnabled: Boolean
        get() = StaticData.Ads.SEARCH_ADS_ENABLED

    override val bannerAdsStartIndex: Int
        get() = StaticData.Ads.SEARCH_BANNER_START_INDEX

    override val bannerAdsUnit: String
        get() = StaticData.Ads.HOME_BANNER_AD_UNIT

    override val bannerAdsPerUnit: Int
        get() = StaticData.Ads.SEARCH_BANNER_AD_PER_UNIT

    override val viewModelTarget: ModelTarget
        get() = ModelTarget.Search

    /**
     * Epoch milliseconds of the last search that returned rows; 0 until one does.
     */
    var lastSearchTime : Long = 0
    var currentSearchKeyword: String = ""

    override fun setupApiUrls() {
        // search URLs are built per query in constructSearchUrl
    }

    // results are reused for up to a minute after the last successful search
    fun withInCacheWindow() : Boolean {
        // False whenever nothing is shown. Otherwise, for a search at 1,000,000 ms, a check at
        // 1,059,999 passes and one at 1,060,001 fails.
        return !dataPresentationList.value.isNullOrEmpty() &&
                (System.currentTimeMillis() - lastSearchTime) <= 60000L
    }

    private fun constructSearchUrl(timeRef: Long = 0): String {
        // Example: base "B", type value "x", keyword "k" and userId 7 give "Bx/k/7" for the
        // user-source or video types and "Bx/k" for SearchAll; timeRef 123 then appends "/123". A
        // null userId drops its segment.
        return "$searchNewsApiUrl${
            when (searchType) {
                SearchTypes.SearchAll -> "${searchType.type}/$currentSearchKeyword"
                SearchTypes.SearchInUserSources, SearchTypes.SearchVideo -> "${searchType.type}/$currentSearchKeyword${userId?.let{ "/${it}" } ?: ""}"
            }
        }" + if (timeRef > 0) "/${timeRef}" else ""
    }

    fun searchLatestNews(keyword: String?) {
        // A null keyword reruns the previous keyword.
        if (keyword != null) { currentSearchKeyword = keyword }
        val url = constructSearchUrl()
        // Cleared before the request, so the new results are not merged with pages from an earlier
        // query.
        dataListBuffer.clear()
        uiScope.launch {
           val request = Api.retrofitService.searchNewsAsync(url)
           try {
               val result = request.await()
               if (result.data.isEmpty()) {
                   // An empty list is published, so an earlier query's results neither stay on
                   // screen nor count as cached.
                   presentationList.value = emptyList()
                   displayNoData.value = true
               } else {
                    // Only successful non-empty searches open the cache window; empty or failed
                    // ones leave the old time in place.
                    lastSearchTime = System.currentTimeMillis()
                   val list = result.data.map { NewsItemDisplayModel.Mapper.from(it) }
                   bindPresentationDataList(list, DataBindingType.InitialData)
               }
           } catch (e: Exception) {
               Timber.tag("@@=> ERROR:").e(e)
               // The presentation list is left untouched here, so the results already shown stay
               // on screen.
               error.value = e
            }
        }
    }

    /**
     * Returns no request; search paging goes through loadMoreNews and fetchMoreNews with a search
     * URL instead.
     */
    override fun fetchNewsArticlesAsync(latestTimestamp: Long): Deferred<FetchLatestNews>? {
        return null
    }

    override fun loadMoreNews() {
        // The oldest news row on screen is the paging anchor; with none, 0 leaves out the time
        // segment and requests the first page.
        oldestItemTimeRef =
            (dataPresentationList.value?.lastOrNull { it.getItemViewType() == ItemViewTypes.NewsItemView } as? NewsItemDisplayModel)?.timeRef
        fetchMoreNews(constructSearchUrl(oldestItemTimeRef ?: 0))
    }

    override fun onCleared() {
        super.onCleared()
        // Closed after the base cleanup has run.
        realm.close()
    }
}
