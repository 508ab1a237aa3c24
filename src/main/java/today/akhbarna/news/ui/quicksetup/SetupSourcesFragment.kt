/*
 * Shows the sources that belong to the sections chosen on the previous setup screen, lets the user
 * toggle which ones to follow, and passes the chosen source ids on to the final setup screen.
 * onCreate reads the section ids from the fragment arguments. The lazily built view model factory
 * later picks up those ids. onCreateView sets up the list, the follow listener and the continue
 * button, then starts observing the view model's list, which feeds the adapter.
 */
package today.akhbarna.news.ui.quicksetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.R
import today.akhbarna.news.adapters.SourceClickTypes
import today.akhbarna.news.adapters.SourceListeners
import today.akhbarna.news.adapters.SourcesAdapter
import today.akhbarna.news.cache.entities.SourceDataModel
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.databinding.FragmentSetupSourcesBinding
import today.akhbarna.news.ui.custom.FollowButtonStats
import today.akhbarna.news.ui.custom.FollowSourceButton

class SetupSourcesFragment : Fragment() {
    private var _binding: FragmentSetupSourcesBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView assigns it.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: SourcesAdapter

    private var selectedSections: IntArray? = null
    /**
     * Lazy so it reads selectedSections only on first use. That use comes from addObservers in
     * onCreateView, after onCreate has filled selectedSections from the arguments.
     */
    private val viewModelFactory: SetupSourcesViewModelFactory by lazy {
        val app = (activity?.application as AkhbarnaApp)
        SetupSourcesViewModelFactory(app, selectedSections)
    }
    /**
     * Scoped to this fragment, so the list and its selection flags outlive configuration changes
     * while the fragment stays.
     */
    private val viewModel: SetupSourcesViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[SetupSourcesViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSetupSourcesBinding.inflate(inflater)
        binding.lifecycleOwner = this

        // On a follow tap, shows the button in the state opposite to the source's current selected
        // flag, then has the view model flip that flag.
        val listeners = SourceListeners { view, source, clickType ->
            if (clickType == SourceClickTypes.FollowSource) {
                val button = view.findViewById<FollowSourceButton>(R.id.followButton)?.run {
                    val newButtonState =
                        if (source.selected) FollowButtonStats.NotFollowed else FollowButtonStats.Followed

                    setButtonState(newButtonState)

                    viewModel.updateSelectedSources(source)
                }

                (view as? FollowSourceButton)?.setButtonState(FollowButtonStats.Loading)

            }
        }

        adapter = SourcesAdapter(listeners, true)
        val lm = LinearLayoutManager(requireContext());
        binding.introSourcesRv.layoutManager = lm

        // Navigates only once the list has been published; before that selectedSourcesList is null
        // and the tap does nothing. An empty array of ids still navigates.
        binding.continueBtn.setOnClickListener {
            viewModel.selectedSourcesList?.let {
                val action = SetupSourcesFragmentDirections
                    .actionSetupSourcesFragmentToSetupFinalFragment(it)
                findNavController().navigate(action)
            }

        }

        // Holds back scroll-state restore until the adapter has items, because the list arrives
        // later through LiveData.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.introSourcesRv.adapter = adapter

        addObservers()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this screen logs the event again.
        val analytics = AnalyticsManager.getInstance(requireContext())
        analytics.logEvent("setup_intro_screen_sources_landing")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedSections = SetupSourcesFragmentArgs.fromBundle(requireArguments()).selectedSections
    }

    private fun addObservers() {
        // Tied to the view lifecycle so updates stop with the view; null values are ignored.
        viewModel.sourcesList.observe(viewLifecycleOwner) {
            it?.let {
                adapter.addHeaderAndSubmitList(it)
            }
        }
    }


}
