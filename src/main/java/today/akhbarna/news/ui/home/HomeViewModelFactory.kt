/*
 * Supplies HomeViewModel instances built from the application, ModelTarget and content type given
 * to this factory.
 */
package today.akhbarna.news.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.common.enums.HomeContentTypes

class HomeViewModelFactory(
    private val application: AkhbarnaApp,
    private val target: ModelTarget,
    private val contentType: HomeContentTypes
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches HomeViewModel or any supertype of it; any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            return HomeViewModel(application, target, contentType) as T
        }
        throw IllegalArgumentException("UnKnown ViewType class [HomeViewModel]")
    }
}
