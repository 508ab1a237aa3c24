/*
 * Lets ViewModelProvider build a UserViewModel bound to the app object; any other requested class
 * is rejected.
 */
package today.akhbarna.news.ui.shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import today.akhbarna.news.AkhbarnaApp

class UserViewModelFactory(private val application: AkhbarnaApp) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(UserViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return UserViewModel(application) as T
        }

        // Reached for any requested class that UserViewModel cannot be assigned to.
        throw IllegalArgumentException("Unknown UserViewModel class")
    }
}
