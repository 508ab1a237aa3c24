/*
 * Shows live channels as a list that is fed from the view model's LiveData and navigates to a
 * source's profile or to search. onCreateView inflates the binding, hides the content, builds the
 * adapter and then calls registerObserver; it must run in that order, because the list observer
 * writes to the adapter. A click on a channel only hands its source id to the view model, and the
 * fragment navigates once that id comes back through navigateToSourceProfile. One-shot events such
 * as errors and navigation are reset on the view model after they are handled, so they do not fire
 * again.
 */
package today.akhbarna.news.ui.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.R
import today.akhbarna.news.adapters.HomeNewsAdapter
import today.akhbarna.news.adapters.SourceListeners2
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.databinding.FragmentLiveChannelsBinding
import today.akhbarna.news.ui.BaseFragment

class LiveChannelsFragment : BaseFragment() {

    private var _binding: FragmentLiveChannelsBinding? = null
    /**
     * Non-null access to _binding; it throws if read before onCreateView assigns it.
     */
    private val binding get() = _binding!!
    /**
     * Lazy, so it is built on first use; it needs the fragment to be attached, because a null
     * activity makes the cast fail.
     */
    private val viewModelFactory by lazy {
        LiveChannelsViewModelFactory(activity?.application as AkhbarnaApp)
    }
    /**
     * The view model is scoped to this fragment, so the same instance and its LiveData outlive
     * view recreation.
     */
    private val viewModel: LiveChannelsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[LiveChannelsViewModel::class.java]
    }

    private lateinit var adapter: HomeNewsAdapter

    private fun registerObserver() {

        viewModel.presentationList.observe(viewLifecycleOwner, Observer { dataList ->
            adapter.submitDataList(dataList)
            // Only the arrival of data reveals the content that onCreateView hid.
            toggleLoadingIndicator(false)
        })

        // A failed or empty fetch ends the loading state too, with a message in place of the list.
        viewModel.error.observe(viewLifecycleOwner, Observer {
            it?.let {
                toggleLoadingIndicator(false)
                Toast.makeText(requireContext(), R.string.api_error_message, Toast.LENGTH_SHORT).show()
                // Clearing the error stops the toast from showing again when the view is recreated
                // and the observer re-attaches.
                viewModel.onErrorMessageCompleted()
            }
        })

        viewModel.noData.observe(viewLifecycleOwner, Observer {
            // Comparing with true treats both null and false as "data present", so nothing
            // happens.
            if (it == true) {
                toggleLoadingIndicator(false)
                Toast.makeText(requireContext(), R.string.no_data_error_message, Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.navigateToSourceProfile.observe(viewLifecycleOwner, Observer {
            it?.let {
                this.findNavController().navigate(
                    LiveChannelsFragmentDirections.actionLiveChannelsFragmentToSourceProfileFragment(
                        it
                    )
                )
                // Resets the event so a restored observer does not navigate a second time.
                viewModel.onNavigateToSourceProfileCompleted()
            }
        })
    }

    // The main container stays hidden while loading.
    private fun toggleLoadingIndicator(show: Boolean) {
        binding.mainContainer.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items added by other menus so only the channels menu is shown.
        menu.clear()
        inflater.inflate(R.menu.channels_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every selected item leads to search, whichever item it is.
        findNavController().navigate(LiveChannelsFragmentDirections.actionLiveChannelsFragmentToNavigationNewsSearch())
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.getInstance(requireContext()).logEvent("live_channels_screen_landing")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentLiveChannelsBinding.inflate(inflater)
        // Lets the layout's data bindings follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.liveChannelRv.layoutManager = linearLayoutManager

        // The content stays hidden until the list, error or noData observer reveals it.
        toggleLoadingIndicator(true)

        adapter = HomeNewsAdapter(
            sourceListeners = SourceListeners2(
                clickListener = { _, sourceId ->
                    viewModel.setOnNavigateSourceProfileClicked(sourceId)
                }
            )
        )

        // Saved scroll position is held back until the adapter has items, so an empty first render
        // does not discard it.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.liveChannelRv.adapter = adapter

        // Must come after the adapter is assigned, since emitted lists go straight to adapter.
        registerObserver()

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onResume() {
        toggleBottomNavigationViewVisibility(true)
        super.onResume()
    }
}
