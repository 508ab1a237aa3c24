/*
 * Builds the news feed for the home screen or a section screen. On construction it reads feed
 * positions and URLs from remote config and loads the sections list, from the Realm cache while it
 * has not expired or from the network otherwise. For the latest-news content type it first fetches
 * every configured trending block concurrently into a shared set, and requests latest news only
 * after all of them finish. The binding step then drops trending items from the main feed and
 * inserts the sections strip, the trending blocks and the suggested sources at their configured
 * positions. Banner ads are removed and laid out again whenever items are added, and the list is
 * deduplicated before it is published.
 */
package today.akhbarna.news.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pixplicity.easyprefs.library.Prefs
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import timber.log.Timber
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.cache.entities.BasicSectionsDataModel
import today.akhbarna.news.cache.entities.SourcesDataModel
import today.akhbarna.news.cache.entities.TopTrendingDataModel
import today.akhbarna.news.cache.repo.RealmRepository
import today.akhbarna.news.common.HomeTopTrendingSection
import today.akhbarna.news.common.StaticData
import today.akhbarna.news.common.data.SourcesDataPresenter
import today.akhbarna.news.common.enums.HomeContentTypes
import today.akhbarna.news.common.enums.ItemViewTypes
import today.akhbarna.news.common.extensions.expired
import today.akhbarna.news.networking.Api
import today.akhbarna.news.networking.models.FetchLatestNews
import today.akhbarna.news.networking.models.ListOfSections
import today.akhbarna.news.networking.models.TopTrendingArticles
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.ui.models.NewsItemDisplayModel
import today.akhbarna.news.ui.models.SectionListDisplayModel
import today.akhbarna.news.ui.models.SectionModel
import today.akhbarna.news.ui.models.SourceListDisplayModel
import today.akhbarna.news.ui.models.TopTrendingDisplayModel

