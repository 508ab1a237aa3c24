/*
 * Shows the sign-up dialog. Taps on its buttons go to the shared view model for password sign-up,
 * Facebook or Google. The view model's LiveData is mirrored into field errors, a loading layer and
 * dismissal. A sign-up result is logged to analytics, passed to onLoginCallback and shown in a
 * NotifyUserFragment. The binding has to be inflated before listeners and observers are attached,
 * and every observer is tied to the view lifecycle.
 */
package today.akhbarna.news.ui.shared

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.login.widget.LoginButton
import com.google.firebase.auth.FirebaseAuth
import today.akhbarna.news.R
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.data.SourcesDataPresenter
import today.akhbarna.news.common.enums.DialogCloseActionType
import today.akhbarna.news.common.enums.NotifyUserMessageType
import today.akhbarna.news.databinding.FragmentRegisterBinding

class RegisterFragment : BaseAuthFragment(), View.OnClickListener {

    private lateinit var binding: FragmentRegisterBinding
    /**
     * Receives every sign-up result, success or failure, before the outcome dialog is built; when
     * null, nobody outside is told.
     */
    var onLoginCallback: OnLoginCallback? = null
    /**
     * Close action handed to the outcome dialog only after a successful sign-up; a failure always
     * uses DISMISS instead.
     */
    var dialogCloseActionType = DialogCloseActionType.GO_TO_HOME
    /**
     * Runs once the dialog exists, so its window attributes can be edited; if there is no dialog
     * or window, the safe calls skip the animation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //setting the layout animation for dialog
        val wlp =
                dialog?.window?.attributes
        wlp?.windowAnimations = R.style.DialogAnimation
    }


    /**
     * Each of these views routes to onClick below, which tells them apart by view id.
     */
    private fun registerClickListeners() {
        binding.closeBtn.setOnClickListener(this)
        binding.registerBtn.setOnClickListener(this)
        binding.facebookLoginButton.setOnClickListener(this)
        binding.facebookButton.setOnClickListener(this)
        binding.twitterLoginButton.setOnClickListener(this)
        binding.googleLoginButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.register_btn -> {
                    viewModel.registerNewUser()
                    AnalyticsManager.getInstance(requireContext()).logEvent("register_attempt", mapOf(
                        "_Method" to "password"
                    ))
                }
                R.id.closeBtn -> {
                    viewModel.onDismissClicked()
                }
                // The visible Facebook button only logs the attempt and forwards a click to
                // facebookButton, so the actual login starts in the facebookButton branch.
                R.id.facebookLoginButton -> {
                    AnalyticsManager.getInstance(requireContext()).logEvent("register_attempt", mapOf(
                        "_Method" to "facebook"
                    ))
                    binding.facebookButton.performClick()
                }
                R.id.facebookButton -> {
                    // The cast relies on this branch being reached only for the facebookButton
                    // view; callbackManager is what carries the Facebook result back.
                    viewModel.facebookLogin(it as LoginButton, callbackManager)
                }
                R.id.googleLoginButton -> {
                    AnalyticsManager.getInstance(requireContext()).logEvent("register_attempt", mapOf(
                        "_Method" to "google"
                    ))
                    val signInIntent: Intent = googleSignInClient.signInIntent
                    // RC_SIGN_IN is the request code the activity result handling must match to pick
                    // up the Google sign-in result.
                    startActivityForResult(signInIntent, RC_SIGN_IN)
                }
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must be assigned before registerClickListeners and
        // initObservables read it, or an UninitializedPropertyAccessException is thrown.
        binding = FragmentRegisterBinding.inflate(inflater)
        // Gives the layout's data binding expressions access to the view model.
        binding.viewModel = viewModel

        registerClickListeners()
        initObservables()

        return binding.root
    }

