/*
 * Shows paged search results for one search type, switching between a shimmer placeholder, an
 * empty-state image, an error view and the result list as SearchViewModel LiveData changes. The
 * host calls searchKeyword, which clears the list, starts the shimmer and asks the view model for
 * results unless the keyword is unchanged and still within its cache window. Observers fill the
 * adapter and end loading; scrolling near the end calls loadMoreNews through
 * PaginationScrollListener, which reads _isLoading through isLoading(). Item clicks go to the view
 * model, which emits one-shot navigation events that the fragment forwards to listeners and then
 * acknowledges.
 */
package today.akhbarna.news.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.BaseActivity
import today.akhbarna.news.MainActivity
import today.akhbarna.news.adapters.HomeNewsAdapter
import today.akhbarna.news.adapters.NewsItemClickTypes
import today.akhbarna.news.adapters.NewsItemListeners
import today.akhbarna.news.common.PaginationScrollListener
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.enums.ErrorMessageType
import today.akhbarna.news.common.enums.SearchTypes
import today.akhbarna.news.common.extensions.attachErrorMessage
import today.akhbarna.news.common.extensions.removeErrorMessage
import today.akhbarna.news.databinding.FragmentSearchResultBinding
import today.akhbarna.news.ui.BaseFragment
import today.akhbarna.news.ui.custom.ErrorMessageView
import today.akhbarna.news.ui.home.HomeFragmentListeners

class SearchFragmentResult : BaseFragment(), ErrorMessageView.ErrorMessageViewListeners {

    companion object {
        private const val SEARCH_TYPE = "search_type"
        @JvmStatic
        fun newInstance(searchType: SearchTypes): SearchFragmentResult {
            val fragment = SearchFragmentResult()
            val bundle = Bundle()

            bundle.putSerializable(SEARCH_TYPE, searchType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentSearchResultBinding? = null
    private var _isLoading = false
    /**
     * SearchAll stays only when no arguments are set; onCreate overwrites it before the lazy
     * factory first reads it.
     */
    private var searchType = SearchTypes.SearchAll
    /**
     * Valid only from onCreateView until onDestroy; outside that window the non-null assertion
     * throws.
     */
    private val binding get() = _binding!!
    var listeners: HomeFragmentListeners? = null
    private lateinit var adapter: HomeNewsAdapter
    /**
     * Lazy, so the factory captures searchType only when viewModel is first used, after onCreate
     * has set it.
     */
    private val viewModelFactory by lazy {
        SearchViewModelFactory(
            activity?.application as AkhbarnaApp,
            searchType
        )
    }
    internal val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java) }


    /**
     * Must run after the adapter is created in onCreateView, because the list observer submits to
     * it.
     */
    private fun registerObserver() {
        viewModel.dataPresentationList.observe(viewLifecycleOwner) {
            // An empty list leaves the shown items in place but still ends loading below.
            if (it.isNotEmpty()) {
                adapter.submitDataList(it)
            }
            // toggleLoadingIndicator(false) reads the same LiveData value to choose between the
            // background image and the result container.
            toggleLoadingIndicator(false)
            _isLoading = false
        }

        viewModel.displayNoDataFound.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.backgroundImg.visibility = View.VISIBLE
                binding.noDataFoundTxt.visibility = View.VISIBLE
                binding.searchMainContainer.visibility = View.GONE
                binding.searchMainContainer.visibility = View.GONE
                binding.shimmerFrameLayout.visibility = View.GONE
                // One-shot, so a recreated view (back from a result) does not hide later results.
                viewModel.displayNoDataCompleted()
            }
        }

        viewModel.errorException.observe(viewLifecycleOwner) {
            it?.let {
                // The error view is attached and acknowledged only under a BaseActivity; under any
                // other activity the event stays pending.
                if (activity is BaseActivity) {
                    val isNetWorkConnected = (activity as BaseActivity).isNetworkConnected()
                    val errorType: ErrorMessageType =
                        if (isNetWorkConnected) ErrorMessageType.Error else ErrorMessageType.NoInternet

                    binding.mainContainer.attachErrorMessage(
                        requireContext(),
                        errorType,
                        this
                    )
                    // Acknowledging clears the event, so a view recreated later does not receive
                    // the same error from LiveData again.
                    viewModel.onErrorMessageCompleted()
                }
            }
        }

