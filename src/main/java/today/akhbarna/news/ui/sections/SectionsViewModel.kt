/*
 * View model for the Sections tab, built on BaseNewsListViewModel, which performs the news loading
 * while this class supplies section-specific URLs. Construction reads the section list from the
 * Realm cache if it has not expired; otherwise it loads the list from the remote-config URL and
 * stores the result back. The screen sets selectedSection and calls onSectionClicked, which marks
 * that section, rebuilds latestNewsApiUrl and requests news. Update and paging URLs are built from
 * the same section id.
 */
package today.akhbarna.news.ui.sections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import timber.log.Timber
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.cache.entities.BasicSectionsDataModel
import today.akhbarna.news.cache.repo.RealmRepository
import today.akhbarna.news.common.StaticData
import today.akhbarna.news.common.data.SourcesDataPresenter
import today.akhbarna.news.common.enums.ItemViewTypes
import today.akhbarna.news.common.extensions.expired
import today.akhbarna.news.networking.Api
import today.akhbarna.news.networking.models.FetchLatestNews
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.ui.home.BaseNewsListViewModel
import today.akhbarna.news.ui.home.ModelTarget
import today.akhbarna.news.ui.models.NewsItemDisplayModel
import today.akhbarna.news.ui.models.SectionModel

/**
 * The Sections tab: the list of sections and the latest news of the selected one, which is loaded
 * in place each time another section is picked.
 */
class SectionsViewModel(override val application: AkhbarnaApp, val target: ModelTarget) :
    BaseNewsListViewModel(application) {

    override val viewModelTarget: ModelTarget = target
    /**
     * The banner settings are getters, so they read StaticData on each access rather than keeping
     * a copy.
     */
    override val bannerAdsEnabled: Boolean get() = StaticData.Ads.SECTIONS_ENABLE_BANNER_ADS
    override val bannerAdsPerUnit: Int get() = StaticData.Ads.SECTIONS_BANNER_AD_PER_UNIT
    override val bannerAdsStartIndex: Int get() = StaticData.Ads.SECTION_BANNER_START_INDEX
    override val bannerAdsUnit: String get() = StaticData.Ads.SECTIONS_BANNER_AD_UNIT

    /**
     * Set by the screen before it calls onSectionClicked. Every URL below is built from its
     * sectionId.
     */
    val selectedSection = MutableLiveData<SectionModel>()
    private val _sectionsList = MutableLiveData<List<SectionModel>>()
    val sectionsList: LiveData<List<SectionModel>>
        get() = _sectionsList

    private val sectionsRepo = RealmRepository<BasicSectionsDataModel>(realm)

    init {
        // News waits until the screen picks a section; only the sections are loaded here.
        getSections()
    }

    private fun getSections() {
        val sections = sectionsRepo.getFirst(BasicSectionsDataModel::class.java)
        // A missing or expired cache row leads to a network load. Otherwise the sections come from
        // the cache without any request.
        if (sections != null && !sections.dueTo.expired()) {
            _sectionsList.value = sections.sections.map {
                SectionModel(it.sectionId, it.sectionName, it.sectionDesc, isMainSection = it.isMainSection)
            }
        } else {
            refreshSections()
        }
    }

    private fun refreshSections() {
        val sectionsFeedApiUrl = remoteConfig.getString("sections")
        // The list is published before the cache write. A failed request leaves both the list and
        // the cache unchanged and reports the exception through error.
        uiScope.launch {
            try {
                val listOfSections = Api.retrofitService.getSectionsAsync(sectionsFeedApiUrl).await()
                val sectionsData = BasicSectionsDataModel.Mapper.from(
                    SourcesDataPresenter.sortByCountry(listOfSections), sectionsFeedApiUrl
                )
                _sectionsList.value = sectionsData.sections.map {
                    SectionModel(it.sectionId, it.sectionName, it.sectionDesc, isMainSection = it.isMainSection)
                }
                sectionsRepo.addOrUpdate(sectionsData)
            } catch (e: Exception) {
                Timber.tag("@@=> ERROR:").e(e)
                error.value = e
            }
        }
    }

    /**
     * Marks the selected section in the list and loads its latest news, from the cache or the
     * network.
     */
    fun onSectionClicked() {
        // copy rebuilds every item, and only items whose id matches the selection are marked; if
        // selectedSection is null, none are.
        _sectionsList.value = _sectionsList.value?.map { it.copy(selected = it.sectionId == selectedSection.value?.sectionId) }
        // Rebuilds latestNewsApiUrl for the new section before getLatestNews runs.
        setupApiUrls()
        getLatestNews()
    }

    override fun setupApiUrls() {
        latestNewsApiUrl = selectedSection.value?.let {
            // The id is appended with no separator, so base B and id 12 give B12. With no selected
            // section, the URL is set to null.
            remoteConfig.getString("sectionLatestNews") + it.sectionId
        }
    }

    override fun fetchNewsArticlesAsync(latestTimestamp: Long): Deferred<FetchLatestNews>? {
        // With no selection, no request is made and null is returned instead of a Deferred.
        val sectionId = selectedSection.value?.sectionId ?: return null
        // Example: section 12 and timestamp 1700 give the base followed by 12/1700.
        val url = remoteConfig.getString("fetchSectionNewsUpdates") + sectionId + "/" + latestTimestamp
        return Api.retrofitService.fetchNewArticlesAsync(url)
    }

    override fun loadMoreNews() {
        // findLast takes the lowest news row and skips rows of other view types that may come
        // after it.
        val lastNewsItem = dataPresentationList.value?.findLast { it.getItemViewType() == ItemViewTypes.NewsItemView }
                as? NewsItemDisplayModel
        // With no news row, the time reference falls back to 0, so the request ends in /0.
        oldestItemTimeRef = lastNewsItem?.timeRef ?: 0L
        // Example: latestNewsApiUrl B12 and time reference 1700 give B12/1700.
        fetchMoreNews("$latestNewsApiUrl/$oldestItemTimeRef")
    }
}
