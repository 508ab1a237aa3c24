/*
 * Shows the first-run setup screen edge to edge, with the navigation bar hidden, and registers the
 * device id as an analytics super property when the activity is created. navigateToHome ends
 * setup: it records that the first start is done and then opens MainActivity with "frag" set to
 * "home".
 */
package today.akhbarna.news

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.Utils
import today.akhbarna.news.databinding.ActivitySetupBinding
import org.json.JSONObject

class SetupActivity: BaseActivity() {

    private lateinit var binding: ActivitySetupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // From API 30 the navigation bar is hidden through the window's insets controller; older
        // versions use the deprecated layout flags, which lay content out full screen without
        // hiding the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowDecorHelper.disableDecorFitsSystemWindows(window)
            window.insetsController?.run {
                hide(WindowInsets.Type.navigationBars())
                SystemBarsHelper.setTransientBarsBehavior(this)
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // A transparent status bar lets the layout show through behind it.
        window.statusBarColor = Color.TRANSPARENT

        // When no device id is available, no super property is set.
        Utils.getDeviceID(contentResolver)?.let {
            val mixpanelSuperProps = JSONObject()
            mixpanelSuperProps.put("_DeviceId", it)

            AnalyticsManager.getInstance(this)
                .setMixpanelSuperProperty(mixpanelSuperProps)
        }
    }

    fun navigateToHome() {
        // The first start is marked completed before MainActivity is opened.
        markFirstStartCompleted()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("frag", "home")
        startActivity(intent)
    }
}
