/*
 * Builds the live channels list from a Realm cache and refreshes it from the network when the
 * cached row is missing or expired. A Realm change listener drives the flow. A stale cache starts
 * a network fetch, and the result is written back to Realm. That write fires the listener again,
 * which then maps the stored channels into display models. Banner ad placeholders are inserted
 * into a reused buffer and loaded one after another, and errors, empty responses and channel
 * clicks are exposed as LiveData that the view resets after handling.
 */
package today.akhbarna.news.ui.channels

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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.R
import today.akhbarna.news.cache.entities.LiveChannelsDataModel
import today.akhbarna.news.cache.repo.RealmRepository
import today.akhbarna.news.common.StaticData
import today.akhbarna.news.common.extensions.expired
import today.akhbarna.news.networking.Api
import today.akhbarna.news.networking.models.LiveChannels
import today.akhbarna.news.ui.models.BannerAdDisplayModel
import today.akhbarna.news.ui.models.ChannelDisplayModel
import today.akhbarna.news.ui.models.IDisplayableModel

class LiveChannelsViewModel(val application: AkhbarnaApp): ViewModel() {

    // Lazy load of the Realm instance
    val realm: Realm by lazy { Realm.getDefaultInstance() }

    /**
     * Building the repository reads realm, so the lazy instance is opened while the ViewModel is
     * constructed rather than on first use.
     */
    private var channelsRepo : RealmRepository<LiveChannelsDataModel> = RealmRepository(realm)

    // Held so the change listener stays attached for the life of this ViewModel
    private var liveChannelsResults: RealmResults<LiveChannelsDataModel>? = null

    // internal final mutable LiveData
    private val _presentationList: MutableLiveData<List<IDisplayableModel>> = MutableLiveData()

    // Buffer data List to use when adding more items to original List
    var dataListBuffer: MutableList<IDisplayableModel> = mutableListOf<IDisplayableModel>()

    // LiveData of the channels list with its banner ads
    val presentationList: LiveData<List<IDisplayableModel>>
        get() = _presentationList

    // internal final mutable LiveData
    private val _navigateToSourceProfile: MutableLiveData<Int> = MutableLiveData()

    // LiveData the channel Id Clicked
    val navigateToSourceProfile: LiveData<Int>
        get() = _navigateToSourceProfile

    // internal final mutable LiveData
    private val _error: MutableLiveData<Exception> = MutableLiveData()

    // LiveData of the last error
    val error: LiveData<Exception>
        get() = _error


    // internal final mutable LiveData
    private val _noData: MutableLiveData<Boolean> = MutableLiveData()

    // LiveData telling that no channels were returned
    val noData: LiveData<Boolean>
        get() = _noData

    // Private coroutines scope
    private var mainJob : Job
    /**
     * Both are assigned in init; onCleared cancels mainJob, which cancels any coroutine launched
     * in uiScope that is still awaiting a fetch.
     */
    private var uiScope : CoroutineScope

    init {

        loadLiveChannels()
        // set the job and main scope
        mainJob = Job()
        uiScope = CoroutineScope(Dispatchers.Main + mainJob)
    }

    /**
     * The range end comes from the list size before any insertion, and each insertion shifts later
     * items by one, so consecutive ads have one channel fewer between them than the step. For
     * example, with a start index of 2, a step of 5 and 10 channels, ads go in at 2 and then 7,
     * leaving 4 channels between them. An index equal to the size appends at the end.
     */
    private fun addBannerAds(list: MutableList<IDisplayableModel>) {

        val isTablet =
            application.resources.getBoolean(R.bool.isTablet)

        (StaticData.Ads.CHANNEL_BANNER_START_INDEX..list.size step StaticData.Ads.CHANNEL_BANNER_AD_PER_UNIT).forEach {

            // Each placeholder gets its own AdView; only size and ad unit are set here, loading
            // happens in loadBannerAd.
            val adView = AdView(application.applicationContext)
            when (isTablet) {
                true ->  adView.setAdSize(AdSize.FULL_BANNER)
                else ->  adView.setAdSize(AdSize.BANNER)
            }

            adView.adUnitId = StaticData.Ads.CHANNEL_BANNER_AD_UNIT

            list.add(
                it, BannerAdDisplayModel(
                    adView
                )
            )
        }
    }

