/*
 * Lets ViewModelProvider build SourceProfileViewModel, passing the app to its constructor. The
 * provider reuses an existing instance for the same owner, so create runs only when there is none
 * yet.
 */
package today.akhbarna.news.ui.sources.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import today.akhbarna.news.AkhbarnaApp

class SourceProfileViewModelFactory(
    private val application: AkhbarnaApp
) : ViewModelProvider.Factory {

    /**
     * Only SourceProfileViewModel or a supertype of it is accepted. Any other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(SourceProfileViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            SourceProfileViewModel(application) as T
        } else {
            throw IllegalArgumentException("UnKnown ViewType class [SourceProfileViewModel]")
        }
}
