/*
 * Drives the app's splash screen under Robolectric and checks the state each start path leaves
 * behind. That state is the next activity chosen, the sections and country stored in the default
 * Realm and in Prefs, the messaging topic subscribed, the link between device and account, and the
 * login prompt that holds a returning user who is not signed in. Most tests reset through
 * TestEnv.start, set Prefs flags such as firstStartKey that pick the path, and then launch. Work
 * the splash starts finishes later on its own, so assertions follow TestEnv.idleUntil waits that
 * either poll a condition or idle for a fixed time.
 */
package today.akhbarna.news.jobs

import android.content.Context
import android.view.KeyEvent
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.pixplicity.easyprefs.library.Prefs
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import today.akhbarna.news.MainActivity
import today.akhbarna.news.R
import today.akhbarna.news.SetupActivity
import today.akhbarna.news.SplashScreen
import today.akhbarna.news.TestEnv
import today.akhbarna.news.cache.entities.BasicSectionsDataModel
import today.akhbarna.news.cache.entities.GeoLocationModel
import today.akhbarna.news.common.data.SourcesDataPresenter
import today.akhbarna.news.networking.Api
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.ui.shared.LoginPromptFragment
import today.akhbarna.news.ui.shared.RegisterFragment

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * The Robolectric application, used for its shared preferences and, through shadowOf, for the
     * activities it was asked to start.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun firstRunPreloadsSectionsAndOpensSetup() {
        TestEnv.start()
        // The result is read as the intent the splash started, and a first run must lead to
        // SetupActivity.
        val next = TestEnv.launch()
        assertEquals(SetupActivity::class.java.name, next?.component?.className)
        // the preload the splash started answers on its own time
        val stored = { Realm.getDefaultInstance().where<BasicSectionsDataModel>().findFirst() }
        // stored is a lambda, so each poll runs a fresh Realm query instead of holding a stale
        // null; idleUntil's Boolean tells whether the row appeared before the wait ran out.
        assertTrue(TestEnv.idleUntil { stored() != null })
        assertEquals(7, stored()!!.sections.size)
        // The key holds seconds since the epoch, so stored 1000 and now 1012 gives 12, which
        // passes; a missing key gives 0, and the difference is then the whole current time, which
        // fails.
        assertTrue(System.currentTimeMillis() / 1000 - Prefs.getLong("first_start_ts_key", 0) in 0..30)
    }

    @Test
    fun splashLocatesTheCountry() {
        TestEnv.start()
        TestEnv.launch()
        // The wait's result is not asserted here; if it runs out, the assertEquals below fails
        // with the actual value.
        TestEnv.idleUntil { Prefs.getString("geo_location_key", "") == "EG" }
        assertEquals("EG", Prefs.getString("geo_location_key", ""))
        assertEquals("EG", Realm.getDefaultInstance().where<GeoLocationModel>().findFirst()?.country_code2)
        // Messaging topics are read from the messaging library's own preferences file; orEmpty
        // turns a missing set into a failed assertion rather than a null error.
        val topics = app.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).getStringSet("topics", null)
        assertTrue("country_EG" in topics.orEmpty())
    }

    @Test
    fun returningSignedInUserReachesMain() {
        // No TestEnv.start here: openMain alone is relied on to prepare a returning signed-in user
        // and return the activity reached.
        val main = TestEnv.openMain()
        assertTrue(main is MainActivity)
    }

    @Test
    fun splashLinksTheDeviceToTheSignedInUser() {
        TestEnv.start()
        var followed = false // a follow made on this device before signing in
        // Source 101 is followed while signed out; the callback's Boolean lands in followed, and
        // the wait holds until it is true.
        SourcesDataPresenter.default(app).subscribeSources(intArrayOf(101), true) { followed = it }
        TestEnv.idleUntil { followed }
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("linked@example.com", "secret123")
        TestEnv.idleUntil { auth.currentUser != null }
        // The tests set this flag to take the returning-user path instead of first-run setup.
        Prefs.putBoolean("firstStartKey", true)
        TestEnv.launch()
        val uid = auth.currentUser!!.uid
        // The link is stored as uid, dash, device id, so uid "abc" on device "dev1" gives
        // "abc-dev1".
        TestEnv.idleUntil { Prefs.getString("user_account_sync_with_device", "") != "" }
        assertEquals("$uid-${TestEnv.DEVICE_ID}", Prefs.getString("user_account_sync_with_device", ""))
        // the server handed the device's follows to the user
        val tree = runBlocking { Api.retrofitService.getSourcesAsync(remoteConfig.getString("allSourcesApi") + "/" + uid).await() }
        // Flattens sections into categories into sources and keeps those with selected == 1; only
        // 101 must remain, the follow made before signing in.
        assertEquals(listOf(101), tree.sections.flatMap { it.categories }.flatMap { it.sources }.filter { it.selected == 1 }.map { it.sourceId })
    }

    @Test
    fun returningUserNotSignedInIsHeldByLoginPromptThatOpensRegister() {
        TestEnv.start()
        Prefs.putBoolean("firstStartKey", true)
        // The splash is built directly rather than through TestEnv.launch, so the test keeps the
        // activity and its fragment manager.
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        TestEnv.idleUntil(2_000)
        val prompt = splash.supportFragmentManager.findFragmentByTag("LoginPromptFragment") as LoginPromptFragment
        // Back is sent as a key-up event straight to the prompt's dialog; the next line checks
        // that the dialog is still showing.
        prompt.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(prompt.dialog!!.isShowing) // back is blocked
        prompt.requireView().findViewById<View>(R.id.navigateToLoginBtn).performClick()
        TestEnv.idleUntil(1_000)
        assertTrue(splash.supportFragmentManager.findFragmentByTag("fragment_register") is RegisterFragment)
        // No activity was started, so the user stays on the splash with the register fragment over
        // it.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
