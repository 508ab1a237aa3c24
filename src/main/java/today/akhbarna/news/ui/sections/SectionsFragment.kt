/*
 * Shows a list of news sections beside the news for the selected section, with both lists backed
 * by a fragment-scoped SectionsViewModel. onCreateView inflates the binding, builds both
 * RecyclerViews, wires the refresh and scroll-to-top controls, adds the search menu and then
 * attaches the LiveData observers. A section click stores the choice in viewModel.selectedSection
 * and calls onSectionClicked, and the view model later pushes the results back through
 * dataPresentationList. Most event observers act and then call the matching "completed" method on
 * the view model so the event is consumed. News updates are switched on in onResume and off in
 * onPause.
 */
package today.akhbarna.news.ui.sections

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

import com.facebook.shimmer.ShimmerFrameLayout

import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.BaseActivity
import today.akhbarna.news.MainActivity
import today.akhbarna.news.R
import today.akhbarna.news.adapters.HomeNewsAdapter
import today.akhbarna.news.adapters.NewsItemClickTypes
import today.akhbarna.news.adapters.NewsItemListeners
import today.akhbarna.news.adapters.SectionItemListeners
import today.akhbarna.news.adapters.SourcesSectionsAdapter
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.PaginationScrollListener
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.enums.ErrorMessageType
import today.akhbarna.news.common.extensions.attachErrorMessage
import today.akhbarna.news.common.extensions.removeErrorMessage
import today.akhbarna.news.databinding.FragmentSectionsBinding
import today.akhbarna.news.ui.BaseFragment
import today.akhbarna.news.ui.custom.ErrorMessageView
import today.akhbarna.news.ui.home.ModelTarget
import today.akhbarna.news.ui.models.SectionModel

class SectionsFragment : BaseFragment(), ErrorMessageView.ErrorMessageViewListeners {


