/*
 * Provides a full-screen, immersive dialog base for sign-in screens. onCreate builds a Facebook
 * callback manager and a Google sign-in client, onStart and onResume stretch the window and hide
 * the system bars, and onActivityResult passes returned results to both providers. Subclasses
 * share a lazily created UserViewModel and inherit onClose, which either dismisses the dialog or
 * goes home.
 */
package today.akhbarna.news.ui.shared

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.BaseActivity
import today.akhbarna.news.MainActivity
import today.akhbarna.news.R
import today.akhbarna.news.SetupActivity
import today.akhbarna.news.SystemBarsHelper
import today.akhbarna.news.WindowDecorHelper
import today.akhbarna.news.common.enums.DialogCloseActionType

open class BaseAuthFragment : DialogFragment(), NotifyUserFragment.NotifyUserDialogClickListeners {

    companion object {
        /**
         * Request code a subclass must use when launching the Google sign-in intent;
         * onActivityResult only hands a result to the view model when the code equals 9001.
         */
        const val RC_SIGN_IN = 9001
    }

    lateinit var googleSignInClient: GoogleSignInClient
    protected lateinit var callbackManager: CallbackManager


    /**
     * Built on first use of viewModel, so that first access needs an attached host whose
     * application is AkhbarnaApp.
     */
    private val viewModelFactory: UserViewModelFactory by lazy {
        val app = activity?.application as AkhbarnaApp
        UserViewModelFactory(app)
    }
    val viewModel: UserViewModel by lazy {
        // Scoped to this fragment as owner, so each dialog instance gets its own UserViewModel.
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(UserViewModel::class.java)
    }


    override fun onOkClicked() {

    }

    override fun onClose(actionType: DialogCloseActionType) {
        // DISMISS_PARENT closes this dialog, GO_TO_HOME picks a route by host type, and any other
        // action type does nothing.
        when (actionType) {

            DialogCloseActionType.DISMISS_PARENT -> {
                dismiss()
            }

            DialogCloseActionType.GO_TO_HOME -> {
                activity.let { activity ->

                    when (activity) {
                        is MainActivity -> {
                            // MainActivity reaches home through its navigation graph,
                            // SetupActivity through its own method, and any other host starts a
                            // new MainActivity.
                            val navController = Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main)
                            navController.navigate(R.id.navigation_home, null, null)
                        }
                        is SetupActivity -> {
                            activity.navigateToHome()
                        }
                        else -> {
                            startActivity(Intent(activity, MainActivity::class.java))
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callbackManager = CallbackManager.Factory.create()

        // Requests an ID token for the web client id plus the user's email in the sign-in result.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        // The cast requires the host activity to be a BaseActivity.
        googleSignInClient = GoogleSignIn.getClient(activity as BaseActivity, options)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        val params = dialog?.window?.attributes
        params?.windowAnimations = R.style.DialogAnimation
    }


    override fun onResume() {
        // Widens the window to full width and height before the fragment resumes; the non-null
        // assertions require the fragment to be showing as a dialog.
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog!!.window!!.attributes = params

        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // The Facebook callback manager only receives results that carry a data intent.
        data?.let {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }


        when (requestCode) {
            // This branch does not check data, so the view model may receive null.
            RC_SIGN_IN -> viewModel.getGoogleSignInToken(data)
        }

    }


    override fun onStart() {
        super.onStart()

        val dialog = dialog
        // From API 30 (R) the insets controller hides the status and navigation bars and content
        // may draw into the display cutout; older versions set the legacy immersive-sticky and
        // fullscreen flags instead.
        dialog?.window?.let { dialogWindow ->


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowDecorHelper.disableDecorFitsSystemWindows(dialogWindow)

                dialogWindow.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                @Suppress("DEPRECATION") val windowInsetsController = dialogWindow.insetsController
                windowInsetsController?.let {
                    windowInsetsController.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    SystemBarsHelper.setTransientBarsBehavior(windowInsetsController)
                }

            } else {
                @Suppress("DEPRECATION")
                dialogWindow.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        )
            }



            // Fills the screen with the window on every start, matching the size onResume writes
            // into its attributes.
            dialogWindow.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

    }


}
