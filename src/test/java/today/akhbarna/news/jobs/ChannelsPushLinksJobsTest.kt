/*
 * Robolectric tests that drive MainActivity through the live-channels tab, incoming FCM data
 * messages, and link or push-tap intents, then check which navigation destination is current and
 * what arguments it got. Helpers set up each scenario: openChannels switches the bottom navigation
 * and waits for rows, receivePush hands an intent to AkhbarnaMessagingService, and receive starts
 * a second MainActivity the way a link would. Some tests change process-wide state directly:
 * NewsApiServer is stopped and restarted inside try/finally, the activated Remote Config map is
 * edited by reflection and restored after each test, and the process lifecycle is moved to stopped
 * and back. Loading is asynchronous, so each step waits with TestEnv.idleUntil before asserting.
 */
package today.akhbarna.news.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import newsapi.NewsApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import today.akhbarna.news.MainActivity
import today.akhbarna.news.R
import today.akhbarna.news.TestEnv
import today.akhbarna.news.notifications.AkhbarnaMessagingService
import today.akhbarna.news.remoteConfig

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChannelsPushLinksJobsTest {

    /**
     * Looked up again on every call, so assertions read the destination and back-stack entry that
     * are current at that moment.
     */
    private fun nav(main: MainActivity) = Navigation.findNavController(main, R.id.nav_host_fragment_activity_main)

    private fun openChannels(): Pair<MainActivity, RecyclerView> {
        val main = TestEnv.openMain()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_live_channels
        // Waits for position 1 rather than 0 so that both the YouTube row and the HLS row are
        // bound before tests read them.
        TestEnv.idleUntil { main.findViewById<RecyclerView>(R.id.liveChannelRv)?.findViewHolderForAdapterPosition(1) != null }
        return main to main.findViewById(R.id.liveChannelRv)
    }

    /**
     * Reflection handle on FirebaseRemoteConfig's private activated field; isAccessible lets the
     * tests swap in a map with extra keys, as if those values had been fetched and activated.
     */
    private val activated = FirebaseRemoteConfig::class.java.getDeclaredField("activated").apply { isAccessible = true }

    /** The value the Firebase console would publish for [key] (activated config). */
    private fun publishConfig(key: String, value: String) {
        // Map plus returns a new map with the pair added and writes it back, so publishing an
        // existing key again replaces its earlier value.
        @Suppress("UNCHECKED_CAST")
        activated.set(remoteConfig, (activated.get(remoteConfig) as Map<String, String>) + (key to value))
    }

    /** remoteConfig outlives the test (a top-level lazy): take the published value back. */
    @After
    fun unpublishConfig() {
        // Map minus on an absent key leaves the map unchanged, so this runs harmlessly after tests
        // that published nothing.
        @Suppress("UNCHECKED_CAST")
        activated.set(remoteConfig, (activated.get(remoteConfig) as Map<String, String>) - "in_app_notifications_level")
    }

    /** A data message as FCM delivers it to the app's messaging service. */
    private fun receivePush(body: String, id: String) {
        // The RECEIVE action plus from, body, id and image string extras is the data-message shape
        // the service reads; image is left empty.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("from", "/topics/country_EG").putExtra("body", body).putExtra("id", id).putExtra("image", "")
        // create() then startCommand runs the service lifecycle so it handles the intent, with
        // flags 0 and start id 1.
        Robolectric.buildService(AkhbarnaMessagingService::class.java, message).create().startCommand(0, 1)
        // A fixed 500 ms idle lets any dialog the service triggers be posted before the caller
        // looks for it.
        TestEnv.idleUntil(500)
    }

    /**
     * Null when no fragment with this tag is attached, which lets tests assert that a push showed
     * no dialog or that OK dismissed it.
     */
    private fun notifyDialog(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("notify_dialog") as DialogFragment?

    /** Another MainActivity the app receives while running, as a link or a push tap would start it. */
    private fun receive(main: MainActivity, intent: Intent.() -> Unit): MainActivity {
        // main is only the context; the lambda adds data or extras, setup() drives create, start
        // and resume, and the 1 s idle lets navigation from the intent settle.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(main, MainActivity::class.java).apply(intent)).setup().get()
        TestEnv.idleUntil(1_000)
        return activity
    }

    @Test
    fun liveChannelsTabPlaysEachChannel() {
        val (_, rv) = openChannels()
        // sorted by display order: a YouTube channel first, then an HLS stream
        val youtube = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("ستاد الرياضة", youtube.findViewById<TextView>(R.id.channelTitleTV).text.toString())
        // The Robolectric WebView shadow records the last URL loaded, here the embed URL with
        // autoplay that the row opened.
        assertEquals("https://www.youtube.com/embed/stadLive001?autoplay=1",
            shadowOf(youtube.findViewById<WebView>(R.id.videoView)).lastLoadedUrl)
        val stream = rv.findViewHolderForAdapterPosition(1)!!.itemView
        val player = stream.findViewById<PlayerView>(R.id.video_player_view).player!!
        // The HLS row holds a player whose current media item points at the stream URL.
        assertEquals("https://live.alsharq-tv.example/hls/live/index.m3u8",
            player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun freshChannelsComeFromRealmWithoutTheServer() {
        val (main, _) = openChannels()
        // The server is stopped only after the list has loaded once, so the new activity can fill
        // positions 0 to 3 only from what was stored locally; finally restarts the server even
        // when the assertion fails.
        NewsApiServer.stop()
        try {
            val again = receive(main) {}
            again.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_live_channels
            // idleUntil returns whether the condition came true, so assertTrue fails if a fourth
            // row never appears.
            assertTrue(TestEnv.idleUntil { again.findViewById<RecyclerView>(R.id.liveChannelRv)?.findViewHolderForAdapterPosition(3) != null })
        } finally {
            NewsApiServer.start()
        }
    }

    @Test
    fun channelsThatFailToLoadSaySoInsteadOfStayingHidden() {
        val main = TestEnv.openMain()
        NewsApiServer.stop()
        try {
            main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_live_channels
            // With the server down before the tab is first opened, the test expects the API error
            // toast and that the list's parent container stays visible.
            assertTrue(TestEnv.idleUntil { ShadowToast.showedToast(main.getString(R.string.api_error_message)) })
            assertEquals(View.VISIBLE, (main.findViewById<View>(R.id.liveChannelRv).parent as View).visibility)
        } finally {
            NewsApiServer.start()
        }
    }

    @Test
    fun channelOpensItsSourceProfileAndMenuOpensSearch() {
        val (main, rv) = openChannels()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.channelTitleTV).performClick()
        TestEnv.idleUntil(1_000)
        assertEquals(R.id.sourceProfileFragment, nav(main).currentDestination?.id)
        // 303 is the sourceId the first channel must pass to the profile screen.
        assertEquals(303, nav(main).currentBackStackEntry?.arguments?.getInt("sourceId"))

        nav(main).navigateUp()
        TestEnv.idleUntil(1_000)
        shadowOf(main).clickMenuItem(R.id.action_search)
        TestEnv.idleUntil(1_000)
        assertEquals(R.id.navigation_news_search, nav(main).currentDestination?.id)
    }

    @Test
    fun pushMessageShowsDialogWhoseOkOpensTheNews() {
        val main = TestEnv.openMain()
        receivePush("قمة المناخ تختتم أعمالها", "n1002")
        val dialog = notifyDialog(main)!!
        assertEquals("قمة المناخ تختتم أعمالها", dialog.requireView().findViewById<TextView>(R.id.txt_title).text.toString())
        // The dialog must be wider than half the window, not shrunk to its content.
        assertTrue(dialog.requireView().width * 2 > main.window.decorView.width)

        dialog.requireView().findViewById<TextView>(R.id.btn_ok).performClick()
        TestEnv.idleUntil(1_000)
        // OK must both dismiss the dialog and open news details with the push id and nav_type PN.
        assertNull(notifyDialog(main))
        assertEquals(R.id.newsDetailsFragment, nav(main).currentDestination?.id)
        assertEquals("n1002", nav(main).currentBackStackEntry?.arguments?.getString("newsId"))
        assertEquals("PN", nav(main).currentBackStackEntry?.arguments?.getString("nav_type"))
    }

    @Test
    fun inAppLevelDecidesWhichPushesShow() {
        val main = TestEnv.openMain()
        // The level is changed between pushes without reopening the activity, so the test expects
        // the value active when each message arrives to decide.
        publishConfig("in_app_notifications_level", "0")
        receivePush("عاجل: زلزال", "n1001") // level 0: none
        assertNull(notifyDialog(main))
        publishConfig("in_app_notifications_level", "1")
        receivePush("قمة المناخ", "n1002") // level 1: breaking only
        assertNull(notifyDialog(main))
        // The same id sent while level 0 was active is sent again and now shows, so a message
        // dropped earlier must not block a later one.
        receivePush("عاجل: زلزال", "n1001")
        assertEquals("عاجل: زلزال", notifyDialog(main)!!.requireView().findViewById<TextView>(R.id.txt_title).text.toString())
    }

    @Test
    fun pushWhileTheAppIsInTheBackgroundShowsNoInAppDialog() {
        val main = TestEnv.openMain()
        // the events ProcessLifecycleOwner sends when the app's last activity leaves the screen
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        try {
            receivePush("عاجل: زلزال", "n1001")
            assertNull(notifyDialog(main))
        } finally {
            // ProcessLifecycleOwner is one per process, so ON_RESUME returns it to resumed for the
            // tests that follow, even when the assertion fails.
            process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
    }

    @Test
    fun linkOpensNewsDetails() {
        // s names the screen and id the item; a link must give nav_type DL, while pushes give PN.
        val main = receive(TestEnv.openMain()) { data = Uri.parse("app://links.example/?s=newsdetails&id=n1003") }
        assertEquals(R.id.newsDetailsFragment, nav(main).currentDestination?.id)
        assertEquals("n1003", nav(main).currentBackStackEntry?.arguments?.getString("newsId"))
        assertEquals("DL", nav(main).currentBackStackEntry?.arguments?.getString("nav_type"))
    }

    @Test
    fun pushTapInTheTrayOpensTheNewsThroughTheSplash() {
        // The extras go into the launch intent, so they pass through the normal start path, yet
        // must still arrive as PN.
        val main = TestEnv.openMain(extras = Intent().putExtra("s", "newsdetails").putExtra("id", "n1002"))
        assertEquals(R.id.newsDetailsFragment, nav(main).currentDestination?.id)
        assertEquals("n1002", nav(main).currentBackStackEntry?.arguments?.getString("newsId"))
        assertEquals("PN", nav(main).currentBackStackEntry?.arguments?.getString("nav_type"))
    }

    @Test
    fun pushTapOpensSectionOrSources() {
        val main = TestEnv.openMain()
        // Each receive starts a fresh activity from the same main; the id extra arrives as an Int
        // argument, 27.
        val section = receive(main) { putExtra("s", "sections").putExtra("id", "27") }
        assertEquals(R.id.navigation_sections, nav(section).currentDestination?.id)
        assertEquals(27, nav(section).currentBackStackEntry?.arguments?.getInt("id"))
        // without an id: the sections tab as it is
        val sections = receive(main) { putExtra("s", "sections") }
        assertEquals(R.id.navigation_sections, nav(sections).currentDestination?.id)
        val sources = receive(main) { putExtra("s", "sources") }
        assertEquals(R.id.navigation_user_sources, nav(sources).currentDestination?.id)
    }
}
