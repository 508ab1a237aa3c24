/*
 * Hosts the app's bottom-tab navigation and turns incoming deep links, push-notification extras
 * and in-app broadcast messages into navigation. Every entry point funnels into handleDeepLinking,
 * which maps a screen name plus parameters onto a deep-link URI for the NavController set up in
 * onCreate. While the activity is started, a local broadcast receiver shows a NotifyDialog for
 * each message, filtered by a remote-config level, and the dialog's positive button routes back
 * through handleDeepLinking. onStart also initialises ads, reads and clears the launch intent's
 * link, refreshes the stored push token and identifies the signed-in user for analytics.
 */
package today.akhbarna.news

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.pixplicity.easyprefs.library.Prefs
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.enums.DeepLinkingScreens
import today.akhbarna.news.databinding.ActivityMainBinding
import today.akhbarna.news.notifications.NotifyDialog
import timber.log.Timber

class MainActivity : BaseActivity(), NotifyDialog.NoticeDialogListener {
    private val toolBar: MaterialToolbar by lazy {
        findViewById<MaterialToolbar>(R.id.mainTopBar)
    }
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var navController: NavController
    private lateinit var binding: ActivityMainBinding

    /**
     * Receives the local "FCM_MSG_INTENT" broadcasts registered in onStart; a broadcast without
     * extras is ignored.
     */
    private val messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            bundle?.let {
                this@MainActivity.displayNotificationDialog(it)
            }
        }
    }

    /**
     * Keys missing from the bundle read as "", so a message with no "body" is dropped at level 1.
     */
    private fun displayNotificationDialog(bundle: Bundle) {
        val body = bundle.getString("body", "")
        val id = bundle.getString("id", "")
        val imageUrl = bundle.getString("image", "")

        // The level comes from remote config as a number.
        // 0 shows nothing, 1 shows only bodies containing "عاجل", and 2 or any other value shows
        // everything.
        val notifyLevel = remoteConfig.getLong("in_app_notifications_level").toInt()
        when(notifyLevel){
            0 -> return
            1 -> if(body.contains("عاجل").not()) return
            2 -> {}
        }

        val notifyDialog = NotifyDialog.newInstance(id, body, imageUrl)
        notifyDialog.setListener(this)

        // Any dialog still showing under the same tag is removed first, so a newer message
        // replaces it instead of stacking on top.
        supportFragmentManager.findFragmentByTag("notify_dialog")?.let {
            supportFragmentManager.commit {
                remove(it)
            }
        }

        notifyDialog.show(supportFragmentManager, "notify_dialog")
    }

    /**
     * Skips when the stored flag is already true; with no signed-in user nothing happens, and the
     * check runs again on the next onStart.
     */
    private fun identifyMixpanelUser(){
        val identified = Prefs.getBoolean("is_mp_user_identified", false)
        if(identified) return

        FirebaseAuth.getInstance().currentUser?.let { user->
            AnalyticsManager.getInstance(this).identifyMixpanel(user.uid)
        }
    }

    /**
     * The token arrives asynchronously; a failed or empty result leaves the previously stored
     * token in place.
     */
    private fun refreshPushNotificationToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if(token.isNullOrEmpty()) return@addOnSuccessListener
            Prefs.putString("push_notification_token", token)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navView: BottomNavigationView = binding.navView
        appBarLayout = findViewById<AppBarLayout>(R.id.actionbar)

        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main)
        
        val topLevelDestinations = setOf(
            R.id.navigation_home,
            R.id.navigation_sections,
            R.id.navigation_settings,
            R.id.navigation_user_sources,
            R.id.navigation_live_channels
        )

        // The five bottom tabs count as top level for the action bar, so none of them shows an up
        // arrow; the fallback lambda reports up as unhandled, and the null argument means there is
        // no drawer.
        val appBarConfig = AppBarConfiguration(HashSet(topLevelDestinations), null) { false }

        setSupportActionBar(toolBar)
        // The toolbar treats only the graph's start destination as top level
        val toolBarConfig = AppBarConfiguration(hashSetOf(navController.graph.findStartDestination().id))
        toolBar.setupWithNavController(navController, toolBarConfig)
        setupActionBarWithNavController(navController, appBarConfig)
        navView.setupWithNavController(navController)

        // Runs on every destination change, including the destination that is current when the
        // listener is added.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            for (i in 0 until navView.menu.size()) {
                navView.menu.getItem(i).isEnabled = true
            }

            navView.menu.findItem(destination.id)?.isEnabled = false

            // Only the home screen may stay collapsed; any other destination re-expands the app
            // bar with animation.
            if(destination.id != R.id.navigation_home) appBarLayout.setExpanded(true, true)

            // The title is shown by the custom toolbar_title view, and blanking the action bar
            // title keeps it from appearing twice.
            toolBar.run {
                findViewById<TextView>(R.id.toolbar_title)?.run {
                    text = toolBar.title
                }
                supportActionBar?.title = ""
            }
        }
    }

    /**
     * Null or blank titles are ignored and the current text stays.
     */
    fun setActionBarTitle(title: String?) {
        if(title.isNullOrBlank().not()) {
            toolBar.findViewById<TextView>(R.id.toolbar_title)?.text = title
        }
    }

    /**
     * Registration here is paired with unregistration in onStop, so message dialogs appear only
     * while the activity is started.
     */
    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(messageReceiver, IntentFilter("FCM_MSG_INTENT"))

        // Initialize mobile ads
        MobileAds.initialize(this)
        // Test devices for ad requests
        val devicesAds = listOf(
            "800990B4F4D4262CAAD92F96391D29FA",
            "2E2F9272C77E9B67C87255723A96923D",
            "A6A4148EF50E69C1E1F9FD4F5783064D",
            "E9169A9FEF52DB38CB4FF3C989506E93",
            "5EC09D2D6FAB9A4D6806FDBE9C473A4F",
            "B245D7122C0E5C65CCA01A6D1925720A",
            "819E8183B38CD323B6F8DBDBEF9D90C6"
        )
        // Ad requests from the listed device ids are served as test ads.
        val ads_requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(devicesAds)
            .build()
        MobileAds.setRequestConfiguration(ads_requestConfiguration)

        // Called on every start; handleReceivedDeepLink clears what it consumes, so the same link
        // is not followed again when the activity returns to the foreground.
        handleReceivedDeepLink()

        refreshPushNotificationToken()

        identifyMixpanelUser()
    }

    /**
     * params[0] is the id and params[1] the source type; screen names that map to no handled value
     * fall through to the empty branch.
     */
    private fun handleDeepLinking(screenName: String, vararg params: String) {
        val enum = DeepLinkingScreens.getByValue(screenName)

        when(enum) {
            DeepLinkingScreens.NEWS_DETAILS -> {
                // Callers pass "" for a missing id: nothing to open.
                if(params.isEmpty() || params[0].isEmpty()) return
                val id = params[0]
                // A single element would fail here; both callers in this activity always pass the
                // id and a type ("DL" or "PN").
                val notificationType = params[1]
                val deepLink = "app://links.example/{id}/{nav_type}".replace("{id}", id).replace("{nav_type}", notificationType)
                navController.navigate(deepLink.toUri())
            }
            DeepLinkingScreens.SECTIONS -> {
                // A link without a section id ("" from the callers) opens the sections tab as is.
                val deepLink = if(params.isNotEmpty() && params[0].isNotEmpty()) {
                    val sectionId = params[0]
                    "app://links.example/sections/{id}".replace("{id}", sectionId)
                } else {
                    "app://links.example/sections"
                }
                navController.navigate(deepLink.toUri())
            }
            DeepLinkingScreens.SOURCES -> navController.navigate("app://links.example/sources".toUri())

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()

        // onStart runs first and, when the intent has no data URI, replaces the extras with null,
        // so this branch sees extras only on launches that carried a data URI.
        intent?.extras?.let {
            when(it.getString("frag")) {
                "sources" -> {}
            }
        }
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(messageReceiver)
    }

    /**
     * A data URI wins over extras: its "s" and "id" query parameters are passed with type "DL",
     * while the extras' "s" and "id" are passed with type "PN".
     */
    private fun handleReceivedDeepLink() {
        if(intent?.data != null) {
            // Failures while reading the link or navigating are logged and swallowed; the data is
            // cleared either way, so a bad link is not retried on the next start.
            try {
                val uri = intent?.data
                val s = uri?.getQueryParameter("s") ?: ""
                val id = uri?.getQueryParameter("id") ?: ""
                handleDeepLinking(s, id, "DL")
            } catch (e: Exception) {
                Timber.tag("@@=> ERROR:").w(e)
            }
            intent?.data = null
        } else {
            intent?.extras?.let {
                val s = it.getString("s") ?: ""
                val id = it.getString("id") ?: ""
                handleDeepLinking(s, id, "PN")
                // Clearing the extras keeps the next onStart from navigating to the same screen
                // again.
                intent?.replaceExtras(null as Bundle?)
            }
        }
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
        dialog.dismiss()
    }

    /**
     * A null id leaves the dialog open; otherwise the news id is opened as a push-notification
     * link.
     */
    override fun onDialogPositiveClick(dialog: DialogFragment, id: String?) {
        id?.let {
            dialog.dismiss()
            handleDeepLinking("newsdetails", it, "PN")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default up handling when the controller has nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Defaults to right-to-left when called without an argument.
     */
    fun setToolBarLayoutDirection(rightToLeft: Boolean = true) {
        findViewById<MaterialToolbar>(R.id.mainTopBar)?.run {
            layoutDirection = when(rightToLeft) {
                true -> View.LAYOUT_DIRECTION_RTL
                else -> View.LAYOUT_DIRECTION_LTR
            }
        }
    }
}
