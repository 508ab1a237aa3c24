/*
 * Fetches the live channel list from a URL built from two remote config strings. When the response
 * holds any channels, it maps them and adds or updates them in the Realm cache. The request runs
 * in a coroutine on the main dispatcher under a supervisor job. Any exception thrown while
 * awaiting or saving is only logged.
 */
package today.akhbarna.news.common.data

import android.content.Context
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.cache.entities.LiveChannelsDataModel
import today.akhbarna.news.cache.repo.RealmRepository
import today.akhbarna.news.networking.Api

class DataPresenter (val context: Context) {
    companion object Shared {
        /**
         * Builds a new presenter on each call; no instance is kept.
         */
        fun shared(context: Context): DataPresenter = DataPresenter(context);
    }

    val realm by lazy {  Realm.getDefaultInstance() }

    private var mainJob = SupervisorJob()
    private var uiScope = CoroutineScope(Dispatchers.Main + mainJob)


    fun refreshLiveChannels() {
        val cacheRepo = RealmRepository<LiveChannelsDataModel>(realm);
        val baseUrl = remoteConfig.getString("apiBaseUrl");
        val allChannels =  remoteConfig.getString("all_channels_api");
        // refresh data
        uiScope.launch {
            val channelsRequest =
                Api.retrofitService
                    .getLiveChannelsAsync(baseUrl+allChannels)
            try {
                val channels  = channelsRequest.await()
                // An empty list leaves the cached channels untouched.
                if(channels.data.isNotEmpty()) {
                    cacheRepo.addOrUpdate(LiveChannelsDataModel.Mapper.from(channels,allChannels))
                }
            }catch (e: Exception) {
                Timber.tag("@@=> ERROR:").e(e)
            }
        }
    }

}
