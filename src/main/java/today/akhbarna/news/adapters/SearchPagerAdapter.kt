/*
 * Backs a three-page ViewPager2 of search result fragments, one per search type, each given the
 * shared home listeners.
 */
package today.akhbarna.news.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import today.akhbarna.news.common.enums.SearchTypes
import today.akhbarna.news.ui.home.HomeFragmentListeners
import today.akhbarna.news.ui.search.SearchFragmentResult

class SearchPagerAdapter(private val context: Context, fm: FragmentManager, lifecycle: Lifecycle, val listeners :HomeFragmentListeners) :
    FragmentStateAdapter(fm, lifecycle) {

   /**
    * Every fragment this adapter creates is appended here, in creation order.
    */
   val fragments : MutableList<Fragment> = mutableListOf()

    override fun getItemCount(): Int = 3
    override fun createFragment(position: Int): Fragment {
      // Page 0 maps to SearchInUserSources, 1 to SearchAll, and any other position to SearchVideo.
      val type = when (position) {
        0 -> SearchTypes.SearchInUserSources
        1 -> SearchTypes.SearchAll
        else ->  SearchTypes.SearchVideo

      }
      return SearchFragmentResult.newInstance(type).also {
        it.listeners = listeners
        fragments.add(it)
      }

    }
}
