/*
 * Backs a scrollable news list that mixes news items with banner ads. Cached news for the current
 * latestNewsApiUrl is read from Realm, and the network is used when the cache is missing or
 * expired. Every load, page, or newer batch goes through bindPresentationDataList, which merges it
 * into dataListBuffer, re-lays the ad slots, and publishes a de-duplicated copy to
 * presentationList. A main-looper Handler re-runs fetchNewsContent on a timer. One-shot LiveData
 * events are cleared by the matching *Completed, reset or set-false methods, and subclasses must
 * set latestNewsApiUrl before getLatestNews or refreshNews can target a feed.
 */
package today.akhbarna.news.ui.home

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.system.measureTimeMillis
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.R
import today.akhbarna.news.cache.entities.LatestNewsDataModel
import today.akhbarna.news.cache.repo.RealmRepository
import today.akhbarna.news.common.enums.ItemViewTypes
import today.akhbarna.news.common.extensions.expired
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.networking.Api
import today.akhbarna.news.networking.models.FetchLatestNews
import today.akhbarna.news.networking.models.LatestNews
import today.akhbarna.news.ui.models.BannerAdDisplayModel
import today.akhbarna.news.ui.models.IDisplayableModel
import today.akhbarna.news.ui.models.NewsItemDisplayModel

