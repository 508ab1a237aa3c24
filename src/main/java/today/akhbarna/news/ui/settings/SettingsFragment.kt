/*
 * Hosts the settings ("more") screen: it inflates the layout, binds SettingsViewModel, and turns
 * taps on tagged settings rows into navigation, external intents, emails, sharing or an in-app
 * review. Login, register and sign-out requests go through one-shot LiveData flags on the
 * ViewModel. The observers below open the matching dialog and then call the ViewModel's completion
 * method so the flag does not fire again. A confirmed sign-out signs the user out and restarts
 * SetupActivity in reset mode.
 */
package today.akhbarna.news.ui.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.ArrayList
import com.pixplicity.easyprefs.library.Prefs
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.R
import today.akhbarna.news.SetupActivity
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.enums.DialogCloseActionType
import today.akhbarna.news.common.enums.NotifyUserMessageType
import today.akhbarna.news.databinding.FragmentSettingsBinding
import today.akhbarna.news.ui.BaseFragment
import today.akhbarna.news.ui.custom.SettingsItemType
import today.akhbarna.news.ui.custom.SettingsItemView
import today.akhbarna.news.ui.custom.UserStatusClickListeners
import today.akhbarna.news.ui.shared.LoginFragment
import today.akhbarna.news.ui.shared.NotifyUserFragment
import today.akhbarna.news.ui.shared.RegisterFragment
import today.akhbarna.news.ui.sources.EditSourcesDialogDelegate

/**
 * Acts as the click listener for the user status widget, the confirm dialog, every tagged
 * SettingsItemView and the edit-sources delegate, so all of those callbacks land in this one
 * instance.
 */
