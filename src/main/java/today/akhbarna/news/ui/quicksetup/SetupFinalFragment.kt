/*
 * Shows the last quick-setup screen. onCreate takes the selected sources from the navigation
 * arguments and hands them to the view model. The continue button goes straight home. The register
 * button opens a full-screen register dialog and makes this fragment its login callback. A
 * successful login makes the view model subscribe the sources, and when savedSuccessfully turns
 * true the observer hides the shimmer and shows the main container.
 */
package today.akhbarna.news.ui.quicksetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.R
import today.akhbarna.news.SetupActivity
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.enums.DialogCloseActionType
import today.akhbarna.news.databinding.FragmentSetupFinalBinding
import today.akhbarna.news.ui.models.FirebaseRequestResult
import today.akhbarna.news.ui.shared.OnLoginCallback
import today.akhbarna.news.ui.shared.RegisterFragment

class SetupFinalFragment : Fragment(), OnLoginCallback {
    private var _binding: FragmentSetupFinalBinding? = null
    /**
     * Built lazily because it needs the host activity's application, so it must first be read
     * while the fragment is attached; the cast assumes that application is AkhbarnaApp.
     */
    private val viewModelFactory by lazy {
        val application = activity?.application as AkhbarnaApp
        SetupFinalViewModelFactory(application)
    }

    /**
     * Keyed to this fragment, so the same view model instance is returned while the fragment
     * lives, including across configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[SetupFinalViewModel::class.java] }
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private fun addObservers() {
        // Tied to the view lifecycle so the callback stops when the view is destroyed; a null or
        // false value leaves the screen as it is.
        viewModel.savedSuccessfully.observe(viewLifecycleOwner) { saveSuccessfully ->
            if (saveSuccessfully != null && saveSuccessfully) {
                toggleLoadingIndicator(false)
            }
        }

    }

    /**
     * Swaps the shimmer placeholder and the main container, running the shimmer animation only
     * while the placeholder is visible.
     */
    private fun toggleLoadingIndicator(isLoading: Boolean) {
        if (isLoading) {
            binding.shimmerFrameLayout.visibility = View.VISIBLE
            binding.mainContainer.visibility = View.GONE
            binding.shimmerFrameLayout.startShimmer()
        } else if (!isLoading) {
            binding.shimmerFrameLayout.visibility = View.GONE
            binding.mainContainer.visibility = View.VISIBLE
            binding.shimmerFrameLayout.stopShimmer()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // read the navigation arguments
        viewModel.selectedSources = SetupFinalFragmentArgs.fromBundle(requireArguments()).selectedSources
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSetupFinalBinding.inflate(inflater)
        // Lets data-bound expressions in the layout observe LiveData with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        addObservers()

        // Continue skips registration; because of the as? cast, nothing happens when the host is
        // not a SetupActivity.
        binding.continueBtn.setOnClickListener {
            (context as? SetupActivity)?.navigateToHome()
        }

        binding.loginBtn.setOnClickListener {
            AnalyticsManager.getInstance(requireContext()).logEvent("func_setup_intro_screen_final_register_clicked")

            // The tag check keeps repeated taps from stacking a second register dialog on top of
            // one already shown.
            if (!Utils.isFragmentExist(requireActivity(), "fragment_register")) {
                val registerDialog = RegisterFragment.newInstance()
                registerDialog.dialogCloseActionType = DialogCloseActionType.GO_TO_HOME
                registerDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
                registerDialog.show(requireActivity().supportFragmentManager, "fragment_register")
                registerDialog.let {
                    // Registers this fragment so onLoginResult below receives the dialog's login
                    // result.
                    it!!.onLoginCallback = this
                }
            }
        }
        return binding.root
    }

    /**
     * Only a successful login saves the selection; a failed result is ignored, and the screen
     * changes only once the save reports true.
     */
    override fun onLoginResult(result: FirebaseRequestResult) {
        if (result.success) {
            viewModel.saveSelectedSources()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, so returning with a recreated view logs the landing
        // again.
        AnalyticsManager.getInstance(requireContext()).logEvent("setup_intro_screen_final_landing")
    }

    companion object {
        /**
         * Creates the fragment without arguments, so arguments must be set before onCreate runs,
         * or requireArguments throws.
         */
        fun newInstance(): SetupFinalFragment = SetupFinalFragment()
    }
}