    /**
     * The ad at index is requested, and only its onAdLoaded callback moves on to index plus
     * CHANNEL_BANNER_AD_PER_UNIT, the same spacing addBannerAds produces. The chain ends at the
     * first failed load, at an index past the list end, or at an item that is not a
     * BannerAdDisplayModel.
     */
    fun loadBannerAd(index: Int, dataList: MutableList<IDisplayableModel>) {
        if (index >= dataList.size) {
            return
        }
        (dataList[index] as? BannerAdDisplayModel)?.let {
            val adView = it.adView
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Timber.d("Banner add failed to load at index [$index]")
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Timber.d("Ad at index [$index] is loaded successfully")
                    // lets try to load next ad, [CHANNEL_BANNER_AD_PER_UNIT] items after this one
                    val nextIndex = index + StaticData.Ads.CHANNEL_BANNER_AD_PER_UNIT
                    loadBannerAd(nextIndex, dataList)
                }
            }
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
    }

    fun loadLiveChannels() {
        val query = channelsRepo.getDataQuery(LiveChannelsDataModel::class.java)

        // Only the row cached under the all-channels API path is read, the same path storeToRealm
        // writes with.
        query.equalTo("apiUrl", StaticData.APIs.ALL_CHANNELS_API)

        liveChannelsResults = query.findAllAsync()
        // The results are kept in a field so this listener stays registered; it runs when the
        // async query completes and after every change to matching rows.
        liveChannelsResults?.addChangeListener { liveChannelsData, changeSet ->
            val dataModel = liveChannelsData.firstOrNull()

            when {
                // A missing or expired row triggers a refresh instead of showing data; the
                // refreshed write then re-runs this listener.
                dataModel == null || dataModel.dueTo.expired() -> {
                    refreshLiveChannels()
                }
                else -> {
                    val presentationDataList = dataModel.dataList.map {
                        ChannelDisplayModel.Mapper.from(it, application.applicationContext)
                    }
                    bindPresentationDataList(presentationDataList)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        mainJob.cancel()
        realm.close()
    }

    /**
     * The buffer is reused, so presentationList always emits the same list instance with new
     * contents.
     */
    private fun bindPresentationDataList(list: List<ChannelDisplayModel>) {

        dataListBuffer.clear()

        dataListBuffer.addAll(list)

        //add banner ads every n elements
        if (StaticData.Ads.HOME_ENABLE_BANNER_ADS) {
            // fill news feed with banner ads
            this.addBannerAds(dataListBuffer)
            // load the banner ads, starting with the first one
            this.loadBannerAd(StaticData.Ads.CHANNEL_BANNER_START_INDEX, dataListBuffer)
        }

        // Ads are inserted before publishing, so observers receive channels and ad items already
        // interleaved.
        _presentationList.value = dataListBuffer
    }

    /**
     * The request starts as soon as the Deferred is obtained; the coroutine only awaits it on the
     * main dispatcher, so LiveData values can be set directly.
     */
    private fun refreshLiveChannels(){
        val liveChannelsDeferred = Api.retrofitService
            .getLiveChannelsAsync(StaticData.APIs.ALL_CHANNELS_API)
        uiScope.launch{
            try {
                val channels = liveChannelsDeferred.await()
                // An empty response sets noData and writes nothing, so the cache and the listener
                // are left untouched.
                if(channels.data.isEmpty()){
                    _noData.value = true
                }else{
                    storeToRealm(channels, StaticData.APIs.ALL_CHANNELS_API)
                }
            } catch (e: Exception) {
                Timber.tag("@@=> ERROR:").e(e)
                _error.value = e
            }
        }
    }

    private fun storeToRealm(channels: LiveChannels, apiPath: String){
        channelsRepo.addOrUpdate(LiveChannelsDataModel.Mapper.from(channels, apiPath))
    }

    fun setOnNavigateSourceProfileClicked(sourceId: Int) {
        _navigateToSourceProfile.value = sourceId
    }

    /**
     * Resetting to null after navigation keeps the same channel id from being acted on again.
     */
    fun onNavigateToSourceProfileCompleted() {
        _navigateToSourceProfile.value = null
    }

    fun onErrorMessageCompleted() {
        _error.value = null
    }

}
