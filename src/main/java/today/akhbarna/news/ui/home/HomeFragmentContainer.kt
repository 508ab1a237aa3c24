/*
 * Hosts a three-tab home screen in a pager and routes the rest of the app's navigation out of it.
 * onCreateView wires the pager, its adapter and the tab mediator, and a tab listener logs
 * analytics and sets the activity title by position. Five seconds after the view is created, it
 * checks whether notifications are off and, if a stored next-allowed time has passed, shows a
 * prompt dialog. Either dialog button pushes that time two weeks ahead. The dialog reports back
 * through listener callbacks, and a close that asks for a refresh makes every HomeFragment page
 * reload its news.
 */
package today.akhbarna.news.ui.home

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pixplicity.easyprefs.library.Prefs
import java.util.Calendar
import today.akhbarna.news.MainActivity
import today.akhbarna.news.R
import today.akhbarna.news.adapters.HomePagerAdapter
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.enums.DialogCloseActionType
import today.akhbarna.news.common.enums.NotifyUserMessageType
import today.akhbarna.news.common.extensions.findFragmentAtPosition
import today.akhbarna.news.databinding.FragmentHomeContainerBinding
import today.akhbarna.news.ui.BaseFragment
import today.akhbarna.news.ui.models.SectionModel
import today.akhbarna.news.ui.shared.NotifyUserFragment
import today.akhbarna.news.ui.sources.EditSourcesDialogDelegate

/**
 * Tab titles by pager position. TabLayoutMediator indexes this array directly, so the adapter
 * cannot report more pages than these three entries without going out of bounds.
 */
private val TAB_TITLES = arrayOf(
    R.string.latest_news,
    R.string.breaking_news,
    R.string.latest_videos,
)

