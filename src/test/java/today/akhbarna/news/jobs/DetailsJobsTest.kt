/*
 * Exercises the news details screen end to end: opening an article from Home, from a related card,
 * a push extra or a deep link, and what its card, toolbar menu, media views and links then do.
 * Helpers find a Home card by news id, wait for the first holder of the details RecyclerView, and
 * read the current navigation destination and its newsId argument. Expected values come from the
 * same local API the app calls, via Api.retrofitService and remote config paths, and the learn
 * actions the app posts are read back from NewsApiServer by action type and article id. Every UI
 * step is followed by TestEnv.idleUntil, so posted work and network replies finish before
 * asserting.
 */
package today.akhbarna.news.jobs

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.himangi.imagepreview.ImagePreviewActivity
import com.himangi.imagepreview.PreviewFile
import com.pixplicity.easyprefs.library.Prefs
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
import today.akhbarna.news.MainActivity
import today.akhbarna.news.R
import today.akhbarna.news.TestEnv
import today.akhbarna.news.adapters.HomeNewsAdapter
import today.akhbarna.news.adapters.NewsDetailsListeners
import today.akhbarna.news.common.setCustomText
import today.akhbarna.news.common.RequestBodyFavToggle
import today.akhbarna.news.networking.Api
import today.akhbarna.news.remoteConfig
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DetailsJobsTest {

    /**
     * A getter, so each call goes through Api.retrofitService afresh.
     */
    private val api get() = Api.retrofitService
    /**
     * The details endpoint path from remote config plus the id gives the article the card is
     * compared with.
     */
    private fun details(id: String) = runBlocking { api.getNewsDetailsAsync(remoteConfig.getString("newsDetailsApi") + id).await() }
    private fun uid() = FirebaseAuth.getInstance().currentUser!!.uid

    /** Clicks the Home card of [newsId] and waits for its details card. */
    private fun openFromHome(main: MainActivity, newsId: String): RecyclerView {
        val home = main.findViewById<RecyclerView>(R.id.home_rv)
        val adapter = home.adapter as HomeNewsAdapter
        // Home loads asynchronously; this waits up to 8 s for the id in the adapter's current list
        // before finding its position.
        TestEnv.idleUntil(8_000) { adapter.currentList.any { it.id == newsId } }
        val position = adapter.currentList.indexOfFirst { it.id == newsId }
        // findViewHolderForAdapterPosition returns null for positions not laid out, so the list is
        // scrolled and polled before the click.
        home.scrollToPosition(position)
        TestEnv.idleUntil(2_000) { home.findViewHolderForAdapterPosition(position) != null }
        home.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return detailsList(main)
    }

    private fun detailsList(main: MainActivity): RecyclerView {
        // Looked up by id on each poll, since the list exists only once the details fragment has a
        // view; its first holder is the article card.
        TestEnv.idleUntil(5_000) { main.findViewById<RecyclerView>(R.id.newsDetails_rv)?.findViewHolderForAdapterPosition(0) != null }
        return main.findViewById(R.id.newsDetails_rv)
    }

    /**
     * Position 0 is the article's own card; related articles follow from position 1.
     */
    private fun card(list: RecyclerView) = list.findViewHolderForAdapterPosition(0)!!.itemView
    private fun menuItem(main: MainActivity, id: Int) = main.findViewById<MaterialToolbar>(R.id.mainTopBar).menu.findItem(id)!!
    private fun destination(main: MainActivity) =
        Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).currentDestination!!.id

    private fun isFavouriteOnServer(newsId: String) = runBlocking {
        // The path is 0, news id, device id and uid; an isFavorite of 1 means favourite.
        api.getNewsDetailsUserRelatedAsync(remoteConfig.getString("news_details_api_user_related") + "0/$newsId/${TestEnv.DEVICE_ID}/${uid()}").await()
    }.isFavorite == 1

    private fun clickMenu(main: MainActivity, id: Int) {
        // performIdentifierAction runs the menu item as a tap would, with no flags.
        main.findViewById<MaterialToolbar>(R.id.mainTopBar).menu.performIdentifierAction(id, 0)
        TestEnv.idleUntil(500)
    }

    private fun back(main: MainActivity) {
        main.onBackPressedDispatcher.onBackPressed()
        TestEnv.idleUntil(1_000)
    }

    private fun webViewUrl(main: MainActivity): String? {
        TestEnv.idleUntil(2_000) { destination(main) == R.id.webViewFragment }
        assertEquals(R.id.webViewFragment, destination(main))
        // The WebView shadow records the last loadUrl, which is what the fragment was given.
        return shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl
    }

    /** Scrolls to the related card of [newsId] and taps it (its tappable area is its inner layout). */
    private fun openRelated(main: MainActivity, list: RecyclerView, newsId: String): RecyclerView {
        // Related cards start after the main card, so a related item's index plus one is its
        // adapter position: the first related item sits at 1.
        val position = 1 + details(currentNewsId(main)!!).related.indexOfFirst { it.id == newsId }
        list.scrollToPosition(position)
        TestEnv.idleUntil(2_000) { list.findViewHolderForAdapterPosition(position) != null }
        (list.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup).getChildAt(0).performClick()
        // A related article opens in the same kind of fragment, so the wait compares the back
        // stack entry's newsId instead of the destination.
        TestEnv.idleUntil(3_000) { currentNewsId(main) == newsId }
        return detailsList(main)
    }

    private fun currentNewsId(main: MainActivity) =
        Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).currentBackStackEntry!!.arguments!!.getString("newsId")

    /**
     * Action types are given as Double because that is how they compare equal to the values in
     * NewsApiServer's records; type and article id must both match.
     */
    private fun learnAction(type: Double, newsId: String) =
        TestEnv.idleUntil(3_000) { NewsApiServer.learnActions().any { it["actionType"] == type && it["articleId"] == newsId } }

    @Test
    fun readingNewsShowsDetailsRelatedNewsSourceAndFavouriteAndCountsTheRead() {
        val main = TestEnv.openMain()
        runBlocking {
            // The favourite is set on the server before opening, so the checked menu item must
            // come from the server's user-related data.
            api.toggleFavouriteNewsAsync(RequestBodyFavToggle(uid(), TestEnv.DEVICE_ID, "n2003", 1), "token", remoteConfig.getString("toggleFavourite")).await()
        }
        val list = openFromHome(main, "n2003")
        val expected = details("n2003")
        assertEquals(expected.title, card(list).findViewById<TextView>(R.id.news_title_txt).text.toString())
        assertEquals(expected.sourceTitle, card(list).findViewById<TextView>(R.id.sourceTitleTxtView).text.toString())
        // the top row shows whole, without the source's logo too
        card(list).findViewById<View>(R.id.sinceTimeTxt).let { assertTrue(it.top >= (it.parent as View).paddingTop) }
        // The body view shows the second line of the server's body: for a body of a, b and c on
        // separate lines it shows b.
        assertEquals(expected.body.split("\n")[1], card(list).findViewById<TextView>(R.id.body_textView).text.toString())
        // One card for the article plus one per related item.
        assertEquals(1 + expected.related.size, list.adapter!!.itemCount)
        assertTrue(TestEnv.idleUntil(3_000) { menuItem(main, R.id.action_fav).isChecked })
        // back from the original article, the menu is made again and still shows the favourite
        clickMenu(main, R.id.action_navigate)
        back(main)
        assertTrue(menuItem(main, R.id.action_fav).isChecked)
        // the read counts where the reader is: the most read news there comes first in trending
        val location = Prefs.getString("geo_location_key", "GLOBAL")
        // The trending list is read for the stored location, GLOBAL when none was stored.
        val trending = runBlocking { api.getTopTrendingAsync(remoteConfig.getString("home_top_trending_api") + location).await() }
        assertEquals("n2003", trending.data.first().id)
    }

    @Test
    fun favouriteToggleChangesTheServerAndTheFavouritesListReloads() {
        val main = TestEnv.openMain()
        openFromHome(main, "n2003")
        TestEnv.idleUntil(1_000)
        clickMenu(main, R.id.action_fav)
        // The toggle is checked on the server by polling, and the menu item stays checked
        // afterwards.
        assertTrue(TestEnv.idleUntil(3_000) { isFavouriteOnServer("n2003") })
        assertTrue(menuItem(main, R.id.action_fav).isChecked)

        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_settings
        TestEnv.idleUntil(1_000)
        // The favourites row is found by its tag in the settings screen; its button opens the
        // favourites list.
        main.window.decorView.findViewWithTag<View>("settings_item_view").findViewById<View>(R.id.settings_item_btn).performClick()
        val favourites = { main.findViewById<RecyclerView>(R.id.fav_news_rv) }
        assertTrue(TestEnv.idleUntil(5_000) { favourites()?.findViewHolderForAdapterPosition(0) != null })
        assertEquals(1, favourites().adapter!!.itemCount)

        // open it from the list, remove it, come back: the list reloads from the server
        favourites().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        detailsList(main)
        TestEnv.idleUntil(1_000)
        clickMenu(main, R.id.action_fav)
        assertTrue(TestEnv.idleUntil(3_000) { !isFavouriteOnServer("n2003") })
        // Removing the favourite and going back makes the list reload; with nothing left, the
        // noData layout shows.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(TestEnv.idleUntil(5_000) { main.findViewById<View>(R.id.noData_layout)?.visibility == View.VISIBLE })
    }

    @Test
    fun shareAndTextSizeFromTheDetailsMenu() {
        val main = TestEnv.openMain()
        val list = openFromHome(main, "n2003")
        clickMenu(main, R.id.action_share)
        // Share starts a chooser from the application whose text contains the title, and posts
        // learn action type 5.
        val chooser = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(details("n2003").title))
        assertTrue(learnAction(5.0, "n2003"))

        clickMenu(main, R.id.action_text_resize)
        // The preference stores the dimen resource id, not a pixel size; the first tap from the
        // default gives text_size_24.
        assertEquals(R.dimen.text_size_24, Prefs.getInt("news_body_text_size_key", 0))
        val size = main.resources.getDimension(R.dimen.text_size_24)
        assertEquals(size, card(list).findViewById<TextView>(R.id.body_textView).textSize)
        // the size is kept: the next article opens with it, and past the largest size it starts over
        val next = openRelated(main, list, details("n2003").related.first().id)
        assertEquals(size, card(next).findViewById<TextView>(R.id.body_textView).textSize)
        // Six further taps from text_size_24 go past the largest size and end on text_size_min.
        repeat(6) { clickMenu(main, R.id.action_text_resize) }
        assertEquals(R.dimen.text_size_min, Prefs.getInt("news_body_text_size_key", 0))
    }

    @Test
    fun relatedArticleAndSourceHeaderOpenTheirScreens() {
        val main = TestEnv.openMain()
        val related = details("n2003").related.first()
        val list = openRelated(main, openFromHome(main, "n2003"), related.id)
        assertEquals(related.title, card(list).findViewById<TextView>(R.id.news_title_txt).text.toString())

        // Tapping the source title opens the source profile with the article's sourceId as an int
        // argument.
        card(list).findViewById<View>(R.id.sourceTitleTxtView).performClick()
        TestEnv.idleUntil(2_000) { destination(main) == R.id.sourceProfileFragment }
        assertEquals(R.id.sourceProfileFragment, destination(main))
        val entry = Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).currentBackStackEntry!!
        assertEquals(related.sourceId, entry.arguments!!.getInt("sourceId"))
    }

    @Test
    fun originalArticleOfficialSourceAndTitleLinksOpenInTheWebView() {
        val main = TestEnv.openMain()
        openFromHome(main, "n2004")
        val url = details("n2004").url
        // The original article opens in the web view three ways: the navigate menu item, the
        // official button, and a hashtag link in the title.
        clickMenu(main, R.id.action_navigate)
        assertEquals(url, webViewUrl(main))
        back(main)

        card(detailsList(main)).findViewById<View>(R.id.readOfficialBan).performClick()
        assertEquals(url, webViewUrl(main))
        back(main)

        val title = card(detailsList(main)).findViewById<TextView>(R.id.news_title_txt)
        (title.text as Spanned).getSpans(0, title.length(), ClickableSpan::class.java).single().onClick(title)
        assertEquals("https://twitter.com/hashtag/OilPrices", webViewUrl(main))
    }

    @Test
    fun titleLinksStayOnTheirWordsWhenTheTitleHoldsEscapedQuotes() {
        // A bare TextView with no activity is enough; the listener only records each url it is
        // handed.
        val title = TextView(RuntimeEnvironment.getApplication())
        val opened = mutableListOf<Any>()
        title.setCustomText("&quot;Oil&quot; prices #OilPrices", null, NewsDetailsListeners { url, _ -> opened += url })
        val text = title.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        // The span must cover only the hashtag in the shown text, so its bounds must account for
        // the escaped quotes before it.
        assertEquals("#OilPrices", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
        link.onClick(title)
        assertEquals(listOf("https://twitter.com/hashtag/OilPrices"), opened)
    }

    @Test
    fun imagesOpenFullScreenInTheImagePreview() {
        val main = TestEnv.openMain()
        val list = openFromHome(main, "n2004")
        val carousel = card(list).findViewById<ViewGroup>(R.id.carouselView)
        assertEquals(View.VISIBLE, carousel.visibility)
        // The carousel's first child is its pager; pages are added later, hence the wait.
        val pager = carousel.getChildAt(0) as ViewGroup
        TestEnv.idleUntil(1_000) { pager.childCount > 0 }
        pager.getChildAt(0).performClick()
        val preview = shadowOf(main).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, preview.component!!.className)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val files = preview.getSerializableExtra(ImagePreviewActivity.IMAGE_LIST) as List<PreviewFile>
        // The server keeps image URLs and captions pipe-separated, and each maps in order onto the
        // preview files.
        assertEquals(details("n2004").rImages.split("|"), files.map { it.imageURL })
        assertEquals(details("n2004").imagesCaptions.split("|"), files.map { it.imageDescription })
    }

    @Test
    fun streamVideoPlaysInExoPlayerAndTogglesFullScreen() {
        val main = TestEnv.openMain()
        val list = openFromHome(main, "n1006")
        val playerView = card(list).findViewById<PlayerView>(R.id.video_player_view)
        assertEquals(View.VISIBLE, playerView.visibility)
        // The player's current media item URI must equal the article's rVideo.
        assertEquals(details("n1006").rVideo, playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())

        val container = playerView.parent
        // The full-screen icon moves the player into full_screen_container_frame and asks for
        // landscape; a second tap returns it to its first parent and portrait.
        playerView.findViewById<View>(R.id.exo_fullscreen_icon).performClick()
        assertEquals(R.id.full_screen_container_frame, (playerView.parent as View).id)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        playerView.findViewById<View>(R.id.exo_fullscreen_icon).performClick()
        assertEquals(container, playerView.parent)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.requestedOrientation)
    }

    @Test
    fun youtubeVideoAndSocialCardLoadInTheirWebViews() {
        val main = TestEnv.openMain()
        var list = openFromHome(main, "n2004")
        list = openRelated(main, list, "n2006")
        val video = card(list).findViewById<WebView>(R.id.videoView)
        // The YouTube video loads as an embed URL with autoplay.
        assertEquals("https://www.youtube.com/embed/smallBiz002?autoplay=1", shadowOf(video).lastLoadedUrl)
        // a page's full-screen video covers the window until the page leaves full screen
        val chrome = shadowOf(video).webChromeClient!!
        val fullScreen = View(main)
        var hidden = false
        // The callback passed sets hidden, so hidden becomes true only if the app calls it when
        // the page leaves full screen.
        chrome.onShowCustomView(fullScreen) { hidden = true }
        assertEquals(main.window.decorView, fullScreen.parent)
        chrome.onHideCustomView()
        assertTrue(hidden && fullScreen.parent == null)

        back(main)
        list = openRelated(main, detailsList(main), "n2002")
        // The social card is loaded with loadDataWithBaseURL; its data holds the article's frames
        // and the Instagram embed script.
        val social = shadowOf(card(list).findViewById<WebView>(R.id.socialMediaCards)).lastLoadDataWithBaseURL
        assertEquals("https://instagram.com", social.baseUrl)
        assertTrue(social.data.contains(details("n2002").socialMFrames!!) && social.data.contains("instagram.com/embed.js"))
    }

    @Test
    fun readTimeIsPostedAsALearnActionWhenTheReaderLeaves() {
        val main = TestEnv.openMain()
        openFromHome(main, "n2003")
        back(main)
        // Leaving the details posts read action type 1; single() requires exactly one action for
        // the article, and categoryId carries the source id as a Double.
        assertTrue(learnAction(1.0, "n2003"))
        val read = NewsApiServer.learnActions().single { it["articleId"] == "n2003" }
        assertEquals(details("n2003").sourceId.toDouble(), read["categoryId"])
    }

    @Test
    fun pushAndLinkOpensArePostedAsTheirLearnActions() {
        val main = TestEnv.openMain()
        val opens = listOf(
            Intent().putExtra("s", "newsdetails").putExtra("id", "n1002") to 6.0,
            Intent().setData(Uri.parse("app://links.example/?s=newsdetails&id=n1004")) to 7.0
        )
        // Each open builds a fresh MainActivity with its intent, waits for the card, pauses it,
        // then expects type 6 for the push extras and 7 for the deep link for the article shown.
        for ((intent, type) in opens) {
            val opened = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(main, MainActivity::class.java)).setup()
            detailsList(opened.get())
            opened.pause()
            assertTrue(learnAction(type, currentNewsId(opened.get())!!))
        }
    }

    @Test
    fun detailsLoadAgainWhenTryingAgainAfterAnError() {
        val main = TestEnv.openMain()
        // With the server stopped the details request fails and the try-again button shows; the
        // Home card is clicked without scrolling, so it must be among the laid-out holders.
        NewsApiServer.stop()
        val home = main.findViewById<RecyclerView>(R.id.home_rv)
        val position = (home.adapter as HomeNewsAdapter).currentList.indexOfFirst { it.id == "n2003" }
        home.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val tryAgain = { main.findViewById<View>(R.id.tryAgainBtn) }
        assertTrue(TestEnv.idleUntil(5_000) { tryAgain()?.isShown == true })

        // After the server restarts, try again loads the article and the button leaves the view
        // hierarchy.
        NewsApiServer.start()
        tryAgain().performClick()
        val list = detailsList(main)
        assertEquals(details("n2003").title, card(list).findViewById<TextView>(R.id.news_title_txt).text.toString())
        assertEquals(null, tryAgain())
    }

    @Test
    fun noLearnActionIsPostedWhileTrackingIsSwitchedOff() {
        val main = TestEnv.openMain()
        // Remote config's activated map is read and replaced by reflection with a copy that
        // switches learn actions off; finally puts the published map back even when an assertion
        // fails.
        val activated = FirebaseRemoteConfig::class.java.getDeclaredField("activated").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val published = activated.get(remoteConfig) as Map<String, String>
        activated.set(remoteConfig, published + ("learn_action_tracker_enabled" to "false"))
        try {
            openFromHome(main, "n2003")
            clickMenu(main, R.id.action_share)
            back(main)
            // Passes only if no learn action was posted within 1 s of share and back.
            assertFalse(TestEnv.idleUntil(1_000) { NewsApiServer.learnActions().isNotEmpty() })
        } finally {
            activated.set(remoteConfig, published)
        }
    }

    /** Opened from a push tap, so Home's own interstitial never gets scheduled. */
    @Test
    fun interstitialShowsSevenSecondsAfterTheDetailsOpen() {
        // The same steps as openMain, but the launch carries push extras so MainActivity opens
        // straight on the details.
        TestEnv.start()
        Prefs.putBoolean("firstStartKey", true)
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@example.com", "secret123")
        TestEnv.idleUntil(2_000) { FirebaseAuth.getInstance().currentUser != null }
        val intent = TestEnv.launch(Intent().putExtra("s", "newsdetails").putExtra("id", "n2003"))!!
        // the looper's clock, not the wall clock, times the delay from the resume. setup() runs that clock
        // on: Robolectric moves it a frame ahead for each animation frame, and the details shimmer animates
        // until the article arrives (up to 2 s), so the 5.5 s count from before setup()
        val resumedAt = SystemClock.uptimeMillis()
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Idles the rest of the way to 5.5 s after resumedAt: if setup ran the clock 1.2 s on,
        // this idles 4.3 s. lastVisibleTimeRef must still be 0 there and set 2 s later, at 7.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(resumedAt + 5_500 - SystemClock.uptimeMillis()))
        assertEquals(0, Prefs.getInt("lastVisibleTimeRef", 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_000))
        assertTrue(Prefs.getInt("lastVisibleTimeRef", 0) > 0)
        // The interstitial leaves navigation on the details fragment.
        assertEquals(R.id.newsDetailsFragment, destination(main))
    }
}