@Suppress("UNCHECKED_CAST")
abstract class BaseNewsListViewModel(
    open val application: AkhbarnaApp
) : ViewModel() {
    /**
     * Chooses how bindPresentationDataList merges a batch: InitialData replaces the buffer,
     * InsertAtTheEnd appends a page, and InsertInTheBeginning trims the buffer and then prepends
     * newer items.
     */
    enum class DataBindingType {
        InitialData,
        InsertInTheBeginning,
        InsertAtTheEnd
    }

    /**
     * The repository built in init uses this instance, so it is opened when the object is
     * constructed. onCleared closes it last.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * While this is null, refreshNews does nothing and getLatestNews takes the first cached record
     * of any URL.
     */
    var latestNewsApiUrl: String? = null
    var isUpdateNewsScheduled = false
    var oldestItemTimeRef: Long? = null

    /**
     * uiScope runs on the Main dispatcher, so LiveData values can be set directly after await.
     * Cancelling mainJob in onCleared stops every coroutine launched here.
     */
    private var mainJob: Job = Job()
    var uiScope = CoroutineScope(Dispatchers.Main + mainJob)
    private val maxNumberOfNews = 200

    /**
     * Each batch is sorted newest first by timeRef. The buffer itself is not re-sorted, so a
     * prepended batch is only in order if it is newer than the items already shown.
     */
    open fun bindPresentationDataList(
        newList: List<NewsItemDisplayModel>,
        dataBindingType: DataBindingType
    ) {
        val sortedList = newList.sortedByDescending { it.timeRef }
        when (dataBindingType) {
            DataBindingType.InitialData -> {
                dataListBuffer.clear()
                dataListBuffer.addAll(sortedList)
            }
            DataBindingType.InsertAtTheEnd -> {
                dataListBuffer.addAll(sortedList)
            }
            DataBindingType.InsertInTheBeginning -> {
                reduceVisibleItems(sortedList)
                dataListBuffer.addAll(0, sortedList)
                endFetchUpdates.value = true
            }
        }
        // Ads are stripped and re-inserted on every bind, and loading starts again from the first
        // ad slot.
        if (bannerAdsEnabled) {
            addBannerAds(dataListBuffer, bannerAdsStartIndex)
            loadBannerAd(bannerAdsStartIndex, dataListBuffer)
        }
        // Only the published copy is de-duplicated by unique identifier; dataListBuffer can still
        // hold duplicates.
        Timber.tag("##=> INFO:").v("consumed time is ${measureTimeMillis { dataListBuffer.distinctBy { it.getUniqueIdentifier() }.run(presentationList::setValue) }} ms")
    }

    abstract val bannerAdsEnabled: Boolean
    /**
     * Used as the step of the ad-slot range in addBannerAds, so it must be positive.
     */
    abstract val bannerAdsPerUnit: Int
    abstract val bannerAdsUnit: String
    abstract val bannerAdsStartIndex: Int
    abstract val viewModelTarget : ModelTarget

    /**
     * When the fetch was started with refreshNews(true), reloadModeEnabled reports true until
     * setOnReloadModeCompleted is called.
     */
    private fun bindLatestNews(latestNewsData: LatestNewsDataModel) {
        val newsItemsList = latestNewsData.dataList.map(NewsItemDisplayModel.Mapper::from)
        bindPresentationDataList(newsItemsList, DataBindingType.InitialData)
        if (isReloadMode) {
            isReloadModeEnabled.value = true
        }
    }

    private fun updatedResult(latestNews: LatestNewsDataModel) : Boolean{
        return if (dataPresentationList.value?.find {
                it.getItemViewType() == ItemViewTypes.NewsItemView
            }.let { (it as? NewsItemDisplayModel)?.id } !=
            latestNews.dataList.firstOrNull()?.id &&
            latestNewsApiUrl == latestNews.apiUrl ) true
            else false
    }

    fun noDataCompleted() {
        _noData.value = null
    }

    /**
     * Applies items staged by a background refresh. It does nothing while the new-item count is 0,
     * and the count itself is only reset through resetNewsCount.
     */
    fun updatedLatestVisibleNews() {
        if (newItemsCount.value == 0) return
        fetchLatestNews.value?.also { latestNews ->
            bindPresentationDataList(latestNews, DataBindingType.InsertInTheBeginning)
        }
    }

    fun setOnReloadModeCompleted() {
        isReloadModeEnabled.value = false
    }

    var error = MutableLiveData<Exception?>()
    val errorException: LiveData<Exception?>
        get() = error

    internal var _noData = MutableLiveData<Boolean?>()

    val noData: LiveData<Boolean?>
        get() = _noData

    private var latestNewsRepo: RealmRepository<LatestNewsDataModel>
    var presentationList: MutableLiveData<List<IDisplayableModel>>
    val dataPresentationList: LiveData<List<IDisplayableModel>>
        get() = presentationList
    /**
     * This is the working list, with ads included. reduceVisibleItems can swap in a new list
     * object, so no reference to it should be held.
     */
    var dataListBuffer: MutableList<IDisplayableModel>
    val reloadModeEnabled: LiveData<Boolean>
        get() = isReloadModeEnabled
    val navigateNewsDetails: MutableLiveData<String?>
        get() = navigateToNewsDetails
    private var isReloadModeEnabled = MutableLiveData<Boolean>()
    /**
     * Holds ad models taken from earlier layouts so that their views are reused before any new
     * AdView is created.
     */
    private var loadedAds: MutableList<BannerAdDisplayModel>
    val navigateToSourceProfile: MutableLiveData<NewsItemDisplayModel?>
        get() = _navigateToSourceProfile
    val navigateToNewsDetails: MutableLiveData<String?>
    val displayLoadingIndicator: LiveData<Boolean>
        get() = displayLoadingIndicatorMutable
    val displayLoadingIndicatorMutable: MutableLiveData<Boolean>
    val displayNoDataFound: LiveData<Boolean?> get() = displayNoData
    var displayNoData: MutableLiveData<Boolean?>
    val userId: String?
    private var _newItemsCount = MutableLiveData<Int>()
    val newItemsCount: LiveData<Int>
        get() = _newItemsCount
    /**
     * The count includes ads that are still in the buffer. For example, 195 items plus 10 new ones
     * exceed 200 by 5, so the oldest 5 are dropped from the end and 190 remain.
     */
    fun reduceVisibleItems(newList: List<NewsItemDisplayModel>) {
        if ((dataListBuffer.size + newList.size) > maxNumberOfNews) {
            // The kept part of the subList view is copied, so the buffer does not hold on to the
            // trimmed items.
            dataListBuffer = dataListBuffer.subList(
                0,
                dataListBuffer.size - ((dataListBuffer.size + newList.size) - maxNumberOfNews)
            ).toMutableList()
        }
    }

    /**
     * Set to true after newer items are prepended or after a user-triggered fetch finishes, and
     * reset to false by setOnScrollTopCompleted.
     */
    var endFetchUpdates: MutableLiveData<Boolean>

    /**
     * Holds newer items found by a background refresh until updatedLatestVisibleNews prepends
     * them.
     */
    private var _fetchLatestNews: MutableLiveData<List<NewsItemDisplayModel>>
    private val fetchLatestNews: LiveData<List<NewsItemDisplayModel>>
        get() = _fetchLatestNews

    /**
     * Each run fetches and then reposts itself after refreshInterval, so the chain repeats until
     * toggleUpdateNews removes it.
     */
    private val refreshLatestNews = object : Runnable {
        override fun run() {
            fetchNewsContent()
            mainHandler.postDelayed(this, refreshInterval)
        }
    }

    private val _navigateToSourceProfile: MutableLiveData<NewsItemDisplayModel?>
    abstract fun setupApiUrls()
    /**
     * The range end is taken once, after the ads are removed. For example, with 25 news items, a
     * start of 3 and 10 per unit, ads go in at indices 3, 13 and 23, leaving 9 news items between
     * ads. Slots are filled first with reused ads in order, and the remaining slots get new views.
     * New views join loadedAds on the next call, because they are in the list by then.
     */
    fun addBannerAds(
        dataList: MutableList<IDisplayableModel>,
        startIndex: Int
    ) {
        // already loaded ads are placed first, each one once, then new ad views are created
        dataList.filterIsInstance<BannerAdDisplayModel>().forEach {
            if (it !in loadedAds) loadedAds.add(it)
        }
        dataList.removeAll { it is BannerAdDisplayModel }
        var loadedAdIndex = 0
        for (i in startIndex..dataList.size step bannerAdsPerUnit) {
            if (loadedAdIndex < loadedAds.size) {
                dataList.add(i, loadedAds[loadedAdIndex])
                loadedAdIndex++
            } else {
                AdView(application.applicationContext).also { adView ->
                    val isTablet = application.resources.getBoolean(R.bool.isTablet)
                    // Tablets get 500x335 on the sections screen and a large banner elsewhere,
                    // while phones get the standard banner.
                    adView.adSize = if (isTablet) {
                        if(viewModelTarget == ModelTarget.SectionsScreen){
                            AdSize(500,335)
                        }else{
                            AdSize.LARGE_BANNER
                        }
                    } else {
                        AdSize.BANNER
                    }
                    adView.adUnitId = bannerAdsUnit
                    BannerAdDisplayModel(adView).apply {
                        dataList.add(i, this)
                    }
                }
            }
        }
    }

    /**
     * load initial latest news from cache
     *
     */
    fun getLatestNews() {
        Timber.tag("##=> INFO:").v("trigger getLatestNews")
        // The query is filtered by apiUrl only when a URL is set.
        val latestNews = latestNewsRepo.getDataQuery(LatestNewsDataModel::class.java).apply {
            latestNewsApiUrl?.let {
                equalTo(LatestNewsDataModel::apiUrl.name, it)
            }
        }.findFirst()

        // The cache is used only if a record exists and its dueTo has not expired. Otherwise
        // refreshNews fetches fresh data and overwrites the cache.
        if (latestNews != null && !latestNews.dueTo.expired()) {
            bindLatestNews(latestNews)
        } else {
            Timber.tag("##=> INFO:").v("News is Expired = ${latestNews?.apiUrl}")
            refreshNews()
        }
    }

    /**
     * Does nothing when the item at index is not an ad, or when its view is tagged "LOADED". The
     * listener is replaced on each call.
     */
    fun loadBannerAd(
        index: Int,
        dataList: MutableList<IDisplayableModel>
    ) {
        if (index >= dataList.size) return
        (dataList[index] as? BannerAdDisplayModel)?.also { adDisplayModel ->
            if (adDisplayModel.adView.tag == "LOADED") return
            adDisplayModel.adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Timber.tag("@@=> Ads").v("Banner add failed to load at index [$index] - Error [${adError.message}]")
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Timber.tag("@@=> Ads").v("Ad at index [$index] is loaded successfully")
                    // Ads load one after another: each success requests the next slot
                    // bannerAdsPerUnit positions later, and a failure stops the chain.
                    loadBannerAd(index + bannerAdsPerUnit, dataList)
                }
            }
            adDisplayModel.adView.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Listeners, coroutines, ads and the refresh timer are stopped before the Realm is closed, so
     * nothing queued here touches it afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        latestNewsRealmResult?.removeAllChangeListeners()
        mainJob.cancel()
        loadedAds.clear()
        toggleUpdateNews(false)
        realm.close()
    }

    private var latestNewsRealmResult: RealmResults<LatestNewsDataModel>? = null

    /**
     * @param isReloadMode indicate that we are going to load of store fresh data
     */
    private var isReloadMode = false
    /**
     * Only await is inside the try, so a failed request shows up as error. An empty response sets
     * noData and leaves the buffer unchanged.
     */
    fun refreshNews(isReloadMode: Boolean = false) {
        this@BaseNewsListViewModel.isReloadMode = isReloadMode
        latestNewsApiUrl?.let {
            uiScope.launch {
                Api.retrofitService.getLatestNewsAsync(it).apply {
                    try {
                        val latestNews = await()
                        if (latestNews.data.isEmpty())
                            _noData.value = true
                        else
                            storeToRealm(latestNews, it)
                    } catch (e: Exception) {
                        Timber.tag("@@=> ERROR:").e(e)
                        error.value = e
                    }
                }
            }
        }
    }

    /**
     * The data is bound before it is persisted. Stamping apiUrl lets getLatestNews find this
     * record later by URL.
     */
    internal fun storeToRealm(
        latestNews: LatestNews,
        latestNewsApiUrl: String
    ) {
        val latestNewsDataModel = latestNews.run(LatestNewsDataModel.Mapper::from)
        latestNewsDataModel.apiUrl = latestNewsApiUrl
        bindLatestNews(latestNewsDataModel)
        latestNewsRepo.addOrUpdate(latestNewsDataModel)
    }

    /**
     * Read once from remote config, in seconds, and converted to milliseconds. For example, 120
     * becomes 120000.
     */
    open val refreshInterval: Long by lazy {
        TimeUnit.SECONDS.toMillis(remoteConfig.getLong("autoRefreshIntervalSection"))
    }

    /**
     * timeRef is compared in seconds against the first news item in the buffer. For example, with
     * now at 10000 and timeRef at 9700, 300 is greater than 180, so the data counts as expired. An
     * empty buffer is never expired.
     */
    fun isDataExpired(diffSec: Int = 60 * 3): Boolean {
        return if (dataListBuffer.isEmpty()) {
            false
        } else {
            val currentSeconds = System.currentTimeMillis() / 1000
            (dataListBuffer.filter {
                it.getItemViewType() == ItemViewTypes.NewsItemView
            }[0] as? NewsItemDisplayModel)?.let { (currentSeconds - it.timeRef) > diffSec } == true
        }
    }

    /**
     * Runs after the property initializers declared above it. userId is read once here and is not
     * updated if the signed-in user changes.
     */
    init {
        displayNoData = MutableLiveData()
        displayLoadingIndicatorMutable = MutableLiveData()
        latestNewsRepo =
            RealmRepository(realm)
        dataListBuffer = mutableListOf()
        presentationList = MutableLiveData()
        navigateToNewsDetails = MutableLiveData()
        _navigateToSourceProfile = MutableLiveData()
        _fetchLatestNews = MutableLiveData()
        loadedAds = mutableListOf()
        endFetchUpdates = MutableLiveData()
        userId = Firebase.auth.currentUser?.uid
    }

    fun onNewsDetailsNavigated() {
        navigateToNewsDetails.value = null
    }

    fun displayNoDataCompleted() {
        displayNoData.value = null
    }

    /**
     * Appends a further page from url. Empty pages are ignored, and failures are only logged.
     */
    fun fetchMoreNews(url: String) {
        Api.retrofitService.getLatestNewsAsync(url = url)
            .run {
                uiScope.launch {
                    try {
                        val latestNewsApi = await()
                        if (latestNewsApi.data.isNotEmpty()) {
                            latestNewsApi.data.map(NewsItemDisplayModel.Mapper::from)
                                .run {
                                    bindPresentationDataList(this, DataBindingType.InsertAtTheEnd)
                                }
                        }
                    } catch (e: Exception) {
                        Timber.w(e)
                    }
                }
            }
    }

    /**
     * Subclasses return a request for items newer than latestTimestamp, or null to skip the fetch.
     */
    abstract fun fetchNewsArticlesAsync(latestTimestamp: Long): Deferred<FetchLatestNews>?
    fun fetchNewsContent(userAction: Boolean = false) {
        Timber.tag("DEVLOG").v("fetchNewsContent")
        dataPresentationList.value?.find { it.getItemViewType() == ItemViewTypes.NewsItemView }
            .let { (it as? NewsItemDisplayModel)?.timeRef }
            ?.run {
                if (this <= 0L) return
                uiScope.launch {
                    fetchNewsArticlesAsync(this@run)?.run {
                        try {
                            val fetchLatestNews: FetchLatestNews = await()
                            // A user-triggered fetch is applied at once and always signals
                            // endFetchUpdates. A timed fetch only stages the items and reports
                            // their count for the UI to act on.
                            if (userAction) {
                                fetchLatestNews.data.map(NewsItemDisplayModel.Mapper::from).apply {
                                    endFetchUpdates.value = true
                                    if (isEmpty()) {
                                        displayNoData.value = true
                                    } else
                                        bindPresentationDataList(this, DataBindingType.InsertInTheBeginning)
                                }
                            } else {
                                fetchLatestNews.data.map(NewsItemDisplayModel.Mapper::from)
                                    .run {
                                        _fetchLatestNews.value = this
                                        _newItemsCount.value = fetchLatestNews.data.size
                                    }
                            }
                        } catch (e: Exception) {
                            Timber.tag("@@=> ERROR:").e(e)
                        }
                    }
                }
            }
    }

    abstract fun loadMoreNews()

    fun onErrorMessageCompleted() {
        error.value = null
    }

    val endNewsFetchUpdates: LiveData<Boolean> get() = endFetchUpdates

    fun setOnScrollTopCompleted() {
        endFetchUpdates.value = false
    }

    fun resetNewsCount() {
        _newItemsCount.value = 0
    }

    fun onNavigateToSourceCompleted() {
        _navigateToSourceProfile.value = null
    }


    fun setOnSourceItemClicked(newsItem: NewsItemDisplayModel) {
        _navigateToSourceProfile.value = newsItem
    }

    fun setOnNewsItemClicked(newsItem: NewsItemDisplayModel) {
        navigateToNewsDetails.value = newsItem.id
    }

    /**
     * Removing pending callbacks first keeps at most one chain of refreshLatestNews queued. With
     * an interval of 0 or below and a non-empty list, it runs at once. Otherwise the first run
     * waits refreshIntervalSeconds*1000 ms, for example 30 becomes 30000, or refreshInterval when
     * no interval is given, and later runs always use refreshInterval.
     */
    @Synchronized
    fun toggleUpdateNews(
        enabled: Boolean,
        refreshIntervalSeconds: Long = 0
    ) {
        mainHandler.removeCallbacks(refreshLatestNews)
        if (enabled) {
            var ranNow = false
            if (refreshIntervalSeconds <= 0) {
                if (!presentationList.value.isNullOrEmpty()) {
                    refreshLatestNews.run()
                    ranNow = true
                }
            }
            // A delayed run is posted only when the immediate run above did not start the chain.
            if (!ranNow) {
                mainHandler.postDelayed(
                    refreshLatestNews,
                    if (refreshIntervalSeconds > 0) (refreshIntervalSeconds * 1000) else (refreshInterval)
                )
            }
            isUpdateNewsScheduled = true
        } else {
            isUpdateNewsScheduled = false
        }
    }
}
