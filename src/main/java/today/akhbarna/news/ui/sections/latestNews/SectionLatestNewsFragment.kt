/*
 * Shows the latest news of one section as a paged list with pull-to-refresh and a "new items"
 * button. onCreateView reads the section id and title from the navigation arguments, then builds
 * the list, adapter and listeners, and registers the observers. The section id has to be set
 * before the lazy view model is first read, because the factory captures it. User actions go to
 * the view model, which answers through LiveData; each one-off event is handled here and then
 * acknowledged with its matching completion call. onResume and onPause switch the view model's
 * news updates on and off.
 */
package today.akhbarna.news.ui.sections.latestNews

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.BaseActivity
import today.akhbarna.news.R
import today.akhbarna.news.adapters.HomeNewsAdapter
import today.akhbarna.news.adapters.NewsItemClickTypes
import today.akhbarna.news.adapters.NewsItemListeners
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.PaginationScrollListener
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.enums.ErrorMessageType
import today.akhbarna.news.common.extensions.attachErrorMessage
import today.akhbarna.news.common.extensions.removeErrorMessage
import today.akhbarna.news.databinding.FragmentSectionLatestNewsBinding
import today.akhbarna.news.ui.BaseFragment
import today.akhbarna.news.ui.custom.ErrorMessageView