        viewModel.navigateNewsDetails.observe(viewLifecycleOwner) {
            it?.let {
                listeners?.onNewsItemClicked(it)
                // Acknowledged after forwarding so that returning to this view does not open the
                // same item again.
                viewModel.onNewsDetailsNavigated()
            }
        }

        viewModel.navigateToSourceProfile.observe(viewLifecycleOwner) {
            it?.let {
                listeners?.onSourceProfileClicked(sourceId = it.sourceId)
                viewModel.onNavigateToSourceCompleted()
            }
        }
    }

    /**
     * Clears old items and returns to the top so a new search starts from an empty list.
     */
    private fun resetRecyclerView() {
        adapter.submitDataList(listOf())
        binding.searchRv.scrollToPosition(0)
    }

    /**
     * true hides results and the empty state and starts the shimmer; false stops it and shows
     * either the image or the results.
     */
    private fun toggleLoadingIndicator(shouldDisplay: Boolean) {
        if (shouldDisplay) {
            resetRecyclerView()
            binding.shimmerFrameLayout.visibility = View.VISIBLE
            binding.searchMainContainer.visibility = View.GONE
            binding.backgroundImg.visibility = View.GONE
            binding.noDataFoundTxt.visibility = View.GONE
            binding.shimmerFrameLayout.startShimmer()
        } else {
            binding.shimmerFrameLayout.stopShimmer()
            // For example, an empty or null list shows the background image, while a list of ten
            // items shows the result container.
            if (viewModel.dataPresentationList.value.isNullOrEmpty()) {
                binding.backgroundImg.visibility = View.VISIBLE
            } else {
                binding.searchMainContainer.visibility = View.VISIBLE
            }
            binding.shimmerFrameLayout.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            searchType = it.getSerializable(SEARCH_TYPE) as SearchTypes
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchResultBinding.inflate(inflater)
        binding.lifecycleOwner = this

        val newsItemListeners = NewsItemListeners(
            { newsItem, type ->
                when (type) {
                    NewsItemClickTypes.NewsItemClick -> viewModel.setOnNewsItemClicked(newsItem = newsItem)
                    NewsItemClickTypes.SourceProfileClick -> viewModel.setOnSourceItemClicked(newsItem = newsItem)
                    NewsItemClickTypes.Share -> {
                        Utils.shareUrl(context, newsItem)
                    }
                }
            },
            {
                println("URL clicked: $it")
            }
        )
        adapter = HomeNewsAdapter(newsItemListeners = newsItemListeners).apply {
            // Scroll position is restored only once the adapter holds items, not while it is still
            // empty.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        val customLayoutManager = LinearLayoutManager(requireContext())
        binding.searchRv.layoutManager = customLayoutManager
        binding.searchRv.adapter = adapter
        binding.searchRv.addOnScrollListener(object :
            PaginationScrollListener(customLayoutManager) {
            override fun isLoading(): Boolean = _isLoading
            override fun loadNextPage() {
                // Set before the request; the list observer resets it when the next page arrives.
                _isLoading = true
                viewModel.loadMoreNews()
            }
        })

        registerObserver()

        return binding.root
    }

    fun searchKeyword(keyword: String) {
        // For example, repeating the same keyword inside the cache window does nothing and keeps
        // the current results; a new keyword or an expired window reloads.
        if (keyword != viewModel.currentSearchKeyword || !viewModel.withInCacheWindow()) {
            toggleLoadingIndicator(true)
            viewModel.searchLatestNews(keyword = keyword)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the binding getter throws, so no observer may touch views after destruction.
        _binding = null
    }

    /**
     * Search brings its own toolbar: the main action bar is hidden on resume and after view
     * creation, and shown again when paused (a result opened, or search left).
     */
    override fun onPause() {
        super.onPause()
        (activity as MainActivity?)?.supportActionBar?.show()
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposes the view model to the layout's data binding expressions.
        binding.viewModel = viewModel

        (activity as MainActivity?)?.supportActionBar?.hide()

    }

    override fun onSelectSourceClicked() {
        // Do nothing.
    }

    override fun onTryAgainClicked(viewType: ErrorMessageType) {
        binding.mainContainer.removeErrorMessage()
        toggleLoadingIndicator(true)
        // Retry uses the same shimmer path as searchKeyword but passes null instead of a keyword.
        viewModel.searchLatestNews(null)
    }
}
