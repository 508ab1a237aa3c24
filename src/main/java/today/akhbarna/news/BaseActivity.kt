/*
 * Shared base for activities. On creation it locks small and normal screens to portrait, it
 * flushes analytics on every pause, and it passes activity results on to its fragments. It also
 * offers helpers for a first-start flag, a network check, and a night-mode sync that matches
 * AkhbarnaApp.setCurrentTheme.
 */
package today.akhbarna.news

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import com.pixplicity.easyprefs.library.Prefs
import timber.log.Timber
import today.akhbarna.news.common.AnalyticsManager

open class BaseActivity : AppCompatActivity() {


  /**
   * Stores true under "firstStartKey". Prefs must already have been built in AkhbarnaApp.onCreate.
   */
  fun markFirstStartCompleted() {

    Prefs.putBoolean("firstStartKey", true)
  }

  @SuppressLint("SourceLockedOrientationActivity")
  override fun onCreate(savedInstanceState: Bundle?) {

    super.onCreate(savedInstanceState)

    // Masks screenLayout to its size bits. Only SMALL and NORMAL are locked to portrait; LARGE and
    // XLARGE keep whatever orientation was otherwise requested.
    if ((resources.configuration.screenLayout
              and Configuration.SCREENLAYOUT_SIZE_MASK)
      == Configuration.SCREENLAYOUT_SIZE_SMALL || ((resources.configuration.screenLayout
              and Configuration.SCREENLAYOUT_SIZE_MASK)
      == Configuration.SCREENLAYOUT_SIZE_NORMAL)
    ) {


      requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

  }


  override fun onPause() {
    super.onPause()
    // Pending analytics events are flushed each time any subclass pauses.
    AnalyticsManager.getInstance(this).flushEvents()
  }


  public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // An exception from any fragment stops delivery to the remaining fragments and is only logged
    // at debug level.
    try {
      for (fragment in supportFragmentManager.fragments) {
        fragment.onActivityResult(requestCode, resultCode, data)
      }
    } catch (e: Exception) {
      Timber.tag("FACEBOOK->").d(e.toString())

    }

  }

  fun isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, the result is false.
    val activeNetwork = connectivityManager.activeNetwork ?: return false

    val capabilities =
      connectivityManager.getNetworkCapabilities(activeNetwork)
    // Null capabilities fall through to false.
    if (capabilities != null) {
      // The result is true only for Wi-Fi, cellular or Ethernet transport. A network that reports
      // only some other transport, such as Bluetooth, gives false.
      when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
          return true
        }
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
          return true
        }
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
          return true
        }
        else -> {
          return false
        }
      }
    }
    return false
  }


  /**
   * Uses the same logic as AkhbarnaApp.setCurrentTheme. setDefaultNightMode applies to the whole
   * app, not only to this activity.
   */
  fun setCurrentTheme() {


    val darkModeEnabledDefault = !remoteConfig.all.isEmpty()
    val isDarkModeEnabled = Prefs.getBoolean("darkModeEnabled", darkModeEnabledDefault)
    val currentNightMode = (resources.configuration.uiMode
            and Configuration.UI_MODE_NIGHT_MASK)
    val expectedNightMode =
      if (isDarkModeEnabled) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO

    if (currentNightMode != expectedNightMode) {

      AppCompatDelegate.setDefaultNightMode(if (isDarkModeEnabled) AppCompatDelegate.MODE_NIGHT_YES else MODE_NIGHT_NO)
    }
  }
}
