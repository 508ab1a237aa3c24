package today.akhbarna.news.ui.quicksetup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import today.akhbarna.news.AkhbarnaApp

/**
 * Builds SetupSourcesViewModel with the app and the chosen section ids, since it needs constructor
 * arguments. Any other requested class throws IllegalArgumentException.
 */
class SetupSourcesViewModelFactory(
    private val application: AkhbarnaApp,
    private val selectedSections: IntArray?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SetupSourcesViewModel::class.java)) {
            return SetupSourcesViewModel(application, selectedSections) as T
        }
        throw IllegalArgumentException("UnKnown ViewType class [NewsDetailsViewModel]")
    }
}
