/*
 * Lets ViewModelProvider build SetupFinalViewModel, which needs the app instance as a constructor
 * argument; requests for any other class throw IllegalArgumentException.
 */
package today.akhbarna.news.ui.quicksetup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import today.akhbarna.news.AkhbarnaApp

class SetupFinalViewModelFactory(private val application: AkhbarnaApp) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also passes for ViewModel itself or any supertype of SetupFinalViewModel, and each of
        // these receives a SetupFinalViewModel.
        if (modelClass.isAssignableFrom(SetupFinalViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SetupFinalViewModel(application = application) as T

        } else {
            throw IllegalArgumentException("UnKnown ViewType class [NewsDetailsViewModel]")
        }
    }
}
