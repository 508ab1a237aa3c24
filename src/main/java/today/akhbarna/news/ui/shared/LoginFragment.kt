/*
 * Shows the sign-in dialog and turns the view model's LiveData events into UI work. Clicks send
 * password, Facebook or Google sign-in requests to the view model or the Google client. The
 * observers then dismiss the dialog, open the register or forgotten-password dialogs, set field
 * errors, toggle a loading layer and report the login result. Each navigation observer acts only
 * on true and then calls the matching completed method on the view model. The observers are
 * attached in onCreateView, after the binding exists, because they write to its views.
 */
package today.akhbarna.news.ui.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.facebook.login.widget.LoginButton
import com.google.firebase.auth.FirebaseAuth
import today.akhbarna.news.R
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.data.SourcesDataPresenter
import today.akhbarna.news.common.enums.DialogCloseActionType
import today.akhbarna.news.common.enums.NotifyUserMessageType
import today.akhbarna.news.databinding.FragmentLoginBinding
import today.akhbarna.news.ui.models.FirebaseRequestResult

class LoginFragment : BaseAuthFragment(), View.OnClickListener {
    /**
     * Close action passed to the success dialog, GO_TO_HOME unless a caller changes it before
     * showing; the failure dialog always uses DISMISS instead.
     */
    var dialogCloseActionType =
        DialogCloseActionType.GO_TO_HOME
    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLoginBinding
    /**
     * Optional listener that receives every login result, success or failure, before any result
     * dialog is built; when null, nobody is told.
     */
    var onLoginCallback: OnLoginCallback? = null
    /**
     * Dispatches by view id; a null view or an id with no branch does nothing. Each sign-in branch
     * logs login_attempt with its method before starting.
     */
    override fun onClick(view: View?) {
        if (view != null) when (view.id) {
            R.id.closeBtn -> viewModel.onDismissClicked()
            R.id.login_btn -> {
                AnalyticsManager.getInstance(requireContext()).logEvent("login_attempt",
                    mapOf("_Method" to "password"))
                viewModel.login()
            }
            R.id.register_btn -> viewModel.onNavigateRegisterClicked()
            // This button only forwards a click to the bound facebookButton, whose own click then
            // runs the facebookButton branch below.
            R.id.facebookLoginButton -> binding.facebookButton.performClick()
            R.id.facebookButton -> {
                AnalyticsManager.getInstance(requireContext()).logEvent("login_attempt",
                    mapOf("_Method" to "facebook"))
                // The clicked view is cast to the Facebook LoginButton and handed over with
                // callbackManager.
                viewModel.facebookLogin(view as LoginButton,
                    callbackManager)
            }
            R.id.googleLoginButton -> {
                AnalyticsManager.getInstance(requireContext()).logEvent("login_attempt",
                    mapOf("_Method" to "google"))
                val signInIntent = googleSignInClient.signInIntent
                // RC_SIGN_IN is the request code the Google sign-in result must come back with.
                startActivityForResult(signInIntent, RC_SIGN_IN)
            }
            R.id.forget_password -> viewModel.navigateToForgetPassword()
        }
    }

