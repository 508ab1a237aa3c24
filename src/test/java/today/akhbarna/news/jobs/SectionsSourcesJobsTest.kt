/*
 * Drives the running main activity through the Sections tab, a section's news opened from the Home
 * strip, source profiles, the edit-sources dialog, the suggested-sources cards and the my-sources
 * tab. Each test checks what the screens list against the local API server, the Realm cache and
 * the user's followed set on that server. It opens main through TestEnv and navigates by setting
 * the bottom navigation item, triggering toolbar menu actions or clicking RecyclerView rows. It
 * then polls with TestEnv.idleUntil until the expected state appears and asserts on the poll's
 * result. The private helpers find the shown fragment, bind a row's view holder, follow a source
 * through the dialog, and read followed sources back from the server and from Realm.
 */
package today.akhbarna.news.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import newsapi.NewsApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import today.akhbarna.news.MainActivity
import today.akhbarna.news.R
import today.akhbarna.news.TestEnv
import today.akhbarna.news.adapters.DataItem
import today.akhbarna.news.adapters.HomeNewsAdapter
import today.akhbarna.news.adapters.SourceDataItem
import today.akhbarna.news.adapters.SourceProfileAdapter
import today.akhbarna.news.adapters.SourceProfileDataItem
import today.akhbarna.news.adapters.SourcesAdapter
import today.akhbarna.news.adapters.SourcesSectionsAdapter
import today.akhbarna.news.adapters.SuggestedSourcesAdapter
import today.akhbarna.news.adapters.UserSourcesAdapter
import today.akhbarna.news.cache.entities.LatestNewsDataModel
import today.akhbarna.news.cache.entities.SourceDataModel
import today.akhbarna.news.cache.repo.RealmRepository
import today.akhbarna.news.common.data.SourcesDataPresenter
import today.akhbarna.news.networking.Api
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.ui.home.HomeFragmentContainer
import today.akhbarna.news.ui.models.MySourceTypes
import today.akhbarna.news.ui.models.NewsItemDisplayModel
import today.akhbarna.news.ui.sections.SectionsFragment
import today.akhbarna.news.ui.sections.latestNews.SectionLatestNewsFragment
import today.akhbarna.news.ui.settings.SettingsFragment
import today.akhbarna.news.ui.sources.profile.SourceProfileFragment
import today.akhbarna.news.ui.sources.usersources.UserSourcesFragment

