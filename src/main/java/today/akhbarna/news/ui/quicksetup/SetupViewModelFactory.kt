/*
 * Builds SetupSectionsViewModel with the app instance for ViewModelProvider; any other requested
 * class throws IllegalArgumentException.
 */
package today.akhbarna.news.ui.quicksetup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import today.akhbarna.news.AkhbarnaApp

class SetupViewModelFactory(private val application: AkhbarnaApp) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when {
            // isAssignableFrom also matches requests for a supertype, such as SetupViewModelBase.
            modelClass.isAssignableFrom(SetupSectionsViewModel::class.java) -> return SetupSectionsViewModel(application) as T
            else -> throw IllegalArgumentException("UnKnown ViewType class [NewsDetailsViewModel]")
        }
    }
}
