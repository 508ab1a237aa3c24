/*
 * Robolectric tests for news search opened from Home's menu item: typing a keyword and pressing
 * the keyboard's search key, reading each tab's results, suggestions, errors, paging, and leaving
 * search and coming back. openSearch first subscribes the signed-in user to the given sources
 * through the real Api against the test server, then opens search. The other helpers find the
 * SearchFragment, its tab fragments by the tag f plus position given to each page, and the news
 * ids in their adapters. The main field is set by openSearch and read by every other helper, so
 * openSearch must run first in each test; saved keywords are read directly from the default Realm.
 */
package today.akhbarna.news.jobs

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import newsapi.NewsApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import today.akhbarna.news.MainActivity
import today.akhbarna.news.R
import today.akhbarna.news.TestEnv
import today.akhbarna.news.adapters.DataItem
import today.akhbarna.news.adapters.HomeNewsAdapter
import today.akhbarna.news.cache.entities.SearchKeywordDataModel
import today.akhbarna.news.common.extensions.ERROR_MESSAGE_VIEW_TAG
import today.akhbarna.news.networking.Api
import today.akhbarna.news.networking.models.SubscribeSource
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.ui.search.SearchFragment
import today.akhbarna.news.ui.search.SearchFragmentResult

/** Search (issue 10), reached from Home's search menu item. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SearchJobsTest {
    /**
     * Set by openSearch; any helper called before it throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    /** A signed-in user following [sources] taps Home's search item. */
    private fun openSearch(vararg sources: Int): SearchFragment {
        main = TestEnv.openMain()
        // Needs a signed-in user; the !! fails the test otherwise.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        sources.forEach {
            // runBlocking waits for each subscription to complete before search opens, so results
            // already reflect the followed sources; the endpoint comes from the remote config key
            // subscribeSource.
            runBlocking {
                Api.retrofitService.subscribeInSourceAsync(
                    SubscribeSource(uid, TestEnv.DEVICE_ID, it, true), "token", remoteConfig.getString("subscribeSource")
                ).await()
            }
        }
        // With no sources the loop does nothing and search opens for a user following nothing.
        return reopenSearch()
    }

    private fun reopenSearch(): SearchFragment {
        shadowOf(main).clickMenuItem(R.id.action_search_news)
        // Waits for both the destination and the shown fragment, since the destination changes
        // before the new fragment becomes the primary one.
        TestEnv.idleUntil { destination() == R.id.navigation_news_search && shown() is SearchFragment }
        return shown() as SearchFragment
    }

    /**
     * The nav host's primary navigation fragment is the screen it currently shows; it is nullable,
     * so callers cast it.
     */
    private fun shown() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    private fun destination() = Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).currentDestination?.id

    private fun bar(search: SearchFragment) = search.requireView().findViewById<AutoCompleteTextView>(R.id.search_bar)

    private fun tab(search: SearchFragment, position: Int) =
        search.childFragmentManager.findFragmentByTag("f$position") as SearchFragmentResult

    private fun rv(result: SearchFragmentResult) = result.requireView().findViewById<RecyclerView>(R.id.search_rv)

    private fun ids(result: SearchFragmentResult) =
        (rv(result).adapter as HomeNewsAdapter).currentList.filterIsInstance<DataItem.NewsItem>().map { it.id }

    /** Types [keyword] and presses the keyboard's search key; waits for the current tab's list. */
    private fun searchFor(search: SearchFragment, keyword: String, position: Int = 0): SearchFragmentResult {
        bar(search).setText(keyword)
        bar(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = tab(search, position)
        // When the list stays empty, idleUntil returns without failing, so searches expected to
        // find nothing also use this helper.
        TestEnv.idleUntil { ids(result).isNotEmpty() }
        return result
    }

    /**
     * Keyword of every stored row, in the order Realm returns them.
     */
    private fun storedKeywords() = Realm.getDefaultInstance().where(SearchKeywordDataModel::class.java).findAll().map { it.Keyword }

    private fun tabs(search: SearchFragment) = search.requireView().findViewById<TabLayout>(R.id.tabs)

    private fun pressBack() {
        // Goes through the back dispatcher, as a system back press would.
        main.onBackPressedDispatcher.onBackPressed()
        TestEnv.idleUntil { destination() == R.id.navigation_news_search && shown() is SearchFragment }
    }

    /** Clicks the first result's [viewId], or the card itself for 0. */
    private fun clickInFirstItem(result: SearchFragmentResult, viewId: Int) {
        TestEnv.idleUntil { rv(result).findViewHolderForAdapterPosition(0) != null }
        // viewId 0 means the whole card; otherwise the child view with that id is clicked.
        rv(result).findViewHolderForAdapterPosition(0)!!.itemView.let { if (viewId == 0) it else it.findViewById<View>(viewId) }.performClick()
    }

    @Test
    fun searchListsServerMatchesAndStoresKeyword() {
        val search = openSearch(102)
        // The keyword is padded with spaces, yet only "the" must be stored, so the keyword is
        // expected to be trimmed; results keep the server's order.
        val result = searchFor(search, " the ")
        assertEquals(listOf("n1006", "n1004", "n1005"), ids(result))
        TestEnv.idleUntil { rv(result).findViewHolderForAdapterPosition(0) != null }
        val title = rv(result).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.news_title_txt)
        assertEquals("Breaking: Volcano eruption forces evacuation of coastal villages", title.text.toString())
        assertEquals(listOf("the"), storedKeywords())
    }

    @Test
    fun keywordUnderThreeCharactersIsRefused() {
        val search = openSearch(102)
        // Two characters: no list, no shimmer left showing, and nothing stored.
        searchFor(search, "th")
        assertEquals(emptyList<String>(), ids(tab(search, 0)))
        assertEquals(View.GONE, tab(search, 0).requireView().findViewById<View>(R.id.shimmerFrameLayout).visibility)
        assertEquals(emptyList<String>(), storedKeywords())
    }

    /** The main toolbar is shown, with [itemId] in its menu. */
    private fun assertMainToolbarWith(itemId: Int) {
        TestEnv.idleUntil(1_000)
        // The action bar must be visible and its menu must hold the item of the screen now shown.
        assertTrue(main.supportActionBar!!.isShowing)
        assertNotNull(main.findViewById<Toolbar>(R.id.mainTopBar).menu.findItem(itemId))
    }

    @Test
    fun suggestionsAreStoredKeywordsThenRemoteTags() {
        var search = openSearch(102)
        searchFor(search, "the")
        // search brings its own toolbar; leaving it brings Home's back
        assertFalse(main.supportActionBar!!.isShowing)
        // performIdentifierAction runs the close item just as a tap would.
        search.requireView().findViewById<Toolbar>(R.id.searchToolbar).menu.performIdentifierAction(R.id.action_close, 0)
        TestEnv.idleUntil { destination() == R.id.navigation_home }
        assertMainToolbarWith(R.id.action_search_news)
        search = reopenSearch()
        val adapter = bar(search).adapter
        val suggestions = (0 until adapter.count).map { adapter.getItem(it) as String }
        // Stored keywords come first, then the remote tags split on the pipe character, in that
        // order.
        assertEquals(listOf("the") + remoteConfig.getString("search_keyword_tags").split("|"), suggestions)
    }

    @Test
    fun eachTabSearchesItsScope() {
        var search = openSearch(102)
        searchFor(search, "the")
        tabs(search).getTabAt(1)!!.select()
        // The same keyword gives 14 results in tab 1 against three in tab 0, so each tab queries
        // its own scope.
        TestEnv.idleUntil { ids(tab(search, 1)).size == 14 }
        assertEquals(14, ids(tab(search, 1)).size)
        // back from a result, the other tabs still search
        clickInFirstItem(tab(search, 1), 0)
        TestEnv.idleUntil { destination() == R.id.newsDetailsFragment }
        assertMainToolbarWith(R.id.action_fav)
        pressBack()
        // The fragment is looked up again after coming back, since another instance may be
        // showing.
        search = shown() as SearchFragment
        assertFalse(main.supportActionBar!!.isShowing)
        tabs(search).getTabAt(2)!!.select()
        TestEnv.idleUntil { ids(tab(search, 2)).isNotEmpty() }
        assertEquals(listOf("n1006"), ids(tab(search, 2)))
        // within a minute the same keyword is not searched again: no reload
        tabs(search).getTabAt(1)!!.select()
        // Reselecting tab 1 shows no shimmer and keeps 14 items, meaning no new request was made.
        assertEquals(View.GONE, tab(search, 1).requireView().findViewById<View>(R.id.shimmerFrameLayout).visibility)
        assertEquals(14, ids(tab(search, 1)).size)
    }

    @Test
    fun openResultSourceProfileAndShare() {
        val search = openSearch(102)
        val result = searchFor(search, "the")
        clickInFirstItem(result, R.id.shareBtn)
        // Share may take up to 3 s to start the chooser.
        TestEnv.idleUntil(3_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        assertEquals("Breaking: Volcano eruption forces evacuation of coastal villages",
            chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_SUBJECT))
        clickInFirstItem(result, R.id.sourceTitleTxtView)
        TestEnv.idleUntil { destination() == R.id.sourceProfileFragment }
        // 102 is the followed source that the first result belongs to.
        assertEquals(102, shown()!!.requireArguments().getInt("sourceId"))
        pressBack()
        // After back, tab 0 still holds its results, and the first card opens n1006.
        clickInFirstItem(tab(shown() as SearchFragment, 0), 0)
        TestEnv.idleUntil { destination() == R.id.newsDetailsFragment }
        assertEquals("n1006", shown()!!.requireArguments().getString("newsId"))
    }

    @Test
    fun tryAgainAfterError() {
        val search = openSearch(102)
        // The server is stopped after openSearch has subscribed, so only the search request fails;
        // searchFor then returns with an empty list.
        NewsApiServer.stop()
        searchFor(search, "the")
        val container = tab(search, 0).requireView().findViewById<View>(R.id.mainContainer)
        // The error view is found by its tag inside the tab's main container.
        TestEnv.idleUntil { container.findViewWithTag<View>(ERROR_MESSAGE_VIEW_TAG) != null }
        NewsApiServer.start()
        container.findViewWithTag<View>(ERROR_MESSAGE_VIEW_TAG).findViewById<View>(R.id.tryAgainBtn).performClick()
        TestEnv.idleUntil { ids(tab(search, 0)).isNotEmpty() }
        assertEquals(listOf("n1006", "n1004", "n1005"), ids(tab(search, 0)))
        // After a successful retry the error view must be gone from the container.
        assertNull(container.findViewWithTag<View>(ERROR_MESSAGE_VIEW_TAG))
    }

    @Test
    fun noResultsThenResultsStayAfterOpeningOne() {
        var search = openSearch(102)
        searchFor(search, "nothing matches this")
        val noData = { tab(search, 0).requireView().findViewById<View>(R.id.no_data_found_txt).visibility }
        TestEnv.idleUntil { noData() == View.VISIBLE }
        assertEquals(View.VISIBLE, noData())
        // searchFor returns tab 0 with the new results, and its first card is clicked.
        clickInFirstItem(searchFor(search, "the"), 0)
        TestEnv.idleUntil { destination() == R.id.newsDetailsFragment }
        pressBack()
        search = shown() as SearchFragment
        TestEnv.idleUntil(1_000)
        // On return, the no-data text must stay hidden and the results container shown, so the
        // later search's state wins over the earlier empty one.
        assertEquals(View.GONE, noData())
        assertEquals(View.VISIBLE, tab(search, 0).requireView().findViewById<View>(R.id.searchMainContainer).visibility)
    }

    @Test
    fun noResultsAfterResultsLeaveNothingCachedSoTheSameSearchIsSentAgain() {
        val search = openSearch(102)
        searchFor(search, "the")
        val result = searchFor(search, "nothing matches this")
        TestEnv.idleUntil { result.requireView().findViewById<View>(R.id.no_data_found_txt).visibility == View.VISIBLE }
        // Sending the same keyword again must show the shimmer: unlike results, an empty answer is
        // not kept for reuse within the minute.
        bar(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(View.VISIBLE, result.requireView().findViewById<View>(R.id.shimmerFrameLayout).visibility)
    }

    @Test
    fun loadMoreFetchesTheNextPageByTime() {
        // No sources are followed, and tab 1 is selected before searching, so searchFor waits on
        // page 1.
        val search = openSearch()
        tabs(search).getTabAt(1)!!.select()
        val result = searchFor(search, "الم", position = 1)
        // The first page holds 20 items.
        assertEquals(20, ids(result).size)
        // A large scroll reaches the end of the list and triggers loading the next page.
        rv(result).scrollBy(0, 100_000)
        TestEnv.idleUntil { ids(result).size > 20 }
        // The next page adds three distinct items, 23 in total, ending with these ids in order.
        assertEquals(23, ids(result).distinct().size)
        assertEquals(listOf("n2008", "n3008", "n5005"), ids(result).takeLast(3))
    }
}
