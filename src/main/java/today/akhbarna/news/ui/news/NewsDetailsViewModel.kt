/*
 * Backs the news details screen. loadData starts two network requests on a main-thread coroutine
 * scope. A successful details response is published through newsDetails and then reported as a
 * read. User-related info is published on its own, and details failures surface through error
 * until onErrorMessageCompleted clears them. Body text size is stored in preferences as a
 * dimension resource id and cycled through a fixed list, and banner ads are inserted into a list
 * and loaded one after another, each success starting the next.
 */
package today.akhbarna.news.ui.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.auth.FirebaseAuth
import com.pixplicity.easyprefs.library.Prefs

import io.realm.Realm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.R
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.cache.entities.NewsDetailsDataModel
import today.akhbarna.news.common.LearnActionTracker
import today.akhbarna.news.common.LearnActionTypes
import today.akhbarna.news.common.RequestBodyUpdateNewsReads
import today.akhbarna.news.common.SecurityHelpers
import today.akhbarna.news.common.StaticData
import today.akhbarna.news.common.Utils
import today.akhbarna.news.networking.Api
import today.akhbarna.news.networking.models.NewsDetailsUserRelated

class NewsDetailsViewModel(val application: AkhbarnaApp) : ViewModel() {

    /**
     * Opened on first access and closed in onCleared.
     */
    val realm : Realm by lazy { Realm.getDefaultInstance() }

    /**
     * Starts at the smallest size; init replaces it with the saved preference when one exists.
     */
    private var _currentTextSize = application.resources.getDimension(R.dimen.text_size_min)

    private val _newsDetails = MutableLiveData<NewsDetailsDataModel>()
    val newsDetails: LiveData<NewsDetailsDataModel>
        get() = _newsDetails

    private val _newsDetailsUserRelated = MutableLiveData<NewsDetailsUserRelated>()
    val newsDetailsUserRelated: LiveData<NewsDetailsUserRelated>
        get() = _newsDetailsUserRelated

    private val _navigateToSourceProfile = MutableLiveData<Int?>()
    val navigateToSourceProfile: LiveData<Int?>
        get() = _navigateToSourceProfile

    private val _error = MutableLiveData<Exception?>()
    val error : LiveData<Exception?>
        get() = _error

    private val _textSize = MutableLiveData<Float>()
    val textSize : LiveData<Float>
        get() = _textSize

    val currentTextSize : Float
        get() = _currentTextSize

    var navigationType : String? = null // (DL => DeepLink, PN => PushNotification, NULL => from newsList)