    private fun initObservables() {
        viewModel.apply {
            // Only a true value dismisses, followed by onViewDismissedCompleted; a false emission
            // does nothing.
            onViewDismissed.observe(viewLifecycleOwner) {
                if (it) {
                    dismiss()
                    onViewDismissedCompleted()
                }
            }

            // Null messages are skipped and leave any error already on the field; a non-null one
            // is shown and then acknowledged through onEmailErrorAlreadySet. The password and
            // full-name observers below follow the same pattern.
            invalidEmailMsg.observe(viewLifecycleOwner) {
                it?.let {
                    binding.emailText.error = it
                    onEmailErrorAlreadySet()
                }
            }

            invalidPasswordMsg.observe(viewLifecycleOwner) {
                it?.let {
                    binding.passwordText.error = it
                    onPasswordErrorAlreadySet()
                }
            }

            invalidFullNameMsg.observe(viewLifecycleOwner) {
                it?.let {
                    binding.fullName.error = it
                    onFullNameErrorAlreadySet()
                }
            }

            // true shows the loading layer, false removes it from layout with GONE, and null
            // leaves it unchanged.
            loadingVisibility.observe(viewLifecycleOwner) {
                it?.let {
                    if (it) {
                        binding.loadingLayer.visibility = View.VISIBLE
                    } else binding.loadingLayer.visibility = View.GONE
                }
            }

            // The callback hears the raw result first, then the branch fills the dialog fields.
            // For example, a failure yields Error, the result's title and subtitle, and DISMISS.
            loginResult.observe(viewLifecycleOwner) {
                onLoginCallback?.onLoginResult(it)

                val notifyUserMessageType: NotifyUserMessageType
                val headerTitle: String
                val headerDesc: String?
                val onActionDoneType: DialogCloseActionType

                if (it.success) {
                    val analytics = AnalyticsManager.getInstance(requireContext())
                    analytics.logEvent("register_success")

                    // Identify this user in Mixpanel
                    val firebaseUser = FirebaseAuth.getInstance().currentUser
                    // Mixpanel identity and profile properties are set only when Firebase reports
                    // a current user; a missing email, provider or tenant becomes an empty string.
                    firebaseUser?.let { user ->
                        analytics.identifyMixpanel(user.uid)
                        analytics.setMixpanelPeopleProperty("\$email", user.email ?: "")
                        analytics.setMixpanelPeopleProperty("\$name", user.email ?: "")
                        analytics.setMixpanelPeopleProperty("_Provider", user.providerId ?: "")
                        analytics.setMixpanelPeopleProperty("_TenantId", user.tenantId ?: "")
                        analytics.setMixpanelPeopleProperty("_IsAnonymous", user.isAnonymous.toString())
                    }

                    // The device is linked to the user only when a device ID could be read.
                    Utils.getDeviceID(requireContext().contentResolver)?.let {
                        SourcesDataPresenter.syncDeviceToUser(it, requireContext())
                    }

                    // User logged in successfully
                    notifyUserMessageType = NotifyUserMessageType.Success
                    headerTitle = it.title
                    headerDesc = it.subTitle
                    onActionDoneType = dialogCloseActionType
                } else {
                    val analytics = AnalyticsManager.getInstance(requireContext())
                    analytics.logEvent("register_failed", mapOf("_Result" to it.title))

                    // User failed to login
                    notifyUserMessageType = NotifyUserMessageType.Error
                    headerTitle = it.title
                    headerDesc = it.subTitle
                    onActionDoneType = DialogCloseActionType.DISMISS
                }

                // Notify User
                val notifyUserFragment = NotifyUserFragment.newInstance(
                    messageType = notifyUserMessageType,
                    title = headerTitle,
                    subTitle = headerDesc,
                    actionType = onActionDoneType
                )

                // Clicks in the outcome dialog are reported back to this fragment.
                notifyUserFragment.notifyUserDialogClickListeners = this@RegisterFragment

                // Shown on the activity's fragment manager rather than this fragment's child
                // manager, under the tag notifyDialog.
                notifyUserFragment.show(requireActivity().supportFragmentManager, "notifyDialog")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged each time the view is created, not once per fragment instance.
        AnalyticsManager.getInstance(requireContext()).logEvent("register_screen_landing")
    }

    companion object {
        fun newInstance(): RegisterFragment =
            RegisterFragment()
    }
}
