/*
 * Lets ViewModelProvider build a SectionLatestNewsViewModel with the app and a section id, which a
 * no-argument construction cannot supply. Any unrelated class is rejected with
 * IllegalArgumentException.
 */
package today.akhbarna.news.ui.sections.latestNews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import today.akhbarna.news.AkhbarnaApp

class SectionLatestNewsViewModelFactory(private val application: AkhbarnaApp, private val sectionId: Int) :
        ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(SectionLatestNewsViewModel::class.java)) {
            return SectionLatestNewsViewModel(application, sectionId) as T
        }
        throw IllegalArgumentException("UnKnown ViewType class [HomeViewModel]")
    }
}