class HomeViewModel(
  override val application: AkhbarnaApp, val target: ModelTarget,
  private val contentType: HomeContentTypes
) :
  BaseNewsListViewModel(application) {

  override val viewModelTarget: ModelTarget = target
  override val bannerAdsEnabled: Boolean
    get() {
      return if (target == ModelTarget.HomeScreen) {
        StaticData.Ads.HOME_ENABLE_BANNER_ADS
      } else {
        StaticData.Ads.SECTIONS_ENABLE_BANNER_ADS
      }
    }
  /**
   * The home latest-news feed starts ads at HOME_BANNER_START_INDEX, while other home content
   * types start one slot earlier.
   */
  override val bannerAdsStartIndex: Int
    get() {
      return if (target == ModelTarget.HomeScreen) {
        if (contentType == HomeContentTypes.LatestNews) {
          StaticData.Ads.HOME_BANNER_START_INDEX
        } else {
          StaticData.Ads.HOME_BANNER_START_INDEX - 1
        }
      } else {
        StaticData.Ads.SECTION_BANNER_START_INDEX
      }
    }
  override val bannerAdsUnit: String
    get() {
      return if (target == ModelTarget.HomeScreen) {
        StaticData.Ads.HOME_BANNER_AD_UNIT
      } else {
        StaticData.Ads.SECTIONS_BANNER_AD_UNIT
      }
    }
  override val bannerAdsPerUnit: Int
    get() {
      return if (target == ModelTarget.HomeScreen) {
        StaticData.Ads.HOME_BANNER_AD_PER_UNIT
      } else {
        StaticData.Ads.SECTIONS_BANNER_AD_PER_UNIT
      }
    }

  /**
   * Remote config gives the interval in seconds and it is read only once, on first access; for
   * example 300 becomes 300000 ms.
   */
  override val refreshInterval: Long by lazy {
    TimeUnit.SECONDS.toMillis(remoteConfig.getLong("autoRefreshInterval"))
  }

  /**
   * Both positions are read once in init; Long config values are narrowed with toInt.
   */
  private val homeSectionsPositionIndex: Int
  private val homeRecommendedSourcesPositionIndex: Int
  private var _selectedSection = MutableLiveData<SectionModel>()
  /**
   * The setter replaces the LiveData object itself, so observers attached to the old instance do
   * not see values set on the new one. fetchNewsArticlesAsync and onSectionClicked read whichever
   * instance is current.
   */
  var selectedSection: MutableLiveData<SectionModel>
    get() = _selectedSection
    set(value) {
      _selectedSection = value
    }
  private val _sectionsList = MutableLiveData<List<SectionModel>>()
  /**
   * Each entry holds the display block, its target index in the feed and its title.
   * loadingHomeScreenData clears the set, and bindPresentationDataList reads it both to filter the
   * feed and to insert the blocks.
   */
  private val _topTrendingSections = mutableSetOf<Triple<TopTrendingDisplayModel, Int, String>>()
  /**
   * Parsed only once. Any IO or JSON data error yields null, and so does a config value that
   * parses to null; in that case loadingHomeScreenData does nothing at all, including the
   * latest-news request.
   */
  private val topTrendingSectionsConfigs: List<HomeTopTrendingSection>? by lazy {
    val configString = remoteConfig.getString("home_top_trending_sections")
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val listType = Types.newParameterizedType(List::class.java, HomeTopTrendingSection::class.java)

    try {
      val adapter = moshi.adapter<List<HomeTopTrendingSection>>(listType)
      return@lazy adapter.fromJson(configString)
    } catch (er: IOException) {
      Timber.tag("@@=> ERROR:").e(er)
    } catch (er: JsonDataException) {
      Timber.tag("@@=> ERROR:").e(er)
    }

    return@lazy null
  }

  private var sectionsFeedApiUrl: String? = null
  private val _navigateToSectionNews = MutableLiveData<SectionModel>()

  val navigateToSectionNews: MutableLiveData<SectionModel>
    get() = _navigateToSectionNews

  val sectionsList: LiveData<List<SectionModel>>
    get() = _sectionsList

  private var sectionsRepo = RealmRepository<BasicSectionsDataModel>(realm)
  private var sourcesRepo = RealmRepository<SourcesDataModel>(realm)
  private var topTrendingRepo = RealmRepository<TopTrendingDataModel>(realm)

  init {
    Timber.tag("##=> INFO:").i("########=======> homeViewModel Init - $contentType and target is = $viewModelTarget")

    homeSectionsPositionIndex = remoteConfig.getLong("home_top_sections_index").toInt()
    homeRecommendedSourcesPositionIndex =
      remoteConfig.getLong("home_suggested_sources_index").toInt()

    // setupApiUrls must run before getSections, because refreshSections reads sectionsFeedApiUrl
    // and skips the request while it is null.
    setupApiUrls()
    getSections()

    if (contentType == HomeContentTypes.LatestNews) {
      loadingHomeScreenData()
    } else {
      getLatestNews()
    }
  }

  /**
   * Uses the cached sections while their dueTo time has not expired. Otherwise it publishes
   * nothing until refreshSections succeeds.
   */
  private fun getSections() {
    val sections = sectionsRepo.getFirst(BasicSectionsDataModel::class.java)
    if (sections != null && !sections.dueTo.expired()) {
      val list = sections.sections.map {
        SectionModel(it.sectionId, it.sectionName, it.sectionDesc, isMainSection = it.isMainSection)
      }
      _sectionsList.value = list
    } else {
      refreshSections()
    }
  }

  /**
   * Errors thrown while awaiting, sorting or storing are only logged, and in that case
   * sectionsList keeps its previous value.
   */
  private fun refreshSections() {
    val localSectionUrl = sectionsFeedApiUrl

    if (localSectionUrl != null) {
      uiScope.launch {
        val getSectionsDefer = Api.retrofitService.getSectionsAsync(localSectionUrl)

        try {
          val sectionsModel = SourcesDataPresenter.sortByCountry(getSectionsDefer.await())
          storeSectionsToRealm(sectionsModel, localSectionUrl)
        } catch (realmError: Exception) {
          Timber.tag("@@=> ERROR:").e(realmError)
        }
      }
    }
  }

  /**
   * The list is published before it is written to the cache, under the URL passed as cacheKey.
   */
  internal fun storeSectionsToRealm(sections: ListOfSections, cacheKey: String) {
    val sectionsData = BasicSectionsDataModel.Mapper.from(sections, cacheKey)
    val sectionsList = sectionsData.sections.map {
      SectionModel(it.sectionId, it.sectionName, it.sectionDesc, isMainSection = it.isMainSection)
    }
    _sectionsList.value = sectionsList

    sectionsRepo.addOrUpdate(sectionsData)
  }

  /**
   * The tag takes the form "trending_<sectionId>", e.g. section 12 gives "trending_12", the same
   * form getTopTrending builds on a cache hit. Empty results are still cached but are not shown.
   */
  private fun storeTopTrendingToRealm(trendingResponse: TopTrendingArticles, cacheKey: String, trendingSection: HomeTopTrendingSection) {
    val topTrendingData = TopTrendingDataModel.Mapper.from(trendingResponse, cacheKey)
    topTrendingData.trendingType = "trending_${trendingSection.sectionId}"

    if (topTrendingData.dataList.isNotEmpty()) {
      val newsTitles = topTrendingData.dataList.map { NewsItemDisplayModel.Mapper.from(it) }
      val topTrendingViewModel =
        TopTrendingDisplayModel(newsTitles, topTrendingData.lastUpdate, trendingSection.title, topTrendingData.trendingType)
      _topTrendingSections.add(Triple(topTrendingViewModel, trendingSection.index, trendingSection.title))
    }

    uiScope.launch {
      topTrendingRepo.addOrUpdate(topTrendingData)
    }
  }

  /**
   * Needs at least 5 feed items and at least 5 candidates. Candidates are the unselected sources
   * inside sections that have at least one selected source; up to 30 of them are picked at random.
   * The position is clamped, so an index of 20 in an 8-item buffer inserts at 8.
   */
  private fun loadSuggestedSources() {
    if (dataListBuffer.size < 5) return

    val sources = sourcesRepo.getFirst(SourcesDataModel::class.java)
    if (sources != null) {
      //get only sections that have selected sources
      val selectedSections =
        sources.sections.filter { section -> section.categories.any { category -> category.sources.any { it.selected } } }

      val selectedCategories = selectedSections.flatMap { it.categories }
      val allSources = selectedCategories.flatMap { it.sources }
      val unselectedSources = allSources.filter { !it.selected }

      //don't show recommended sources if there are too few of them
      if (unselectedSources.size < 5) return

      val finalSources = unselectedSources.shuffled().take(30)
      val presentationSourceModel = SourceListDisplayModel(finalSources)
      dataListBuffer.add(homeRecommendedSourcesPositionIndex.coerceAtMost(dataListBuffer.size), presentationSourceModel)
    }
  }

  override fun bindPresentationDataList(
    newList: List<NewsItemDisplayModel>, dataBindingType: DataBindingType
  ) {
    // Sorts newest first by timeRef, then drops any item equal to an item already shown in a
    // trending block.
    val newDataList = newList.sortedByDescending { it.timeRef }
      .filter { newsItem ->
        _topTrendingSections.none { it.first.dataList.contains(newsItem) }
      }
    when (dataBindingType) {
      DataBindingType.InitialData -> {
        // Inserts run in order: the sections strip first, then the trending blocks in set order,
        // which follows the order their coroutines finished. A later insert shifts earlier ones; a
        // block at index 2 pushes a strip placed at 3 to 4.
        dataListBuffer.clear()
        dataListBuffer.addAll(newDataList)
        if (contentType == HomeContentTypes.LatestNews && viewModelTarget == ModelTarget.HomeScreen) {
          _sectionsList.value?.let {
            // The position comes from remote config; on a feed shorter than that it goes last.
            dataListBuffer.add(homeSectionsPositionIndex.coerceAtMost(dataListBuffer.size), SectionListDisplayModel(it))
          }
          _topTrendingSections.forEach {
            dataListBuffer.add(it.second.coerceAtMost(dataListBuffer.size), it.first)
          }
          loadSuggestedSources()
        }
      }

      DataBindingType.InsertInTheBeginning -> {
        reduceVisibleItems(newDataList)

        // Old ad slots are removed before the shift so they do not stay at stale positions; they
        // are added again below when ads are enabled.
        dataListBuffer.removeAll { it.getItemViewType() == ItemViewTypes.BannerAds }
        dataListBuffer.addAll(0, newDataList)

        endFetchUpdates.value = true
      }

      DataBindingType.InsertAtTheEnd -> {
        // Ads are removed here as well, so that re-adding them after the append starts again from
        // clean positions.
        dataListBuffer.removeAll { it.getItemViewType() == ItemViewTypes.BannerAds }
        dataListBuffer.addAll(newDataList)
      }
    }

    // Ads are laid out only after all structural changes for this bind are done.
    if (bannerAdsEnabled) {
      addBannerAds(dataListBuffer, bannerAdsStartIndex)
      loadBannerAd(bannerAdsStartIndex, dataListBuffer)
    }

    // Deduplicate by unique identifier
    presentationList.value = dataListBuffer.distinctBy { it.getUniqueIdentifier() }
  }

  /**
   * Expects a stored value of exactly two parts separated by "|" and uses only the second part;
   * for example "x|123" navigates with "123". Any other shape, or an empty second part, leaves the
   * preference in place.
   */
  fun handleDeepLinking() {
    val attrs = Prefs.getString("deep_nav_attrs", "")
    if (attrs.isBlank()) return

    val params = attrs.split("|")

    if (params.size == 2) {
      if (params[1].isNotEmpty()) {
        navigateToNewsDetails.value = params[1]
        Prefs.remove("deep_nav_attrs")
      }
    }
  }

  private suspend fun getTopTrending(section: HomeTopTrendingSection) {
    val sectionId = section.sectionId
    // A section id of 0 means the home trending API plus the stored geo key. Otherwise the URL is
    // the section base plus the id plus "/userId" when a user is set; id 7 with user "u" gives
    // "<base>7/u".
    val fetchUrl =
      if (sectionId == 0) {
        val baseUrl = remoteConfig.getString("home_top_trending_api")
        "$baseUrl${Prefs.getString("geo_location_key", "")}"
      } else {
        "${remoteConfig.getString("section_top_latest_news")}${section.sectionId}${
        userId?.run {
          "/$this"
        } ?: ""
        }"
      }

    // refreshTopTrending builds the same URL and passes it as the cache key, so the two builders
    // must stay in step.
    val storedTopTrending =
      topTrendingRepo.getDataQuery(TopTrendingDataModel::class.java).equalTo("apiUrl", fetchUrl).findFirst()

    when {
      storedTopTrending != null && !storedTopTrending.dueTo.expired() -> {
        // Maps a detached copy of the cached row rather than the live Realm object.
        val newsTitles =
          realm.copyFromRealm(storedTopTrending).dataList.map { NewsItemDisplayModel.Mapper.from(it) }
        val presentationTrending =
          TopTrendingDisplayModel(newsTitles, storedTopTrending.lastUpdate, section.title, "trending_${section.sectionId}")
        if (presentationTrending.dataList.isNotEmpty()) {
          _topTrendingSections.add(Triple(presentationTrending, section.index, section.title))
        }
      }

      else -> {
        refreshTopTrending(section)
      }
    }
  }

  private suspend fun refreshTopTrending(section: HomeTopTrendingSection) {
    val sectionId = section.sectionId
    val fetchUrl =
      if (sectionId == 0) {
        val baseUrl = remoteConfig.getString("home_top_trending_api")
        "$baseUrl${Prefs.getString("geo_location_key", "")}"
      } else {
        "${remoteConfig.getString("section_top_latest_news")}${section.sectionId}${
        userId?.run {
          "/$this"
        } ?: ""
        }"
      }

    // A failure is only logged, so that section is simply absent from the feed, and awaitAll in
    // loadingHomeScreenData still completes.
    val topTrendingDefer = Api.retrofitService.getTopTrendingAsync(fetchUrl)
    try {
      val trendingArticles = topTrendingDefer.await()
      storeTopTrendingToRealm(trendingArticles, fetchUrl, section)
    } catch (topTrendingError: Exception) {
      Timber.tag("@@=> ERROR:").e(topTrendingError)
    }
  }

  override fun fetchNewsArticlesAsync(latestTimestamp: Long): Deferred<FetchLatestNews> {
    // The base URL key depends only on whether any section is selected.
    val remoteKey = when (selectedSection.value) {
      null -> "fetchNewsUpdates"
      else -> "fetchSectionNewsUpdates"
    }
    val baseUrl = remoteConfig.getString(remoteKey)
    // A positive section id gives "<base><id>/<ts>". Otherwise it is
    // "<base><contentType.id>/<userId>/<ts>", without the user part when userId is null. A
    // selected section with id 0 therefore uses the section base with the content-type path.
    val urlPath: String = when {
      (selectedSection.value?.sectionId ?: 0) > 0 -> {
        "$baseUrl${selectedSection.value!!.sectionId}/${latestTimestamp}"
      }

      else -> {
        userId?.run {
          "$baseUrl${contentType.id}/$this/${latestTimestamp}"
        } ?: "$baseUrl${contentType.id}/${latestTimestamp}"
      }
    }
    return Api.retrofitService.fetchNewArticlesAsync(urlPath)
  }

  fun onSectionClicked() {
    _navigateToSectionNews.value = selectedSection.value
  }

  /**
   * Resetting the event to null after navigation keeps it from firing again on a later
   * observation.
   */
  fun onSectionNavigateComplete() {
    _navigateToSectionNews.value = null
  }

  fun reloadLatestNews() {
    getLatestNews()
  }

  override fun setupApiUrls() {
    sectionsFeedApiUrl = remoteConfig.getString("sections")
    // Builds the URL as the homeLatestNews base plus contentType.id plus "/userId" when a user is
    // set; loadMoreNews appends "/<timeRef>" to it.
    latestNewsApiUrl =
      "${remoteConfig.getString("homeLatestNews")}${contentType.id}${
      this.userId?.run {
        "/$this"
      } ?: ""
      }"
  }

  override fun loadMoreNews() {
    // Takes the last news item in the shown list, skipping ads and blocks, as the paging cursor;
    // when there is none it uses 0, giving "<latestNewsApiUrl>/0".
    oldestItemTimeRef =
      (dataPresentationList.value?.lastOrNull { it.getItemViewType() == ItemViewTypes.NewsItemView } as? NewsItemDisplayModel)?.timeRef
        ?: 0L
    fetchMoreNews("${latestNewsApiUrl}/${oldestItemTimeRef}")
  }

  fun loadingHomeScreenData() {
    topTrendingSectionsConfigs?.let { trendingSections ->
      _topTrendingSections.clear()
      // All trending sections load concurrently. Latest news is requested only after every one of
      // them finishes, so the binding can filter and place their items.
      uiScope.launch {
        val sectionsDef = trendingSections.map { topTrendingSection ->
          async {
            getTopTrending(topTrendingSection)
          }
        }
        sectionsDef.awaitAll()
        // Latest news is loaded only after all trending sections are done
        getLatestNews()
      }
    }
  }
}
