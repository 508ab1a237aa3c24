/*
 * Drives the account and settings screens end to end under Robolectric, against the local API
 * server and Firebase Auth that TestEnv sets up. Each test reaches MainActivity either signed out
 * (first run, setup left without an account) or signed in through TestEnv.openMain. It then walks
 * the UI through small extension helpers: openSettings taps the bottom tab, dialog and notice wait
 * for tagged dialog fragments, and handBack answers a sign-in activity started for a result.
 * Server state is set and read directly through Api.retrofitService, and device state through
 * Realm, Prefs and the Firebase messaging preferences.
 */
package today.akhbarna.news.jobs

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.pixplicity.easyprefs.library.Prefs
import io.realm.Realm
import io.realm.kotlin.where
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import today.akhbarna.news.SetupActivity
import today.akhbarna.news.TestEnv
import today.akhbarna.news.cache.entities.SourceDataModel
import today.akhbarna.news.common.SecurityHelpers
import today.akhbarna.news.common.data.SourcesDataPresenter
import today.akhbarna.news.networking.Api
import today.akhbarna.news.networking.models.SubscribeSource
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.ui.settings.SettingsFragment

/**
 * The qualifiers give every test the same screen size and density, which the width comparison in
 * notice depends on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AccountSettingsJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks FirebaseAuth.getInstance() again instead of keeping an instance
     * taken when the test class was built.
     */
    private val auth get() = FirebaseAuth.getInstance()

    // ---- the app's paths to the screens

    /** First run, setup left without an account: MainActivity with nobody signed in. */
    private fun openMainSignedOut(): MainActivity {
        // start resets server data, providers and device id before the app launches; the splash's
        // next intent is then reused to start SetupActivity, since firstStartKey is never set
        // here.
        TestEnv.start()
        val setup = Robolectric.buildActivity(SetupActivity::class.java, TestEnv.launch()).setup().get()
        // Leaving setup this way starts MainActivity; its intent is taken from the application
        // shadow's queue of started activities and built for real.
        setup.navigateToHome()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        TestEnv.idleUntil(2_000)
        return main
    }

    private fun MainActivity.openSettings(): SettingsFragment {
        // Setting selectedItemId acts as a tap on the settings tab; the idle lets navigation
        // commit before screen() looks up the fragment.
        findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_settings
        TestEnv.idleUntil(1_000)
        return screen() as SettingsFragment
    }

    /**
     * The nav host is found in the activity, but its destinations live in its child fragment
     * manager, whose primary navigation fragment is the one showing; either !! fails the test if
     * nothing is there.
     */
    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Null while the controller has no current destination.
     */
    private fun MainActivity.destination() = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main).currentDestination?.id

    /**
     * Depth-first walk of a view and all its descendants, parent before children; a view that is
     * not a ViewGroup yields only itself. The sequence is lazy, so row stops at the first match.
     */
    private fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    /** Taps the settings row labelled with [label]. */
    private fun SettingsFragment.row(label: Int) {
        // Matches Buttons whose text equals the resource string, so of two rows with one label the
        // first in tree order is tapped; first throws when no row matches.
        requireView().all().first { it is Button && it.text == getString(label) }.performClick()
        TestEnv.idleUntil(1_000)
    }

    private fun FragmentActivity.dialog(tag: String): Fragment {
        // A dialog fragment is added first and creates its view on a later looper pass, so this
        // waits for a view under the tag; after 2 s the !! below fails the test.
        TestEnv.idleUntil(2_000) { supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return supportFragmentManager.findFragmentByTag(tag)!!
    }

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    private fun Fragment.field(id: Int) = requireView().findViewById<TextInputLayout>(id)

    private fun Fragment.type(id: Int, text: String) = field(id).editText!!.setText(text)

    /** Waits for the app's notice, closes it and returns its title and text. */
    private fun FragmentActivity.notice(): Pair<String, String> {
        // The app's notice is always looked up by the notifyDialog tag; the wait gives a sign-in
        // or server reply time to arrive.
        TestEnv.idleUntil(3_000) { supportFragmentManager.findFragmentByTag("notifyDialog")?.view != null }
        val view = supportFragmentManager.findFragmentByTag("notifyDialog")!!.requireView()
        // drawn at a readable width, not one word a line
        assertTrue(view.width * 2 > window.decorView.width)
        // Title and subtitle are read before the button is pressed, because dismissing removes the
        // view.
        val shown = view.findViewById<TextView>(R.id.txt_title).text.toString() to view.findViewById<TextView>(R.id.txt_subTitle).text.toString()
        view.findViewById<View>(R.id.btn_continue).performClick()
        // Waiting until the tag is gone lets a test call notice again for a second message without
        // finding the old dialog.
        TestEnv.idleUntil(1_000) { supportFragmentManager.findFragmentByTag("notifyDialog") == null }
        return shown
    }

    /** Answers the sign-in screen the app started for a result, as the provider would. */
    private fun Activity.handBack(action: String, resultCode: Int, data: Intent?) {
        // Takes one pending started-for-result entry off the shadow's queue, so each handBack
        // answers one sign-in start; with none pending, started is null and the next line fails.
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        // receiveResult hands resultCode and data to the activity's onActivityResult under the
        // request code Robolectric recorded for that intent.
        shadowOf(this).receiveResult(started.intent, resultCode, data)
        TestEnv.idleUntil(1_000)
    }

    // ---- server and device state

    private fun follow(sourceId: Int, uid: String = "") = runBlocking {
        // Calls the subscribe endpoint directly, so the follow exists on the server before any
        // screen reads it; the token comes from the app's own generator and the path from remote
        // config.
        Api.retrofitService.subscribeInSourceAsync(SubscribeSource(uid, TestEnv.DEVICE_ID, sourceId, true),
            SecurityHelpers.generateApiToken()!!, remoteConfig.getString("subscribeSource")).await()
    }

    /**
     * Fetches the sources tree for path, flattens sections, categories and sources, and keeps the
     * ids whose selected flag is 1; duplicates collapse in the set.
     */
    private fun followedOnServer(path: String) = runBlocking {
        Api.retrofitService.getSourcesAsync(remoteConfig.getString("allSourcesApi") + path).await()
    }.sections.flatMap { it.categories }.flatMap { it.sources }.filter { it.selected == 1 }.map { it.sourceId }.toSet()

    /**
     * The device's cached view of followed sources, compared in the tests with what the server
     * holds.
     */
    private fun selectedInRealm() = Realm.getDefaultInstance().where<SourceDataModel>().equalTo("selected", true).findAll().map { it.sourceId }.toSet()

    /** An account made earlier, signed out now. */
    private fun account(email: String): String {
        // Creating a user also signs it in, so the helper waits for currentUser, keeps its uid and
        // signs out, leaving the account in place with nobody signed in.
        auth.createUserWithEmailAndPassword(email, "secret123")
        TestEnv.idleUntil(1_000) { auth.currentUser != null }
        val uid = auth.currentUser!!.uid
        auth.signOut()
        return uid
    }

    // ---- 1. register, log in, and the errors they show

    @Test
    fun registerFromSettingsLinksDeviceToUser() {
        val main = openMainSignedOut()
        follow(201) // followed on this device before there was an account
        main.openSettings().click(R.id.register_button)
        val register = main.dialog("fragment_register")
        register.type(R.id.full_name, "Layla Haddad")
        register.type(R.id.email_text, "layla@example.com")
        register.type(R.id.password_text, "secret123")
        register.click(R.id.register_btn)
        assertEquals(app.getString(R.string.register_welcome_message), main.notice().first)
        val user = auth.currentUser!!
        assertEquals("Layla Haddad" to "layla@example.com", user.displayName to user.email)
        // Linking device and user is asynchronous; the preference joins uid and device id with a
        // hyphen, e.g. uid abc gives abc-device-under-test, and is awaited before the server is
        // asked.
        TestEnv.idleUntil { Prefs.getString("user_account_sync_with_device", "") == "${user.uid}-${TestEnv.DEVICE_ID}" }
        // The follow made before registering now appears under the new user's path, so the
        // device's subscriptions moved to the account.
        assertEquals(setOf(201), followedOnServer("another-device/${user.uid}"))
        assertNull(main.supportFragmentManager.findFragmentByTag("fragment_register"))
    }

    @Test
    fun loginFromSettingsReloadsSourcesAndSubscribesTopics() {
        val main = openMainSignedOut()
        // The account is made only after MainActivity is open, so the app starts with nobody
        // signed in and the two follows exist only on the server side of that account.
        val uid = account("old@example.com")
        follow(201, uid)
        follow(202, uid)
        main.openSettings().click(R.id.login_button)
        val login = main.dialog("fragment_login")
        login.type(R.id.email_text, "old@example.com")
        login.type(R.id.password_text, "secret123")
        login.click(R.id.login_btn)
        assertEquals(app.getString(R.string.login_welcome_message), main.notice().first)
        assertEquals(uid, auth.currentUser?.uid)
        // Login reloads sources from the server into Realm; the wait polls the Realm query until
        // both arrive, and the assert repeats it so a timeout reports the sets.
        TestEnv.idleUntil { selectedInRealm() == setOf(201, 202) }
        assertEquals(setOf(201, 202), selectedInRealm())
        // Firebase messaging's own shared preferences are read by name; each followed source id
        // must appear as a topic named source_ plus the id.
        val topics = app.getSharedPreferences("com.google.firebase.messaging", 0).getStringSet("topics", emptySet())!!
        assertTrue(topics.containsAll(listOf("source_201", "source_202")))
    }

    @Test
    fun authErrorsShowTheAppsMessages() {
        val main = openMainSignedOut()
        account("taken@example.com")
        main.openSettings().click(R.id.login_button)
        val login = main.dialog("fragment_login")
        login.type(R.id.email_text, "taken@example.com")
        login.type(R.id.password_text, "wrong-password")
        login.click(R.id.login_btn)
        // Each failure must show the app's own string as the notice subtitle.
        assertEquals(app.getString(R.string.ERROR_WRONG_PASSWORD), main.notice().second)
        // The password field still holds the wrong password; only the email changes.
        login.type(R.id.email_text, "nobody@example.com")
        login.click(R.id.login_btn)
        assertEquals(app.getString(R.string.ERROR_USER_NOT_FOUND), main.notice().second)

        // The register link inside the login dialog opens the register dialog from there.
        login.click(R.id.register_btn)
        val register = main.dialog("fragment_register")
        register.type(R.id.full_name, "Sami Nasser")
        register.type(R.id.email_text, "taken@example.com")
        register.type(R.id.password_text, "secret123")
        register.click(R.id.register_btn)
        assertEquals(app.getString(R.string.ERROR_EMAIL_ALREADY_IN_USE), main.notice().second)
        // a weak password is stopped by the app's own rule (6 characters at least) before it is sent
        register.type(R.id.email_text, "sami@example.com")
        register.type(R.id.password_text, "12345")
        register.click(R.id.register_btn)
        TestEnv.idleUntil(1_000)
        // The error sits on the password field, and the absent notice and absent user show that
        // nothing reached Firebase.
        assertEquals(app.getString(R.string.error_pwd_min_length), register.field(R.id.password_text).error)
        assertNull(main.supportFragmentManager.findFragmentByTag("notifyDialog"))
        assertNull(auth.currentUser)
    }

    // ---- 2. validation, close, reset password, Google and Facebook

    @Test
    fun fieldsAreCheckedWhileTyping() {
        // Errors come from text changes alone, without pressing register: the name, the email
        // without a domain and the three-character password each fail their rule.
        val main = openMainSignedOut()
        main.openSettings().click(R.id.register_button)
        val register = main.dialog("fragment_register")
        register.type(R.id.full_name, "Sam")
        register.type(R.id.email_text, "sam@")
        register.type(R.id.password_text, "123")
        TestEnv.idleUntil(500)
        assertEquals(app.getString(R.string.error_fullName_min_length), register.field(R.id.full_name).error)
        assertEquals(app.getString(R.string.error_invalid_email), register.field(R.id.email_text).error)
        assertEquals(app.getString(R.string.error_pwd_min_length), register.field(R.id.password_text).error)
        register.type(R.id.email_text, "sam@example.com")
        TestEnv.idleUntil(500)
        // A valid email clears the error to null or empty.
        assertTrue(register.field(R.id.email_text).error.isNullOrEmpty())
    }

    @Test
    fun closeButtonClosesTheDialog() {
        val main = openMainSignedOut()
        main.openSettings().click(R.id.login_button)
        // closeBtn removes the login dialog fragment itself, not only its view.
        main.dialog("fragment_login").click(R.id.closeBtn)
        TestEnv.idleUntil(1_000)
        assertNull(main.supportFragmentManager.findFragmentByTag("fragment_login"))
    }

    @Test
    fun resetPasswordChecksTheEmailThenSends() {
        val main = openMainSignedOut()
        account("forgot@example.com")
        main.openSettings().click(R.id.login_button)
        main.dialog("fragment_login").click(R.id.forget_password) // no email typed yet
        val forget = main.dialog("forget_password_fragment")
        forget.click(R.id.send_btn)
        TestEnv.idleUntil(500)
        // The empty email is caught before any request: the field shows the error and the loading
        // layer stays hidden.
        assertEquals(app.getString(R.string.error_email_required), forget.field(R.id.email_text).error)
        assertEquals(View.GONE, forget.requireView().findViewById<View>(R.id.loading_layer).visibility)
        forget.type(R.id.email_text, "forgot@example.com")
        forget.click(R.id.send_btn)
        // With a registered address the reset mail is sent, the success notice shows, and
        // afterwards the forget-password dialog is gone.
        assertEquals(app.getString(R.string.email_send_successfully), main.notice().first)
        assertNull(main.supportFragmentManager.findFragmentByTag("forget_password_fragment"))
    }

    @Test
    fun googleResultSignsInAndNoneCancels() {
        val main = openMainSignedOut()
        main.openSettings().click(R.id.login_button)
        val login = main.dialog("fragment_login")
        login.click(R.id.googleLoginButton)
        // A cancelled result with no data gives the generic error notice and nobody signed in.
        main.handBack("com.google.android.gms.auth.GOOGLE_SIGN_IN", Activity.RESULT_CANCELED, null)
        assertEquals(app.getString(R.string.generic_error), main.notice().second)
        assertNull(auth.currentUser)
        login.click(R.id.googleLoginButton)
        // An OK result carrying an idToken extra signs in through a google.com credential and
        // shows the register welcome notice.
        main.handBack("com.google.android.gms.auth.GOOGLE_SIGN_IN", Activity.RESULT_OK, Intent().putExtra("idToken", "google-id-token"))
        assertEquals(app.getString(R.string.register_welcome_message), main.notice().first)
        assertEquals("google.com", auth.currentUser!!.providerData.first().providerId)
    }

    @Test
    fun facebookResultSignsInAndNoneCancels() {
        val main = openMainSignedOut()
        main.openSettings().click(R.id.login_button)
        val login = main.dialog("fragment_login")
        login.click(R.id.facebookLoginButton)
        // Unlike the Google path, a cancelled Facebook login shows no notice at all.
        main.handBack("com.facebook.login.LOGIN", Activity.RESULT_CANCELED, Intent())
        assertNull(main.supportFragmentManager.findFragmentByTag("notifyDialog"))
        assertNull(auth.currentUser)
        login.click(R.id.facebookLoginButton)
        // An OK result with an access_token extra signs in with a facebook.com provider.
        main.handBack("com.facebook.login.LOGIN", Activity.RESULT_OK, Intent().putExtra("access_token", "fb-access-token"))
        assertEquals(app.getString(R.string.register_welcome_message), main.notice().first)
        assertEquals("facebook.com", auth.currentUser!!.providerData.first().providerId)
    }

    // ---- 3. the settings tab

    @Test
    fun settingsShowsAccountStatus() {
        val main = TestEnv.openMain("layla@example.com")
        val user = auth.currentUser!!
        // The display name is set after openMain has signed the user in, so the settings screen
        // shows the name current when it opens.
        user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Layla Haddad").build())
        follow(201, user.uid)
        follow(202, user.uid)
        SourcesDataPresenter.default(main).loadAllSources(true) // what an earlier session left in the cache
        // Waiting for two selected rows in Realm is what makes the followed count read 2.
        TestEnv.idleUntil { selectedInRealm().size == 2 }
        val view = main.openSettings().requireView()
        // Signed in, the logged-in layout shows name, email and the followed count as text.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.loggedInLayout).visibility)
        assertEquals("Layla Haddad", view.findViewById<TextView>(R.id.userNameText).text.toString())
        assertEquals("layla@example.com", view.findViewById<TextView>(R.id.userEmailTxt).text.toString())
        assertEquals("2", view.findViewById<TextView>(R.id.followedSources).text.toString())
    }

    @Test
    fun logoutSignsOutAndRestartsSetup() {
        val main = TestEnv.openMain()
        val settings = main.openSettings()
        // Logout first asks for confirmation in a notify dialog; btn_ok confirms it.
        settings.click(R.id.logoutButton)
        main.dialog("notifyDialog").click(R.id.btn_ok)
        TestEnv.idleUntil(1_000)
        assertNull(auth.currentUser)
        // The default passed is true, so this passes only if logout stored firstStartKey as false.
        assertEquals(false, Prefs.getBoolean("firstStartKey", true))
        // Logout restarts SetupActivity with resetMode set, and the settings fragment switches to
        // its logged-out layout.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SetupActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("resetMode", false))
        assertEquals(View.VISIBLE, settings.requireView().findViewById<View>(R.id.loggedOut_layout).visibility)
    }

    @Test
    fun darkModeSwitchTurnsNightModeOnAndOff() {
        // Each performClick toggles the switch, storing darkModeEnabled and setting the default
        // night mode; the defaults read back are the opposite values, so a missing key fails.
        val switch = TestEnv.openMain().openSettings().requireView().findViewById<SwitchMaterial>(R.id.switchBtn)
        switch.performClick()
        assertEquals(true to AppCompatDelegate.MODE_NIGHT_YES, Prefs.getBoolean("darkModeEnabled", false) to AppCompatDelegate.getDefaultNightMode())
        switch.performClick()
        assertEquals(false to AppCompatDelegate.MODE_NIGHT_NO, Prefs.getBoolean("darkModeEnabled", true) to AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun favouritesRowOpensFavourites() {
        val main = TestEnv.openMain()
        // The favourites row navigates inside the nav graph, while the sources row opens a dialog
        // tagged fragment_edit_sources.
        main.openSettings().row(R.string.settings_favorite)
        assertEquals(R.id.favNewsFragment, main.destination())
    }

    @Test
    fun sourcesRowOpensEditSources() {
        val main = TestEnv.openMain()
        main.openSettings().row(R.string.settings_sources)
        assertNotNull(main.dialog("fragment_edit_sources"))
    }

    @Test
    fun termsAndPrivacyOpenInTheWebView() {
        val main = TestEnv.openMain()
        val settings = main.openSettings()
        // Both rows use one flow: navigate to the web view fragment with a url argument for the
        // local server's page, check the page is served, then go back.
        for ((label, page) in listOf(R.string.settings_tc to "terms.html", R.string.settings_pp to "privacy.html")) {
            settings.row(label)
            assertEquals(R.id.webViewFragment, main.destination())
            val url = main.screen().requireArguments().getString("url")
            assertEquals("http://127.0.0.1:18080/web/$page", url)
            // the page the web view loads is there
            (URL(url).openConnection() as HttpURLConnection).run {
                assertEquals(200, responseCode)
                assertEquals("text/html; charset=utf-8", contentType)
                assertTrue(inputStream.reader().readText().startsWith("<!DOCTYPE html>"))
            }
            // Back returns to settings, so the next row is tapped on a view that is shown again.
            main.onBackPressedDispatcher.onBackPressed()
            TestEnv.idleUntil(1_000)
        }
    }

    @Test
    fun contactAndSuggestRowsWriteAnEmail() {
        val main = TestEnv.openMain()
        val settings = main.openSettings()
        settings.row(R.string.settings_contact_us)
        assertNull(shadowOf(app).nextStartedActivity) // no mail app: nothing to open
        // After a mailto handler is installed, each row starts a SENDTO intent with an empty
        // mailto URI, the contact address and the row's own subject.
        installApp("mail", Intent.ACTION_SENDTO, "mailto")
        for ((label, subject) in listOf(R.string.settings_contact_us to R.string.contact_us_email_subject,
                R.string.suggest_source to R.string.suggest_new_source_subject)) {
            settings.row(label)
            val mail = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_SENDTO to "mailto:", mail.action to mail.dataString)
            assertEquals(listOf("contact@akhbarna.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
            assertEquals(app.getString(subject), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        }
    }

    /** Puts an app on the device that answers [action] for URIs of [scheme]. */
    private fun installApp(name: String, action: String, scheme: String) {
        // The fake app gets one activity with a filter for action and scheme in the default
        // category, which implicit startActivity calls need to resolve it.
        val activity = ComponentName("app.$name", "app.$name.Main")
        // addActivityIfNotPresent lets the browser be installed twice, once for http and once for
        // https.
        shadowOf(app.packageManager).addActivityIfNotPresent(activity)
        shadowOf(app.packageManager).addIntentFilterForActivity(activity,
            IntentFilter(action).apply { addDataScheme(scheme); addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun socialRowsOpenThePagesOnTheWeb() {
        val main = TestEnv.openMain()
        val settings = main.openSettings()
        // With checkActivities on, startActivity throws when no activity resolves the intent, so
        // the browser filters must exist before the social rows are tapped.
        shadowOf(app).checkActivities(true)
        installApp("browser", Intent.ACTION_VIEW, "http")
        installApp("browser", Intent.ACTION_VIEW, "https")
        for ((label, url) in listOf(R.string.settings_facebook to "http://www.facebook.com/akhbarna",
                R.string.settings_twitter to "https://twitter.com/akhbarna", R.string.settings_instagram to "http://instagram.com/akhbarna")) {
            settings.row(label)
            assertEquals(url, shadowOf(app).nextStartedActivity.dataString)
        }
    }

    @Test
    fun shareRowSharesTheStoreLink() {
        val settings = TestEnv.openMain().openSettings()
        settings.row(R.string.share_app)
        // The share row wraps a send intent in a chooser; the shared text ends with a newline and
        // the store link for the app's package.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("\nhttps://play.google.com/store/apps/details?id=today.akhbarna.news"))
    }

    /** Play's review library is real; with no Play Store on this device its request fails and the app shows nothing. */
    @Test
    fun rateRowAsksPlayForAReview() {
        val settings = TestEnv.openMain().openSettings()
        // Clearing the log leaves only lines from the review request to match.
        ShadowLog.clear()
        settings.row(R.string.rate_app)
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview (today.akhbarna.news)") })
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
