package today.akhbarna.news.ui.sources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.cache.entities.CategoryDataModel
import today.akhbarna.news.cache.entities.SectionDataModel
import today.akhbarna.news.cache.entities.SourceDataModel
import today.akhbarna.news.cache.entities.SourcesDataModel
import today.akhbarna.news.cache.repo.RealmRepository
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.data.SourcesDataPresenter
import today.akhbarna.news.common.extensions.expired
import today.akhbarna.news.networking.Api
import today.akhbarna.news.networking.models.SourcesFeed
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.ui.models.SectionModel

/**
 * Backs the edit-sources dialog: the sections of the sources feed, the categories and sources of
 * the selected section, a text filter over all sources, and follow/unfollow. Screens that only
 * toggle follows pass loadSources = false, so nothing is loaded on construction.
 */
class SourcesViewModel(
    application: AkhbarnaApp,
    loadSources: Boolean = true
) : ViewModel() {

    /**
     * This is lazy, but the repository below reads it during construction, so the instance opens
     * on the creating thread and is used there. It is closed in onCleared.
     */
    val realm by lazy { Realm.getDefaultInstance() }
    /**
     * With a SupervisorJob, one failed refresh does not cancel the others. All of them end in
     * onCleared.
     */
    private var mainJob: Job = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + mainJob)
    private val sourcesFeedRepo = RealmRepository<SourcesDataModel>(realm)
    private val sourcesDataPresenter = SourcesDataPresenter.default(application)
    private val deviceId = Utils.getDeviceID(application.contentResolver) ?: ""
    /**
     * This is read once, so signing in or out later does not change this view model's URL.
     */
    private val userId = FirebaseAuth.getInstance().currentUser?.uid ?: ""

    /**
     * Same form as the setup screens': base + deviceId, plus /userId when signed in. The URL
     * doubles as the cache key.
     */
    private val sourcesUrl by lazy {
        // Example: base B, device D and user U give "BD/U". Signed out, the result is "BD".
        // Nothing separates the base from the device id.
        val api = remoteConfig.getString("allSourcesApi") + deviceId
        if (userId.isBlank()) api else "$api/$userId"
    }

    /**
     * A detached copy of the feed, so follow changes can be written into it directly.
     */
    private var sourcesFeed: SourcesDataModel? = null

    /**
     * Set when a follow or unfollow succeeded; the dialog reports it on close and clears it.
     */
    var sourcesChanged = false

    val selectedSection = MutableLiveData<SectionModel>()

    private val _sectionsList = MutableLiveData<List<SectionDataModel>>()
    private val _sourcesList = MutableLiveData<List<Any>>()
    private val _filteredSourcesList = MutableLiveData<List<Any>?>()
    private val _error = MutableLiveData<Exception?>()
    private val _navigateToSourceProfile = MutableLiveData<SourceDataModel?>()

    val sectionsList: LiveData<List<SectionDataModel>> get() = _sectionsList
    val sourcesList: LiveData<List<Any>> get() = _sourcesList
    val filteredSourcesList: LiveData<List<Any>?> get() = _filteredSourcesList
    val error: LiveData<Exception?> get() = _error
    val navigateToSourceProfile: LiveData<SourceDataModel?> get() = _navigateToSourceProfile

    init {
        if (loadSources) loadSourcesData()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling first stops a refresh still awaiting its response from writing to the realm
        // after it closes.
        mainJob.cancel()
        realm.close()
    }

    fun loadSourcesData() {
        // The lookup is by URL, so another device or user id finds its own cache entry.
        val dataQuery = sourcesFeedRepo.getDataQuery(SourcesDataModel::class.java)
        dataQuery.equalTo("apiUrl", sourcesUrl)
        dataQuery.findFirst()?.let {
            // An expired cache is still shown at once while the refresh runs, and the refresh
            // rebinds the lists when it finishes.
            if (it.dueTo.expired()) refreshSources()
            // copyFromRealm detaches the feed, so selected flags set later need no write
            // transaction and are not saved.
            bindSources(realm.copyFromRealm(it))
        } ?: refreshSources()
    }

    private fun refreshSources() {
        // The request starts before the coroutine. Its result is saved under the same URL it was
        // fetched from.
        val sourcesDeferred = Api.retrofitService.getSourcesAsync(sourcesUrl)
        uiScope.launch {
            try {
                val result = sourcesDeferred.await()
                storeToRealm(SourcesDataPresenter.sortByCountry(result), sourcesUrl)
            } catch (e: Exception) {
                Timber.tag("@@=> ERROR:").e(e)
                // The lists keep what they held, which may be an expired cache.
                _error.value = e
            }
        }
    }

    private fun storeToRealm(result: SourcesFeed, url: String) {
        // The lists are bound from the unmanaged model before it is saved.
        SourcesDataModel.Mapper.from(result).apply {
            apiUrl = url
            bindSources(this)
            sourcesFeedRepo.addOrUpdate(this)
        }
    }

    private fun bindSources(sourcesData: SourcesDataModel) {
        sourcesFeed = sourcesData
        // The first section is selected until the user picks another one.
        val sectionId = selectedSection.value?.sectionId
            ?: sourcesData.sections.firstOrNull()?.sectionId ?: return
        onSectionClicked(sectionId)
    }

    /**
     * Marks the section selected and lists its categories, each followed by its sources.
     */
    fun onSectionClicked(sectionId: Int) {
        val sections = sourcesFeed?.sections ?: return
        // At most one section ends up selected. If the id is not in the feed, every flag is
        // cleared and the method returns without publishing.
        sections.forEach { it.selected = it.sectionId == sectionId }
        val section = sections.firstOrNull { it.selected } ?: return
        // This is set only on a change, so a rebind of the same section does not notify
        // selectedSection observers again.
        if (selectedSection.value?.sectionId != sectionId) {
            selectedSection.value = SectionModel(section.sectionId, section.sectionName, section.sectionDesc, true, section.isMainSection)
        }
        // toList publishes a new list instance even though the section items are mutated in place.
        _sectionsList.value = sections.toList()
        val data = mutableListOf<Any>()
        section.categories.forEach { category: CategoryDataModel ->
            data.add(category)
            data.addAll(category.sources)
        }
        _sourcesList.value = data
    }

    /**
     * Filters the sources of every section by name, keeping the first copy of each source.
     */
    fun searchOnSources(query: String) {
        // An empty query matches every source. With no feed bound the result is null, which means
        // no filter.
        _filteredSourcesList.value = allSources()
            ?.filter { it.sourceName.lowercase().contains(query) }
            ?.distinctBy { it.sourceId }
    }

    fun cancelFilterSources() {
        _filteredSourcesList.value = null
        // Reassigning the same value makes observers emit the full list again.
        _sourcesList.value = _sourcesList.value
    }

    /**
     * Follows an unfollowed source or unfollows a followed one on the server. On success the
     * source and every other copy of it in the loaded feed are flipped before the callback runs.
     */
    fun toggleFollowSource(sourceItem: SourceDataModel, callback: (Boolean) -> Unit) {
        val follow = !sourceItem.selected
        sourcesDataPresenter.subscribeSources(intArrayOf(sourceItem.sourceId), follow) { isSuccess ->
            if (isSuccess) {
                sourceItem.selected = follow
                // A source can sit under several categories or sections, so every copy is flipped
                // to keep all lists in step.
                allSources()?.forEach { if (it.sourceId == sourceItem.sourceId) it.selected = follow }
                sourcesChanged = true
            }
            // The callback also runs on failure, with false, and then nothing is changed.
            callback(isSuccess)
        }
    }

    /**
     * This is null until a feed is bound, and a source listed twice appears twice.
     */
    private fun allSources(): List<SourceDataModel>? =
        sourcesFeed?.sections?.flatMap { it.categories }?.flatMap { it.sources }

    fun onErrorMessageCompleted() {
        // The error is cleared once shown, so an observer attaching later does not show it again.
        _error.value = null
    }

    fun setOnSourceItemClicked(source: SourceDataModel) {
        _navigateToSourceProfile.value = source
    }

    fun onNavigateToSourceCompleted() {
        // This is cleared after navigating, so a returning observer does not open the profile
        // again.
        _navigateToSourceProfile.value = null
    }
}
