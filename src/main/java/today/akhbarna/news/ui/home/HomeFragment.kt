/*
 * Hosts one scrolling home feed of news, breaking news or video, chosen by the content type passed
 * in the arguments, and binds it to a HomeViewModel and a SourcesViewModel. The list, loading
 * shimmer, error views, new-item badge and navigation requests all come from LiveData observers
 * registered once the view exists. User actions go back to the view models as calls: clicks,
 * swipe-to-refresh, pagination and follow toggles. Navigation is handed to a parent
 * HomeFragmentContainer when there is one. onResume reloads expired content and turns on periodic
 * updates, and onPause turns them off.
 */
package today.akhbarna.news.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pixplicity.easyprefs.library.Prefs
import java.util.Calendar
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.BaseActivity
import today.akhbarna.news.R
import today.akhbarna.news.adapters.HomeNewsAdapter
import today.akhbarna.news.adapters.NewsItemClickTypes
import today.akhbarna.news.adapters.NewsItemListeners
import today.akhbarna.news.adapters.SectionItemListeners
import today.akhbarna.news.adapters.SourceClickTypes
import today.akhbarna.news.adapters.SourceListeners
import today.akhbarna.news.common.PaginationScrollListener
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.enums.ErrorMessageType
import today.akhbarna.news.common.enums.HomeContentTypes
import today.akhbarna.news.common.extensions.attachErrorMessage
import today.akhbarna.news.common.extensions.removeErrorMessage
import today.akhbarna.news.databinding.FragmentHomeBinding
import today.akhbarna.news.ui.BaseFragment
import today.akhbarna.news.ui.custom.ErrorMessageView
import today.akhbarna.news.ui.custom.FollowButtonStats
import today.akhbarna.news.ui.custom.FollowSourceButton
import today.akhbarna.news.ui.sources.SourcesViewModel
import today.akhbarna.news.ui.sources.SourcesViewModelFactory
import timber.log.Timber

/**
 * Also receives the retry and select-source callbacks of the error view that gets attached to
 * mainContainer.
 */
class HomeFragment : BaseFragment(), ErrorMessageView.ErrorMessageViewListeners {

    /**
     * Set in onCreateView. Any binding access before that throws through the non-null assertion
     * below.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Stays LatestNews unless onCreate finds arguments. It must be set before the lazy factory and
     * diffSec are first read.
     */
    private var contentType: HomeContentTypes = HomeContentTypes.LatestNews

    private val binding get() = _binding!!
    private lateinit var adapter: HomeNewsAdapter
    /**
     * Set true when the pagination listener asks for the next page and false when a new list
     * arrives. In between, isLoading() reports true.
     */
    internal var _isLoading = false

    /**
     * The age limit for cached content, in seconds, which onResume passes to isDataExpired.
     * LatestNews gives 10 * 60 = 600, and the other two types give 3000. Because it is lazy, it is
     * computed once from the contentType at first read.
     */
    private val diffSec: Int by lazy {
        when (contentType) {
            HomeContentTypes.LatestNews -> 10 * 60
            HomeContentTypes.BreakingNews -> 50 * 60
            HomeContentTypes.Video -> 50 * 60
        }
    }

    /**
     * Lazy, so contentType is read when homeViewModel is first touched in onCreateView, after
     * onCreate has set it.
     */
    private val viewModelFactory: HomeViewModelFactory by lazy {
        HomeViewModelFactory(
            (activity?.application as AkhbarnaApp),
            ModelTarget.HomeScreen,
            contentType
        )
    }

