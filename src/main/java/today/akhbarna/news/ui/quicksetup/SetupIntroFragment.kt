/*
 * Runs the quick-setup intro screen. It shows a carousel of main sections whose background
 * gradient follows the scroll, and a light/dark theme choice stored in Prefs. It then switches
 * from a first intro layer to a second one that offers login or quick setup. The view model is
 * built lazily through the factory, and its sectionsList LiveData reaches bindCarouselData through
 * an observer registered in onCreateView. The view model's currentState keeps the second layer
 * showing when the view is recreated. Everything that touches binding must run after onCreateView
 * has inflated it.
 */
package today.akhbarna.news.ui.quicksetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.pixplicity.easyprefs.library.Prefs
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.BaseActivity
import today.akhbarna.news.R
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.enums.DialogCloseActionType
import today.akhbarna.news.databinding.FragmentStartupIntroBinding
import today.akhbarna.news.ui.shared.LoginFragment

class SetupIntroFragment : Fragment() {

    /**
     * Builds a bare instance with no arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance() = SetupIntroFragment()
    }

    private var _binding: FragmentStartupIntroBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so the fragment must be attached on first use, and the application must be an
     * AkhbarnaApp or the cast fails.
     */
    private val viewModelFactory: SetupIntroViewModelFactory by lazy {
        SetupIntroViewModelFactory(activity?.application as AkhbarnaApp)
    }

