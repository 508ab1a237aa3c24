/*
 * Builds SetupIntroViewModel with the app instance for ViewModelProvider. Because isAssignableFrom
 * also accepts its supertypes, a request for one of them gets this model, and any other class
 * throws IllegalArgumentException.
 */
package today.akhbarna.news.ui.quicksetup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import today.akhbarna.news.AkhbarnaApp

class SetupIntroViewModelFactory(private val application: AkhbarnaApp): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SetupIntroViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SetupIntroViewModel(application) as T
        }
        throw IllegalArgumentException("UnKnown ViewType class [NewsDetailsViewModel]")
    }
}
