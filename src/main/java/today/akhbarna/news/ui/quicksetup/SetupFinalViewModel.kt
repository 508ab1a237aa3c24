/*
 * Holds the sources chosen during setup and saves them by subscribing through
 * SourcesDataPresenter. The callback's success flag is published as savedSuccessfully for the
 * fragment to observe.
 */
package today.akhbarna.news.ui.quicksetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.common.data.SourcesDataPresenter

class SetupFinalViewModel(val application: AkhbarnaApp) : ViewModel() {
    private val _savedSuccessfully = MutableLiveData<Boolean>()
    var selectedSources: IntArray? = null

    val savedSuccessfully: LiveData<Boolean> get() = _savedSuccessfully

    fun saveSelectedSources() {
        // Does nothing while selectedSources is null, so savedSuccessfully then gets no value.
        selectedSources?.let {
            SourcesDataPresenter.default(application.applicationContext).subscribeSources(it, true) { success ->
                _savedSuccessfully.value = success
            }
        }
    }
}
