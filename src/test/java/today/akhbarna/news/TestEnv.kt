package today.akhbarna.news

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.auth.FirebaseAuth
import com.pixplicity.easyprefs.library.Prefs
import newsapi.NewsApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.time.Duration

/** What every job test needs: the local API server, a device id, and a main looper that runs. */
object TestEnv {
    /**
     * The server's records and the device-sync value are checked against this id, so ANDROID_ID is
     * set to exactly this string.
     */
    const val DEVICE_ID = "device-under-test"

    /** Starts the API server with its initial data, installs the manifest's providers and gives the device its id. */
    fun start() {
        NewsApiServer.start()
        // Reset runs on every start, so data written by an earlier test in the same JVM does not
        // carry over.
        NewsApiServer.reset()
        forgetEarlierActivities()
        installProviders()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
    }

    /**
     * Activities of earlier tests in this sandbox are never destroyed and stay registered with
     * AppCompat, which would recreate them when a test changes the night mode. The app's own
     * start, before the test begins, may already have posted such recreations: they are dropped.
     */
    private fun forgetEarlierActivities() {
        val field = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (field.get(null) as MutableCollection<*>).clear()
        val first = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        // Walks the main queue's pending messages as a linked list from its head. They are
        // collected with toList before any is removed, because removing a callback unlinks
        // messages from the list being walked.
        generateSequence(first.get(Looper.getMainLooper().queue) as Message?) { next.get(it) as Message? }
            .filter { it.callback?.javaClass?.name?.startsWith(ShadowActivity::class.java.name) == true }
            .map { it.target to it.callback }.toList()
            .forEach { (handler, recreation) -> handler.removeCallbacks(recreation) }
    }

    /** Robolectric doesn't create the content providers a manifest declares, as Android does at start. */
    @Suppress("UNCHECKED_CAST")
    fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    /** Runs the main looper (and lets network threads answer) until [done] holds or time is up. */
    fun idleUntil(millis: Long = 5_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock on by 100 ms. The sleep gives real threads, such as
            // network calls, time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        // After the time runs out there is one more idle and one last check, so the result still
        // says whether done held. With the default done, the loop runs for the full time and
        // returns false.
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Starts the app as its launcher does (with [extras], as a push tap) and runs through the splash; returns the next activity's intent. */
    fun launch(extras: Intent = Intent()): Intent? {
        val app = RuntimeEnvironment.getApplication()
        // The package manager's launch intent is used so the splash sees the launcher's action and
        // category. The !! fails if the manifest has no launcher activity.
        val splash = Robolectric.buildActivity(SplashScreen::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtras(extras)).setup()
        var next: Intent? = null
        // nextStartedActivity consumes the intent, so it is kept the moment it shows up.
        idleUntil(8_000) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        splash.pause().stop().destroy()
        return next
    }

    /** A returning, signed-in user who finished setup: the splash goes on to MainActivity. */
    fun openMain(email: String = "reader@example.com", extras: Intent = Intent()): MainActivity {
        start()
        // Marks setup as finished, so the splash does not send the user back to SetupActivity.
        Prefs.putBoolean("firstStartKey", true)
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123")
        // Account creation finishes asynchronously, and the splash has to see a signed-in user.
        idleUntil(2_000) { FirebaseAuth.getInstance().currentUser != null }
        val intent = launch(extras)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idleUntil(3_000)
        return activity
    }
}
