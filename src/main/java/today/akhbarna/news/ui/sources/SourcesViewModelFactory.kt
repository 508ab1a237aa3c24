/*
 * Passes the app and the loadSources flag to SourcesViewModel when ViewModelProvider creates it.
 * loadSources defaults to true, so the view model loads on construction unless the caller passes
 * false.
 */
package today.akhbarna.news.ui.sources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import today.akhbarna.news.AkhbarnaApp

class SourcesViewModelFactory(
    private val application: AkhbarnaApp,
    private val loadSources: Boolean = true
) : ViewModelProvider.Factory {

    /**
     * Only SourcesViewModel or a supertype of it is accepted. Any other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(SourcesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            SourcesViewModel(application, loadSources) as T
        } else {
            throw IllegalArgumentException("UnKnown ViewType class [SourcesViewModel]")
        }
}