class SettingsFragment : BaseFragment(), UserStatusClickListeners, NotifyUserFragment.NotifyUserDialogClickListeners,
    SettingsItemView.ClickListenHandler, EditSourcesDialogDelegate {

    /**
     * Set in onCreateView and cleared in onDestroy; reading binding while this is null throws
     * through the !! below.
     */
    private var _binding: FragmentSettingsBinding? = null
    private val binding: FragmentSettingsBinding
        get() = _binding!!

    /**
     * Lazy, so the application is first read when the ViewModel is first needed, which is in
     * onCreateView; the cast assumes the host application is an AkhbarnaApp.
     */
    private val viewModelFactory by lazy {
        SettingsViewModelFactory(activity?.application as AkhbarnaApp)
    }
    /**
     * Scoped to this fragment's ViewModelStore, so the same instance is returned for the
     * fragment's lifetime.
     */
    private val settingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root.
        _binding = FragmentSettingsBinding.inflate(inflater)
        // Gives the layout's data-binding expressions access to the ViewModel, for example the
        // sign-out button's click.
        binding.setViewModel(settingsViewModel)
        binding.settingsMainLayout.isNestedScrollingEnabled = false

        // Bottom padding of 66dp below the settings content.
        val bottomPadding = Utils.dpToPixels(66, requireContext())
        // Only the bottom padding is set; the left, top and right padding are forced to 0.
        binding.settingsMainLayout.setPadding(0, 0, 0, bottomPadding)

        // Login and register taps from the status widget come back to onLoginClicked and
        // onRegisterClicked.
        binding.userStatus.clickListeners = this

        // Searches the whole layout tree for views tagged "settings_item_view". Only
        // SettingsItemView matches are registered, so each one forwards its SettingsItemType to
        // onClick below.
        getViewsByTag(binding.settingsMainLayout, "settings_item_view").forEach {
            if (it is SettingsItemView) {
                it.registerDelegate(this)
            }
        }

        // Called after binding is assigned, because every observer writes to binding.
        setupObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.getInstance(requireContext()).logEvent("more_screen_landing")

    }


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupObservers() {
        // A null user means signed out: the status widget is refreshed with null and the logout
        // button is hidden.
        settingsViewModel.userModel.observe(
            viewLifecycleOwner,
            {
                binding.userStatus.refreshUserStatus(it)
                binding.logoutButton.isVisible = it != null
            }
        )

        settingsViewModel.navigateLogin.observe(
            viewLifecycleOwner,
            {
                // Only a true value acts; the completion call resets the flag so the dialog is not
                // reopened when the observer sees the value again.
                if (it) {
                    // If a dialog with this tag is already shown, no second copy is added, but the
                    // flag is still cleared.
                    if (!Utils.isFragmentExist(requireActivity(), "fragment_login")) {
                        val loginFragment = LoginFragment.newInstance()
                        // DISMISS_PARENT is handed to the dialog as its close behaviour, in
                        // contrast to the plain DISMISS used for the sign-out confirmation.
                        loginFragment.dialogCloseActionType = DialogCloseActionType.DISMISS_PARENT
                        loginFragment.apply {
                            setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
                        }.show(requireActivity().supportFragmentManager, "fragment_login")
                    }
                    settingsViewModel.onNavigateLoginCompleted()
                }
            }
        )

        settingsViewModel.navigateRegister.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    if (!Utils.isFragmentExist(requireActivity(), "fragment_register")) {
                        val registerFragment = RegisterFragment.newInstance()
                        registerFragment.dialogCloseActionType = DialogCloseActionType.DISMISS_PARENT
                        registerFragment.apply {
                            setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
                        }.show(requireActivity().supportFragmentManager, "fragment_register")
                    }
                    settingsViewModel.onNavigateRegisterCompleted()
                }
            }
        )

        settingsViewModel.signOutClicked.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    AnalyticsManager.getInstance(requireContext()).logEvent("func_logout_clicked")
                    // Asks for confirmation rather than signing out directly; the actual sign-out
                    // happens only in onOkClicked.
                    NotifyUserFragment.newInstance(
                        messageType = NotifyUserMessageType.Confirm,
                        title = resources.getString(R.string.confirmLogout),
                        subTitle = resources.getString(R.string.confirmLogoutSubTitle),
                        actionType = DialogCloseActionType.DISMISS
                    ).apply {
                        // Routes the dialog's OK and close callbacks to this fragment.
                        notifyUserDialogClickListeners = this@SettingsFragment
                    }.show(requireActivity().supportFragmentManager, "notifyDialog")
                    settingsViewModel.signOutClickedCompleted()
                }
            }
        )
    }

    override fun onLoginClicked() {
        // Sets the ViewModel flag that the navigateLogin observer turns into the login dialog.
        settingsViewModel.navigateLoginDialog()
    }

    override fun onRegisterClicked() {
        settingsViewModel.navigateRegisterDialog()
    }

    override fun onClose(actionType: DialogCloseActionType) {

    }

    /**
     * Order matters: scroll back to the top, sign out through the ViewModel, then launch the setup
     * flow.
     */
    override fun onOkClicked() {
        binding.settingsMainLayout.scrollTo(0, 0)
        settingsViewModel.signOut()
        resetUserProfile()
    }

    override fun onCloseNavigateHome(isAuthenticationSuccessful: Boolean) {

    }

    /**
     * Each branch handles one settings row; branches that start external activities assume a
     * handler exists, except the catch fallbacks and sendEmail's resolve check.
     */
    override fun onClick(settingItemType: SettingsItemType) {
        when (settingItemType) {
            SettingsItemType.FAVORITE -> {
                AnalyticsManager.getInstance(requireContext()).logEvent("func_more_screen_fav_clicked")
                findNavController().navigate(SettingsFragmentDirections.actionNavigationSettingsToFavNewsFragment2())
            }

            SettingsItemType.SOURCES -> openEditSource(this)
            SettingsItemType.CONTACT_US -> {
                val emailBody = getString(R.string.contact_use_body)
                val emailSubject = getString(R.string.contact_us_email_subject)
                sendEmail(emailBody, emailSubject)
            }
            SettingsItemType.FACEBOOK -> {
                // Built from remote config values; this browser URL is also the fallback when the
                // Facebook app path fails.
                val pageUrl = "http://www.facebook.com/${remoteConfig.getString("fbPageName")}"
                val pageId: String = remoteConfig.getString("fbId")
                val packageManager: PackageManager = requireContext().packageManager
                try {
                    // Throws when the Facebook app is not installed, which drops to the browser
                    // fallback in the catch block.
                    val versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
                    // Versions above 3002850 receive the web-modal link wrapping pageUrl; older
                    // versions get the profile link built from the numeric page id.
                    val facebookUrl = if (versionCode > 3002850) "fb://facewebmodal/f?href=${pageUrl}" else "fb://profile/$pageId"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl))
                    startActivity(intent)
                } catch (e: Exception) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl))
                    startActivity(intent)
                }
            }
            SettingsItemType.TWITTER -> {
                val screenName = remoteConfig.getString("twitterPageName")
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("twitter://user?screen_name=${screenName}")
                    ).apply {
                        // Pinning the package makes startActivity throw when the Twitter app is
                        // missing, so the catch opens the web profile instead.
                        setPackage("com.twitter.android")
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://twitter.com/$screenName")
                    )
                    startActivity(intent)
                }
            }
            SettingsItemType.INSTAGRAM -> {
                val instagramUserName = remoteConfig.getString("instagramPageName")
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The "_u/" path together with the pinned package targets the Instagram app;
                    // without the app the catch opens the plain profile URL.
                    intent.data = Uri.parse("http://instagram.com/_u/" + instagramUserName)
                    intent.setPackage("com.instagram.android")
                    startActivity(intent)
                } catch (e: Exception) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/$instagramUserName")
                    )
                    startActivity(intent)
                }
            }
            SettingsItemType.TC -> {
                val webBaseUrl = remoteConfig.getString("webBaseUrl")
                val termsPath = remoteConfig.getString("termsConditions")
                // Plain concatenation with no separator added: "site/" + "terms" gives
                // "site/terms", so one of the two remote values must carry the slash.
                val url = webBaseUrl + termsPath
                findNavController().navigate(SettingsFragmentDirections.actionNavigationSettingsToWebViewFragment(url))
            }

            SettingsItemType.PP -> {
                val webBaseUrl = remoteConfig.getString("webBaseUrl")
                val privacyPolicyPath = remoteConfig.getString("privacyPolicy")
                val url = webBaseUrl + privacyPolicyPath
                findNavController().navigate(SettingsFragmentDirections.actionNavigationSettingsToWebViewFragment(url))
            }

            SettingsItemType.SUPPORT_US -> {
                // Joined with an empty separator, so the text is the promo line, a newline, then
                // the remote share URL.
                val shareText = listOf(
                    "أخبارنا: الخبر بكل مصادره وأكثر \nحمل التطبيق الآن",
                    "\n",
                    remoteConfig.getString("share_app_url"),
                )
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText.joinToString(""))
                sendIntent.type = "text/plain"

                // A chooser with a null title, so the system picks its default heading.
                val shareIntent: Intent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
                AnalyticsManager.getInstance(requireContext()).logEvent("func_more_app_share_clicked")
            }

            SettingsItemType.SUGGEST_SOURCE -> {
                val emailBody = getString(R.string.suggest_source_email_body)
                val emailSubject = getString(R.string.suggest_new_source_subject)
                sendEmail(emailBody, emailSubject)
            }

            SettingsItemType.RATE_APP -> {
                AnalyticsManager.getInstance(requireContext()).logEvent("func_more_rate_app_clicked")
                val ctx = requireContext()
                // Prefers the application context so the manager does not keep a reference to the
                // fragment's activity context.
                val manager = ReviewManagerFactory.create(ctx.applicationContext ?: ctx)
                val request = manager.requestReviewFlow()
                // If the request fails nothing is shown, and the user gets no message.
                request.addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        // We can get the ReviewInfo object
                        val reviewInfo = request.result
                        // The flow is skipped if the fragment has been detached by the time the
                        // request completes.
                        val hostActivity = activity ?: return@addOnCompleteListener
                        // launchReviewFlow needs a live Activity, which is why the detached case
                        // returns early above.
                        val flow = manager.launchReviewFlow(hostActivity, reviewInfo)
                        flow.addOnCompleteListener { _ ->
                            // Nothing to do once the flow finishes.
                        }
                    }
                }
            }
        }
    }

    private fun resetUserProfile() {
        // Clearing the first-start flag, together with the resetMode extra, starts the setup
        // screen as a fresh run.
        Prefs.putBoolean("firstStartKey", false)
        val intent = Intent(activity, SetupActivity::class.java)
        intent.putExtra("resetMode", true)
        // Analytics identity is reset before the new screen starts.
        AnalyticsManager.getInstance(requireContext()).reset()
        startActivity(intent)
    }

    /**
     * Sending email
     */
    private fun sendEmail(body: String, subject: String) {
        // The recipient comes from remote config; a "mailto:" URI with ACTION_SENDTO limits the
        // handlers to email apps.
        val emailAddress = remoteConfig.getString("akhbarnaEmailAddress")
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(
                Intent.EXTRA_TEXT,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    HtmlCompat.fromHtml(
                        body,
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                } else Html.fromHtml(body)
            )
        }
        // When no email app resolves, the method returns without any feedback to the user.
        if (emailIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(emailIntent)
        }
    }

    /**
     * Depth-first search through the tree. A matching ViewGroup is added after its matching
     * descendants: a tagged group A holding a tagged child B yields [B, A]. The tag is compared
     * with equals, so only a String equal to tag matches.
     */
    private fun getViewsByTag(root: ViewGroup, tag: String): ArrayList<View> {
        val views = ArrayList<View>()
        val childCount = root.childCount
        for (i in 0 until childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                views.addAll(getViewsByTag(child, tag))
            }
            val tagObj = child.tag
            if (tagObj != null && tagObj == tag) {
                views.add(child)
            }
        }
        return views
    }
}