    /**
     * Scoped to this fragment, so the same instance survives view recreation while the fragment
     * lives, which keeps currentState.
     */
    private val viewModel: SetupIntroViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SetupIntroViewModel::class.java]
    }

    /**
     * A null or empty list leaves the carousel unbound.
     */
    private fun bindCarouselData(sectionList: List<IntroSectionData>?) {
        sectionList?.takeIf { it.isNotEmpty() }?.let {
            // set view listener
            binding.carouselView.setViewListener { position -> createSectionView(this, sectionList, position) }
            // Holds the section last applied to the container, so the first scroll callback paints
            // the main layout with the first section's colors.
            var prefIntroSection = sectionList.first()

            binding.carouselView.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // The main layout gets the previous section's gradient while the container
                        // gets the section at position and fades in over it, e.g. after page 0 it
                        // shows section 0 behind and section 1 fading in.
                        binding.mainLayout.background =
                            Utils.generateGradient(
                                requireContext(),
                                prefIntroSection.sectionDrawableColors.first,
                                prefIntroSection.sectionDrawableColors.second
                            )

                        // Reads the view model's list rather than sectionList, and the !! throws
                        // if the LiveData holds no value.
                        val sectionData: IntroSectionData = viewModel.sectionsList.value?.get(position)!!
                        val fadeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)

                        binding.containerLayout.background =
                            Utils.generateGradient(
                                requireContext(),
                                sectionData.sectionDrawableColors.first,
                                sectionData.sectionDrawableColors.second
                            )

                        // The fade is reloaded and restarted on every scroll callback, not only
                        // once per page.
                        binding.containerLayout.startAnimation(fadeAnimation)

                        // Kept for the next callback, so the main layout always lags one section
                        // behind the container.
                        prefIntroSection = sectionData
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                    }
                })
            // Setting the count to the list size keeps every requested position a valid index for
            // createSectionView.
            binding.carouselView.pageCount = sectionList.size
        }
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it stops with the view, and it gets any value
     * already set as soon as it starts, which rebinds the carousel after recreation.
     */
    private fun registerObserver() {
        // Create the observer
        val sectionsObserver = Observer<List<IntroSectionData>> { sectionList ->
            bindCarouselData(sectionList)
        }
        // Observe the LiveData, passing in the view's lifecycle owner and
        // the observer.
        viewModel.sectionsList.observe(viewLifecycleOwner, sectionsObserver)
    }

    private fun setCurrentThemeSelection() {
        // Defaults to light mode when the preference has never been written.
        val isDarkMode = Prefs.getBoolean("darkModeEnabled", false)
        if (isDarkMode) {
            binding.lightModeSelected.visibility = View.GONE
            binding.darkModeSelected.visibility = View.VISIBLE
        } else if (!isDarkMode) {
            binding.lightModeSelected.visibility = View.VISIBLE
            binding.darkModeSelected.visibility = View.GONE
        }
    }

    private fun toggleDarkTheme(enableDarkTheme: Boolean) {
        // Writes the same key that setCurrentThemeSelection reads, then asks the host to apply it;
        // the host must be a BaseActivity.
        Prefs.putBoolean("darkModeEnabled", enableDarkTheme)
        (activity as BaseActivity).setCurrentTheme()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStartupIntroBinding.inflate(inflater)
        binding.lifecycleOwner = this

        // Must follow inflation because the observer and binding getter need _binding set.
        registerObserver()
        setCurrentThemeSelection()

        binding.darkModeImage.setOnClickListener {
            toggleDarkTheme(enableDarkTheme = true)
        }

        binding.lightModeImage.setOnClickListener {
            toggleDarkTheme(enableDarkTheme = false)
        }

        // Restores the second layer after recreation if the user already moved past the first.
        if (viewModel.currentState == "intro2Layer") {
            binding.intro1Layer.visibility = View.GONE
            binding.intro2Layer.visibility = View.VISIBLE
        }

        binding.continueBtn.setOnClickListener {
            binding.intro1Layer.visibility = View.GONE
            binding.intro2Layer.visibility = View.VISIBLE
            // Recorded in the view model so the choice outlives this view.
            viewModel.currentState = "intro2Layer"
        }

        binding.loginBtn.setOnClickListener {
            AnalyticsManager.getInstance(requireContext()).logEvent("setup_intro_login_clicked")
            // Checking the tag first stops repeated taps from stacking login dialogs, and the same
            // tag is used in show.
            if (Utils.isFragmentExist(requireActivity(), "fragment_login").not()){
                val loginFragment = LoginFragment.newInstance()
                // Tells the dialog to go to home when it closes.
                loginFragment.dialogCloseActionType = DialogCloseActionType.GO_TO_HOME
                loginFragment.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    R.style.Dialog_FullScreen)
                loginFragment.show(
                    requireActivity().supportFragmentManager,
                    "fragment_login"
                )
            }
        }

        binding.quickSetupBtn.setOnClickListener {
            AnalyticsManager.getInstance(requireContext()).logEvent("setup_intro_new_user_clicked")
            val direction = SetupIntroFragmentDirections.actionSetupIntroFragmentToSetupSectionsFragment()
            findNavController().navigate(direction)
        }

        // check if we are in reset mode to show the other layout
        activity?.let {
            val intent = it.intent
            if (intent != null) {
                // The flag comes from the host activity's intent and is false when absent; when
                // true, the first layer is skipped and the state is recorded.
                val resetMode = intent.getBooleanExtra("resetMode", false)
                if (resetMode) {
                    binding.intro1Layer.visibility = View.GONE
                    binding.intro2Layer.visibility = View.VISIBLE
                    viewModel.currentState = "intro2Layer"
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged each time the view is created, including after recreation.
        AnalyticsManager.getInstance(requireContext()).logEvent("setup_intro_screen_landing")
    }

}

/**
 * Index must be within sectionList. Inflating with a null parent means the root's layout params
 * from XML are not applied, and the safe calls skip views missing from the layout.
 */
private fun createSectionView(
    fragment: SetupIntroFragment,
    sectionList: List<IntroSectionData>,
    index: Int
): View {
    val view = fragment.layoutInflater.inflate(R.layout.intro_section_view, null)
    view.findViewById<ImageView>(R.id.section_image)?.setImageResource(sectionList[index].sectionImage)
    view.findViewById<TextView>(R.id.section_title_txt)?.text = sectionList[index].sectionName
    return view
}
