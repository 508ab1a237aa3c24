/*
 * Hands ViewModelProvider a NewsDetailsViewModel built with the app instance it needs. Any
 * requested class it cannot satisfy raises IllegalArgumentException.
 */
package today.akhbarna.news.ui.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import today.akhbarna.news.AkhbarnaApp

class NewsDetailsViewModelFactory(private val application: AkhbarnaApp) : ViewModelProvider.Factory {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsDetailsViewModel::class.java)) {
            // The cast is unchecked but holds, because the class check above passed.
            return NewsDetailsViewModel(application) as T
        }
        throw IllegalArgumentException("UnKnown ViewType class [${NewsDetailsViewModel::class.java.simpleName}]")
    }
}
