/*
 * Shows the news sources a user has selected, using a sources feed cached in Realm under a URL
 * built from remote config, the device id and the user id, and fetching it from the network when
 * it is missing or expired. Fetched feeds are sorted by country, mapped to SourcesDataModel,
 * flattened into display rows by bindLiveObjects and saved back under that URL. Search filters
 * those rows into a separate LiveData, and load failures go into error until
 * onErrorMessageCompleted clears them. Coroutines run on the main dispatcher under a job that
 * onCleared cancels before closing the Realm.
 */
package today.akhbarna.news.ui.sources.usersources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.cache.entities.SourceDataModel
import today.akhbarna.news.cache.entities.SourcesDataModel
import today.akhbarna.news.cache.repo.RealmRepository
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.data.SourcesDataPresenter
import today.akhbarna.news.common.extensions.expired
import today.akhbarna.news.networking.Api
import today.akhbarna.news.networking.models.SourcesFeed
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.ui.models.MySource
import today.akhbarna.news.ui.models.MySourceTypes
import java.io.IOException

class UserSourcesViewModel(
    application: AkhbarnaApp,
) : ViewModel() {

    /**
     * Created on first use, which is the repository construction below; it is closed in onCleared,
     * so no Realm access may follow clearing.
     */
    val realm by lazy { Realm.getDefaultInstance() }
    private var mainJob: Job = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + mainJob)
    private val sourcesFeedRepo = RealmRepository<SourcesDataModel>(realm)
    private val deviceId = Utils.getDeviceID(application.contentResolver) ?: ""
    private val userId = Firebase.auth.currentUser?.uid?.takeIf { it.isNotBlank() } ?: ""

    /**
     * This URL is both the request address and the cache key stored in apiUrl, so a different
     * device or user id reads and writes a separate cache entry.
     */
    private val sourcesUrl by lazy {
        remoteConfig.getString("allSourcesApi") + deviceId + "/" + userId
    }

    override fun onCleared() {
        super.onCleared()
        mainJob.cancel()
        realm.close()
    }

    fun searchOnSources(keyword: String) {
        // Matching is a case-sensitive substring test over every row, header and section rows
        // included; the result is null while no list has been bound yet.
        _filteredSourcesList.value = sourcesList.value?.filter {
            it.name.contains(keyword)
        }?.distinct()
    }

    private var _sourcesList = MutableLiveData<List<MySource>>()
    private var _filteredSourcesList = MutableLiveData<List<MySource>?>()
    private var _error = MutableLiveData<Exception?>()




    private fun bindLiveObjects(sourcesFeed: SourcesDataModel) {
        val finalList = arrayListOf<MySource>()
        val selectedSections = sourcesFeed.sections
            .filter { it.categories.any { it.sources.any { it.selected } } }
        // Returns without touching _sourcesList, so observers keep whatever list they had before.
        if (selectedSections.isEmpty()) return
        val sectionsType = MySourceTypes.Header
        val sourceType = MySourceTypes.Source
        val sectionType = MySourceTypes.Section
        finalList += MySource(0, "أقسامي", null, sectionsType, "")

        val assetsBaseUrl = remoteConfig.getString("assetsBaseUrl")
        val sectionLogoDir = remoteConfig.getString("sectionLogoDir")
        val finalSectionsList = selectedSections.map {
            MySource(
                it.sectionId,
                it.sectionName,
                assetsBaseUrl + sectionLogoDir.replace("{x}", it.sectionId.toString()),
                sectionType,
                "",
            )
        }
        finalList.addAll(finalSectionsList)
        // The remote value is truncated to Int and falls back to 12 when zero or negative; 5
        // followers with factor 12 yields the text "60" plus the suffix.
        val factor = remoteConfig.getDouble("countFactorMultiplier").toInt()
            .takeIf { it > 0 } ?: 12
        for (section in selectedSections) {
            val uniqueSourcesList = mutableListOf<MySource>()
            finalList += MySource(section.sectionId, section.sectionName, null, sectionsType, "")
            val sections = section.categories
            val sourcesList = mutableListOf<SourceDataModel>()
            sections.forEach {
                sourcesList += it.sources.filter { source -> source.selected }
            }
            uniqueSourcesList += sourcesList.map {
                MySource(
                    it.sourceId,
                    it.sourceName,
                    it.logoImageUrl,
                    sourceType,
                    "${it.followers * factor} متابع",
                )
            }
            // Keeps the first row per source id, so a source selected under several categories of
            // one section appears once; repeats across sections remain.
            finalList += uniqueSourcesList.distinctBy(MySource::id)
        }
        _sourcesList.value = finalList
    }

    fun loadSourcesData() {
        uiScope.launch {
            val dataQuery = sourcesFeedRepo.getDataQuery(SourcesDataModel::class.java)
            dataQuery.equalTo("apiUrl", sourcesUrl)
            dataQuery.findFirst()?.let {
                // An expired entry starts a refresh but is still bound at once; the refresh
                // rebinds when it stores the new feed.
                if (it.dueTo.expired()) {refreshSources()}
                // Binds a detached copy, so building rows does not read the live Realm object.
                bindLiveObjects(realm.copyFromRealm(it))
            }
                ?: kotlin.run { refreshSources() }
        }
    }

    private fun storeToRealm(feed: SourcesFeed, url: String) {
        SourcesDataModel.Mapper.from(feed).apply {
            bindLiveObjects(this)
            apiUrl = url
            sourcesFeedRepo.addOrUpdate(this)
        }
    }

    fun cancelFilterSources() {
        _filteredSourcesList.value = null
        // Reassigning the current value makes observers of sourcesList receive it again.
        _sourcesList.value = _sourcesList.value
    }

    fun refreshSources() {
        uiScope.launch {
            try {
                val result = Api.retrofitService.getSourcesAsync(sourcesUrl).await()
                val sources = SourcesDataPresenter.sortByCountry(result)
                storeToRealm(sources, sourcesUrl)
            } catch (networkError: IOException) {
                Timber.e(networkError, "Network error")
                _error.value = networkError
            } catch (httpException: HttpException) {
                Timber.e(httpException, "HTTP error")
                _error.value = httpException
            } catch (throwable: Exception) {
                Timber.e(throwable, "Unknown error")
                _error.value = throwable
            }
        }
    }

    val error: LiveData<Exception?>
        get() = _error

    /**
     * Called after the UI has shown the error, so it is not delivered again to a new observer.
     */
    fun onErrorMessageCompleted() {
        _error.value = null
    }

    val filteredSourcesList: LiveData<List<MySource>?> get() = _filteredSourcesList
    val sourcesList: LiveData<List<MySource>> get() = _sourcesList

    /**
     * Placed after all property declarations, so every backing LiveData exists before loading
     * starts.
     */
    init {
        loadSourcesData()
    }
}