/**
 * The Sections tab, one section's news, source profiles, the edit-sources dialog, suggested sources
 * and the "my sources" tab, driven from the running app against the local API server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SectionsSourcesJobsTest {

    @Test
    fun sectionsTabShowsThePickedSectionsNewsAndOpensDetails() {
        val main = TestEnv.openMain()
        val tab = openTab<SectionsFragment>(main, R.id.navigation_sections)
        val newsRv = tab.requireView().findViewById<RecyclerView>(R.id.latest_news_rv)
        // Before any section is picked, the feed is expected to settle on news from sources 101,
        // 102 and 103 only.
        assertTrue(TestEnv.idleUntil { sourcesOf(newsRv) == setOf(101, 102, 103) })
        val sectionsRv = tab.requireView().findViewById<RecyclerView>(R.id.sections_rv)
        // Row 1 is the second section, whose news should come from sources 201 to 203 instead.
        click(sectionsRv, 1)
        assertTrue(TestEnv.idleUntil { sourcesOf(newsRv) == setOf(201, 202, 203) })
        assertEquals("اقتصاد", main.findViewById<TextView>(R.id.toolbar_title).text)
        // The picked row is expected to show its overlay view, and the toolbar title to switch to
        // that section's name.
        assertTrue(holder(sectionsRv, 1).itemView.findViewById<View>(R.id.overlayView).isShown)
        // The id is read before the click so the details screen's newsId argument can be compared
        // with it.
        val first = news(newsRv)[0].id
        click(newsRv, 0)
        assertTrue(TestEnv.idleUntil { destination(main) == R.id.newsDetailsFragment })
        assertEquals(first, shown<Fragment>(main).requireArguments().getString("newsId"))
    }

    @Test
    fun homeStripOpensOneSectionsNews() {
        val main = TestEnv.openMain()
        val homeRv = homeFeed(main)
        // The feed fills in asynchronously, so the test polls until a DataItem.SectionList row is
        // present before looking up its position.
        assertTrue(TestEnv.idleUntil { homeItems(homeRv).any { it is DataItem.SectionList } })
        val strip = holder(homeRv, homeItems(homeRv).indexOfFirst { it is DataItem.SectionList })
        // Clicking the strip's second section opens SectionLatestNewsFragment, which should show
        // the same sources 201 to 203 as the Sections tab does for that section.
        click(strip.itemView.findViewById(R.id.sections_rv), 1)
        val section = shown<SectionLatestNewsFragment>(main)
        val newsRv = section.requireView().findViewById<RecyclerView>(R.id.latest_news_rv)
        assertTrue(TestEnv.idleUntil { sourcesOf(newsRv) == setOf(201, 202, 203) })
    }

    @Test
    fun sourceProfileFollowsUnfollowsAndOpensTheWebsite() {
        // Sources are loaded into Realm first, so a follow has a row whose selected flag can
        // change.
        val main = openMainWithSources()
        val tab = openTab<SectionsFragment>(main, R.id.navigation_sections)
        val newsRv = tab.requireView().findViewById<RecyclerView>(R.id.latest_news_rv)
        assertTrue(TestEnv.idleUntil { news(newsRv).isNotEmpty() })
        // The first item belongs to source 101, so tapping its source title opens 101's profile.
        assertEquals(101, news(newsRv)[0].sourceId)
        holder(newsRv, 0).itemView.findViewById<View>(R.id.sourceTitleTxtView).performClick()
        val rv = shown<SourceProfileFragment>(main).requireView().findViewById<RecyclerView>(R.id.sourceProfile_rv)
        // the header, then the source's three news (banner slots between them)
        assertTrue(TestEnv.idleUntil { (rv.adapter as SourceProfileAdapter).currentList.count { it !is SourceProfileDataItem.AdViewBanner } == 4 })
        // Position 0 is the header holding the follower count, the follow button and the website
        // link.
        val header = holder(rv, 0).itemView
        // 42,000 followers times the remote countFactorMultiplier (12)
        assertEquals("504,000", header.findViewById<TextView>(R.id.followersCount).text.toString())
        // The add label shows only while the source is not followed, so its visibility serves as
        // the follow state.
        val notFollowed = { header.findViewById<View>(R.id.addText).isShown }
        assertTrue(notFollowed())
        header.findViewById<View>(R.id.followSourceButton).performClick()
        // A follow has to reach three places: the server's followed set, the selected flag of the
        // Realm rows and the header label. The second tap must reverse all three.
        assertTrue(TestEnv.idleUntil { 101 in followedOnServer() && selectedInRealm(101) && !notFollowed() })
        header.findViewById<View>(R.id.followSourceButton).performClick()
        assertTrue(TestEnv.idleUntil { 101 !in followedOnServer() && !selectedInRealm(101) && notFollowed() })
        // Tapping textView15 should navigate to the web view with the source's site passed as the
        // url argument.
        header.findViewById<View>(R.id.textView15).performClick()
        assertTrue(TestEnv.idleUntil { destination(main) == R.id.webViewFragment })
        assertEquals("https://world-news.example", shown<Fragment>(main).requireArguments().getString("url"))
    }

    @Test
    fun editSourcesFromHomeMenuFollowsSearchesAndRefreshesTheFeed() {
        val main = openMainWithSources()
        val homeRv = homeFeed(main)
        // The Home toolbar's edit-sources action opens the dialog, which editSources then finds by
        // its tag.
        main.findViewById<Toolbar>(R.id.mainTopBar).menu.performIdentifierAction(R.id.action_edit_sources, 0)
        val dialog = editSources(main)
        // Source 201 is listed under section 27; following it makes {201} the whole followed set,
        // since nothing was followed before.
        follow(dialog, 27, 201)
        assertTrue(TestEnv.idleUntil { followedOnServer() == setOf(201) && selectedInRealm(201) })
        val toolbar = dialog.requireView().findViewById<Toolbar>(R.id.mainTopBar)
        (toolbar.menu.findItem(R.id.app_bar_search).actionView as SearchView).setQuery("اليوم", false)
        // The search query set on the dialog's SearchView filters the sources list, which is then
        // expected to hold 201 and 602 only.
        val sourcesRv = dialog.requireView().findViewById<RecyclerView>(R.id.sources_rv)
        assertTrue(TestEnv.idleUntil { listedSources(sourcesRv).toSet() == setOf(201, 602) })
        toolbar.menu.performIdentifierAction(R.id.closeDialog, 0)
        // the Home feed is fetched again and now holds only the followed source's news
        assertTrue(TestEnv.idleUntil { sourcesOf(homeRv) == setOf(201) })
    }

    @Test
    fun suggestedSourceIsFollowedAndOpensItsProfile() {
        val main = openMainWithSources()
        val homeRv = homeFeed(main)
        main.findViewById<Toolbar>(R.id.mainTopBar).menu.performIdentifierAction(R.id.action_edit_sources, 0)
        val dialog = editSources(main)
        // One source is followed in each of sections 1, 27 and 18. The same three sections' other
        // sources (102, 103, 202, 203, 302, 303) remain unfollowed.
        follow(dialog, 1, 101)
        follow(dialog, 27, 201)
        follow(dialog, 18, 301)
        dialog.requireView().findViewById<Toolbar>(R.id.mainTopBar).menu.performIdentifierAction(R.id.closeDialog, 0)
        // suggestions: the unfollowed sources of the sections the user follows in
        assertTrue(TestEnv.idleUntil { homeItems(homeRv).any { it is DataItem.SuggestedSources } })
        // The suggestion cards are a RecyclerView nested inside the suggested-sources row of the
        // Home feed.
        val cards = holder(homeRv, homeItems(homeRv).indexOfFirst { it is DataItem.SuggestedSources })
            .itemView.findViewById<RecyclerView>(R.id.rc_sources_rv)
        val suggested = (cards.adapter as SuggestedSourcesAdapter).currentList.map { it.sourceId }
        // The comparison is made on sets because the order of the cards is not part of the check.
        assertEquals(setOf(102, 103, 202, 203, 302, 303), suggested.toSet())
        // Following the first card adds its source to the three followed earlier, on the server
        // and in Realm.
        holder(cards, 0).itemView.findViewById<View>(R.id.followButton).performClick()
        assertTrue(TestEnv.idleUntil { followedOnServer() == setOf(101, 201, 301, suggested[0]) && selectedInRealm(suggested[0]) })
        // Clicking the second card itself, not its button, opens that source's profile with its id
        // as the sourceId argument.
        click(cards, 1)
        assertEquals(suggested[1], shown<SourceProfileFragment>(main).requireArguments().getInt("sourceId"))
    }

    @Test
    fun mySourcesTabListsTheFollowedSourcesFromTheServer() {
        val main = TestEnv.openMain()
        // Following 101 and 201 through the presenter sets up the server state without the dialog,
        // and the test waits until the server reports both.
        SourcesDataPresenter.default(main).subscribeSources(intArrayOf(101, 201), true) {}
        assertTrue(TestEnv.idleUntil { followedOnServer() == setOf(101, 201) })
        val tab = openTab<UserSourcesFragment>(main, R.id.navigation_user_sources)
        val rv = tab.requireView().findViewById<RecyclerView>(R.id.userSourcesRV)
        val rows = { (rv.adapter as UserSourcesAdapter).currentList.map { it.type to it.id } }
        assertTrue(TestEnv.idleUntil { rows().isNotEmpty() })
        // Header rows are filtered out. The expected rest lists the sections of the followed
        // sources (1 and 27) first, then the sources 101 and 201.
        assertEquals(listOf(MySourceTypes.Section to 1, MySourceTypes.Section to 27, MySourceTypes.Source to 101, MySourceTypes.Source to 201),
            rows().filter { it.first != MySourceTypes.Header })
        (holder(rv, rows().indexOf(MySourceTypes.Source to 201)).itemView as ViewGroup).getChildAt(0).performClick()
        // Clicking the first child of the 201 row opens that source's profile.
        val profile = shown<SourceProfileFragment>(main)
        assertEquals(201, profile.requireArguments().getInt("sourceId"))
        // unfollowed on its profile: back on the tab, it is gone
        val profileRv = profile.requireView().findViewById<RecyclerView>(R.id.sourceProfile_rv)
        assertTrue(TestEnv.idleUntil { (profileRv.adapter?.itemCount ?: 0) > 0 })
        // On a followed source, the header's follow button unfollows it.
        holder(profileRv, 0).itemView.findViewById<View>(R.id.followSourceButton).performClick()
        assertTrue(TestEnv.idleUntil { 201 !in followedOnServer() && !selectedInRealm(201) })
        // Going back returns to the tab, which must drop 201 from its list rather than keep the
        // one it showed before.
        main.onBackPressedDispatcher.onBackPressed()
        val again = shown<UserSourcesFragment>(main).requireView().findViewById<RecyclerView>(R.id.userSourcesRV)
        assertTrue(TestEnv.idleUntil { (again.adapter as UserSourcesAdapter).currentList.none { it.id == 201 } })
        // With 201 gone, section 27 goes too, since no followed source is left in it.
        assertEquals(listOf(MySourceTypes.Section to 1, MySourceTypes.Source to 101),
            (again.adapter as UserSourcesAdapter).currentList.map { it.type to it.id }.filter { it.first != MySourceTypes.Header })
    }

    // ---- rules and error paths the jobs rest on

    @Test
    @Config(qualifiers = "w411dp-h480dp-xxhdpi") // a screen that five cards without images overflow, so the list scrolls
    fun sectionNewsCountsNewItemsPagesOnScrollAndSaysWhenNothingIsNew() {
        val main = TestEnv.openMain()
        // an earlier visit left the 3rd to 5th newest items of section 1 in the cache
        val url = remoteConfig.getString("sectionLatestNews") + 1
        // The section's news is fetched straight from the API. The URL is the sectionLatestNews
        // prefix with section id 1 appended, the same URL the cache row is stored under as apiUrl.
        val latest = runBlocking { Api.retrofitService.getLatestNewsAsync(url).await() }
        // The list all holds the server's order of ids, newest first, and is the reference for
        // every later comparison.
        val all = latest.data.map { it.id }
        // subList(2, 5) keeps indices 2, 3 and 4, so the cache starts without the two newest
        // items.
        RealmRepository<LatestNewsDataModel>(Realm.getDefaultInstance())
            .addOrUpdate(LatestNewsDataModel.Mapper.from(latest.copy(data = latest.data.subList(2, 5))).apply { apiUrl = url })
        val tab = openTab<SectionsFragment>(main, R.id.navigation_sections)
        val newsRv = tab.requireView().findViewById<RecyclerView>(R.id.latest_news_rv)
        // The tab first shows exactly the cached three items.
        assertTrue(TestEnv.idleUntil { news(newsRv).map { it.id } == all.subList(2, 5) })
        // ten seconds on, the update check finds the two newer items and shows their count
        val badge = tab.requireView().findViewById<View>(R.id.newsToggleInclude)
        // The 20,000 ms timeout leaves room for the ten-second wait before the update check runs.
        assertTrue(TestEnv.idleUntil(20_000) { badge.visibility == View.VISIBLE })
        // The badge counts 2, the items at indices 0 and 1 that were missing from the cache.
        assertEquals("2", badge.findViewById<TextView>(R.id.numOfNewsTxt).text.toString())
        badge.performClick()
        // The badge tap puts those two on top, so the list becomes indices 0 to 4.
        assertTrue(TestEnv.idleUntil { news(newsRv).map { it.id } == all.subList(0, 5) })
        TestEnv.idleUntil(1_000) // the list first settles back at the top, as the badge asks
        // On this short screen 3000 pixels is past the five cards, so the scroll reaches the end
        // and loads the next page, after which the list equals all.
        newsRv.scrollBy(0, 3000)
        assertTrue(TestEnv.idleUntil { news(newsRv).map { it.id } == all })
        // pulling to refresh with nothing newer on the server says so
        val swipe = tab.requireView().findViewById<SwipeRefreshLayout>(R.id.rvSwipeToRefresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // onRefresh, read by reflection from SwipeRefreshLayout's private mListener field, runs
        // the refresh without a swipe gesture. With nothing newer, the NoUpdates toast is
        // expected.
        assertTrue(TestEnv.idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.NoUpdates) })
        // The list must be left exactly as it was.
        assertEquals(all, news(newsRv).map { it.id })
        // the items put in at the top and the next page leave one ad at its slot, not one more each time
        val items = (newsRv.adapter as HomeNewsAdapter).currentList
        // Exactly one index may hold a banner, and it must be sectionsBannerStartIndex from remote
        // config. Extra banners from the prepend or the next page would add indices here.
        assertEquals(listOf(remoteConfig.getLong("sectionsBannerStartIndex").toInt()), items.indices.filter { items[it] is DataItem.AdBannerUnit })
    }

    @Test
    fun sectionsTabShowsAnErrorAndTriesAgain() {
        val main = TestEnv.openMain()
        // With the server stopped, the tab's first load fails and its error view with a retry
        // button is expected.
        NewsApiServer.stop()
        val tab = openTab<SectionsFragment>(main, R.id.navigation_sections)
        var retry: View? = null
        // The button is captured inside the poll because it exists only once the failure is shown.
        assertTrue(TestEnv.idleUntil { tab.requireView().findViewById<View>(R.id.tryAgainBtn)?.also { retry = it } != null })
        NewsApiServer.start()
        // The retry runs after the server is back, so it loads the first section's sources.
        retry!!.performClick()
        val newsRv = tab.requireView().findViewById<RecyclerView>(R.id.latest_news_rv)
        assertTrue(TestEnv.idleUntil { sourcesOf(newsRv) == setOf(101, 102, 103) })
        // findViewById returns null once the error view is gone.
        assertEquals(null, tab.requireView().findViewById<View>(R.id.tryAgainBtn))
    }

    @Test
    fun sectionsTabSharesAnItemAndSearchesFromItsMenu() {
        val main = TestEnv.openMain()
        val tab = openTab<SectionsFragment>(main, R.id.navigation_sections)
        val newsRv = tab.requireView().findViewById<RecyclerView>(R.id.latest_news_rv)
        assertTrue(TestEnv.idleUntil { news(newsRv).isNotEmpty() })
        holder(newsRv, 0).itemView.findViewById<View>(R.id.shareBtn).performClick()
        var chooser: Intent? = null
        // The share is expected to go through a chooser. Robolectric's nextStartedActivity
        // consumes the intent it returns, so it is kept inside the poll.
        assertTrue(TestEnv.idleUntil { shadowOf(main.application).nextStartedActivity?.also { chooser = it } != null })
        // The chooser's EXTRA_INTENT carries the ACTION_SEND intent, whose subject should be the
        // item's title.
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals(news(newsRv)[0].title, shared.getStringExtra(Intent.EXTRA_SUBJECT))
        // The main toolbar's search action navigates to the news search destination.
        main.findViewById<Toolbar>(R.id.mainTopBar).menu.performIdentifierAction(R.id.action_search, 0)
        assertTrue(TestEnv.idleUntil { destination(main) == R.id.navigation_news_search })
    }

    @Test
    fun editSourcesOpensFromSettingsAndFromAnEmptyFeed() {
        val main = TestEnv.openMain()
        val settings = openTab<SettingsFragment>(main, R.id.navigation_settings)
        val views = ArrayList<View>()
        // findViewsWithText finds the settings row by its label, and single() requires exactly one
        // match.
        settings.requireView().findViewsWithText(views, main.getString(R.string.settings_sources), View.FIND_VIEWS_WITH_TEXT)
        views.single().performClick()
        // From settings only the opening is checked, so the dialog is dismissed at once.
        editSources(main).dismiss()
        // following only a source with no breaking news leaves the refreshed Breaking tab empty
        val home = openTab<HomeFragmentContainer>(main, R.id.navigation_home)
        main.findViewById<Toolbar>(R.id.mainTopBar).menu.performIdentifierAction(R.id.action_edit_sources, 0)
        val dialog = editSources(main)
        follow(dialog, 1, 103)
        dialog.requireView().findViewById<Toolbar>(R.id.mainTopBar).menu.performIdentifierAction(R.id.closeDialog, 0)
        // Tab 1 is selected, and its fragment is found under the tag f1, the name the tab pager
        // gives the fragment at position 1.
        home.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        var selectSources: View? = null
        assertTrue(TestEnv.idleUntil {
            home.childFragmentManager.findFragmentByTag("f1")?.view?.findViewById<View>(R.id.tryAgainBtn)?.also { selectSources = it } != null
        })
        // In this empty state, the tryAgainBtn view carries the select_sources label instead of a
        // retry.
        assertEquals(main.getString(R.string.select_sources), (selectSources as TextView).text.toString())
        selectSources!!.performClick()
        // A different dialog instance shows that the empty state opened the dialog anew.
        assertNotSame(dialog, editSources(main))
    }

    // ---- helpers

    private inline fun <reified T : Fragment> openTab(main: MainActivity, item: Int): T {
        // Setting selectedItemId selects the item and runs the bottom navigation's selection
        // listener, as a tap would.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = item
        return shown(main)
    }

    private inline fun <reified T : Fragment> shown(main: MainActivity): T {
        var fragment: Fragment? = null
        assertTrue(TestEnv.idleUntil {
            // The shown fragment is the nav host's primary navigation fragment. The poll waits
            // until it is a T with a view, so callers can call requireView() without it throwing.
            fragment = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
                ?.childFragmentManager?.primaryNavigationFragment
            fragment is T && fragment!!.view != null
        })
        return fragment as T
    }

    /** A returning user: setup or sign-in left the sources feed in Realm, as SourcesDataPresenter stores it. */
    private fun openMainWithSources(): MainActivity {
        val main = TestEnv.openMain()
        // forceRefresh makes the presenter fetch the sources feed now, and the test waits until at
        // least one row is in Realm.
        SourcesDataPresenter.default(main).loadAllSources(forceRefresh = true)
        assertTrue(TestEnv.idleUntil { Realm.getDefaultInstance().use { it.where(SourceDataModel::class.java).count() > 0 } })
        return main
    }

    /** Picks the section in the edit-sources dialog and taps the source's follow button. */
    private fun follow(dialog: DialogFragment, sectionId: Int, sourceId: Int) {
        val sectionsRv = dialog.requireView().findViewById<RecyclerView>(R.id.sections_rv)
        // The section row is found by its id in the sections adapter. Clicking it loads that
        // section's sources into the second list.
        click(sectionsRv, (sectionsRv.adapter as SourcesSectionsAdapter).currentList.indexOfFirst { it.id == sectionId })
        val sourcesRv = dialog.requireView().findViewById<RecyclerView>(R.id.sources_rv)
        assertTrue(TestEnv.idleUntil { sourceId in listedSources(sourcesRv) })
        // Headers count as -1, so the index of the id matches its adapter position.
        val row = holder(sourcesRv, listedSources(sourcesRv, withHeaders = true).indexOf(sourceId)).itemView as ViewGroup
        // The row's first child is the part that takes the follow tap.
        row.getChildAt(0).performClick()
        // A follow is done once both the add label and the progress indicator are gone.
        assertTrue(TestEnv.idleUntil { row.findViewById<View>(R.id.addText).visibility == View.GONE && row.findViewById<View>(R.id.followButtonProgress).visibility == View.GONE })
    }

    /** The source ids listed, with -1 for each category title when [withHeaders]. */
    private fun listedSources(rv: RecyclerView, withHeaders: Boolean = false): List<Int> =
        (rv.adapter as SourcesAdapter).currentList.mapNotNull { (it as? SourceDataItem.SourceItem)?.source?.sourceId ?: (-1).takeIf { withHeaders } }

    private fun editSources(main: MainActivity): DialogFragment {
        var dialog: DialogFragment? = null
        assertTrue(TestEnv.idleUntil {
            // Waiting for rows in the sections list, not just for the fragment, means follow() can
            // click a section right away.
            dialog = main.supportFragmentManager.findFragmentByTag("fragment_edit_sources") as? DialogFragment
            (dialog?.view?.findViewById<RecyclerView>(R.id.sections_rv)?.adapter?.itemCount ?: 0) > 0
        })
        return dialog!!
    }

    private fun homeItems(rv: RecyclerView) = (rv.adapter as HomeNewsAdapter).currentList

    /** The Latest tab's feed on Home. */
    private fun homeFeed(main: MainActivity): RecyclerView {
        val container = shown<HomeFragmentContainer>(main)
        var rv: RecyclerView? = null
        assertTrue(TestEnv.idleUntil {
            // The feed counts as ready once its adapter has any item.
            rv = container.childFragmentManager.findFragmentByTag("f0")?.view?.findViewById(R.id.home_rv)
            (rv?.adapter?.itemCount ?: 0) > 0
        })
        return rv!!
    }

    /**
     * This is null while the controller has no current destination.
     */
    private fun destination(main: MainActivity) =
        Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).currentDestination?.id

    private fun holder(rv: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // Scrolling first lets the RecyclerView lay the row out. Its holder stays null until that
        // position is bound.
        rv.scrollToPosition(position)
        var holder: RecyclerView.ViewHolder? = null
        assertTrue(TestEnv.idleUntil { rv.findViewHolderForAdapterPosition(position)?.also { holder = it } != null })
        return holder!!
    }

    private fun click(rv: RecyclerView, position: Int) = holder(rv, position).itemView.performClick()

    /**
     * Only DataItem.NewsItem rows count, so banners, strips and suggestion rows are skipped.
     */
    private fun news(rv: RecyclerView): List<NewsItemDisplayModel> =
        (rv.adapter as HomeNewsAdapter).currentList.mapNotNull { (it as? DataItem.NewsItem)?.newsItem }

    private fun sourcesOf(rv: RecyclerView) = news(rv).map { it.sourceId }.toSet()

    /** The sources the server has this user following. */
    private fun followedOnServer(): Set<Int> = runBlocking {
        // The !! fails unless a user is signed in. The request path is allSourcesApi, the device
        // id, a slash and the uid.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The server returns a tree of sections, categories and sources. A source with selected ==
        // 1 counts as followed.
        Api.retrofitService.getSourcesAsync(remoteConfig.getString("allSourcesApi") + TestEnv.DEVICE_ID + "/" + uid).await()
            .sections.flatMap { it.categories }.flatMap { it.sources }.filter { it.selected == 1 }.map { it.sourceId }.toSet()
    }

    /**
     * True only if at least one Realm row has the id and every such row is selected, so no rows
     * yields false. use closes the Realm instance afterwards.
     */
    private fun selectedInRealm(sourceId: Int): Boolean = Realm.getDefaultInstance().use { realm ->
        realm.where(SourceDataModel::class.java).equalTo("sourceId", sourceId).findAll().let { rows ->
            rows.isNotEmpty() && rows.all { it.selected }
        }
    }
}
