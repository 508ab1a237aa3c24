package today.akhbarna.news.common

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import today.akhbarna.news.cache.entities.FavNewsStoredId
import today.akhbarna.news.networking.Api
import today.akhbarna.news.remoteConfig

/**
 * Sends favourite toggles of news items to the server and checks the favourite status
 * against the ids stored in the local realm db.
 */
class FavClient(val context: Context) {

    // realm and auth are initialized when they are first accessed
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    private val auth by lazy { FirebaseAuth.getInstance() }

    /**
     * All toggle requests run on the main dispatcher under this one job.
     */
    private var mainJob: Job = Job()
    private var uiScope = CoroutineScope(Dispatchers.Main + mainJob)

    companion object {
        fun newInstance(context: Context): FavClient {
            return FavClient(context)
        }
    }

    /**
     * Missing user or device id is sent as an empty string rather than skipping the request.
     */
    private fun syncOne(type:SyncType, newsId:String) {
        //get user id
        val userId = auth.currentUser?.uid ?: ""
        //get device id
        val deviceId = Utils.getDeviceID( context.getContentResolver()) ?: ""
        //get action
        val action = if (type == SyncType.ADD) 1 else 0
        //get api token
        val apiToken =  SecurityHelpers.generateApiToken()
        //get api key
        val apiKey = remoteConfig.getString("toggleFavourite")
        //create body
        val body = RequestBodyFavToggle(userId, deviceId, newsId, action)
        // create api call
        val toggleResult =  Api.retrofitService.toggleFavouriteNewsAsync(body, apiToken ?: "", apiKey)

        uiScope.launch{
            try {
                // Failures are logged and dropped: the local favourite state is not changed or
                // retried here.
                toggleResult.await()
            } catch (e: Exception) {
                Timber.e(e)
            }

        }
    }

    fun isFavorite(newsId:String):Boolean{
        // Opens a new default Realm on every call and reads only the first stored FavNewsStoredId.
        val myRealm = Realm.getDefaultInstance()
        val favNewsStoredId = myRealm.where(FavNewsStoredId::class.java).findFirst()
        if (favNewsStoredId != null && favNewsStoredId.favNewsList.contains(newsId))
            // True only when a stored record exists and its list holds this id; no record means
            // false.
            return true
        else
            return false
    }

    fun add(newsId: String){
        syncOne(SyncType.ADD, newsId)
    }

    fun remove(newsId: String){
        syncOne(SyncType.DELETE, newsId)
    }

}
