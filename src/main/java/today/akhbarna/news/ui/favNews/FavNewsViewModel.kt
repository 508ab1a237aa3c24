/*
 * Supplies the favourite-news list for display, showing cached Realm data first and fetching from
 * the server when the cache is missing or expired. Construction reads the URL template from remote
 * config, then loadFavNews builds the request URL and either refreshes at once or runs an async
 * Realm query. That query's change listener maps cached items into display models for newsList. A
 * refresh saves the response tagged with the same URL, so the listener can pick it up. Click
 * handlers set the navigation LiveData, and the completion methods clear it again.
 */
package today.akhbarna.news.ui.favNews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.cache.entities.FavNewsDataModel
import today.akhbarna.news.cache.repo.RealmRepository
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.extensions.expired
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.networking.Api
import today.akhbarna.news.networking.models.LatestNews
import today.akhbarna.news.ui.models.NewsItemDisplayModel

class FavNewsViewModel(
  val application: AkhbarnaApp
) : ViewModel() {

  private var apiUrl: String? = null

  // Realm
  private val realm: Realm by lazy { Realm.getDefaultInstance() }

  // Job
  private var mainJob = Job()

  // Scope
  private var uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main + mainJob)

  /**
   * Building the repository here reads the lazy realm, so the Realm instance is opened during
   * construction.
   */
  private var favNewsRepo = RealmRepository<FavNewsDataModel>(realm)

  // Held so the async results and their change listener stay alive
  private var favNewsResults: RealmResults<FavNewsDataModel>? = null

  private val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }

  init {
    // formatApiUrl must run first, because loadFavNews does nothing while apiUrl is null.
    formatApiUrl()
    loadFavNews()
  }

  private val _newsList = MutableLiveData<List<NewsItemDisplayModel>>()
  val newsList: LiveData<List<NewsItemDisplayModel>>
    get() = _newsList

  private val _navigateToNewsDetails = MutableLiveData<NewsItemDisplayModel>()
  val navigateToNewsDetails: MutableLiveData<NewsItemDisplayModel>
    get() = _navigateToNewsDetails

  private val _navigateToSourceProfile = MutableLiveData<NewsItemDisplayModel>()
  val navigateToSourceProfile: MutableLiveData<NewsItemDisplayModel>
    get() = _navigateToSourceProfile

  private val _error = MutableLiveData<Exception>()
  val error: LiveData<Exception>
    get() = _error

  fun loadFavNews(refresh: Boolean = false) {
    apiUrl?.let {
      val deviceID = Utils.getDeviceID(application.contentResolver)
      // The template's format specifier takes the device id. For example, template "base/%s" with
      // device "abc" gives "base/abc/u1/0" for signed-in uid "u1", or "base/abc/0" when signed
      // out.
      var favNewsUrl = it.format(deviceID)
      auth.currentUser?.let { user ->
        favNewsUrl += "/${user.uid}"
      }
      favNewsUrl += "/0"
      if (refresh) {
        refreshFavNews(favNewsUrl)
      } else {
        // Query the cached news for this url from local storage
        val newsResponse: RealmQuery<FavNewsDataModel> = favNewsRepo
            .getDataQuery(FavNewsDataModel::class.java)
        with(newsResponse) {
          // RealmQuery.equalTo changes the query it is called on, so the filter holds even though
          // the returned value is not used.
          equalTo("apiUrl", favNewsUrl)
        }

        // The listener runs once the async query completes and again whenever matching cached data
        // changes.
        newsResponse.findAllAsync().also { favNewsResults = it }
            .addChangeListener { data, changeSet ->

              if (data.size > 0) {
                val model = data.firstOrNull() ?: return@addChangeListener

                val dataList = model.dataList
                // copyFromRealm detaches the items, so the display models do not hold live Realm
                // objects.
                val dataModelList = realm
                    .copyFromRealm(dataList)
                    .map {
                      NewsItemDisplayModel.Mapper.from(it)
                    }
                _newsList.value = dataModelList
                // Cache that has not expired ends here with no network call. Expired cache is
                // shown first and then refreshed.
                if (!model.dueTo.expired()) return@addChangeListener
              }

              // No cached data or cached data expired, fetch them from server
              refreshFavNews(favNewsUrl)
            }
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    // The job is cancelled and the listeners are removed before the Realm is closed, so no pending
    // callback touches the closed instance.
    mainJob.cancel()
    favNewsResults?.removeAllChangeListeners()
    favNewsResults = null
    realm.close()
  }

  private fun formatApiUrl() {
    apiUrl = remoteConfig.getString(
        "fav_news_url"
    )
  }

  private fun refreshFavNews(url: String) {
    uiScope.launch {
      val newsDeferred = Api.retrofitService
          .getFavNewsAsync(url)
      // Any exception while awaiting the response is logged and posted to error, and nothing is
      // stored.
      try {
        // Await deferred object
        val newsCallback = newsDeferred.await()
        storeToRealm(newsCallback, url)
      } catch (ex: Exception) {
        Timber
            .tag("@@=> ERROR:")
            .e(ex)
        _error.value = ex
      }
    }
  }

  private fun storeToRealm(newsCallback: LatestNews, url: String) {
    val formattedModel = FavNewsDataModel.Mapper.from(newsCallback).apply {
      // This tag is what the equalTo("apiUrl", ...) query in loadFavNews matches on.
      apiUrl = url
    }
    favNewsRepo.addOrUpdate(formattedModel)
  }

  fun onNavigateToNewsDetailsCompleted() {
    // Clearing the value to null stops the same navigation from firing again when the observer
    // re-subscribes.
    _navigateToNewsDetails.value = null
  }

  fun onNavigateToSourceCompleted() {
    _navigateToSourceProfile.value = null
  }

  fun setOnNewsItemClicked(newsItem: NewsItemDisplayModel) {
    _navigateToNewsDetails.value = newsItem
  }

  fun setOnSourceItemClicked(newsItem: NewsItemDisplayModel) {
    _navigateToSourceProfile.value = newsItem
  }


}
