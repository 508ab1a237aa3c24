/*
 * Fetches sections, source feeds and the device's geolocation over Retrofit, using URLs read from
 * remote config, and caches the results in Realm through RealmRepository. Shared preferences hold
 * the country code, its expiry and a user-device sync marker. Each loader creates its request at
 * once, then awaits it in a Main-dispatcher coroutine and logs any failure without rethrowing it.
 * The country code saved by loadGeoLocation is what the sortByCountry overloads read, so sorting
 * has no effect until a geolocation has been stored. Selection changes go to the server first,
 * then into Realm, and selected sources map to FCM topics named source_<id>.
 */
package today.akhbarna.news.common.data

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.pixplicity.easyprefs.library.Prefs
import timber.log.Timber
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.cache.entities.BasicSectionsDataModel
import today.akhbarna.news.cache.entities.GeoLocationModel
import today.akhbarna.news.cache.entities.SourceDataModel
import today.akhbarna.news.cache.entities.SourcesDataModel
import today.akhbarna.news.cache.repo.RealmRepository
import today.akhbarna.news.common.RequestBodyRegisterDeviceToUser
import today.akhbarna.news.common.SecurityHelpers
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.extensions.expired
import today.akhbarna.news.networking.Api
import today.akhbarna.news.networking.models.GeoLocation
import today.akhbarna.news.networking.models.ListOfSections
import today.akhbarna.news.networking.models.Section
import today.akhbarna.news.networking.models.SourcesFeed
import today.akhbarna.news.networking.models.SubscribeSources
import kotlin.coroutines.CoroutineContext

class SourcesDataPresenter(val context: Context) {

    /**
     * The companion's scope pairs the Main dispatcher with one SupervisorJob, so a failed child
     * does not cancel its siblings; the shown code never cancels this job.
     */
    companion object : CoroutineScope {
        private val job = SupervisorJob()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + job

        fun default(context: Context): SourcesDataPresenter {
            return SourcesDataPresenter(context)
        }

        /**
         * Does nothing when no user is signed in. The marker is "uid-deviceId", so each user and
         * device pair is synced once, and a new user or device triggers a fresh sync. Because the
         * marker is written only on success, a failed attempt is retried on the next call.
         */
        fun syncDeviceToUser(deviceId : String, context: Context){
            val userId = FirebaseAuth.getInstance().currentUser?.uid
            if(userId!= null){
                val userDevice = "${userId}-${deviceId}"
                val userDeviceHasSynced = Prefs.getPreferences().getString("user_account_sync_with_device","")
                if(userDevice != userDeviceHasSynced){
                    val apiRegisterDeviceToUser =  remoteConfig.getString("assignUserToDevice")
                    val syncData = RequestBodyRegisterDeviceToUser(userId,deviceId)
                    // The request is created here, before launch, and a null token becomes an
                    // empty string.
                    val syncForm = Api.retrofitService.registerDeviceDataToUserAsync(syncData,apiRegisterDeviceToUser, SecurityHelpers.generateApiToken()?: "")
                    launch {
                        try {
                            val sync = syncForm.await()
                            if(sync.success){
                                AnalyticsManager.getInstance(context).logEvent("func_sync_user_with_device_success", mapOf(
                                        "_UserId" to userId,
                                        "_DeviceId" to deviceId
                                ))
                                Prefs.putString("user_account_sync_with_device",userDevice)
                            }else{
                                AnalyticsManager.getInstance(context).logEvent("func_sync_user_with_device_failed", mapOf(
                                        "_UserId" to userId,
                                        "_DeviceId" to deviceId
                                ))
                            }
                        } catch (err: Exception){
                            AnalyticsManager.getInstance(context).logEvent("func_sync_user_with_device_failed", mapOf(
                                    "_Error" to err.localizedMessage
                            ))
                            Timber.w(err)
                        }
                    }
                }
            }
        }

        /**
         * partition yields (matching, rest), so index 1 followed by index 0 puts the other
         * countries first and the matching ones last, each group keeping its order. For example,
         * with "EG", [EG1, SA, EG2] becomes [SA, EG1, EG2]. A blank country returns the input
         * unchanged, and otherwise a copied list is returned.
         */
        fun sortByCountry(listOfSections: ListOfSections): ListOfSections {
            val country = Prefs.getString("geo_location_key", "")
            Timber.tag("api1 <--").d("Country is = $country")

            if (country.isNotBlank()) {
                val sections = listOfSections.sections.partition { it.countryCode == country }.toList()
                val sectionsSorted = sections[1] + sections[0]
                return listOfSections.copy(sections = sectionsSorted)
            }
            return listOfSections
        }

        /**
         * Unlike the list overload, this one changes the given feed itself and returns that same
         * object.
         */
        fun sortByCountry(feed: SourcesFeed): SourcesFeed {
            val country = Prefs.getString("geo_location_key", "")

            if (country.isNotBlank()) {
                // Replaces the feed's list (a read-only List in a var) with a reordered copy, and
                // moves only the first matching section to index 0; any later matches stay where
                // they are.
                feed.sections.find { o: Section -> o.countryCode == country }?.let { section ->
                    feed.sections = feed.sections.toMutableList().apply {
                        // indexOf finds the first element equal to the found section, which is the
                        // one find returned.
                        removeAt(indexOf(section))
                        add(0, section)
                    }
                }

                return feed
            }

            return feed
        }
    }