    /**
     * Scoped to this fragment, so its data outlives view recreation. onCreateView relies on that
     * to skip the shimmer when a list is already held.
     */
    internal val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[HomeViewModel::class.java]
    }

    /**
     * The second argument is always false for this screen.
     */
    private val sourcesViewModelFactory: SourcesViewModelFactory by lazy {
        SourcesViewModelFactory(
            (activity?.application as AkhbarnaApp),
            false
        )
    }
    private val sourcesViewModel: SourcesViewModel by lazy {
        ViewModelProvider(
            this,
            sourcesViewModelFactory
        )[SourcesViewModel::class.java]
    }

    companion object {
        /**
         * The argument key under which newInstance stores the serialized content type and onCreate
         * reads it back.
         */
        private const val HOME_CONTENT_TYPE = "section_number"

        @JvmStatic
        fun newInstance(homeContentType: HomeContentTypes) =
            HomeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(HOME_CONTENT_TYPE, homeContentType)
                }
            }
    }

    /**
     * Observes with viewLifecycleOwner, so the callbacks stop when the view is destroyed and are
     * added again on the next onCreateView.
     */
    private fun registerObserver() {
        homeViewModel.dataPresentationList.observe(viewLifecycleOwner) {
            // Every list update also ends a pending pagination load and hides the shimmer. The
            // error view is removed only when the list has items.
            adapter.submitDataList(it)
            _isLoading = false
            if (it.isNotEmpty()) {
                binding.mainContainer.removeErrorMessage()
            }
            toggleLoadingIndicator(false)
        }
        homeViewModel.displayLoadingIndicator.observe(viewLifecycleOwner) {
            it?.let { isLoading ->
                toggleLoadingIndicator(isLoading)
            }
        }
        // The refresh spinner is cleared on every emission, true or false.
        homeViewModel.endNewsFetchUpdates.observe(viewLifecycleOwner) {
            if (it) {
                val handle = Handler(Looper.getMainLooper())
                // Runs after 500 ms so the list can lay out first. Example: with 3 new items and
                // the last visible row at 4, it scrolls smoothly to the top; with 10 new items it
                // jumps there.
                handle.postDelayed({
                    val layoutManager = binding.homeRv.layoutManager as LinearLayoutManager
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    val newItemCount = homeViewModel.newItemsCount.value ?: 0
                    //if new contents count less than 7
                    if (newItemCount < 7 && lastVisiblePosition < 7) {
                        binding.homeRv.smoothScrollToPosition(0)
                    } else {
                        binding.homeRv.scrollToPosition(0)
                    }
                    // Reports the scroll back to the view model once it has been requested.
                    homeViewModel.setOnScrollTopCompleted()
                }, 500)
            }
            binding.rvSwipeToRefresh.isRefreshing = false
        }
        homeViewModel.newItemsCount.observe(viewLifecycleOwner) {
            // Shows the badge with the count and animates it in. A count of zero leaves the button
            // in whatever state the click handler or refresh set.
            if (it > 0) {
                binding.newsToggleInclude.scrollToTopBtn.visibility = View.VISIBLE
                binding.newsToggleInclude.numOfNewsTxt.text = it.toString()
                val anim = AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.toggle_animation
                )
                binding.newsToggleInclude.scrollToTopBtn.startAnimation(anim)
            }
        }
        homeViewModel.reloadModeEnabled.observe(viewLifecycleOwner) {
            if (it) {
                val handle = Handler(Looper.getMainLooper())
                handle.postDelayed({
                    binding.homeRv.scrollToPosition(0)
                    homeViewModel.setOnReloadModeCompleted()
                }, 500)
            }
        }
        homeViewModel.displayNoDataFound.observe(viewLifecycleOwner) {
            it?.let {
                // After the toast, displayNoDataCompleted is called so the view model can clear
                // the flag.
                Toast.makeText(requireContext(), resources.getString(R.string.NoUpdates), Toast.LENGTH_SHORT).show()
                homeViewModel.displayNoDataCompleted()
            }
        }
        homeViewModel.errorException.observe(viewLifecycleOwner) { exception ->
            exception?.let {
                // The error view is shown only inside a BaseActivity. Its type depends on
                // connectivity: Error when online, NoInternet when offline.
                if (activity is BaseActivity) {
                    val errorType = if ((activity as BaseActivity).isNetworkConnected())
                        ErrorMessageType.Error
                    else
                        ErrorMessageType.NoInternet
                    toggleLoadingIndicator(false)
                    binding.mainContainer.attachErrorMessage(
                        requireContext(),
                        errorType,
                        this
                    )
                    homeViewModel.onErrorMessageCompleted()
                }

            }
        }
        // Unlike errorException, this does not call back to clear the value.
        homeViewModel.noData.observe(viewLifecycleOwner) {
            it?.let {
                toggleLoadingIndicator(false)
                binding.mainContainer.attachErrorMessage(
                    requireContext(),
                    ErrorMessageType.NoData,
                    this
                )
            }
        }
        homeViewModel.navigateNewsDetails.observe(viewLifecycleOwner) {
            it?.let { deepLink ->
                (parentFragment as? HomeFragmentContainer)?.navigateToNewsDetails(deepLink)
                //clear news details navigate
                homeViewModel.onNewsDetailsNavigated()
            }
        }
        homeViewModel.navigateToSectionNews.observe(viewLifecycleOwner) {
            it?.let { section ->
                (parentFragment as? HomeFragmentContainer)?.navigateToSection(section)
                homeViewModel.onSectionNavigateComplete()
            }
        }
        homeViewModel.navigateToSourceProfile.observe(viewLifecycleOwner) {
            it?.let { section ->
                (parentFragment as? HomeFragmentContainer)?.navigateToSourceProfile(section.sourceId)
                homeViewModel.onNavigateToSourceCompleted()

            }
        }
        // Source taps from the source carousel arrive through SourcesViewModel rather than
        // HomeViewModel, but they lead to the same parent navigation.
        sourcesViewModel.navigateToSourceProfile.observe(viewLifecycleOwner) {
            it?.let { source ->
                (parentFragment as? HomeFragmentContainer)?.navigateToSourceProfile(source.sourceId)
                sourcesViewModel.onNavigateToSourceCompleted()

            }
        }
    }

    /**
     * Swaps the content container and the shimmer. The change is posted to the main looper even
     * when delay is 0, so it runs after the current message. It reads binding only when it runs.
     */
    private fun toggleLoadingIndicator(
        isLoading: Boolean,
        delay: Long = 0
    ) {
        val handle = Handler(Looper.getMainLooper())
        handle.postDelayed({
            if (isLoading) {
                binding.mainContainer.visibility = View.GONE
                binding.shimmerFrameLayout.visibility = View.VISIBLE
                binding.shimmerFrameLayout.startShimmer()
            } else {
                binding.mainContainer.visibility = View.VISIBLE
                binding.shimmerFrameLayout.stopShimmer()
                binding.shimmerFrameLayout.visibility = View.GONE
            }
        }, delay)
    }

    // stores a time two weeks ahead, in seconds
    private fun updateLastDisplayTime() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.WEEK_OF_YEAR, 2)
        Prefs.putLong("push_notification_dialog_last_display_time", calendar.timeInMillis / 1000)
    }

    /**
     * Shows the shimmer at once, then asks the view model for a refresh with the argument false.
     */
    fun forceRefreshNews() {
        toggleLoadingIndicator(true)
        homeViewModel.refreshNews(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the default LatestNews is kept.
        arguments?.let { bundle ->
            contentType =
                bundle.getSerializable(HOME_CONTENT_TYPE) as HomeContentTypes

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater)
        binding.lifecycleOwner = this
        val layoutManager = LinearLayoutManager(requireContext())
        binding.homeRv.layoutManager = layoutManager
        // A list kept by the view model from an earlier view is shown straight away. Only an empty
        // or missing list starts with the shimmer.
        if ((homeViewModel.dataPresentationList.value?.size ?: 0) == 0) {
            toggleLoadingIndicator(true)
        } else {
            toggleLoadingIndicator(false)
        }
        // News clicks are routed by type. Item and source-profile taps go to the view model as
        // events, sharing goes straight to Utils, and links go to the parent container.
        val newsItemListeners = NewsItemListeners(
            clickListener = { model, clickType ->
                when (clickType) {
                    NewsItemClickTypes.NewsItemClick -> {
                        homeViewModel.setOnNewsItemClicked(model)
                    }
                    NewsItemClickTypes.SourceProfileClick -> {
                        homeViewModel.setOnSourceItemClicked(model)
                    }
                    NewsItemClickTypes.Share -> {
                        Utils.shareUrl(context, model)
                    }
                }
            },
            clickUrlListener = { url ->
                (parentFragment as? HomeFragmentContainer)?.navigateToUrl(url)
            })
        // Stores the tapped section in the view model before signalling the click, so the view
        // model can read it when handling the click.
        val listeners = SectionItemListeners { _, selectedSection ->
            homeViewModel.selectedSection.value = selectedSection
            homeViewModel.onSectionClicked()
        }
        val sourceListeners = SourceListeners { view, sourceDataModel, clickType ->
            when (clickType) {
                SourceClickTypes.FollowSource -> {
                    // The button shows Loading while the toggle runs. On success, the final state
                    // follows sourceDataModel.selected. With no success, the callback leaves the
                    // button as it is.
                    if (view is FollowSourceButton) {
                        view.setButtonState(FollowButtonStats.Loading)
                        sourcesViewModel.toggleFollowSource(
                            sourceItem = sourceDataModel,
                            callback = { isSuccess ->
                                if (isSuccess) {
                                    if (sourceDataModel.selected) {
                                        view.setButtonState(
                                            FollowButtonStats.Followed
                                        )
                                    } else if (!sourceDataModel.selected) {
                                        view.setButtonState(
                                            FollowButtonStats.NotFollowed
                                        )

                                    }

                                }
                            })
                    }
                }
                else -> {
                    sourcesViewModel.setOnSourceItemClicked(sourceDataModel)
                }
            }
        }
        adapter =
            HomeNewsAdapter(
                newsItemListeners,
                listeners,
                sourceListeners,
                null
            )
        // With PREVENT_WHEN_EMPTY, RecyclerView waits to restore the saved scroll position until
        // the adapter has items, so an empty first list does not lose it.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.homeRv.adapter = adapter
        // The adapter must be in place before observers run, since the list observer calls
        // adapter.submitDataList.
        registerObserver()
        binding.rvSwipeToRefresh.setOnRefreshListener {
            // A manual refresh hides the new-items badge and fetches with userAction set to true.
            binding.newsToggleInclude.scrollToTopBtn.visibility = View.INVISIBLE
            homeViewModel.fetchNewsContent(userAction = true)
        }
        binding.newsToggleInclude.scrollToTopBtn.setOnClickListener {
            val anim =
                AnimationUtils.loadAnimation(context, R.anim.toggle_exit_animation)
            it.startAnimation(anim)
            // Tapping the badge tells the view model the latest news has been seen, resets the new
            // count and hides the button.
            homeViewModel.updatedLatestVisibleNews()
            homeViewModel.resetNewsCount()
            it.visibility = View.INVISIBLE
        }
        // PaginationScrollListener calls loadNextPage while isLoading() is false, and that call
        // flips _isLoading so one page request is sent at a time.
        binding.homeRv.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun loadNextPage() {
                _isLoading = true
                homeViewModel.loadMoreNews()
            }

            override fun isLoading(): Boolean = _isLoading

        })
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Hides any shimmer that is showing and stops the periodic update polling while the
        // fragment is not in the foreground.
        toggleLoadingIndicator(isLoading = false)
        homeViewModel.toggleUpdateNews(enabled = false)
    }

    override fun onResume() {
        super.onResume()
        // Deep links are checked on every resume, before the expiry test.
        homeViewModel.handleDeepLinking()
        // For LatestNews, content older than 600 seconds counts as expired. The adapter is emptied
        // and scrolled to the top, a full reload starts, and the badge is hidden.
        if (homeViewModel.isDataExpired(diffSec)) {
            toggleLoadingIndicator(true)
            Timber.tag("api1 <--").d("Content is Expired!! ")
            //newsContent is expired
            //reset old list
            adapter.submitDataList(listOf())
            binding.homeRv.scrollToPosition(0)
            homeViewModel.loadingHomeScreenData()
            binding.newsToggleInclude.scrollToTopBtn.visibility = View.INVISIBLE
        }
        // Updates run every 10 seconds between resume and pause. onPause turns them off again.
        homeViewModel.toggleUpdateNews(enabled = true, refreshIntervalSeconds = 10)

    }

    /**
     * The same path runs for every error type: remove the error view, show the shimmer, reload the
     * latest news.
     */
    override fun onTryAgainClicked(viewType: ErrorMessageType) {
        binding.mainContainer.removeErrorMessage()
        toggleLoadingIndicator(true)
        homeViewModel.reloadLatestNews()
    }

    override fun onSelectSourceClicked() {
        (parentFragment as? HomeFragmentContainer)?.onOpenEditSource()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is attached to the layout binding here, after onCreateView has already
        // set the lifecycle owner.
        binding.viewModel = homeViewModel
        super.onViewCreated(view, savedInstanceState)
    }
}