    /**
     *  initialize internal view model observers
     */
    private fun initObservables() {
        // Dismisses only on true, then reports the dismissal as handled.
        viewModel.onViewDismissed.observe(viewLifecycleOwner) {
            if (it) {
                dismiss()
                viewModel.onViewDismissedCompleted()
            }
        }

        viewModel.onNavigateRegister.observe(viewLifecycleOwner) {
            if (it) {
                // A new register dialog is shown full screen under the tag fragment_register, and
                // the navigation request is then marked completed.
                val fragment = RegisterFragment.newInstance()
                fragment.setStyle(DialogFragment.STYLE_NORMAL,
                    R.style.Dialog_FullScreen)
                if (!fragment.isAdded) {
                    fragment.show(requireActivity().supportFragmentManager, "fragment_register")
                    viewModel.onNavigateRegisterCompleted()
                }
            }
        }

        viewModel.onNavigateForgetPassword.observe(viewLifecycleOwner) {
            if (it) {
                // Both a null email field and a null value inside it end up as an empty string.
                val mail = viewModel.email?.get()
                // With no email typed yet the form opens empty; sending then checks the address.
                val forgetFragment = ForgetPasswordFragment.newInstance(mail ?: "")
                forgetFragment.setStyle(DialogFragment.STYLE_NORMAL,
                    R.style.Dialog_FullScreen)
                forgetFragment.show(requireActivity().supportFragmentManager,
                    "forget_password_fragment")
                viewModel.onNavigateForgetPasswordCompleted()
            }
        }

        // A non-null message is shown as the email field's error and then reported as set; null is
        // ignored.
        viewModel.invalidEmailMsg.observe(viewLifecycleOwner) { s ->
            if (s != null) {
                binding.emailText.error = s
                viewModel.onEmailErrorAlreadySet()
            }
        }

        // Same pattern as the email observer, applied to the password field.
        viewModel.invalidPasswordMsg.observe(viewLifecycleOwner) { s ->
            if (s != null) {
                binding.passwordText.error = s
                viewModel.onEmailErrorAlreadySet()
            }
        }

        // Null leaves the layer as it is; GONE also removes the layer from layout, not just from
        // sight.
        viewModel.loadingVisibility.observe(viewLifecycleOwner) { b ->
            if (b != null) {
                binding.loadingLayer.visibility = if (b) View.VISIBLE else View.GONE
            }
        }

        // The callback hears of the result first; analytics and the result dialog come after it.
        viewModel.loginResult.observe(viewLifecycleOwner) { firebaseRequestResult ->
            onLoginCallback?.onLoginResult(firebaseRequestResult)

            val notifyUserMessage: NotifyUserFragment
            if (firebaseRequestResult.success) {
                val analytics = AnalyticsManager.getInstance(requireContext())
                analytics.logEvent("login_success")

                // Profile properties are set only while FirebaseAuth has a current user; a missing
                // email or display name is sent as an empty string.
                FirebaseAuth.getInstance().currentUser?.let { user ->
                    analytics.identifyMixpanel(user.uid, firebaseRequestResult.isNewUser)
                    analytics.setMixpanelPeopleProperty("\$email", user.email ?: "")
                    analytics.setMixpanelPeopleProperty("\$name", user.email ?: "")
                    analytics.setMixpanelPeopleProperty("_IsAnonymous", user.isAnonymous.toString())
                    // Only the first provider entry is reported, and nothing is reported if the
                    // list is empty.
                    user.providerData.firstOrNull()?.let { provider ->
                        analytics.setMixpanelPeopleProperty("_Provider", provider.providerId)
                        analytics.setMixpanelPeopleProperty("_DisplayName", provider.displayName ?: "")
                    }
                }

                //force reload sources
                val sourcesPresenter = SourcesDataPresenter.default(requireContext())
                sourcesPresenter.loadAllSources(true, true)

                //sync this device with the user
                val deviceId = Utils.getDeviceID(requireContext().contentResolver)
                // Device sync is skipped when no device ID can be read.
                if (deviceId != null) SourcesDataPresenter.syncDeviceToUser(deviceId, requireContext())
                // The success dialog closes with dialogCloseActionType, which is GO_TO_HOME by
                // default.
                notifyUserMessage = NotifyUserFragment.newInstance(
                    NotifyUserMessageType.Success,
                    firebaseRequestResult.title,
                    firebaseRequestResult.subTitle,
                    dialogCloseActionType
                )
            } else {
                if (firebaseRequestResult.success) return@observe
                // The failure title is logged as _Result and then shown in an error dialog whose
                // close action only dismisses it.
                AnalyticsManager.getInstance(requireContext()).logEvent("login_failed",
                    mapOf("_Result" to firebaseRequestResult.title))
                notifyUserMessage = NotifyUserFragment.newInstance(
                    NotifyUserMessageType.Error,
                    firebaseRequestResult.title,
                    firebaseRequestResult.subTitle,
                    DialogCloseActionType.DISMISS
                )
            }

            // This fragment receives the result dialog's button clicks.
            notifyUserMessage.notifyUserDialogClickListeners = this
            notifyUserMessage.show(requireActivity().supportFragmentManager, "notifyDialog")
        }
    }

    /**
     * Every button is routed to this fragment's onClick, which picks the action by view id.
     */
    private fun registerClickListeners() {
        binding.closeBtn.setOnClickListener(this)
        binding.loginBtn.setOnClickListener(this)
        binding.registerBtn.setOnClickListener(this)
        binding.facebookLoginButton.setOnClickListener(this)
        binding.facebookButton.setOnClickListener(this)
        binding.twitterLoginButton.setOnClickListener(this)
        binding.googleLoginButton.setOnClickListener(this)
        binding.forgetPassword.setOnClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view model is bound first so the layout's expressions can use it, then listeners and
        // observers are attached.
        binding = FragmentLoginBinding.inflate(inflater)
        binding.viewModel = viewModel
        registerClickListeners()
        initObservables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged every time the view is created, so recreating the view logs it again.
        AnalyticsManager.getInstance(requireContext()).logEvent("login_screen_landing")
    }

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }
}
