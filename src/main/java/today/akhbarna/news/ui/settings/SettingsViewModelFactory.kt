/*
 * Creates SettingsViewModel instances bound to the app object for ViewModelProvider; any requested
 * class that SettingsViewModel cannot be assigned to is rejected with IllegalArgumentException,
 * whose message names SettingsViewModel rather than the requested class.
 */
package today.akhbarna.news.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import today.akhbarna.news.AkhbarnaApp

class SettingsViewModelFactory(private val application: AkhbarnaApp) :
        ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

            if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SettingsViewModel(application) as T
            }
            throw IllegalArgumentException("UnKnown ViewType class [${SettingsViewModel::class.java.simpleName}]")
        }
}
