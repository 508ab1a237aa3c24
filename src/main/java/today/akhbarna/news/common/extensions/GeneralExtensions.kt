/*
 * Looks up ViewPager2 page fragments by the tag "f" plus the item id, which equals the position
 * unless the adapter overrides item ids.
 */
package today.akhbarna.news.common.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

// G E N E R A L

fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    return fragmentManager.findFragmentByTag("f${this.currentItem}")
}

fun ViewPager2.findFragmentAtPosition(fragmentManager: FragmentManager, position: Int): Fragment? {
    return fragmentManager.findFragmentByTag("f${position}")
}