class HomeFragmentContainer : BaseFragment(), EditSourcesDialogDelegate,
    NotifyUserFragment.NotifyUserDialogClickListeners {

    private var _binding: FragmentHomeContainerBinding? = null

    // Throws if read while _binding is null, so it must only be read after onCreateView has set
    // _binding.
    private val binding get() = _binding!!

    private lateinit var adapter: HomePagerAdapter

    private lateinit var viewPager: ViewPager2

    // Shows the prompt when nothing is stored (the default is 0) or when the stored time is at or
    // before now. A stored 1,000 with now at 2,000 gives true; a stored 3,000 with now at 2,000
    // gives false.
    private fun isDialogDisplayRequired(): Boolean {
        // The stored value is the earliest time (in seconds) at which the dialog may be shown again
        val lastDisplay = Prefs.getPreferences().getLong("push_notification_dialog_last_display_time", 0)
        val currentTimestampInSeconds = Utils.getCurrentTimestampInSeconds()
        return lastDisplay <= 0L || lastDisplay <= currentTimestampInSeconds
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeContainerBinding.inflate(layoutInflater)
        adapter = HomePagerAdapter(requireActivity(), childFragmentManager, lifecycle)
        viewPager = binding.viewPager
        // With PREVENT_WHEN_EMPTY, saved pager state is restored only once the adapter has items,
        // so a restore is not applied to an empty adapter.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        viewPager.adapter = adapter
        viewPager.isSaveEnabled = true
        // Keeps one neighbouring page on each side alive, so switching to an adjacent tab does not
        // rebuild it.
        viewPager.offscreenPageLimit = 1
        // Swiping is off, so pages change only through tab taps relayed by the mediator.
        viewPager.isUserInputEnabled = false
        val tabLayout = binding.tabLayout
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = resources.getString(TAB_TITLES[position])
        }.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Both maps are keyed by tab position, and a position missing from them logs
                // nothing and leaves the title unchanged. Tab 1 sets breaking_news_title on the
                // activity rather than the breaking_news tab label.
                val analyticsMap = mapOf(
                    0 to "home_screen_navigate_latest",
                    1 to "home_screen_navigate_breaking",
                    2 to "home_screen_navigate_breaking_video"
                )
                val titleMap = mapOf(
                    0 to R.string.latest_news,
                    1 to R.string.breaking_news_title,
                    2 to R.string.latest_videos
                )

                tab?.apply {
                    analyticsMap[position]?.let{ analyticsKey->
                        AnalyticsManager.getInstance(requireContext()).logEvent(analyticsKey)
                    }
                    titleMap[position]?.let{ titleKey->
                        setActivityTitle(resources.getString(titleKey))
                    }
                }

            }
        })

        setHasOptionsMenu(true)
        return binding.root
    }

    private fun checkNotificationStatus() {
        // areNotificationsEnabled needs API 24, so devices below it never see the prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }

        // With no attached context, the check does nothing.
        context?.getSystemService(NotificationManager::class.java)?.let { notificationManager ->
            if (!notificationManager.areNotificationsEnabled()) {
                showNotificationDialog()
            }
        }
    }

    private fun createAndShowDialog() {
        val fragment = NotifyUserFragment.newInstance(
            NotifyUserMessageType.Activate,
            getString(R.string.enableNotificationDialogTitle),
            getString(R.string.enableNotificationDialogBody),
            DialogCloseActionType.DISMISS
        )
        fragment.apply {
            // Routes the dialog's OK, close and close-with-refresh callbacks back to this
            // fragment.
            notifyUserDialogClickListeners = this@HomeFragmentContainer
        }
        fragment.show(parentFragmentManager, "notifyDialog")
    }

    private fun openNotificationSettings() {
        val intent: Intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, "today.akhbarna.news.prod")
        }
        startActivity(intent)
    }

    private fun refreshNews() {
        val itemCount = adapter.itemCount
        // Visits positions 0 to itemCount - 1, so three pages give 0, 1 and 2, and zero pages give
        // no iterations. A position whose lookup returns null or a fragment other than
        // HomeFragment is skipped.
        for (index in 1..itemCount) {
            val position = index - 1
            val fragment: Fragment? = viewPager.findFragmentAtPosition(childFragmentManager, position)
            if (fragment is HomeFragment) {
                fragment.forceRefreshNews()
            }
        }
    }

    private fun showNotificationDialog() {
        if (isDialogDisplayRequired()) {
            createAndShowDialog()
        }
    }

    private fun updateLastDisplayTime() {
        // Postpone the next notification prompt by two weeks
        val calendar = Calendar.getInstance()
        // Calendar handles month and year rollover. Dividing by 1000 truncates to whole seconds,
        // matching the seconds compared in isDialogDisplayRequired. For example, now at
        // 1,700,000,000 s stores about 1,701,209,600.
        calendar.add(Calendar.WEEK_OF_YEAR, 2)
        val futureTimeInMilli = calendar.timeInMillis
        val futureTimeInSeconds = futureTimeInMilli / 1000
        Prefs.putLong("push_notification_dialog_last_display_time", futureTimeInSeconds)
    }

    // The navigate methods build generated directions from this destination and pass them to the
    // nav controller, which rejects an action that does not start from its current destination.
    fun navigateToNewsDetails(newsId: String) {
        val directions = HomeFragmentContainerDirections.actionNavigationHomeToNewsDetailsFragment(newsId)
        findNavController().navigate(directions)
    }

    fun navigateToSection(section: SectionModel) {
        val directions =
            HomeFragmentContainerDirections.actionHomeFragmentContainerToSectionLatestNewsFragment(section.sectionId, section.sectionName)
        findNavController().navigate(directions)
    }

    fun navigateToSourceProfile(sourceId: Int) {
        val directions =
            HomeFragmentContainerDirections.actionNavigationHomeToSourceProfileFragment(sourceId)
        findNavController().navigate(directions)
    }

    fun navigateToUrl(url: String) {
        val directions = HomeFragmentContainerDirections.actionHomeFragmentContainerToWebViewFragment3(url)
        findNavController().navigate(directions)
    }

    override fun onClose(actionType: DialogCloseActionType) {
        // Dismiss action clicked
        AnalyticsManager.getInstance(requireContext()).logEvent("func_notification_dialog_dismiss_notification_settings_clicked")
        // Dismissing still delays the next prompt by two weeks, the same as OK does.
        updateLastDisplayTime()
    }

    // Only a true flag reloads the pages; false leaves their content as it is.
    override fun onCloseNavigateHome(shouldRefreshFeed: Boolean) {
        if (shouldRefreshFeed) {
            refreshNews()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items already in the menu before inflating, so home_menu items are not added
        // twice.
        menu.clear()
        inflater.inflate(R.menu.home_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOkClicked() {
        // OK action clicked
        AnalyticsManager.getInstance(requireContext()).logEvent("func_notification_dialog_open_notification_settings_clicked")
        openNotificationSettings()
        updateLastDisplayTime()
    }

    fun onOpenEditSource() {
        openEditSource(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item other than search, not only an edit-sources item, logs the edit event and opens
        // the source editor.
        if (item.itemId == R.id.action_search_news) {
            AnalyticsManager.getInstance(requireContext())
                .logEvent("func_search_button_clicked")
            findNavController().navigate(
                HomeFragmentContainerDirections.actionHomeFragmentContainerToNavigationNewsSearch()
            )
        } else {
            AnalyticsManager.getInstance(requireContext())
                .logEvent("func_edit_selected_sources_clicked")
            openEditSource(this)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        toggleBottomNavigationViewVisibility(true)
        // The interstitial load runs 10 seconds after each resume, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            loadInterstitialAd()
        }, 10000L)
        (activity as? MainActivity)?.setToolBarLayoutDirection(true)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.getInstance(requireContext()).logEvent("home_screen_landing")
        // The notification check is posted 5 seconds later on the main looper. It runs through
        // checkNotificationStatus and showNotificationDialog, then createAndShowDialog when the
        // prompt is due.
        Handler(Looper.getMainLooper()).postDelayed({ checkNotificationStatus() }, 5000L)
    }
}