    /**
     * SupervisorJob keeps one failed request from cancelling its siblings, and the Main dispatcher
     * lets results be assigned with .value; onCleared cancels it.
     */
    private var mainJob = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + mainJob)

    init {
        setCurrentTextSize()
    }

    private fun loadNewsDetails(newsId: String) {
        var url = remoteConfig.getString("newsDetailsApi")
        url += newsId
        // The Deferred is obtained before the coroutine starts and is only awaited inside it.
        val deferredGetNewsDetailsRequest = Api.retrofitService.getNewsDetailsAsync(url)
        uiScope.launch {
            try {
                val networkNewsDetails = deferredGetNewsDetailsRequest.await()
                _newsDetails.value = NewsDetailsDataModel.Mapper.from(networkNewsDetails)
                // A read is reported only after the details have loaded and been published.
                updateNewsReads(newsId)
            } catch (e: Exception) {
                Timber.tag("@@=> ERROR:").e(e)
                // Only details failures reach the UI; the screen is expected to call
                // onErrorMessageCompleted after showing it.
                _error.value = e
            }
        }
    }

    private fun loadNewsUserRelatedInfo(newsId: String) {
        var url = remoteConfig.getString("news_details_api_user_related")
        val deviceId = Utils.getDeviceID(application.contentResolver)
        val user = FirebaseAuth.getInstance().currentUser
        // Path: <base>0/<newsId>/<deviceId>, plus the signed-in user when there is one
        url = "${url}0/$newsId/$deviceId"
        if (user != null) {
            url = "$url/${user.uid}"
        }
        val deferredGetNewsDetailsRequest = Api.retrofitService.getNewsDetailsUserRelatedAsync(url)
        uiScope.launch {
            try {
                val result = deferredGetNewsDetailsRequest.await()
                _newsDetailsUserRelated.value = result
            } catch (e: Exception) {
                // Failures here are logged only, so the screen keeps whatever user-related state
                // it had.
                Timber.tag("@@=> ERROR:").e(e)
            }
        }
    }

    private fun setCurrentTextSize() {
        // The preference holds a dimension resource id, not a size; 0 means nothing was saved, so
        // the default stays.
        val resSizeId = Prefs.getPreferences()
            .getInt("news_body_text_size_key", 0)
        if (resSizeId > 0) {
            _currentTextSize = application.resources.getDimension(resSizeId)
        }
    }

    private fun updateTextSize(textResSize: Int) {
        // Persists the id for the next session, then publishes the resolved dimension and caches
        // it for currentTextSize.
        Prefs.getPreferences().edit().putInt("news_body_text_size_key", textResSize).apply()
        _textSize.value = application.resources.getDimension(textResSize)
        _currentTextSize = application.resources.getDimension(textResSize)
    }

    /**
     * Indices run from the start index to the original size inclusive, in steps of the per-unit
     * gap, and each insert shifts later items. Example: with start 2, step 4 and 10 items, ads go
     * in at 2, 6 and 10, and the list ends at 13 items. Tablets get FULL_BANNER and phones get
     * BANNER.
     */
    fun addBannerAds(dataList: MutableList<Any>) {
        val isLarge = application.resources
            .getBoolean(R.bool.isTablet)
        val elementIndex = StaticData.Ads.NEWS_DETAILS_START_INDEX
        val elementSpace = StaticData.Ads.NEWS_DETAILS_AD_PER_UNIT
        val lstSize = dataList.size
        (elementIndex..lstSize step elementSpace).forEach {
            val adView = AdView(application.applicationContext)
            adView.setAdSize(if (isLarge) AdSize.FULL_BANNER else AdSize.BANNER)
            adView.setAdUnitId(StaticData.Ads.RELATED_NEWS_AD_UNIT_ID)
            dataList.add(it, adView)
        }
    }

    /**
     * Loads are chained: only a successful load at this position moves on to position plus the
     * per-unit gap. A failure, an index past the end or a non-ad item ends the chain.
     */
    fun loadBannerAd(position: Int , dataList: MutableList<Any>) {
        if (position >= dataList.size) return
        val item = dataList[position]
        if (item is AdView) {
            val adView = item
            adView.setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Timber.d("Banner add failed to load at index [$position]")
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Timber.d("Ad at index [$position] is loaded successfully")
                    loadBannerAd(
                        position + StaticData.Ads.NEWS_DETAILS_AD_PER_UNIT,
                        dataList
                    )
                }
            })

            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
    }

    /**
     * Stops any pending requests before the Realm instance is released.
     */
    override fun onCleared() {
        super.onCleared()
        mainJob.cancel()
        realm.close()
    }

    fun resizeBodyTextSize() {
        val textSizes = arrayOf(R.dimen.text_size_min, R.dimen.text_size_24,
            R.dimen.text_size_25, R.dimen.text_size_26, R.dimen.text_size_27,
            R.dimen.text_size_28, R.dimen.text_size_max)
            .asList()

        // Step to the next size, wrapping around to the smallest one
        val currentTextSizeIndex = textSizes.indexOf(Prefs.getPreferences()
            .getInt("news_body_text_size_key", R.dimen.text_size_min))
        // indexOf gives -1 for an id not in the list, which also leads to the smallest size.
        // Example: saved text_size_28 (index 5) becomes text_size_max, and text_size_max (index 6)
        // wraps to text_size_min.
        var newTextSize = textSizes[0]
        if (currentTextSizeIndex < textSizes.count() - 1) {
            newTextSize = textSizes[currentTextSizeIndex + 1]
        }

        updateTextSize(newTextSize)
    }

    /**
     * Fire-and-forget. Location falls back to "GLOBAL", a null token is sent as an empty string,
     * and errors are only logged.
     */
    internal fun updateNewsReads(newsId: String) {
        val location = Prefs.getString(
            "geo_location_key", "GLOBAL"
        )
        val key = remoteConfig.getString("update_news_reads")
        val secureToken = SecurityHelpers.generateApiToken() ?: ""
        val deferred = Api.retrofitService.updateNewsReadsAsync(
            RequestBodyUpdateNewsReads(newsId, location),
            secureToken, key
        )
        uiScope.launch {
            try {
                deferred.await()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Both requests run concurrently, and their results can arrive in either order.
     */
    fun loadData(newsId: String) {
        loadNewsDetails(newsId)
        loadNewsUserRelatedInfo(newsId)
    }

    /**
     * Resetting to null keeps a re-attached observer from handling the same error again.
     */
    fun onErrorMessageCompleted() {
        _error.value = null
    }

    fun onNavigateToSourceProfileCompleted() {
        _navigateToSourceProfile.value = null
    }

    /**
     * The screen should call onNavigateToSourceProfileCompleted after navigating, or the id would
     * be delivered again.
     */
    fun setOnNavigateSourceProfileClicked(sourceId: Int) {
        _navigateToSourceProfile.value = sourceId
    }

    /**
     * startTime must be in seconds, because it is subtracted from the current timestamp in
     * seconds. Nothing is tracked if details have not loaded yet.
     */
    fun trackAction(startTime : Long) {
        val deviceId = Utils.getDeviceID(application.contentResolver) ?: ""
        val durationInSeconds = Utils.getCurrentTimestampInSeconds() - startTime
        val actionType = when(navigationType){
            "DL" -> LearnActionTypes.DL_OPENED
            "PN" -> LearnActionTypes.PN_OPENED
            else -> LearnActionTypes.READ
        }
        newsDetails.value?.let {
            LearnActionTracker.trackAction(
                actionType, it.id, it.sourceId, durationInSeconds, deviceId)
        }
    }
}
