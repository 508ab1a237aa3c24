/*
 * Backs the source profile screen by reading a cached profile from Realm and fetching it from the
 * API when it is missing or expired. It exposes the profile, click events and errors as LiveData.
 * loadSourceProfileData drives the flow by attaching a listener to an async query, which either
 * publishes the cached model or calls fetchSourceProfile on the main-thread coroutine scope. Each
 * event is set by its trigger method and reset to null by the matching Completed method, so
 * observers must skip null. Banner ads are first inserted into a shared list by addBannerAds, then
 * loaded in a chain by loadBannerAd.
 */
package today.akhbarna.news.ui.sources.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.R
import today.akhbarna.news.adapters.SourceHeaderDataModel
import today.akhbarna.news.cache.entities.SourceDataModel
import today.akhbarna.news.cache.entities.SourceProfileDataModel
import today.akhbarna.news.cache.repo.RealmRepository
import today.akhbarna.news.common.StaticData
import today.akhbarna.news.common.extensions.expired
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.networking.Api
import today.akhbarna.news.ui.custom.FollowSourceButton

class SourceProfileViewModel(
        val application: AkhbarnaApp,
) : ViewModel() {

    /**
     * Opened during construction, because the repositories below are built with it; closed in
     * onCleared.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others; cancelling it
     * in onCleared stops any pending fetch.
     */
    private var mainJob = SupervisorJob()
    private var uiScope = CoroutineScope(Dispatchers.Main + mainJob)
    /**
     * Held so onCleared can remove the change listener that loadSourceProfileData attaches.
     */
    private var profileResults: RealmResults<SourceProfileDataModel>? = null
    private val sourceProfileRepo = RealmRepository<SourceProfileDataModel>(realm)
    private val sourceRepo = RealmRepository<SourceDataModel>(realm)

    internal val _sourceProfile = MutableLiveData<SourceProfileDataModel>()
    val sourceProfile: LiveData<SourceProfileDataModel>
        get() = _sourceProfile

    private val _newsItemClick = MutableLiveData<String?>()
    val newsItemClick: LiveData<String?>
        get() = _newsItemClick

    private val _websiteClick = MutableLiveData<String?>()
    val websiteClick: LiveData<String?>
        get() = _websiteClick

    private val _followSourceClick = MutableLiveData<Pair<SourceHeaderDataModel, FollowSourceButton>?>()
    val followSourceClick: LiveData<Pair<SourceHeaderDataModel, FollowSourceButton>?>
        get() = _followSourceClick

    internal val _error = MutableLiveData<Exception?>()
    val error: LiveData<Exception?>
        get() = _error

    /**
     * Copies the selected flag from the stored source with the same sourceId onto sf, using false
     * when none is stored. Returns the same instance it was given.
     */
    fun updateSourceSelectionState(sf: SourceProfileDataModel): SourceProfileDataModel {
        val noRealmQuery = sourceRepo.getDataQuery(SourceDataModel::class.java)
        noRealmQuery.equalTo("sourceId", sf.sourceId)
        sf.selected = noRealmQuery.findFirst()?.selected ?: false
        return sf
    }

    // Returns a detached copy of the stored source, or null when it is not stored
    fun getSourceModel(sourceId: String): SourceDataModel? {
        val noRealmQuery = sourceRepo.getDataQuery(SourceDataModel::class.java)
        // A non-numeric id falls back to 0, so the query then looks for sourceId 0.
        val id = sourceId.toIntOrNull() ?: 0
        noRealmQuery.equalTo("sourceId", id)
        val sourceModel = noRealmQuery.findFirst()
        return if (sourceModel != null) {
            realm.copyFromRealm(sourceModel)
        } else {
            null
        }
    }

    fun followSourceClickedCompleted() {
        _followSourceClick.value = null
    }

    fun newsItemClickedCompleted() {
        _newsItemClick.value = null
    }

    fun websiteNavigationCompleted() {
        _websiteClick.value = null
    }

    fun onErrorMessageCompleted() {
        _error.value = null
    }

    /**
     * Inserts a banner ad view every SOURCE_PROFILE_AD_PER_UNIT items, starting at [startIndex].
     */
    fun addBannerAds(dataList: MutableList<Any>, startIndex: Int) {
        val size = dataList.size
        // Indices are taken from the size before any insert, and each insert shifts later items
        // right by one, so ads after the first land one slot further on per earlier ad. For
        // example, with start index 2, unit 5 and size 10, ads go in at 2, 7 and then 10 in the grown
        // list.
        for (i in startIndex..size step StaticData.Ads.SOURCE_PROFILE_AD_PER_UNIT) {
            val adView = AdView(application.applicationContext)
            // Tablets, as told by the isTablet resource, get FULL_BANNER; other devices get
            // LARGE_BANNER.
            val adSizes = if (application.resources.getBoolean(R.bool.isTablet)) {
                AdSize.FULL_BANNER
            } else {
                AdSize.LARGE_BANNER
            }
            adView.adSize = adSizes
            adView.adUnitId = StaticData.Ads.SOURCE_PROFILE_AD_UNIT_ID
            dataList.add(i, adView)
        }
    }

    fun loadBannerAd(index: Int, dataList: MutableList<Any>) {
        if (index >= dataList.size) {
            return
        }
        val item = dataList[index]
        // Only an AdView is loaded. A non-ad item, an index past the end, or a failed load all end
        // the chain, since the next load starts only from onAdLoaded.
        if (item is AdView) {
            item.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Timber.d("Ad at index [$index] is loaded successfully")
                    // Moves on to the next ad slot, so the ads load one at a time.
                    loadBannerAd(index + StaticData.Ads.HOME_BANNER_AD_PER_UNIT, dataList)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Timber.d("Banner add failed to load at index [$index] - addError = ${adError.message}")
                    super.onAdFailedToLoad(adError)
                }
            }
            val adRequest = AdRequest.Builder().build()
            item.loadAd(adRequest)
        }
    }

    fun setOnNewsItemClicked(id: String) {
        _newsItemClick.value = id
    }

    fun navigateToSourceWebsite(url: String) {
        // Blank urls are ignored and leave the current event value unchanged.
        if (!url.isBlank()) {
            _websiteClick.value = url
        }
    }

    fun onFollowButtonClicked(source: SourceHeaderDataModel, view: FollowSourceButton) {
        _followSourceClick.value = Pair(source, view)
    }

    fun loadSourceProfileData(sourceId: Int) {
        // The remote config base string with the id appended is both the request url and the cache
        // key matched against apiUrl.
        val url = remoteConfig.getString("sourceProfileApi") + sourceId
        val noRealmQuery = sourceProfileRepo.getDataQuery(SourceProfileDataModel::class.java)
        noRealmQuery.equalTo("apiUrl", url)
        val realmQuery = noRealmQuery.findAllAsync()
        profileResults = realmQuery
        // Realm calls this when the async query completes and again on each later change to
        // matching rows. Every call that finds no row, or an expired dueTo, starts another network
        // fetch.
        realmQuery.addChangeListener { results ->
            var profileModel: SourceProfileDataModel? = null
            if (results.size > 0) {
                profileModel = results.firstOrNull { it.apiUrl == url }
            }

            if (profileModel == null || profileModel.dueTo.expired()) {
                fetchSourceProfile(url)
            } else {
                _sourceProfile.value = profileModel
            }
        }
    }

    private fun fetchSourceProfile(query: String) {
        // The Deferred is obtained outside the coroutine, which awaits it on the main dispatcher
        // so LiveData values can be set directly. Any exception from awaiting or mapping is posted
        // to error.
        val deferred = Api.retrofitService.getSourceProfileAsync(query)
        uiScope.launch {
            try {

                val response = deferred.await()

                _sourceProfile.value = SourceProfileDataModel.Mapper.from(response)
            } catch (e: Exception) {
                Timber.tag("@@=> ERROR:").e(e)
                _error.value = e
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The listener is removed and the job cancelled before the Realm they depend on is closed.
        profileResults?.removeAllChangeListeners()
        mainJob.cancel()
        realm.close()
    }
}