    /**
     * sectionsRepo's initializer reads this, so the instance is opened during construction on that
     * thread. Realm instances are bound to the thread that opened them, and the repositories are
     * used inside Main-dispatcher coroutines.
     */
    private val realm: Realm by lazy { Realm.getDefaultInstance() }
    /**
     * This per-instance scope is separate from the companion's scope, and its SupervisorJob keeps
     * one failed load from cancelling the others.
     */
    private var mainJob = SupervisorJob()
    private var uiScope = CoroutineScope(Dispatchers.Main + mainJob)

    private var sectionsRepo: RealmRepository<BasicSectionsDataModel> = RealmRepository(realm)

    /**
     * Both IDs are captured once, at construction, as empty strings when absent, so a later
     * sign-in is not seen by this instance.
     */
    private val deviceId = Utils.Companion.getDeviceID(context.contentResolver) ?: ""
    private val userId = FirebaseAuth.getInstance().currentUser?.uid ?: ""

    private val sourcesFeedRepo: RealmRepository<SourcesDataModel> = RealmRepository(realm)


    fun loadSections() {
        val sectionsApiUrl = remoteConfig.getString("sections")
        val sections = Api.retrofitService.getSectionsAsync(sectionsApiUrl)

        uiScope.launch {
            try {
                val listOfSections = sections.await()
                val sortedListOfSections = sortByCountry(listOfSections) // TODO do you have to sort here or in UI?
                // The remote-config URL is stored along with the mapped sections.
                storeSectionsToRealm(sortedListOfSections, sectionsApiUrl)
            } catch (e: Exception) {
                Timber.tag("@@=> ERROR:").e(e)
            }
        }

    }

    /**
     * forceRefresh skips the cache. Otherwise only the first stored SourcesDataModel is checked,
     * and a refresh happens when it is missing or its dueTo has expired. A fresh cache still
     * subscribes its own selected sources when asked to.
     */
    fun loadAllSources(forceRefresh: Boolean = false, subscribeToFCM: Boolean =false) {
        Timber.tag("###->").d("fetch all sources -> sources/all/")

        if (forceRefresh) {
            refreshSources(subscribeToFCM)
        } else {
            val cache: SourcesDataModel? = sourcesFeedRepo.getDataQuery(SourcesDataModel::class.java).findFirst()
            if (cache == null || cache.dueTo.expired()) {
                refreshSources(subscribeToFCM)
            } else{
                // you have [cache] that up to date
                // register sources in FCM if you need for first time
                if(subscribeToFCM){
                    subscribeCurrentSourcesToFCM(cache)
                }
            }
        }

    }

    /**
     * The TTL is in epoch seconds and is set 20 seconds past each fetch. A fetch at 1000 stores
     * 1020, so a call at 1010 or at 1020 skips, and a call at 1021 fetches again. A missing key
     * reads as 0 and forces a fetch.
     */
    fun loadGeoLocation() {
        val currentTs = System.currentTimeMillis()/1000
        val ts = Prefs.getPreferences().getLong("geo_location_ttl_key", 0L)
        if (ts == 0L || ts < currentTs) {
            val geoLocationApiUrl = remoteConfig.getString("geoLocateApi")
            val geoLocationDeferred = Api.retrofitService.getGeoLocationAsync(geoLocationApiUrl)
            val geoLocationRepo: RealmRepository<GeoLocationModel> = RealmRepository(realm)

            uiScope.launch {
                try {
                    val geoLocation : GeoLocation = geoLocationDeferred.await()
                    val geoLocationModel: GeoLocationModel = GeoLocationModel.Mapper.from(geoLocation)
                    // The country is saved before the Realm write, and the sortByCountry overloads
                    // read this key.
                    Prefs.putString("geo_location_key", geoLocationModel.country_code2)
                    Prefs.putLong("geo_location_ttl_key", currentTs + 20)

                    // subscribe to Country FCM
                        Timber.tag("#### Notification->").d("subscribe in [country_${geoLocationModel.country_code2}]")
                        // Every successful fetch subscribes to the country topic again.
                        FirebaseMessaging.getInstance().subscribeToTopic("country_${geoLocationModel.country_code2}")

                    geoLocationRepo.addOrUpdate(geoLocationModel)
                } catch (e: Exception) {
                    Timber.tag("@@=> ERROR:").e(e)
                }
            }
        }

        // a . fetch from preferences store to get the current geo (time-to-live)
        // b . check if ttl is expired,

    }