    /**
     * Lazily built on first access, which must happen while the fragment is attached, because the
     * factory casts activity?.application to AkhbarnaApp and a detached fragment would make that
     * cast fail.
     */
    internal val viewModel: SectionsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[SectionsViewModel::class.java]
    }
    private val viewModelFactory by lazy {
        val app = (activity?.application as AkhbarnaApp)
        SectionsViewModelFactory(app, ModelTarget.SectionNews)
    }
    /**
     * Set only by setupBinding; reading binding before then throws, because the getter uses !!.
     */
    private var _binding: FragmentSectionsBinding? = null
    private lateinit var sectionAdapter: SourcesSectionsAdapter
    private lateinit var newsAdapter: HomeNewsAdapter
    /**
     * Pagination guard: loadNextPage sets it to true, and the next dataPresentationList emission
     * sets it back to false, so only one page request is in flight at a time.
     */
    var _isLoading = false
    private val binding get() = _binding!!

    /**
     * Must run after setupRecyclerViews, since the observers write to the lateinit adapters.
     */
    private fun addObservers() {
        viewModel.sectionsList.observe(viewLifecycleOwner) {
            // Hides the sections shimmer rather than the news shimmer.
            toggleLoadingIndicator(false, isNewsShimmer = false)
            sectionAdapter.submitDataList(it)
            // Auto-selects the first section and fetches its news only when nothing is selected
            // yet, so a section already held by the view model is kept; an empty list selects
            // nothing.
            if (viewModel.selectedSection.value == null) {
                if (it.isNotEmpty()) {
                    viewModel.selectedSection.value = it.firstOrNull()
                    viewModel.onSectionClicked()
                }
            }
            // With no section selected yet, the title falls back to the first loaded section; an
            // empty list leaves the title as it is.
            (viewModel.selectedSection.value ?: it.firstOrNull())?.let { section ->
                setupSectionTitle(section)
            }
        }
        viewModel.dataPresentationList.observe(viewLifecycleOwner) {
            newsAdapter.submitDataList(it)
            // Clearing the flag here lets the scroll listener request the next page again.
            _isLoading = false
            toggleLoadingIndicator(false)
        }
        viewModel.endNewsFetchUpdates.observe(viewLifecycleOwner) {
            if (it) {
                // The scroll runs 500 ms later on the main thread, and it reads the binding only
                // at that point.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    val layoutManager =
                        binding.latestNewsRv.layoutManager as LinearLayoutManager
                    val visibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // For example, 3 new items with first visible position 2 gives a smooth
                    // scroll, while 12 new items, or a first visible position of 9, gives an
                    // instant jump to the top.
                    val newsItemsSize = viewModel.newItemsCount.value ?: 0
                    // Smooth-scroll only when the list is still close to the top
                    if (newsItemsSize < 7 && visibleItemPosition < 7) {
                        binding.latestNewsRv.smoothScrollToPosition(0)
                    } else {
                        binding.latestNewsRv.scrollToPosition(0)
                    }
                    viewModel.setOnScrollTopCompleted()
                }, 500)
            }
            // The refresh spinner stops on every emission, whether the value is true or false.
            binding.rvSwipeToRefresh.isRefreshing = false

        }

        viewModel.newItemsCount.observe(viewLifecycleOwner) {
            // Only a positive count shows and animates the button; a count of zero leaves it as it
            // is, and the refresh listener or the button's own click hides it.
            if (it > 0) {
                binding.newsToggleInclude.scrollToTopBtn.visibility = View.VISIBLE
                binding.newsToggleInclude.numOfNewsTxt.text = it.toString()
                val animation =
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.toggle_animation
                    )
                binding.newsToggleInclude.scrollToTopBtn.startAnimation(animation)
            }
        }
        viewModel.navigateToSourceProfile.observe(viewLifecycleOwner, {
            if (it != null) {
                findNavController().navigate(
                    SectionsFragmentDirections.actionNavigationSectionsToSourceProfileFragment(
                        it.sourceId
                    )
                )
                // Clearing the event keeps the navigation from being repeated when the observer is
                // attached again.
                viewModel.onNavigateToSourceCompleted()
            }
        })
        viewModel.displayNoDataFound.observe(viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.NoUpdates),
                    Toast.LENGTH_SHORT
                ).show()
                viewModel.displayNoDataCompleted()
            }
        }
        viewModel.selectedSection.observe(viewLifecycleOwner) {
            setupSectionTitle(it)
        }

        viewModel.errorException.observe(viewLifecycleOwner) {
            if (it != null) {
                if (activity is BaseActivity) {
                    // The message depends on connectivity: Error when connected, NoInternet
                    // otherwise. If the host is not a BaseActivity, nothing is shown and the event
                    // is not cleared.
                    val error = if ((activity as BaseActivity).isNetworkConnected()) {
                        ErrorMessageType.Error
                    } else {
                        ErrorMessageType.NoInternet
                    }
                    binding.mainContainer.attachErrorMessage(
                        requireContext(),
                        error,
                        this,
                    )
                    viewModel.onErrorMessageCompleted()
                }
            }
        }
        viewModel.navigateNewsDetails.observe(viewLifecycleOwner) {
            if (it != null) {
                findNavController().navigate(
                    SectionsFragmentDirections.actionNavigationSectionsToNewsDetailsFragment(it)
                )
                viewModel.onNewsDetailsNavigated()
            }

        }
    }

    private fun createMenu() {
        // The search menu's item callback opens news search and returns true.
        addMenuProvider(R.menu.channels_menu) {
            findNavController().navigate(
                SectionsFragmentDirections.actionNavigationSectionsToNavigationNewsSearch()
            )
            true
        }
    }


    private fun setupBinding(inflater: LayoutInflater) {
        _binding = FragmentSectionsBinding.inflate(inflater)
        binding.lifecycleOwner = this
    }

    private fun setupListeners() {
        binding.rvSwipeToRefresh.setOnRefreshListener {
            // Hides the new-items button before forcing a news fetch with true.
            binding.newsToggleInclude.scrollToTopBtn.visibility = View.INVISIBLE
            viewModel.fetchNewsContent(true)
        }
        binding.newsToggleInclude.scrollToTopBtn.setOnClickListener {
            it.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.toggle_exit_animation
                )
            )
            // Tells the view model which news is now the latest seen, then resets the counter that
            // drives the button.
            viewModel.updatedLatestVisibleNews()
            viewModel.resetNewsCount()
            it.visibility = View.INVISIBLE
        }
    }

    private fun setupRecyclerViews() {
        binding.sectionsRv.layoutManager = LinearLayoutManager(requireContext())
        val sourceListeners =
            SectionItemListeners { _, sectionModel ->
                if (viewModel.selectedSection.value?.sectionId != sectionModel.sectionId) {
                    viewModel.selectedSection.value = sectionModel
                    toggleLoadingIndicator(true)
                    newsAdapter.submitDataList(listOf())
                    viewModel.onSectionClicked()
                    AnalyticsManager.getInstance(requireContext()).logEvent(
                        "sections_screen_navigate_section", mapOf(
                            Pair("_SectionId", sectionModel.sectionId),
                            Pair("_SectionName", sectionModel.sectionName)
                        )
                    )
                    setupSectionTitle(sectionModel)
                }
            }
        sectionAdapter =
            SourcesSectionsAdapter(sourceListeners)
        // With PREVENT_WHEN_EMPTY, RecyclerView defers restoring the saved scroll state until the
        // adapter has items.
        sectionAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.sectionsRv.adapter = sectionAdapter


        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.latestNewsRv.layoutManager = linearLayoutManager
        // Item clicks go to the view model or to the share helper, and any other click type is
        // ignored; the second lambda opens the web view with the value it receives.
        val listeners = NewsItemListeners({ newsModel, clickType ->
            when (clickType) {
                NewsItemClickTypes.NewsItemClick -> viewModel.setOnNewsItemClicked(newsModel)
                NewsItemClickTypes.SourceProfileClick -> viewModel.setOnSourceItemClicked(newsModel)
                NewsItemClickTypes.Share -> {
                    Utils.shareUrl(context, newsModel)
                }
                else -> {

                }
            }
        }, {
            findNavController().navigate(
                SectionsFragmentDirections.actionNavigationSectionsToWebViewFragment(it)
            )
        })
        newsAdapter = HomeNewsAdapter(
            listeners,
            null,
            null,
            null
        )

        newsAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.latestNewsRv.adapter = newsAdapter
        // loadNextPage is reached only while isLoading() returns false, and it sets the flag
        // before asking the view model for more news.
        binding.latestNewsRv.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {
            override fun loadNextPage() {
                _isLoading = true
                viewModel.loadMoreNews()
            }

            override fun isLoading(): Boolean {
                return _isLoading
            }
        })

    }

    /**
     * Requires the host activity to be a MainActivity; any other host makes the cast throw.
     */
    private fun setupSectionTitle(sectionModel: SectionModel) {
        (activity as MainActivity).setActionBarTitle(sectionModel.sectionName)
    }

    /**
     * Picks a content/shimmer pair: the default (isNewsShimmer = true) uses newsContainer and the
     * news shimmer, and false uses sectionsRv and the sections shimmer. The change is always
     * posted, so even duration 0 applies after the current main-thread message.
     */
    private fun toggleLoadingIndicator(
        show: Boolean,
        duration: Long = 0,
        isNewsShimmer: Boolean = true
    ) {
        val view: ViewGroup = if (isNewsShimmer) binding.newsContainer else binding.sectionsRv
        val shimmerView: ShimmerFrameLayout = if (isNewsShimmer) {
            binding.sectionsNewsShimmer.shimmerFrameLayoutSectionsNews
        } else {
            binding.sectionsShimmer.shimmerFrameLayoutSections
        }
        Handler(Looper.getMainLooper()).postDelayed({
            if (show) {
                view.visibility = View.INVISIBLE
                shimmerView.visibility = View.VISIBLE
                shimmerView.startShimmer()
            } else {
                view.visibility = View.VISIBLE
                shimmerView.visibility = View.INVISIBLE
                shimmerView.stopShimmer()
            }
        }, duration)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Utils.removeFullDialogMessage(requireActivity())
        // The order matters here: the binding comes first, the adapters must exist before
        // addObservers, and the root is returned last.
        setupBinding(inflater)
        setupRecyclerViews()
        setupListeners()
        createMenu()
        addObservers()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops news updates while the screen is not in the foreground.
        viewModel.toggleUpdateNews(false)
    }

    override fun onResume() {
        super.onResume()
        toggleBottomNavigationViewVisibility(true)
        // Restarts updates and shows the bottom navigation each time the screen returns.
        viewModel.toggleUpdateNews(true, 10)
    }

    override fun onTryAgainClicked(viewType: ErrorMessageType) {
        // Retrying removes the error view and shows the news shimmer before fetching again.
        binding.mainContainer.removeErrorMessage()
        toggleLoadingIndicator(true)
        if (viewModel.selectedSection.value == null) {
            // Falls back to the first loaded section, or to a built-in SectionModel with id 1 when
            // no sections are loaded, so onSectionClicked always has a selection.
            viewModel.selectedSection.value = viewModel.sectionsList.value?.firstOrNull()
                ?: SectionModel(1, "العالم", "")
        }
        viewModel.onSectionClicked()
    }

    override fun onSelectSourceClicked() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs the landing event once the view has been created.
        AnalyticsManager.getInstance(requireContext()).logEvent("sections_screen_landing")

    }

}
