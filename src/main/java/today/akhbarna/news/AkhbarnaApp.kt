package today.akhbarna.news

import android.content.res.Configuration
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.lifecycle.ProcessLifecycleOwner
import f.e_2
import io.realm.Realm
import io.realm.RealmConfiguration
import prefs.BooleanPrefs
import t1.b_2

class AkhbarnaApp : b_2(), androidx.work.Configuration.Provider {

  override fun onCreate() {
    super.onCreate()
    // Realm is set up before anything else in onCreate.
    initRealm()

    // Both branches yield packageName, so the file is always packageName + "_preferences".
    val sharedPreferencesName = if (TextUtils.isEmpty(packageName)) packageName else packageName
    // Must be assigned before setCurrentTheme, which reads BooleanPrefs.
    BooleanPrefs.sharedPreferences = getSharedPreferences(sharedPreferencesName + "_preferences", MODE_PRIVATE)
    setCurrentTheme()

    ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

  }

  override fun getWorkManagerConfiguration(): androidx.work.Configuration {
    return androidx.work.Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build()
  }

  fun setCurrentTheme() {


    // Dark mode defaults to on when remoteConfig.c() is non-empty; a stored "darkModeEnabled"
    // value overrides it.
    val darkModeEnabledDefault = !remoteConfig.c().isEmpty()
    val isDarkModeEnabled = BooleanPrefs.get("darkModeEnabled", darkModeEnabledDefault)
    val currentNightMode = (resources.configuration.uiMode
            and Configuration.UI_MODE_NIGHT_MASK)
    val expectedNightMode =
      if (isDarkModeEnabled) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO

    // The night mode is switched only when it differs from the one already in effect.
    if (currentNightMode != expectedNightMode) {

      e_2.B(if (isDarkModeEnabled) AppCompatDelegate.MODE_NIGHT_YES else MODE_NIGHT_NO)
    }
  }

  private fun initRealm() {
    Realm.init(this)

    val config = RealmConfiguration.Builder()
      .name("akhbarna.realm")
      .schemaVersion(1)
      .deleteRealmIfMigrationNeeded()
      .build()

    Realm.setDefaultConfiguration(config)
  }

  companion object {
    /**
     * Written by AppLifecycleObserver: true after the process pauses below STARTED, false on
     * start.
     */
    var inBackground : Boolean = false
  }

}
