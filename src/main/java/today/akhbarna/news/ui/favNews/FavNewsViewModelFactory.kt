/*
 * Creates FavNewsViewModel with the given application for a ViewModelProvider. Any other requested
 * class is rejected.
 */
package today.akhbarna.news.ui.favNews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import today.akhbarna.news.AkhbarnaApp

class FavNewsViewModelFactory(
  private val application: AkhbarnaApp
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(
    modelClass: Class<T>
  ): T {
    // isAssignableFrom also accepts supertypes such as ViewModel itself.
    if (modelClass.isAssignableFrom(FavNewsViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return FavNewsViewModel(application) as T
    }
    throw IllegalArgumentException("Unknown view type class [FavNewsViewModel]")
  }
}
