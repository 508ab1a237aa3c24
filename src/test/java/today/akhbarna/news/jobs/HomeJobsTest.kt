/*
 * These Robolectric tests drive MainActivity's bottom navigation and its home tabs end to end
 * against the local NewsApiServer, checking destinations, feed contents, refresh, ads and prompts.
 * Each test opens the activity through TestEnv.openMain, or through openMainWith, which signs a
 * user in and runs a setup block before the activity is built. The helpers then find the
 * HomeFragmentContainer through the nav host and each tab's HomeFragment by its "f<index>" tag.
 * Feeds and navigation settle asynchronously, so every UI read waits in TestEnv.idleUntil, whose
 * Boolean result is asserted wherever the wait must succeed.
 */
package today.akhbarna.news.jobs

import android.app.NotificationManager
import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.himangi.imagepreview.ImagePreviewActivity
import com.himangi.imagepreview.PreviewFile
import com.pixplicity.easyprefs.library.Prefs
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import newsapi.NewsApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import today.akhbarna.news.MainActivity
import today.akhbarna.news.R
import today.akhbarna.news.TestEnv
import today.akhbarna.news.adapters.DataItem
import today.akhbarna.news.adapters.HomeNewsAdapter
import today.akhbarna.news.cache.entities.SourcesDataModel
import today.akhbarna.news.networking.models.SubscribeSource
import today.akhbarna.news.common.data.SourcesDataPresenter
import today.akhbarna.news.networking.Api
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.ui.home.HomeFragment
import today.akhbarna.news.ui.home.HomeFragmentContainer
import today.akhbarna.news.ui.models.NewsItemDisplayModel

