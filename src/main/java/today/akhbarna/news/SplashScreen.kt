/*
 * Shows the logo, starts a Remote Config fetch-then-activate chain, then preloads location data
 * and syncs the device to a user through SourcesDataPresenter. Finally it picks the next screen
 * from a stored first-start flag and the sign-in state. Any launch waits only for the logo fade
 * animation, not for the config callbacks, which just log their outcome. The remoteConfig instance
 * used here is the lazily created top-level value at the end of the file.
 */
package today.akhbarna.news

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.pixplicity.easyprefs.library.Prefs
import timber.log.Timber
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.data.SourcesDataPresenter
import today.akhbarna.news.ui.shared.LoginPromptFragment

class SplashScreen : BaseActivity() {
    // Define ImageView for logo
    private lateinit var iv_logo: ImageView

    /**
     * The success and failure listeners only log; activation is chained in the complete listener,
     * so it runs whichever way the fetch ended.
     */
    private fun fetchRemoteConfig() {
        val fetchTask = remoteConfig.fetch()
        fetchTask.addOnSuccessListener {
            Timber.tag("@@=> REMOTE-CONFIG").d("Fetch Successfully")
        }
            .addOnFailureListener { onFetchFailure(it) }
            .addOnCompleteListener { onFetchComplete(it) }
    }

    private fun onFetchFailure(it: Exception) {
        Timber.tag("@@=> REMOTE-CONFIG").d("Failed To Fetch")
        Timber.tag("@@=> REMOTE-CONFIG").e(it)
    }

    private fun onActivateComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            Timber.tag("@@=> REMOTE-CONFIG").d("Configs Activated Successfully")
        } else {
            Timber.tag("@@=> REMOTE-CONFIG").d("Failed to activate")
        }
    }

    /**
     * Runs after every fetch outcome, so activation is attempted even when the fetch failed.
     */
    private fun onFetchComplete(it: Task<Void>) {
        val activateTask = remoteConfig.activate()
        activateTask.addOnCompleteListener { onActivateComplete(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        iv_logo = findViewById(R.id.iv_logo)

        // RemoteConfig setup
        val configSettings = remoteConfigSettings {
            // Within 3600 seconds of the last successful fetch, fetch returns cached values
            // instead of contacting the server.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        fetchRemoteConfig()

        // Animation: start dimmed and animate it in
        iv_logo.alpha = 0.2f

        preloadRequiredData()
        val resolver = application.contentResolver
        val android_id =
            Utils.getDeviceID(resolver)
        // Syncing is skipped when no device ID could be read.
        if (android_id != null) {
            SourcesDataPresenter.syncDeviceToUser(android_id, this)
        }
        navigateToMainActivity()
    }

    private fun navigateToMainActivity() {
        // The flag defaults to false, so a missing key takes the setup branch.
        val isFirstStart = Prefs.getBoolean("firstStartKey", false)
        if (isFirstStart) {
            if (FirebaseAuth.getInstance().currentUser == null) {
                // With no signed-in user the prompt is shown, and this method starts no activity.
                displayLoginPrompt()
            } else {
                iv_logo.animate().setDuration(1000).alpha(1f).withEndAction { launchMainActivity(this) }
            }
        } else {
            // init local sources data.
            SourcesDataPresenter.default(this).loadSections()

            // Integer division stores whole seconds, e.g. 12,345,678 ms becomes 12,345.
            val timeStamp = (System.currentTimeMillis() / 1000)
            Prefs.putLong("first_start_ts_key", timeStamp)

            iv_logo.animate().setDuration(3000).alpha(1f).withEndAction { launchSetupActivity(this) }
        }
    }

    private fun displayLoginPrompt() {
        val fragment = LoginPromptFragment()
        fragment.show(supportFragmentManager, "LoginPromptFragment")
    }

    private fun launchSetupActivity(screen: SplashScreen) {
        val setupActivityIntent = Intent(screen, SetupActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        screen.startActivity(setupActivityIntent)
        // Finishing here removes the splash screen, so Back does not return to it.
        screen.finish()
    }

    private fun launchMainActivity(screen: SplashScreen) {
        val mainActivityIntent = Intent(screen, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // A push tap opens the launcher with the message's data; MainActivity routes it.
            putExtras(screen.intent)
        }
        screen.startActivity(mainActivityIntent)
        screen.finish()
    }

    private fun preloadRequiredData() {
        SourcesDataPresenter.default(this).loadGeoLocation()
    }
}

/**
 * Created on first access, then reused for every later read, including the fetch and activate
 * calls above.
 */
val remoteConfig: FirebaseRemoteConfig by lazy { Firebase.remoteConfig }
