package today.akhbarna.news.ui.channels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import today.akhbarna.news.AkhbarnaApp

/**
 * Live channels view model factory to create the view model and pass it the [AkhbarnaApp] application
 * */
class LiveChannelsViewModelFactory(
    private val application: AkhbarnaApp
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when {
            // The unchecked cast holds because the isAssignableFrom check passed. Any other class
            // is rejected with an exception.
            modelClass.isAssignableFrom(LiveChannelsViewModel::class.java) -> return LiveChannelsViewModel(
                application
            ) as T
            else -> throw IllegalArgumentException("UnKnown ViewType class [${LiveChannelsViewModel::class.java.simpleName}]")
        }
    }
}