/** Main screen and the Home tab (issue 7). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeJobsTest {

    @Test
    fun bottomNavigationOpensEachTabAndDisablesTheSelectedOne() {
        val main = TestEnv.openMain()
        val menu = main.findViewById<BottomNavigationView>(R.id.nav_view).menu
        // After openMain the home item is the selected tab, so it starts out disabled.
        assertFalse(menu.findItem(R.id.navigation_home).isEnabled)
        // Home comes last, so the loop ends back on home, where the up-button check below needs a
        // feed card; each destination id is expected to equal its menu item id.
        for (tab in listOf(R.id.navigation_sections, R.id.navigation_settings, R.id.navigation_user_sources,
            R.id.navigation_live_channels, R.id.navigation_home)) {
            main.findViewById<View>(tab).performClick()
            assertTrue(TestEnv.idleUntil(2_000) { destination(main) == tab })
            // For each menu item, the item is enabled exactly when its id differs from the tab
            // just opened.
            for (i in 0 until menu.size()) assertEquals(menu.getItem(i).itemId != tab, menu.getItem(i).isEnabled)
        }
        // up: from a screen under home, the toolbar's up button goes back to home
        card(main) { true }.itemView.performClick()
        assertTrue(TestEnv.idleUntil(2_000) { destination(main) == R.id.newsDetailsFragment })
        val toolbar = main.findViewById<MaterialToolbar>(R.id.mainTopBar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(TestEnv.idleUntil(2_000) { destination(main) == R.id.navigation_home })
    }

    @Test
    fun threeFeedsLoadWithSectionsStripAndTrendingBlocks() {
        val main = TestEnv.openMain()
        val latest = items(main, 0)
        // The sections strip sits at the feed index read from the remote config key
        // home_top_sections_index.
        assertTrue(latest[remoteConfig.getLong("home_top_sections_index").toInt()] is DataItem.SectionList)
        // Only the trending blocks are checked here, by their exact titles and in their feed
        // order.
        assertEquals(listOf("الأكثر قراءة", "رياضة"),
            latest.filterIsInstance<DataItem.TopTrendingList>().map { it.topTrending.title })
        assertTrue(news(latest).size >= 5)
        val tabs = home(main).requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Tab 1 is the breaking feed; selecting it also sets the toolbar title and logs an
        // analytics event under tag "FA", matched with a trailing comma so that a longer event
        // name with the same prefix does not count.
        tabs.getTabAt(1)!!.select()
        val breaking = news(items(main, 1))
        assertTrue(breaking.isNotEmpty() && breaking.all { it.isBreakingNews })
        assertEquals(main.getString(R.string.breaking_news_title), main.findViewById<TextView>(R.id.toolbar_title).text)
        assertTrue(ShadowLog.getLogsForTag("FA").any { it.msg.contains("name=home_screen_navigate_breaking,") })
        tabs.getTabAt(2)!!.select()
        val videos = news(items(main, 2))
        assertTrue(videos.isNotEmpty() && videos.all { it.hasVideo == 1 })
    }

    @Test
    fun aFreshFeedIsReadFromRealmWithoutTheServer() {
        val first = TestEnv.openMain()
        val shown = news(items(first, 0)).map { it.id }
        // With the server stopped, the second activity can show the same ids only from the Realm
        // cache; the finally block restarts the server even when the assertion fails.
        NewsApiServer.stop()
        try {
            // The activity is built directly rather than through openMain, so the app state and
            // cached feed from the first launch are kept.
            val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertEquals(shown, news(items(again, 0)).map { it.id })
        } finally {
            NewsApiServer.start()
        }
    }

    @Test
    fun followingSourcesBringsSuggestionsFromTheirSections() {
        val main = openMainWith { follow(103, 203, 502) }
        val sources = items(main, 0).filterIsInstance<DataItem.SuggestedSources>().single().sources.sourcesList
        // The single suggestions block must offer at least five sources, none of them marked
        // selected yet.
        assertTrue(sources.size >= 5 && sources.none { it.selected })
        // the other sources of the world (1xx), economy (2xx) and health (5xx) sections
        assertTrue(sources.all { it.sourceId / 100 in setOf(1, 2, 5) })
    }

    @Test
    fun cardsOpenDetailsSourceSectionSharePreview() {
        val main = TestEnv.openMain()
        val app = RuntimeEnvironment.getApplication()
        // a card without an image closes up: no blank image area under its title
        assertEquals(0, card(main) { it.imageUrl.isNullOrBlank() }.itemView.findViewById<View>(R.id.image_frame).height)
        val first = card(main) { true }
        // The card's bound item is read from the adapter's current list at its
        // bindingAdapterPosition, so its id and sourceId can be compared with the navigation
        // arguments below.
        val item = (first.itemView.parent as RecyclerView).let { (it.adapter as HomeNewsAdapter).currentList[first.bindingAdapterPosition] as DataItem.NewsItem }.newsItem
        first.itemView.performClick()
        assertTrue(TestEnv.idleUntil(2_000) { destination(main) == R.id.newsDetailsFragment })
        assertEquals(item.id, navController(main).currentBackStackEntry!!.arguments!!.getString("newsId"))
        back(main)
        // a top-trending item
        val feed = feedList(main, 0)
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so this
        // relies on the trending block being on screen.
        val trending = feed.findViewHolderForAdapterPosition(
            (feed.adapter as HomeNewsAdapter).currentList.indexOfFirst { it is DataItem.TopTrendingList })!!
        trending.itemView.findViewById<RecyclerView>(R.id.top_trending_rv).findViewHolderForAdapterPosition(0)!!.itemView
            .let { (it as ViewGroup).getChildAt(0) }.performClick()
        assertTrue(TestEnv.idleUntil(2_000) { destination(main) == R.id.newsDetailsFragment })
        back(main)
        // the card's source
        card(main) { true }.itemView.findViewById<View>(R.id.sourceTitleTxtView).performClick()
        assertTrue(TestEnv.idleUntil(2_000) { destination(main) == R.id.sourceProfileFragment })
        assertEquals(item.sourceId, navController(main).currentBackStackEntry!!.arguments!!.getInt("sourceId"))
        back(main)
        // a section from the strip
        val strip = feedList(main, 0).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.sections_rv)
        strip.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(TestEnv.idleUntil(2_000) { destination(main) == R.id.sectionLatestNewsFragment })
        back(main)
        // share: the short link, then the send chooser
        card(main) { true }.itemView.findViewById<View>(R.id.shareBtn).performClick()
        var chooser: Intent? = null
        // Sharing first fetches a short link, so the started activity is polled for up to 3 s and
        // captured when it appears.
        assertTrue(TestEnv.idleUntil(3_000) { shadowOf(app).nextStartedActivity?.also { chooser = it } != null })
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must hold the title and a link whose encoded query contains id=<newsId>;
        // %3D is the URL encoding of "=".
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.let { it.contains(item.title) && it.contains("id%3D${item.id}") })
        // long press on an image: the preview
        val withImage = card(main) { it.imageUrl != null }
        withImage.itemView.findViewById<View>(R.id.newsImageView).performLongClick()
        val preview = shadowOf(app).nextStartedActivity
        // A long press starts ImagePreviewActivity directly, with no chooser in between.
        assertEquals(ImagePreviewActivity::class.java.name, preview.component!!.className)
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        assertEquals(1, (preview.getSerializableExtra("intent_image_item") as List<PreviewFile>).size)
    }

    @Test
    fun moreNewsOnScrollPullToRefreshAndTheNewNewsBadge() {
        val main = TestEnv.openMain()
        // infinite scroll: the next page, older than the last item shown
        val rv = feedList(main, 0)
        // The next page must bring items older than the last one shown, so a smaller timeRef
        // proves a page was appended.
        val oldest = news(items(main, 0)).last().timeRef
        // Scrolling 50,000 px overshoots the loaded content, reaching the list end that triggers
        // the next page load.
        rv.scrollBy(0, 50_000)
        assertTrue(TestEnv.idleUntil { news(items(main, 0)).last().timeRef < oldest })
        // the server's clock moves on: its newest item is re-dated after the one shown
        val newest = news(items(main, 0)).first().timeRef
        // The wait before reset lets the server give its re-dated item a later timestamp than the
        // one shown, which the strict comparison needs.
        Thread.sleep(1_100)
        NewsApiServer.reset()
        pullToRefresh(main)
        assertTrue(TestEnv.idleUntil { news(items(main, 0)).first().timeRef > newest })
        val swipe = homeFeed(main, 0).requireView().findViewById<SwipeRefreshLayout>(R.id.rvSwipeToRefresh)
        // The spinner must stop after the refresh completes, not stay visible.
        assertTrue(TestEnv.idleUntil(2_000) { !swipe.isRefreshing })
        // background refresh (10 s after the tab resumes): the "N new" badge, then a tap shows them
        val refreshed = news(items(main, 0)).first().timeRef
        Thread.sleep(1_100)
        NewsApiServer.reset()
        val tabs = home(main).requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Switching away to tab 1 and back resumes tab 0, which starts the 10 s background
        // refresh.
        tabs.getTabAt(1)!!.select()
        TestEnv.idleUntil(1_000)
        tabs.getTabAt(0)!!.select()
        // The badge is the parent view of scrollToBtn, which holds the new-item count.
        val badge = homeFeed(main, 0).requireView().findViewById<View>(R.id.scrollToBtn).parent as View
        // Up to 8 s are allowed for the badge to show after the tab resumes.
        assertTrue(TestEnv.idleUntil(8_000) { badge.visibility == View.VISIBLE })
        // Only one item is newer than the feed's first item after the reset, so the count reads
        // "1".
        assertEquals("1", badge.findViewById<TextView>(R.id.numOfNewsTxt).text.toString())
        badge.performClick()
        assertTrue(TestEnv.idleUntil { news(items(main, 0)).first().timeRef > refreshed })
        // After the tap the badge is INVISIBLE, keeping its layout space, not GONE.
        assertEquals(View.INVISIBLE, badge.visibility)
    }

    @Test
    fun staleFeedIsReloadedFromTheTopOnResume() {
        // the followed sources' newest item is an hour old: more than the latest tab's 10 minutes
        val main = openMainWith { follow(103, 203, 502) }
        val rv = feedList(main, 0)
        // Scrolling 5,000 px down establishes the precondition that the first visible row is past
        // the top.
        rv.scrollBy(0, 5_000)
        TestEnv.idleUntil(1_000)
        assertTrue((rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0)
        val tabs = home(main).requireView().findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(1)!!.select()
        TestEnv.idleUntil(1_000)
        tabs.getTabAt(0)!!.select()
        // A reload from the top must both bring the list back to position 0 and refill it with
        // news.
        assertTrue(TestEnv.idleUntil {
            (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 && news(items(main, 0)).isNotEmpty()
        })
    }

    @Test
    fun tryAgainAfterTheServerWasDownLoadsTheFeed() {
        // The server is stopped before the activity opens, so the first feed load fails and the
        // error view with tryAgainBtn appears.
        val main = openMainWith { NewsApiServer.stop() }
        val feed = { homeFeed(main, 0).requireView() }
        assertTrue(TestEnv.idleUntil { feed().findViewById<View>(R.id.tryAgainBtn)?.isShown == true })
        NewsApiServer.start()
        feed().findViewById<View>(R.id.tryAgainBtn).performClick()
        // items waits through feedList for up to 5 s, then the retry button must be gone from the
        // view tree, not merely hidden.
        assertTrue(news(items(main, 0)).isNotEmpty())
        assertTrue(feed().findViewById<View>(R.id.tryAgainBtn) == null)
    }

    @Test
    fun noBreakingNewsFromFollowedSourcesOffersToPickSources() {
        // With a single followed source the breaking tab is expected to have no items, so its
        // empty state reuses tryAgainBtn labelled with select_sources.
        val main = openMainWith { follow(103) }
        home(main).requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        var button: View? = null
        // The tab 1 fragment's view can still be null while it is being created, hence the safe
        // calls inside the wait.
        assertTrue(TestEnv.idleUntil { homeFeed(main, 1).view?.findViewById<View>(R.id.tryAgainBtn)?.also { button = it } != null })
        assertEquals(main.getString(R.string.select_sources), (button as TextView).text.toString())
        button!!.performClick()
        assertTrue(TestEnv.idleUntil(2_000) { main.supportFragmentManager.findFragmentByTag("fragment_edit_sources") != null })
    }

    @Test
    fun homeMenuSearchEditSourcesAndTheNotificationPrompt() {
        val main = openMainWith {
            // Notifications are turned off on the shadow NotificationManager before the activity
            // opens, so home sees them disabled.
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        }
        // 5 s after home shows: notifications are off, so the prompt; OK opens the app's notification settings
        var prompt: DialogFragment? = null
        assertTrue(TestEnv.idleUntil { (home(main).parentFragmentManager.findFragmentByTag("notifyDialog") as? DialogFragment)?.also { prompt = it }?.dialog != null })
        prompt!!.dialog!!.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).nextStartedActivity.action)
        // After OK, Prefs must hold a time in epoch seconds more than 13 days ahead: now plus 13 ×
        // 86,400 = 1,123,200 s.
        assertTrue(Prefs.getLong("push_notification_dialog_last_display_time", 0) > System.currentTimeMillis() / 1000 + 13 * 86_400)
        // A short idle lets the dialog's dismissal settle before the menu is used.
        TestEnv.idleUntil(500)
        shadowOf(main).clickMenuItem(R.id.action_edit_sources)
        assertTrue(TestEnv.idleUntil(2_000) { main.supportFragmentManager.findFragmentByTag("fragment_edit_sources") != null })
        (main.supportFragmentManager.findFragmentByTag("fragment_edit_sources") as DialogFragment).dismiss()
        TestEnv.idleUntil(500)
        shadowOf(main).clickMenuItem(R.id.action_search_news)
        assertTrue(TestEnv.idleUntil(2_000) { destination(main) == R.id.navigation_news_search })
    }

    @Test
    fun adsShowBannerPlaceholdersAndTheInterstitialAfterItsDelay() {
        val main = openMainWith {
            // first started a minute ago: inside the first-show grace
            Prefs.putLong("first_start_ts_key", System.currentTimeMillis() / 1000 - 60)
        }
        val latest = items(main, 0)
        val start = remoteConfig.getLong("homeBannerStartIndex").toInt()
        // Banners are expected at the remote-config start index and one interval later; with a
        // start of 3 and an interval of 5, at indices 3 and 8.
        assertTrue(latest[start] is DataItem.AdBannerUnit)
        assertTrue(latest[start + remoteConfig.getLong("homeAdInterval").toInt()] is DataItem.AdBannerUnit)
        // 11 s covers the 10 s interstitial delay, and lastVisibleTimeRef staying 0 shows that no
        // interstitial was recorded within the grace.
        idleSeconds(11)
        assertEquals(0, Prefs.getInt("lastVisibleTimeRef", 0))
        // past the grace: 10 s after home resumes, the interstitial shows
        Prefs.putLong("first_start_ts_key", System.currentTimeMillis() / 1000 - 400)
        reopenHome(main)
        // lastVisibleTimeRef becomes positive once an interstitial has been shown.
        assertTrue(TestEnv.idleUntil { Prefs.getInt("lastVisibleTimeRef", 0) > 0 })
        // one shown 10 s ago: none again within adInterstitialIntervalSeconds
        val shownAt = (System.currentTimeMillis() / 1000 - 10).toInt()
        Prefs.putInt("lastVisibleTimeRef", shownAt)
        reopenHome(main)
        idleSeconds(11)
        // An unchanged value after 11 s shows that no new interstitial was recorded within the
        // interval.
        assertEquals(shownAt, Prefs.getInt("lastVisibleTimeRef", 0))
    }

    // ---- helpers

    private fun reopenHome(main: MainActivity) {
        // Leaving for sections and coming back resumes home again, restarting its delayed jobs.
        main.findViewById<View>(R.id.navigation_sections).performClick()
        TestEnv.idleUntil(1_000)
        main.findViewById<View>(R.id.navigation_home).performClick()
    }

    /** Runs the main looper through [seconds] of the app's clock. */
    private fun idleSeconds(seconds: Int) {
        // The target is computed on the app's uptime clock, and the wait ends when that clock
        // reaches it, with a 30 s cap.
        val end = SystemClock.uptimeMillis() + seconds * 1_000
        TestEnv.idleUntil(30_000) { SystemClock.uptimeMillis() >= end }
    }

    /** Like TestEnv.openMain, with [before] run once the splash is done and before MainActivity opens. */
    private fun openMainWith(before: () -> Unit): MainActivity {
        TestEnv.start()
        // firstStartKey is set before launch, as the app reads it at start.
        Prefs.putBoolean("firstStartKey", true)
        // Creating the account also signs the user in; the wait makes currentUser available to
        // follow.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@example.com", "secret123")
        TestEnv.idleUntil(2_000) { FirebaseAuth.getInstance().currentUser != null }
        // TestEnv.launch returns the intent for MainActivity, and before runs between launch and
        // the activity being built.
        val intent = TestEnv.launch()!!
        before()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The signed-in user follows [sources] on the server; the sources tree is then in Realm, as after setup. */
    private fun follow(vararg sources: Int) {
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // runBlocking awaits each subscribe call in turn, so every follow is on the server before
        // the sources tree is loaded.
        runBlocking {
            sources.forEach {
                Api.retrofitService.subscribeInSourceAsync(
                    SubscribeSource(uid, TestEnv.DEVICE_ID, it, true), "token", remoteConfig.getString("subscribeSource")).await()
            }
        }
        SourcesDataPresenter.default(RuntimeEnvironment.getApplication()).loadAllSources(true)
        // Loading is asynchronous, so Realm is polled until at least one SourcesDataModel is
        // stored.
        assertTrue(TestEnv.idleUntil { Realm.getDefaultInstance().where(SourcesDataModel::class.java).findFirst() != null })
    }

    private fun navController(main: MainActivity) = Navigation.findNavController(main, R.id.nav_host_fragment_activity_main)

    private fun destination(main: MainActivity) = navController(main).currentDestination?.id

    private fun back(main: MainActivity) {
        main.onBackPressedDispatcher.onBackPressed()
        // The wait also needs home's view to exist again, since later helpers read views from it.
        TestEnv.idleUntil(2_000) { destination(main) == R.id.navigation_home && home(main).view != null }
    }

    /**
     * The HomeFragmentContainer is the nav host's primary navigation fragment while home is shown.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        .childFragmentManager.primaryNavigationFragment as HomeFragmentContainer

    private fun homeFeed(main: MainActivity, tab: Int) = home(main).childFragmentManager.findFragmentByTag("f$tab") as HomeFragment

    /** The feed of a home tab, once it shows items. */
    private fun feedList(main: MainActivity, tab: Int): RecyclerView {
        var rv: RecyclerView? = null
        // The wait ends once the adapter has items and row 0 is laid out, so callers can find view
        // holders at once.
        TestEnv.idleUntil(5_000) {
            rv = (home(main).childFragmentManager.findFragmentByTag("f$tab") as? HomeFragment)?.view?.findViewById(R.id.home_rv)
            (rv?.adapter?.itemCount ?: 0) > 0 && rv!!.findViewHolderForAdapterPosition(0) != null
        }
        // If the wait times out before a RecyclerView was found, the !! throws and fails the test.
        return rv!!
    }

    private fun items(main: MainActivity, tab: Int) = (feedList(main, tab).adapter as HomeNewsAdapter).currentList

    private fun news(items: List<DataItem>) = items.filterIsInstance<DataItem.NewsItem>().map { it.newsItem }

    /** The card of the first latest-feed news item that matches, scrolled into view. */
    private fun card(main: MainActivity, match: (NewsItemDisplayModel) -> Boolean): RecyclerView.ViewHolder {
        val rv = feedList(main, 0)
        // Positions count every DataItem row, not just news, so the result can be used directly
        // with the adapter.
        val position = (rv.adapter as HomeNewsAdapter).currentList.indexOfFirst { it is DataItem.NewsItem && match(it.newsItem) }
        rv.scrollToPosition(position)
        // Scrolling takes effect on the next layout pass, so the holder is polled for until it
        // exists.
        TestEnv.idleUntil(2_000) { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!
    }

    /** A finger drags the latest feed down from its top and lets go. */
    private fun pullToRefresh(main: MainActivity) {
        val swipe = homeFeed(main, 0).requireView().findViewById<SwipeRefreshLayout>(R.id.rvSwipeToRefresh)
        feedList(main, 0).scrollToPosition(0)
        TestEnv.idleUntil(500)
        val t = SystemClock.uptimeMillis()
        // The gesture runs at x=500 from y=100, then ten moves of 100 px each, 10 ms apart, and a
        // release at y=1100: a 1,000 px drag in 120 ms.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500f, 100f, 0))
        for (y in 1..10) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y * 10, MotionEvent.ACTION_MOVE, 500f, 100f + y * 100f, 0))
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 500f, 1100f, 0))
        // The layout must enter the refreshing state as soon as the finger lifts.
        assertTrue(swipe.isRefreshing)
        // the spinner's settling animation tells the app once frames are drawn, which Robolectric doesn't do
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
