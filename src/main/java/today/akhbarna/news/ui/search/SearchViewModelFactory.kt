/*
 * Lets ViewModelProvider build a SearchViewModel with the app and search type, because the view
 * model needs constructor arguments; a request for a class that SearchViewModel cannot be assigned
 * to throws IllegalArgumentException.
 */
package today.akhbarna.news.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.common.enums.SearchTypes

class SearchViewModelFactory(
    private val application: AkhbarnaApp,
    private val searchType: SearchTypes)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SearchViewModel(application, searchType) as T
        }
        throw IllegalArgumentException("Unkown viewtype class SearchViewModel")
    }
}
