/*
 * Sets up app-wide services when the process starts: Firebase, a default Realm configuration, the
 * Prefs store and the night mode, then registers AppLifecycleObserver on the process lifecycle.
 * The order in onCreate matters, because setCurrentTheme reads Prefs. The companion's inBackground
 * flag is shared state that AppLifecycleObserver writes. The class also supplies WorkManager's
 * configuration.
 */
package today.akhbarna.news

import android.content.res.Configuration
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.lifecycle.ProcessLifecycleOwner
import io.realm.Realm
import io.realm.RealmConfiguration
import androidx.multidex.MultiDexApplication
import com.pixplicity.easyprefs.library.Prefs
import com.google.firebase.FirebaseApp

class AkhbarnaApp : MultiDexApplication(), androidx.work.Configuration.Provider {

  override fun onCreate() {
    super.onCreate()
    FirebaseApp.initializeApp(this)
    initRealm()

    val sharedPreferencesName = if (TextUtils.isEmpty(packageName)) packageName else packageName
    // Must be built before setCurrentTheme, which reads Prefs.
    Prefs.Builder().setContext(this).setMode(MODE_PRIVATE).setPrefsName(sharedPreferencesName).setUseDefaultSharedPreference(true).build()
    setCurrentTheme()

    ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

  }

  /**
   * WorkManager logs at INFO and above.
   */
  override fun getWorkManagerConfiguration(): androidx.work.Configuration {
    return androidx.work.Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build()
  }

  fun setCurrentTheme() {


    // Dark mode defaults to on when remoteConfig.all is non-empty; a stored "darkModeEnabled"
    // value overrides it.
    val darkModeEnabledDefault = !remoteConfig.all.isEmpty()
    val isDarkModeEnabled = Prefs.getBoolean("darkModeEnabled", darkModeEnabledDefault)
    // Keeps only the night bits of uiMode, so it can be compared directly with UI_MODE_NIGHT_YES
    // or UI_MODE_NIGHT_NO.
    val currentNightMode = (resources.configuration.uiMode
            and Configuration.UI_MODE_NIGHT_MASK)
    val expectedNightMode =
      if (isDarkModeEnabled) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO

    // The night mode is changed only on a mismatch. For example, a stored true with a light
    // configuration gives NO != YES, so MODE_NIGHT_YES is set.
    if (currentNightMode != expectedNightMode) {

      AppCompatDelegate.setDefaultNightMode(if (isDarkModeEnabled) AppCompatDelegate.MODE_NIGHT_YES else MODE_NIGHT_NO)
    }
  }

  private fun initRealm() {
    Realm.init(this)

    // Because of deleteRealmIfMigrationNeeded, a schema change deletes the stored file instead of
    // migrating it, and its data is lost.
    val config = RealmConfiguration.Builder()
      .name("akhbarna.realm")
      .schemaVersion(1)
      .deleteRealmIfMigrationNeeded()
      .build()

    Realm.setDefaultConfiguration(config)
  }

  companion object {
    /**
     * AppLifecycleObserver sets this to false in onStart and to true in onPause.
     */
    var inBackground : Boolean = false
  }

}
