/*
 * start boots the local API server and the providers, fixes the device id, and then walks the
 * activity chain from the launcher intent. Each pass builds the activity for the current intent,
 * lets the main looper run for about eight seconds of real time, names the visible fragment and
 * saves a screenshot. The next intent is the one the app started meanwhile. The walk stops when
 * nothing was started or after the fifth screen.
 */
package today.akhbarna.news.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import newsapi.NewsApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import today.akhbarna.news.SplashScreen
import today.akhbarna.news.TestEnv
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): runs the launcher activity under Robolectric, the app's host here,
 * with the local news API server, follows each activity the app starts, prints the activity and
 * fragment reached and writes a PNG of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        NewsApiServer.start()
        TestEnv.installProviders()
        val app = RuntimeEnvironment.getApplication()
        // A fixed ANDROID_ID gives every run the same device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-start-run")
        // getLaunchIntentForPackage gives null when no activity is declared as the launcher, and
        // !! then throws.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var intent: Intent? = launcher
        var step = 1
        // The cap of five stops a chain that keeps starting activities; Splash, then Setup, then a
        // screen that starts nothing ends after three passes.
        while (intent != null && step <= 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            runLooper(8_000)
            val fragment = (activity as? FragmentActivity)?.let { visibleFragment(it) }
            println("screen $step: ${type.simpleName}" + (fragment?.let { " / $it" } ?: ""))
            screenshot(activity, "$step-${type.simpleName}")
            // Robolectric removes the intent it returns from its queue of started activities; null
            // ends the loop.
            intent = shadowOf(app).nextStartedActivity
            step++
        }
    }

    /**
     * Prefers the navigation host's primary fragment; otherwise takes the last visible fragment
     * that is not a host; null when neither exists.
     */
    private fun visibleFragment(activity: FragmentActivity): String? {
        val fragments = activity.supportFragmentManager.fragments
        val host = fragments.filterIsInstance<NavHostFragment>().firstOrNull()
        val shown = host?.childFragmentManager?.primaryNavigationFragment
            ?: fragments.lastOrNull { it.isVisible && it !is NavHostFragment }
        return shown?.javaClass?.simpleName
    }

    /**
     * Each pass advances the looper clock by 200 ms and sleeps 50 ms so background threads can
     * deliver. An 8,000 ms budget allows at most 160 passes, so at most 32 s of looper time.
     */
    private fun runLooper(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    private fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView.rootView
        // A view that was never laid out has zero size, and Bitmap.createBitmap rejects a zero
        // width or height.
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        // PNG is lossless, so the quality argument 100 has no effect; use closes the stream even
        // if compress throws.
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
