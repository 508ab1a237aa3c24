/*
 * Shows a news source's profile as one scrolling list: a header row followed by the source's news
 * items, with optional banner ads, rebuilt each time the profile LiveData emits. onCreateView
 * inflates the binding, shows the shimmer placeholder and routes adapter clicks into view-model
 * calls. onViewCreated then reads the source id argument, starts the load and registers the
 * observers. Clicks travel as one-shot LiveData values: each observer acts on a non-null value,
 * then calls the matching completion method so the value is not handled twice. Following a source
 * goes through a separate SourcesViewModel, and errors show a retryable message that reloads the
 * same id.
 */
package today.akhbarna.news.ui.sources.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.NumberFormat
import java.util.Locale
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.BaseActivity
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.adapters.NewsItemClickTypes
import today.akhbarna.news.adapters.NewsItemListeners
import today.akhbarna.news.adapters.SourceHeaderDataModel
import today.akhbarna.news.adapters.SourceHeaderListeners
import today.akhbarna.news.adapters.SourceProfileAdapter
import today.akhbarna.news.adapters.SourceProfileClickType
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.StaticData
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.enums.ErrorMessageType
import today.akhbarna.news.common.extensions.attachErrorMessage
import today.akhbarna.news.common.extensions.removeErrorMessage
import today.akhbarna.news.databinding.FragmentSourceProfileBinding
import today.akhbarna.news.ui.BaseFragment
import today.akhbarna.news.ui.custom.ErrorMessageView
import today.akhbarna.news.ui.custom.FollowButtonStats
import today.akhbarna.news.ui.custom.FollowSourceButton
import today.akhbarna.news.ui.models.NewsItemDisplayModel
import today.akhbarna.news.ui.sources.SourcesViewModel
import today.akhbarna.news.ui.sources.SourcesViewModelFactory

class SourceProfileFragment : BaseFragment(), ErrorMessageView.ErrorMessageViewListeners {

