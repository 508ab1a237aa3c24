/*
 * Lets ViewModelProvider create SectionsViewModel with the app and target that its constructor
 * requires.
 */
package today.akhbarna.news.ui.sections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.ui.home.ModelTarget

class SectionsViewModelFactory(
    private val application: AkhbarnaApp,
    private val target: ModelTarget
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel or any other supertype of SectionsViewModel. Any
        // other class throws.
        if (modelClass.isAssignableFrom(SectionsViewModel::class.java)) {
            return SectionsViewModel(application, target) as T
        }
        throw IllegalArgumentException("UnKnown ViewType class [SectionsViewModel]")
    }
}