    private fun refreshSources(subscribeToFCM: Boolean) {
        val allSourcesApi = remoteConfig.getString("allSourcesApi")
        // Builds base + deviceId, plus /userId when signed in, as SetupViewModelBase does, so both
        // store the feed under one cache key; base ".../all/", device "abc" and user "u1" give
        // ".../all/abc/u1".
        var apiUrl : String = allSourcesApi.plus(deviceId)

        // userId is a non-null String, so this only checks that it is blank.
        if(!userId.isNullOrBlank()){
            apiUrl = apiUrl.plus("/${userId}")
        }

        val sourcesDeferred = Api.retrofitService.getSourcesAsync(apiUrl)

        uiScope.launch {
            try {
                val sourcesFeed = sourcesDeferred.await()
                // sort by country
                val sortedSourcesFromAPI = sortByCountry(sourcesFeed)
                // Sorting happens before mapping, so the stored feed already has the first section
                // for the user's country at the front.
                val sourceFeedModel = SourcesDataModel.Mapper.from(sortedSourcesFromAPI)
                // The URL is stored on the model, so the cached row records which device and user
                // feed it came from.
                sourceFeedModel.apiUrl = apiUrl
                sourcesFeedRepo.addOrUpdate(sourceFeedModel)

                if(subscribeToFCM){
                    // subscribe each selected source into FCM topics
                    subscribeCurrentSourcesToFCM(sourceFeedModel)
                }


            } catch (e: Exception) {
                Timber.tag("@@=> ERROR:").e(e)
            }
        }
    }

    private fun storeSectionsToRealm(sections: ListOfSections, sectionsFeedApiUrl: String) {
        val mapSectionFromCloudModel = BasicSectionsDataModel.Mapper.from(sections, sectionsFeedApiUrl)
        sectionsRepo.addOrUpdate(mapSectionFromCloudModel)

        Timber.tag("##LOG##==>").d("sections stored to realm")
    }

    fun subscribeSources(sources: IntArray, isSubscribed: Boolean, result: (Boolean) -> Unit) {
        val subscribeSourcesUrl = remoteConfig.getString("subscribeSourcesUrl")
        val apiToken = SecurityHelpers.generateApiToken()
        // IDs are joined as "1,2,3"; an empty array sends an empty string.
        val sourcesString = sources.joinToString(",")
        val formData = SubscribeSources(userId, deviceId, sourcesString, isSubscribed)
        val sub = Api.retrofitService.subscribeInSourcesAsync(formData, apiToken ?: "", subscribeSourcesUrl)

        // on main Thread
        uiScope.launch {
            try {
                val operationResult = sub.await()

                if (operationResult.success) {
                    // The callback runs on the main thread, before the local update, and local
                    // selected flags change only when the server reports success.
                    result(true)
                    updateSources(sources, isSubscribed)
                }else{
                    result(false)
                }
            } catch (e: Exception) {
                Timber.tag("##ERROR:").w(e)
                result(false)
            }

        }
    }

    /**
     * Opens its own Realm instance and closes it through use, independent of the lazy field. Every
     * stored source whose sourceId is in the array gets the flag in one transaction, and IDs with
     * no stored row are ignored.
     */
    internal fun updateSources(sourceIds: IntArray, selected: Boolean) {

        Realm.getDefaultInstance().use { realm ->
            val resultsSource = realm.where<SourceDataModel>()
                    .`in`("sourceId", sourceIds.toTypedArray()).findAll()

            realm.executeTransaction {
                for (source in resultsSource) source.selected = selected
            }

        }

    }

    /**
     * Collects the selected sources across all sections and categories. runBlocking blocks the
     * calling thread until every async finishes. These asyncs share runBlocking's single-thread
     * event loop, so they run one after another. subscribeToTopic returns a Task that is not
     * awaited, so the final log means the requests were issued, not confirmed.
     */
    internal fun subscribeCurrentSourcesToFCM(sourceFeedModel: SourcesDataModel) {

        // get current checked sources by user
        val sources = sourceFeedModel.sections
                .flatMap { section -> section.categories}
                .flatMap { category -> category.sources }
                .filter { source ->
                    source.selected
                }

        // subscribe it to FCM

        runBlocking {
        // parallel job
            sources.map { source ->
                async {
                    FirebaseMessaging.getInstance().subscribeToTopic("source_${source.sourceId}")
                    Timber.tag("==##>").d("Subscribing in topic source_${source.sourceName}")
                }
            }.awaitAll()

        // log success
            Timber.tag("====>").d(" Registering Sources to FCM is done")
        }
    }
}
