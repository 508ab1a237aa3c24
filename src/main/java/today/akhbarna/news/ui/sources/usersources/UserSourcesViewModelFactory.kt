/*
 * Builds UserSourcesViewModel with the app instance for a ViewModelProvider and throws
 * IllegalArgumentException for any other requested class.
 */
package today.akhbarna.news.ui.sources.usersources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import today.akhbarna.news.AkhbarnaApp

class UserSourcesViewModelFactory(
    private val application: AkhbarnaApp
) : ViewModelProvider.Factory {

    /**
     * isAssignableFrom also accepts supertypes, so requesting ViewModel itself yields this view
     * model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(UserSourcesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            UserSourcesViewModel(application) as T
        } else {
            throw IllegalArgumentException("UnKnown ViewType class [HomeViewModel]")
        }
}