    private lateinit var adapter: SourceProfileAdapter
    private var _binding: FragmentSourceProfileBinding? = null
    /**
     * Set from the navigation arguments in onViewCreated and reused by onTryAgainClicked; it stays
     * 0 until then.
     */
    private var sourceId = 0
    /**
     * Created on first use, which must happen while an activity is attached whose application is
     * an AkhbarnaApp, or the cast throws.
     */
    private val viewModelFactory: SourceProfileViewModelFactory by lazy {
        SourceProfileViewModelFactory(activity?.application as AkhbarnaApp)
    }
    private val viewModel: SourceProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SourceProfileViewModel::class.java]
    }

    private val sourcesViewModelFactory: SourcesViewModelFactory by lazy {
        SourcesViewModelFactory(activity?.application as AkhbarnaApp)
    }
    /**
     * Scoped to this fragment's ViewModelStore, so it is a separate instance from any
     * SourcesViewModel held by other screens.
     */
    private val sourcesViewModel: SourcesViewModel by lazy {
        ViewModelProvider(this, sourcesViewModelFactory)[SourcesViewModel::class.java]
    }
    /**
     * Read from remote config on every access, so a changed flag takes effect at the next profile
     * emission.
     */
    private val adsEnabled: Boolean
        get() {
            return remoteConfig.getBoolean("enableBannerAdsForSourceProfile")
        }
    /**
     * Throws if used before onCreateView assigns _binding.
     */
    private val binding: FragmentSourceProfileBinding
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sourceId = SourceProfileFragmentArgs.fromBundle(requireArguments()).sourceId
        // A non-positive id starts no load, so the shimmer stays visible, but the landing event
        // below is still logged with that id.
        if (sourceId > 0) {
            viewModel.loadSourceProfileData(sourceId)
        }
        val analyticsTool = AnalyticsManager.getInstance(requireContext())
        analyticsTool.logEvent("source_profile_screen_landing", mapOf("_SourceId" to sourceId))
        // Observers are bound to viewLifecycleOwner, so they stop delivering once the fragment's
        // view is destroyed.
        registerObservers()
    }

    private fun registerObservers() {
        viewModel.sourceProfile.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                toggleLoadingIndicator(isLoading = false)
                // falls back to 12 when the remote value is not positive
                val countFactorMultiplier =
                    remoteConfig.getLong("countFactorMultiplier").toInt()
                        .takeIf { multiplier -> multiplier > 0 } ?: 12
                // Every header field below comes from the returned profile, including the selected
                // flag that drives the follow button.
                val sourceProfile = viewModel.updateSourceSelectionState(it)
                setActivityTitle(sourceProfile.sourceTitle)
                val dataList = ArrayList<Any>()
                // Followers are shown as the raw count times the multiplier, grouped in US format:
                // 1500 followers with multiplier 12 gives 18000, shown as "18,000".
                val sourceHeader: Any = SourceHeaderDataModel(
                    sourceId = sourceProfile.sourceId.toString(),
                    sourceTitle = sourceProfile.sourceTitle,
                    sourceDesc = sourceProfile.sourceDescription,
                    followers = NumberFormat.getNumberInstance(Locale.US)
                        .format(sourceProfile.followers * countFactorMultiplier),
                    webSite = sourceProfile.siteUrl,
                    selected = sourceProfile.selected,
                    profileImageUrl = sourceProfile.sourceProfileUrl,
                    logoUrl = sourceProfile.sourceImageUrl
                )
                dataList.add(0, sourceHeader) // add source profile at the top of the list
                dataList.addAll(
                    sourceProfile.data.map { newsItem ->
                        NewsItemDisplayModel.Mapper.from(newsItem)
                    })
                // The start index counts positions in dataList, which already holds the header at
                // index 0 and the news items after it.
                if (adsEnabled) {
                    viewModel.addBannerAds(
                        dataList,
                        StaticData.Ads.SOURCE_PROFILE_BANNER_START_INDEX
                    )
                    viewModel.loadBannerAd(
                        StaticData.Ads.SOURCE_PROFILE_BANNER_START_INDEX,
                        dataList
                    )
                }
                // The whole list is resubmitted on each emission rather than patched.
                adapter.submitData(dataList)
            }
        })
        viewModel.websiteClick.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                findNavController().navigate(
                    SourceProfileFragmentDirections.actionSourceProfileFragmentToWebViewFragment(
                        it
                    )
                )
                // Clears the event so a later re-delivery, such as when returning from the web
                // view, does not navigate again.
                viewModel.websiteNavigationCompleted()
            }
        })
        viewModel.followSourceClick.observe(viewLifecycleOwner) {
            if (it != null) {
                // The event carries both the header model and the button that was tapped, so the
                // button can be updated directly.
                val (sourceHeader, button) = it
                // The final Followed or NotFollowed state is set only inside the success callback
                // below.
                button.setButtonState(FollowButtonStats.Loading)
                val sourceModel = viewModel.getSourceModel(sourceHeader.sourceId)
                if (sourceModel != null) {
                    sourcesViewModel.toggleFollowSource(sourceModel) { success ->
                        if (success) {
                            // The state comes from sourceModel.selected at the time the callback
                            // runs.
                            if (sourceModel.selected) {
                                button.setButtonState(FollowButtonStats.Followed)
                            } else {
                                button.setButtonState(FollowButtonStats.NotFollowed)
                            }
                        }
                    }
                }
                // Cleared right away, before the asynchronous toggle reports back.
                viewModel.followSourceClickedCompleted()
            }
        }
        viewModel.newsItemClick.observe(viewLifecycleOwner) {
            if (it != null) {
                findNavController().navigate(
                    SourceProfileFragmentDirections.actionSourceProfileFragmentToNewsDetailsFragment(
                        it
                    )
                )
                viewModel.newsItemClickedCompleted()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                val activity = activity
                // The error is marked handled only when the host is a BaseActivity; with any other
                // host it stays set.
                if (activity is BaseActivity) {
                    val isNetworkConnected = activity.isNetworkConnected()
                    // If the device is connected, the general error is shown; if not, the
                    // no-internet variant is shown.
                    val errorMessageType =
                        if (isNetworkConnected) ErrorMessageType.Error else ErrorMessageType.NoInternet
                    binding.rootContainer.attachErrorMessage(
                        requireContext(),
                        errorMessageType,
                        this
                    )
                    // Clearing the error keeps the message from being attached again when the
                    // observer re-fires.
                    viewModel.onErrorMessageCompleted()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the returned root is attached by the fragment framework.
        _binding = FragmentSourceProfileBinding.inflate(inflater)
        // The list stays hidden behind the shimmer until the first non-null profile arrives.
        toggleLoadingIndicator(isLoading = true)
        // The first lambda handles news-item clicks and shares, ignoring other click types; the
        // second receives a value that is passed straight to web-view navigation.
        val newsItemListener = NewsItemListeners({ newsItem, clickEvent ->
            when (clickEvent) {
                NewsItemClickTypes.NewsItemClick -> viewModel.setOnNewsItemClicked(newsItem.id)
                NewsItemClickTypes.Share -> Utils.shareUrl(context, newsItem)
                else -> {}
            }
        }, {
            findNavController().navigate(
                SourceProfileFragmentDirections.actionSourceProfileFragmentToWebViewFragment(it)
            )
        })
        val sourceHeaderListeners = SourceHeaderListeners({ view, sourceItem, clickEvent ->
            when (clickEvent) {
                SourceProfileClickType.SiteNavigation -> viewModel.navigateToSourceWebsite(
                    sourceItem.webSite
                )
                SourceProfileClickType.FollowSource -> {
                    // The follow click is forwarded only when the tapped view is a
                    // FollowSourceButton, because the observer needs it to show loading and result
                    // states.
                    if (view is FollowSourceButton) {
                        viewModel.onFollowButtonClicked(sourceItem, view)
                    }
                }
                else -> {}
            }

        })
        adapter = SourceProfileAdapter(newsItemListener, sourceHeaderListeners)
        // With PREVENT_WHEN_EMPTY, RecyclerView waits until the adapter has items before restoring
        // saved scroll state, so an empty list during loading does not discard it.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.sourceProfileRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SourceProfileFragment.adapter
        }
        return binding.root
    }

    override fun onResume() {
        // Bottom navigation is shown again each time this screen resumes.
        toggleBottomNavigationViewVisibility(visible = true)
        super.onResume()

    }

    /**
     * No action is taken here.
     */
    override fun onSelectSourceClicked() {

    }

    override fun onTryAgainClicked(viewType: ErrorMessageType) {
        // The error view is removed and the shimmer shown before reloading, mirroring the initial
        // load.
        binding.rootContainer.removeErrorMessage()
        toggleLoadingIndicator(true)
        viewModel.loadSourceProfileData(sourceId)
    }

    /**
     * The shimmer and the list are never visible together; each call shows one and hides the
     * other.
     */
    fun toggleLoadingIndicator(isLoading: Boolean) {
        if (isLoading) {
            binding.shimmerFrameLayout.visibility = View.VISIBLE
            binding.sourceProfileRv.visibility = View.GONE

        } else {
            binding.shimmerFrameLayout.visibility = View.GONE
            binding.sourceProfileRv.visibility = View.VISIBLE
        }
    }
}
