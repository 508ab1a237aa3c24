/*
 * Loads the quick-setup sections and sources from Realm, downloads them when they are missing, and
 * passes them to subclasses. Construction starts two async Realm queries whose change listeners do
 * the routing. An empty result starts a network fetch on the main-thread coroutine scope, and that
 * fetch writes into Realm. The write fires the same listener again, which now hands a detached
 * copy to handleSections or handleSources. Subclasses override those two hooks, and onCleared ends
 * pending fetches and closes the Realm instance.
 */
package today.akhbarna.news.ui.quicksetup

import androidx.lifecycle.ViewModel

import com.google.firebase.auth.FirebaseAuth

import io.realm.Realm
import io.realm.RealmResults

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.R
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.cache.entities.BasicSectionsDataModel
import today.akhbarna.news.cache.entities.SourcesDataModel
import today.akhbarna.news.cache.repo.RealmRepository
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.data.SourcesDataPresenter
import today.akhbarna.news.common.extensions.expired
import today.akhbarna.news.networking.Api
import today.akhbarna.news.networking.models.ListOfSections
import today.akhbarna.news.networking.models.SourcesFeed

abstract class SetupViewModelBase(open val application: AkhbarnaApp) : ViewModel() {
    /**
     * The Realm instance is lazy but is still opened during construction, because the repository
     * fields below pass it in.
     */
    val realm by lazy { Realm.getDefaultInstance() }
    /**
     * Parent job of uiScope, so cancelling it in onCleared cancels every fetch launched from
     * either refresh method.
     */
    internal var mainJob: Job = Job()
    internal var uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main + mainJob)
    private var sourcesFeedRepo = RealmRepository<SourcesDataModel>(realm)
    private var sectionsFeedRepo = RealmRepository<BasicSectionsDataModel>(realm)
    // Hold the async sections and sources results so their change listeners keep firing
    private var sectionsResults: RealmResults<BasicSectionsDataModel>? = null
    private var sourcesResults: RealmResults<SourcesDataModel>? = null
    /**
     * Falls back to an empty string when no device ID is available, and is appended directly to
     * the sources endpoint.
     */
    internal val deviceId: String by lazy { Utils.getDeviceID(application.contentResolver) ?: "" }
    /**
     * Read once at construction; it is empty when nobody is signed in, and that picks the sources
     * URL without a user segment.
     */
    internal val userId: String = FirebaseAuth.getInstance().currentUser?.uid ?: ""

    init {
        loadSectionsData()
        loadSourcesData()
    }

    private fun loadSectionsData() {
        // Only the first stored row is used. When the table is empty, a fetch is started, and its
        // write re-fires this listener with data.
        sectionsFeedRepo.getDataQuery(BasicSectionsDataModel::class.java).findAllAsync().also { sectionsResults = it }.addChangeListener { sections, _ ->
            when (val sectionsData = sections.firstOrNull()) {
                null -> {
                    Timber.tag("JANE==>").d("sections to be loaded again")
                    refreshSections()
                }
                else -> {
                    Timber.tag("JANE==>").d("sections loaded from store")
                    // copyFromRealm detaches the object, so the handler gets an unmanaged copy
                    // that does not depend on this Realm staying open.
                    handleSections(realm.copyFromRealm(sectionsData))
                }
            }
        }
    }

    private fun loadSourcesData() {
        sourcesFeedRepo.getDataQuery(SourcesDataModel::class.java).findAllAsync().also { sourcesResults = it }.addChangeListener { sources, _ ->
            when (val sourcesData = sources.firstOrNull()) {
                null -> refreshSources()
                else -> {
                    // Stale data is still shown while a refresh is fetched
                    if (sourcesData.dueTo.expired()) refreshSources()
                    handleSources(realm.copyFromRealm(sourcesData))
                }
            }
        }
    }

    private fun refreshSources() {
        val api = remoteConfig.getString("allSourcesApi") + deviceId
        // With a config value A and device ID D, a user U gives "AD/U", while a blank user gives
        // "AD".
        val url = if (userId.isBlank()) api else "$api/$userId"
        // The request starts here, before the coroutine, which only awaits the Deferred result.
        val sourcesDeferred = Api.retrofitService.getSourcesAsync(url)
        uiScope.launch {
            try {
                val result = sourcesDeferred.await()
                // Sources are sorted by country before storing, and the request URL is kept
                // alongside them.
                storeToRealm(SourcesDataPresenter.sortByCountry(result), url)
            } catch (e: Exception) {
                // Failures are only logged, and nothing re-triggers the listener, so there is no
                // automatic retry.
                Timber.tag("@@=> ERROR:").e(e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling first makes a suspended await end in cancellation, which is caught and logged
        // instead of writing to the Realm closed next.
        mainJob.cancel()
        realm.close()
    }

    private fun refreshSections() {
        val sectionsFeedApiUrl = remoteConfig.getString("sections")
        val sectionsDeferred = Api.retrofitService.getSectionsAsync(sectionsFeedApiUrl)
        uiScope.launch {
            try {
                val result = sectionsDeferred.await()
                storeSectionsToRealm(result, sectionsFeedApiUrl)
            } catch (e: Exception) {
                Timber.tag("@@=> ERROR:").e(e)
            }
        }
    }

    private fun storeSectionsToRealm(result: ListOfSections, apiUrl: String) {
        val storedData = BasicSectionsDataModel.Mapper.from(result, apiUrl)
        // This write changes the queried table, which fires the sections listener that delivers
        // the new data.
        sectionsFeedRepo.addOrUpdate(storedData )
    }
    private fun storeToRealm(result: SourcesFeed, apiUrl: String) {
        val storedData = SourcesDataModel.Mapper.from(result)
        storedData.apiUrl = apiUrl
        sourcesFeedRepo.addOrUpdate(storedData)
    }

    /**
     * Called from the change listeners with a detached copy each time the stored data changes; the
     * defaults do nothing.
     */
    open fun handleSources(sourcesData: SourcesDataModel) {}
    open fun handleSections(sourcesData: BasicSectionsDataModel) {}

    /**
     * Unknown IDs fall back to the world drawable, so a new section ID still gets an icon.
     */
    internal fun getSectionDrawableResource(sectionId: Int): Int = when (sectionId) {
        1 ->  R.drawable.world
        41 ->  R.drawable.issues
        27 ->  R.drawable.economy
        19 ->  R.drawable.health
        23 ->  R.drawable.motors
        37 ->  R.drawable.entertainment
        18 ->  R.drawable.sports
        17 ->  R.drawable.tech
        34 ->  R.drawable.women

        else ->  R.drawable.world
    }
    // Start and end colors for a section's drawable
    internal fun getSectionDrawableColors(sectionId: Int): Pair<Int, Int> = when (sectionId) {
        // ID 41 has a drawable but no color pair, so it gets the world colors through the else
        // branch.
        1 ->  Pair(R.color.world_s,  R.color.world_e)
        27 ->  Pair(R.color.economy_s,  R.color.economy_e)
        19 ->  Pair(R.color.health_s,  R.color.health_e)
        23 ->  Pair(R.color.motors_s,  R.color.motors_e)
        37 ->  Pair(R.color.enter_s,  R.color.enter_e)
        18 ->  Pair(R.color.sports_s,  R.color.sports_e)
        17 ->  Pair(R.color.tech_s,  R.color.tech_e)
        34 ->  Pair(R.color.women_s,  R.color.women_e)

        else ->  Pair(R.color.world_s,  R.color.world_e)
    }
}
