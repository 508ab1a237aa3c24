/*
 * Pager adapter for the home screen with three pages, each a HomeFragment for one HomeContentTypes
 * value.
 */
package today.akhbarna.news.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import today.akhbarna.news.common.enums.HomeContentTypes
import today.akhbarna.news.ui.home.HomeFragment

class HomePagerAdapter(private val context: Context, fm: FragmentManager, lifecycle: Lifecycle):
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * Collects every fragment that createFragment returns, in creation order.
     */
    var fragments: MutableList<HomeFragment> = mutableListOf()

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Page positions 0 to 2 map to content type values 1 to 3; the !! throws if getByValue
        // finds no match.
        val fragment = HomeFragment.newInstance(HomeContentTypes.getByValue(position + 1)!!)
        fragments.add(fragment)
        return fragment
    }
}