class SectionLatestNewsFragment: BaseFragment(),
    ErrorMessageView.ErrorMessageViewListeners {

    /**
     * Stays zero until onCreateView copies it from the arguments; the lazy factory reads it only
     * once, so a later change never reaches the view model.
     */
    private var sectionId: Int = 0

    private val viewModelFactory by lazy {
        val application = requireActivity().application as AkhbarnaApp
        SectionLatestNewsViewModelFactory(application, sectionId)
    }

    internal val viewModel by lazy {
        // Scoped to the fragment rather than its view, so the loaded list can outlive a recreated
        // view.
        ViewModelProvider(this, viewModelFactory)[SectionLatestNewsViewModel::class.java]
    }

    private var _binding: FragmentSectionLatestNewsBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter: HomeNewsAdapter

    /**
     * Set by the pagination listener when it asks for a page, and cleared when the next list
     * arrives, so only one page request is pending at a time.
     */
    private var _isLoading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has already run by now, so the logged section id is the real one.
        AnalyticsManager.getInstance(requireContext())
            .logEvent(
                eventName = "section_latest_news_landing",
                mapOf("_SectionId" to sectionId)
            )
    }

    private fun addObservers() {
        // Every new list ends both the paging request and the shimmer.
        viewModel.dataPresentationList.observe(viewLifecycleOwner) {
            adapter.submitDataList(it)
            _isLoading = false
            toggleLoadingIndicator(false)
        }

        // A successful fetch waits 500 ms on the main thread before it scrolls and reports the
        // scroll as done. The refresh spinner stops whether or not the fetch succeeded.
        viewModel.endNewsFetchUpdates.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    //check if user still seeing latest news
                    // smooth scroll when near the top, otherwise jump to the top
                    val firstVisible =
                        (binding.latestNewsRv.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()

                    // Example: with 3 new items and the first visible row at 4, the list scrolls
                    // smoothly. With 10 new items, or the first visible row at 20, it jumps
                    // straight to the top.
                    if ((viewModel.newItemsCount.value ?: 0) < 7 && firstVisible < 7)
                        binding.latestNewsRv.smoothScrollToPosition(0)
                    else binding.latestNewsRv.scrollToPosition(0)

                    viewModel.setOnScrollTopCompleted()
                }, 500)
            }
            binding.rvSwipeToRefresh.isRefreshing = false
        }
        //show the number of new items on the scroll-to-top button
        viewModel.newItemsCount.observe(viewLifecycleOwner) {
            // A count of zero changes nothing here; the click and refresh handlers hide the
            // button.
            if (it > 0) {
                binding.newsToggleInclude.scrollToTopBtn.visibility = View.VISIBLE

                binding.newsToggleInclude.numOfNewsTxt.text = it.toString()
                val animate = AnimationUtils.loadAnimation(context, R.anim.toggle_animation)
                binding.newsToggleInclude.scrollToTopBtn.startAnimation(animate)
            }
        }

        // Null values are skipped. A non-null value shows the toast and is then acknowledged.
        viewModel.displayNoDataFound.observe(viewLifecycleOwner) { noDataFound ->
            noDataFound?.let {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.NoUpdates),
                    Toast.LENGTH_SHORT
                ).show()
                viewModel.displayNoDataCompleted()
            }
        }

        viewModel.errorException.observe(viewLifecycleOwner) { value ->
            value?.let {
                // The error view is attached, and the error acknowledged, only when the host is a
                // BaseActivity. A connected device gets the generic error, and an offline one gets
                // NoInternet.
                if (activity is BaseActivity) {
                    val errorMessageViewType = if ((activity as BaseActivity).isNetworkConnected())
                        ErrorMessageType.Error
                    else ErrorMessageType.NoInternet

                    binding.rootContainer.attachErrorMessage(
                        requireContext(),
                        errorMessageViewType,
                        this
                    )

                    viewModel.onErrorMessageCompleted()
                }
            }
        }

        // The error view is given this fragment as its listener, so its retry button lands in
        // onTryAgainClicked.
        viewModel.noData.observe(viewLifecycleOwner) { noData ->
            noData?.let {
                binding.rootContainer.attachErrorMessage(
                    requireContext(),
                    ErrorMessageType.NoData,
                    this
                )

                viewModel.noDataCompleted()
            }
        }

        // Opens the details screen with the selected URL, then acknowledges the event.
        viewModel.navigateNewsDetails.observe(viewLifecycleOwner) { selectedNewsUrl ->
            selectedNewsUrl?.let {
                this.findNavController().navigate(
                    SectionLatestNewsFragmentDirections
                        .actionSectionLatestNewsFragmentToNewsDetailsFragment(it)
                )

                viewModel.onNewsDetailsNavigated()
            }
        }

        // Only the source id of the selected item goes to the profile screen.
        viewModel.navigateToSourceProfile.observe(viewLifecycleOwner) { selectedItem ->
            selectedItem?.let {
                this.findNavController().navigate(
                    SectionLatestNewsFragmentDirections
                        .actionSectionLatestNewsFragmentToSourceProfileFragment(selectedItem.sourceId)
                )

                viewModel.onNavigateToSourceCompleted()
            }
        }
    }

    /**
     * Passing true only restarts the shimmer; it does not hide the main container or show the
     * shimmer view again once false has hidden it.
     */
    private fun toggleLoadingIndicator(isLoading: Boolean) {
        if (isLoading)
            binding.shimmerFrameLayout.startShimmer()
        else {
            binding.mainContainer.visibility = View.VISIBLE
            binding.shimmerFrameLayout.stopShimmer()
            binding.shimmerFrameLayout.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSectionLatestNewsBinding.inflate(inflater)
        binding.lifecycleOwner = this
        // Must come before the first read of viewModel below, which builds the factory with this
        // id.
        sectionId = SectionLatestNewsFragmentArgs.fromBundle(requireArguments()).sectionId
        setActivityTitle(SectionLatestNewsFragmentArgs.fromBundle(requireArguments()).title)

        val layoutManager = LinearLayoutManager(requireContext())
        binding.latestNewsRv.layoutManager = layoutManager

        // The shimmer runs only while the view model holds no list. A view model kept across view
        // recreation, holding 20 items for example, skips it.
        val isLoadingItems = (viewModel.dataPresentationList.value?.size ?: 0) == 0
        toggleLoadingIndicator(isLoadingItems)

        // Item clicks are dispatched by type: details and source profile go through the view
        // model, and share is handled directly. Inline URLs open the web view screen.
        val newsItemListeners = NewsItemListeners (
            clickListener = { data, itemClickType ->
                when (itemClickType) {
                    NewsItemClickTypes.NewsItemClick ->
                        viewModel.setOnNewsItemClicked(data)
                    NewsItemClickTypes.SourceProfileClick ->
                        viewModel.setOnSourceItemClicked(data)
                    NewsItemClickTypes.Share ->
                        Utils.shareUrl(context, data)
                }
            },
            clickUrlListener = { url ->
                this.findNavController().navigate(SectionLatestNewsFragmentDirections
                    .actionSectionLatestNewsFragmentToWebViewFragment(url))
            }
        )

        adapter = HomeNewsAdapter(
            newsItemListeners = newsItemListeners, null, null, null
        )
        // With PREVENT_WHEN_EMPTY, RecyclerView waits to restore the saved scroll position until
        // the adapter has items.
        adapter.stateRestorationPolicy = RecyclerView.Adapter
            .StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.latestNewsRv.adapter = adapter

        // Hides the new-items button, then asks the view model for fresh news as a user action.
        binding.rvSwipeToRefresh.setOnRefreshListener {
            binding.newsToggleInclude.scrollToTopBtn.visibility = View.INVISIBLE

            viewModel.fetchNewsContent(userAction = true)
        }

        // Plays the exit animation, updates the latest visible news, resets the new-items count
        // and hides the button.
        binding.newsToggleInclude.scrollToTopBtn.setOnClickListener {
            val animate = AnimationUtils.loadAnimation(context, R.anim.toggle_exit_animation)
            it.startAnimation(animate)
            viewModel.updatedLatestVisibleNews()
            viewModel.resetNewsCount()
            it.visibility = View.INVISIBLE
        }

        binding.latestNewsRv.addOnScrollListener(
            object : PaginationScrollListener(layoutManager) {
                // The scroll listener checks this flag before calling loadNextPage.
                override fun isLoading(): Boolean {
                    return _isLoading
                }

                override fun loadNextPage() {
                    _isLoading = true
                    viewModel.loadMoreNews()
                }
            }
        )

        // Observers are registered after the adapter exists, because the list observer submits to
        // it.
        addObservers()

        binding.viewModel = viewModel
        return binding.root
    }

    override fun onSelectSourceClicked() { }

    /**
     * Removes the error view, shows the shimmer again and reloads the latest news.
     */
    override fun onTryAgainClicked(viewType: ErrorMessageType) {
        binding.rootContainer.removeErrorMessage()
        toggleLoadingIndicator(true)
        viewModel.getLatestNews()
    }

    override fun onPause() {
        super.onPause()
        // Updates stop while the fragment is not in the foreground.
        viewModel.toggleUpdateNews(false)
    }

    override fun onResume() {
        // The bottom navigation is hidden and updates resume each time the screen returns.
        toggleBottomNavigationViewVisibility(visible = false)
        viewModel.toggleUpdateNews(true)
        super.onResume()
    }
}
