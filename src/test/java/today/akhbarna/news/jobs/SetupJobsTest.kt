/*
 * Runs the first-run setup flow in SetupActivity: the intro carousel built from the server's main
 * sections, the dark-mode choice, login from the intro, quick setup of a section and its sources,
 * and registering on the final screen. Each test starts the environment with TestEnv, passes the
 * launch intent to SetupActivity and taps views on the current navigation screen or on dialogs
 * found by tag. Results are read from Prefs, AppCompatDelegate and Realm's selected sources. They
 * are also read from the server's source tree for the signed-in user and from the activity
 * Robolectric records as started next.
 */
package today.akhbarna.news.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.pixplicity.easyprefs.library.Prefs
import com.synnapps.carouselview.CarouselView
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.coroutines.runBlocking
import newsapi.NewsApiServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import today.akhbarna.news.SetupActivity
import today.akhbarna.news.TestEnv
import today.akhbarna.news.cache.entities.BasicSectionsDataModel
import today.akhbarna.news.cache.entities.SourceDataModel
import today.akhbarna.news.networking.Api
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.ui.quicksetup.SetupFinalFragment
import today.akhbarna.news.ui.quicksetup.SetupFinalFragmentArgs
import today.akhbarna.news.ui.quicksetup.SetupSectionsFragment
import today.akhbarna.news.ui.quicksetup.SetupSourcesFragment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SetupJobsTest {
    /**
     * The application is read through shadowOf to get the activity started next.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** First run: the splash hands over to SetupActivity, which shows the setup intro. */
    private fun openSetup(): SetupActivity {
        TestEnv.start()
        return showSetup(TestEnv.launch())
    }

    private fun showSetup(intent: android.content.Intent?): SetupActivity {
        val setup = Robolectric.buildActivity(SetupActivity::class.java, intent).setup().get()
        // The activity counts as ready once the intro screen has a view and its carousel has at
        // least one page.
        TestEnv.idleUntil { setup.screen().view?.let { carousel(it).pageCount > 0 } == true }
        return setup
    }

    private fun carousel(view: View) = view.findViewById<CarouselView>(R.id.carouselView)

    private fun SetupActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_setup)!!.childFragmentManager.primaryNavigationFragment!!

    private fun SetupActivity.dialog(tag: String): View = supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    private fun SetupActivity.click(id: Int) = screen().requireView().tap(id)

    /** Taps a view the way a person can: only when it is on screen. */
    private fun View.tap(id: Int) = findViewById<View>(id).let { assertTrue(it.isShown); it.performClick() }

    /**
     * Text goes into the EditText inside the TextInputLayout.
     */
    private fun View.type(id: Int, text: String) = findViewById<TextInputLayout>(id).editText!!.setText(text)

    private fun RecyclerView.rowAt(position: Int): View {
        // The row at the position is polled for until it is bound, and the !! fails if it never
        // is.
        TestEnv.idleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Ids of every Realm source row marked selected, across all sections.
     */
    private fun selectedInRealm() =
        Realm.getDefaultInstance().where<SourceDataModel>().equalTo("selected", true).findAll().map { it.sourceId }.toSet()

    /** Quick setup: picks Economy, unfollows the first recommended source and reaches the final screen. */
    private fun reachFinalScreen(setup: SetupActivity): SetupFinalFragment {
        // Setup is not continued until geo_location_key reads EG.
        TestEnv.idleUntil { Prefs.getString("geo_location_key", "") == "EG" }
        setup.click(R.id.continueBtn)
        setup.click(R.id.quickSetupBtn)
        // A fixed one-second idle lets the move to the sections screen finish before it is read.
        TestEnv.idleUntil(1_000)
        val sectionRows = (setup.screen() as SetupSectionsFragment).requireView().findViewById<RecyclerView>(R.id.intro_section_rv)
        sectionRows.rowAt(1).performClick() // Economy, the second main section
        setup.click(R.id.continueBtn)
        TestEnv.idleUntil(1_000)
        val sourceRows = (setup.screen() as SetupSourcesFragment).requireView().findViewById<RecyclerView>(R.id.intro_sources_rv)
        // the country section (Egypt) comes first: its header, then its recommended sources 601, 602
        (sourceRows.rowAt(1) as ViewGroup).getChildAt(0).performClick() // unfollow 601
        // With 601 unfollowed, 602 is left from the country section and 201 and 202 from Economy.
        // The final screen receives these three in its arguments.
        setup.click(R.id.continueBtn)
        TestEnv.idleUntil(1_000)
        return setup.screen() as SetupFinalFragment
    }

    @Test
    fun darkChoiceSwitchesNightModeAndIsStored() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO) // a light start, whatever ran before
        val setup = openSetup()
        // The single tap has to both store darkModeEnabled and switch the default night mode.
        setup.click(R.id.darkModeImage)
        assertTrue(Prefs.getBoolean("darkModeEnabled", false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun carouselShowsMainSectionsFromServer() {
        val carousel = carousel(openSetup().screen().requireView())
        // One page per main section, five in all, with World news on the first.
        assertEquals(5, carousel.pageCount)
        assertEquals("World news", carousel.findViewById<TextView>(R.id.section_title_txt).text.toString())
    }

    @Test
    fun introFetchesSectionsItselfWhenTheSplashCouldNot() {
        TestEnv.start()
        // With the server stopped before launch, no sections reach Realm. The intro must fetch
        // them itself once the server is back.
        NewsApiServer.stop()
        val intent = TestEnv.launch()
        assertNull(Realm.getDefaultInstance().where<BasicSectionsDataModel>().findFirst())
        NewsApiServer.start()
        assertEquals(5, carousel(showSetup(intent).screen().requireView()).pageCount)
    }

    @Test
    fun loginFromSetupOpensMain() {
        val auth = FirebaseAuth.getInstance()
        TestEnv.start()
        // An account is created and then signed out, so the login dialog has an existing user to
        // sign in.
        auth.createUserWithEmailAndPassword("old@example.com", "secret123")
        TestEnv.idleUntil { auth.currentUser != null }
        auth.signOut()
        val setup = showSetup(TestEnv.launch())
        setup.click(R.id.continueBtn)
        setup.click(R.id.loginBtn)
        TestEnv.idleUntil(1_000)
        val login = setup.dialog("fragment_login")
        login.type(R.id.email_text, "old@example.com")
        login.type(R.id.password_text, "secret123")
        login.tap(R.id.login_btn)
        // A successful login ends in the notifyDialog, and its continue button leads on to main.
        TestEnv.idleUntil { setup.supportFragmentManager.findFragmentByTag("notifyDialog") != null }
        setup.dialog("notifyDialog").tap(R.id.btn_continue)
        TestEnv.idleUntil(1_000)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // firstStartKey marks that setup has been completed.
        assertTrue(Prefs.getBoolean("firstStartKey", false))
    }

    @Test
    fun quickSetupWithoutAccountOpensMain() {
        val setup = openSetup()
        val final = reachFinalScreen(setup)
        // The expected order is the country source first, then the Economy sources.
        assertArrayEquals(intArrayOf(602, 201, 202), SetupFinalFragmentArgs.fromBundle(final.requireArguments()).selectedSources)
        setup.click(R.id.continueBtn)
        assertTrue(Prefs.getBoolean("firstStartKey", false))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    private fun registerOnFinalScreen(setup: SetupActivity, email: String) {
        setup.click(R.id.loginBtn)
        TestEnv.idleUntil(1_000)
        val register = setup.dialog("fragment_register")
        register.type(R.id.full_name, "New Reader")
        register.type(R.id.email_text, email)
        register.type(R.id.password_text, "secret123")
        // Registering opens from the final screen's login button, which shows the register dialog.
        register.tap(R.id.register_btn)
    }

    @Test
    fun registerOnFinalScreenSubscribesChosenSources() {
        val setup = openSetup()
        reachFinalScreen(setup)
        registerOnFinalScreen(setup, "new@example.com")
        // Registration is expected to mark exactly the sources chosen in setup as selected in
        // Realm.
        TestEnv.idleUntil { selectedInRealm() == setOf(602, 201, 202) }
        assertEquals(setOf(602, 201, 202), selectedInRealm())
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The same three sources must also be followed on the server for the new user.
        val tree = runBlocking { Api.retrofitService.getSourcesAsync(remoteConfig.getString("allSourcesApi") + "/" + uid).await() }
        val followed = tree.sections.flatMap { it.categories }.flatMap { it.sources }.filter { it.selected == 1 }.map { it.sourceId }
        assertEquals(setOf(602, 201, 202), followed.toSet())
    }

    @Test
    fun failedRegisterOnFinalScreenSavesNothing() {
        val auth = FirebaseAuth.getInstance()
        val setup = openSetup()
        // The email is taken before reaching the final screen, so registering with it should fail.
        auth.createUserWithEmailAndPassword("taken@example.com", "secret123")
        auth.signOut()
        reachFinalScreen(setup)
        registerOnFinalScreen(setup, "taken@example.com")
        TestEnv.idleUntil { setup.supportFragmentManager.findFragmentByTag("notifyDialog") != null }
        // An extra second lets any late work finish before checking that nothing was saved.
        TestEnv.idleUntil(1_000)
        // After the failure no user is signed in and no source is selected in Realm.
        assertNull(auth.currentUser)
        assertEquals(emptySet<Int>(), selectedInRealm())
    }
}
