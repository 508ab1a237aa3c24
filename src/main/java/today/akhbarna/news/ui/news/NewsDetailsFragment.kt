/*
 * Shows one news article and its related articles in a single list, and handles the top bar
 * actions for it. When the view is created, the fragment reads the article id from the navigation
 * arguments and asks the view model to load the details unless it already holds them. It then
 * observes the view model's LiveData: the details become item 0 of the adapter list, followed by
 * the related items and optional banner ads, while other observers update the favorite star, text
 * size, source navigation and error view. The menu provider is registered in onCreateView, but
 * favMenuItem stays null until the activity builds the menu. Reading time and a timed analytics
 * event start in onViewCreated and are reported in onPause.
 */
package today.akhbarna.news.ui.news

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.BaseActivity
import today.akhbarna.news.R
import today.akhbarna.news.adapters.ClickTypes
import today.akhbarna.news.adapters.NewsDetailsAdapter
import today.akhbarna.news.adapters.NewsDetailsListeners
import today.akhbarna.news.cache.entities.NewsDetailsDataModel
import today.akhbarna.news.cache.entities.NewsItemDataModel
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.FavClient
import today.akhbarna.news.common.StaticData
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.enums.ErrorMessageType
import today.akhbarna.news.common.extensions.attachErrorMessage
import today.akhbarna.news.common.extensions.removeErrorMessage
import today.akhbarna.news.databinding.FragmentNewsDetailsBinding
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.ui.BaseFragment
import today.akhbarna.news.ui.custom.ErrorMessageView
import today.akhbarna.news.ui.models.NewsItemDisplayModel

class NewsDetailsFragment : BaseFragment(), ErrorMessageView.ErrorMessageViewListeners {

    /**
     * Built on first use, so it needs an attached activity; the non-null cast throws if the
     * activity is null or its application is not an AkhbarnaApp.
     */
    private val viewModelFactory by lazy {
        NewsDetailsViewModelFactory(activity?.application as AkhbarnaApp)
    }
    /**
     * Scoped to this fragment rather than to its view, so the loaded details outlive view
     * recreation; onViewCreated depends on that to skip a reload.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NewsDetailsViewModel::class.java)
    }
    private var newsId: String? = null
    /**
     * A getter, so each newsDetails emission reads the current remote config value instead of a
     * cached one.
     */
    private val adsEnabled get() = remoteConfig.getBoolean("enableAdBannerForNewsDetails")
    private var _binding: FragmentNewsDetailsBinding? = null
    /**
     * Throws if used before onCreateView assigns _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private var favMenuItem: MenuItem? = null
    /**
     * Seconds timestamp that is set only in onViewCreated, so a pause and resume without view
     * recreation reports the same start again.
     */
    private var readStartTime: Long = 0
    override fun onPause() {
        super.onPause()

        viewModel.trackAction(readStartTime)

        // Uses the same event name as logTimeEvent in onViewCreated; empty strings stand in when
        // the id or details are not available.
        AnalyticsManager.getInstance(requireContext())
            .logEvent(
                "details_screen_landing", mapOf(
                    "_ArticleId" to (newsId ?: ""),
                    "_Title" to (viewModel.newsDetails.value?.title ?: ""),
                    "_Source" to (viewModel.newsDetails.value?.sourceTitle ?: "")
                )
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        val args = NewsDetailsFragmentArgs.fromBundle(requireArguments())
        newsId = args.newsId
        val adapter = setupAdapter()
        binding.newsDetailsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.newsDetailsRv.isNestedScrollingEnabled = false
        // 48dp of bottom padding is converted to pixels for the current screen density.
        binding.newsDetailsRv.setPadding(0, 0, 0, Utils.dpToPixels(48, requireContext()))
        binding.newsDetailsRv.adapter = adapter

        // Loads only when the view model has no details yet, for example on first entry but not on
        // return from the web view.
        if (viewModel.newsDetails.value == null && newsId != null) viewModel.loadData(newsId!!)

        setupObservers(adapter)

        Handler(Looper.getMainLooper()).postDelayed({
        }, 5000)
        readStartTime = Utils.getCurrentTimestampInSeconds()

        // The view model's navigationType is left as it was when the back stack entry has no
        // "nav_type" string.
        findNavController().currentBackStackEntry?.arguments?.getString("nav_type")
            ?.let { viewModel.navigationType = it }

        AnalyticsManager.getInstance(requireContext()).logTimeEvent("details_screen_landing")
    }

    /**
     * Only called from onResume, always with this fragment.
     */
    private fun loadInterstitialAdDelayed(fragment: NewsDetailsFragment) {
        fragment.loadInterstitialAd()
    }

    // Create menu for Top AppBar
    private fun createMenu() {
        val menuId = R.menu.news_details_menu
        // The lambda returns true for the four handled ids and false for the rest, so other menu
        // providers can handle unmatched items.
        addMenuProvider(menuId) { menuItem ->
            when (menuItem.itemId) {
                R.id.action_navigate -> {
                    AnalyticsManager.getInstance(requireContext()).logEvent(
                        "func_details_navigate_to_source_clicked",
                        mapOf("_ArticleId" to (newsId ?: ""))
                    )
                    navigateToNews(); true
                }
                R.id.action_fav -> {
                    AnalyticsManager.getInstance(requireContext()).logEvent(
                        "func_details_add_to_fav_clicked",
                        mapOf("_ArticleId" to (newsId ?: ""))
                    )
                    // Passes the clicked item so toggleFavorite can read and flip its checked
                    // state.
                    toggleFavorite(newsId, menuItem); true
                }
                R.id.action_share -> {
                    shareNews(); true
                }
                R.id.action_text_resize -> {
                    AnalyticsManager.getInstance(requireContext()).logEvent(
                        "func_details_resize_text_clicked",
                        mapOf("_ArticleId" to (newsId ?: ""))
                    )
                    viewModel.resizeBodyTextSize(); true
                }
                else -> false
            }
        }
    }

    private fun navigateToNews() {
        viewModel.newsDetails.value?.let {
            val navigateAction =
                NewsDetailsFragmentDirections.actionNewsDetailsFragmentToWebViewFragment(it.url)
            findNavController().navigate(navigateAction)
        }
    }

    /**
     * A single listener receives every adapter click as an untyped item plus a ClickTypes value;
     * each branch checks the item's type and does nothing when it does not match.
     */
    private fun setupAdapter() = NewsDetailsAdapter(
        NewsDetailsListeners { item, type ->
            when (type) {
                ClickTypes.NavigateNews -> {
                    if (item !is NewsItemDataModel) return@NewsDetailsListeners
                    AnalyticsManager.getInstance(requireContext()).logEvent(
                        "func_details_navigate_related_article",
                        mapOf("_ArticleId" to (newsId ?: ""), "_RelatedArticleId" to item.id)
                    )
                    // Navigates to this same destination with the related article's id, so a new
                    // instance of this fragment loads that article.
                    findNavController().navigate(
                        NewsDetailsFragmentDirections.actionNewsDetailsFragmentSelf(
                            item.id
                        )
                    )
                }
                ClickTypes.NavigateToSource -> {
                    if (item is NewsDetailsDataModel) {
                        // The navigation itself happens in the navigateToSourceProfile observer.
                        viewModel.setOnNavigateSourceProfileClicked(item.sourceId)
                        viewModel.onNavigateToSourceProfileCompleted()
                    }
                }
                ClickTypes.NavigateToSourceOfficialUrl -> {
                    // Logged before the type check, so the event is recorded even when the item is
                    // not a NewsDetailsDataModel.
                    AnalyticsManager.getInstance(requireContext()).logEvent(
                        "func_details_navigate_to_source_clicked",
                        mapOf("_ArticleId" to (newsId ?: ""))
                    )
                    if (item !is NewsDetailsDataModel) return@NewsDetailsListeners
                    val navigateAction =
                        NewsDetailsFragmentDirections.actionNewsDetailsFragmentToWebViewFragment(
                            item.url
                        )

                    findNavController().navigate(navigateAction)
                }
                ClickTypes.NavigateWebUrl -> {
                    if (item !is String) return@NewsDetailsListeners
                    val navigateAction =
                        NewsDetailsFragmentDirections.actionNewsDetailsFragmentToWebViewFragment(
                            item
                        )

                    findNavController().navigate(navigateAction)
                }
                else -> {}
            }
        }
    )

    /**
     * Every observer is bound to viewLifecycleOwner, so observers added for an earlier view are
     * removed with that view and are not duplicated.
     */
    private fun setupObservers(adapter: NewsDetailsAdapter) {


        viewModel.newsDetails.observe(viewLifecycleOwner) {
            // Example: details with 3 related items give [details, r1, r2, r3] before ads. The
            // details must stay at index 0 because the textSize observer resizes the holder at
            // adapter position 0.
            val data = mutableListOf<Any>()
            data.add(index = 0, it)
            data.addAll(it.related)

            if (adsEnabled) {
                // Both ad calls change the same list before it is submitted, with banner loading
                // starting at StaticData.Ads.NEWS_DETAILS_START_INDEX.
                viewModel.addBannerAds(data)
                viewModel.loadBannerAd(StaticData.Ads.NEWS_DETAILS_START_INDEX, data)
            }

            adapter.submitDataList(data)
            toggleLoadingIndicator(false)

            // Only scroll if we are not at the top
            val layoutManager = binding.newsDetailsRv.layoutManager as LinearLayoutManager
            // Moves back to the top after new data arrives only when the list is scrolled away
            // from the first item.
            if (layoutManager.findFirstVisibleItemPosition() != 0) {
                binding.newsDetailsRv.smoothScrollToPosition(0)
            }
        }

        viewModel.newsDetailsUserRelated.observe(viewLifecycleOwner) {
            it?.run {
                // Stored as an int; only 1 counts as favorite, and any other value shows the empty
                // star.
                if (isFavorite == 1) {
                    favMenuItem?.setIcon(R.drawable.ic_star_fill)
                    favMenuItem?.isChecked = true
                } else {
                    favMenuItem?.setIcon(R.drawable.ic_star)
                    favMenuItem?.isChecked = false
                }
            }
        }

        viewModel.textSize.observe(viewLifecycleOwner) {
            it?.run {
                // Only the article row at position 0 is resized, and only when its view holder is
                // attached at that moment; sizes are applied in pixels.
                binding.newsDetailsRv.findViewHolderForAdapterPosition(0)?.itemView?.apply {
                    findViewById<TextView>(R.id.brief_textView)?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        this@run
                    )
                    findViewById<TextView>(R.id.body_textView)?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        this@run
                    )
                }
            }
        }

        viewModel.navigateToSourceProfile.observe(viewLifecycleOwner) {
            it?.run {
                findNavController().navigate(
                    NewsDetailsFragmentDirections.actionNewsDetailsFragmentToSourceProfileFragment(
                        this
                    )
                )
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Nothing is shown, and onErrorMessageCompleted is not called, when the host is not a
            // BaseActivity.
            it?.run {
                // Show error message if the activity is a BaseActivity
                activity?.let {
                    if (it is BaseActivity) {
                        // The error type depends on connectivity at the moment the error is
                        // observed.
                        val errorType = if (it.isNetworkConnected()) {
                            ErrorMessageType.Error
                        } else {
                            ErrorMessageType.NoInternet
                        }

                        // Passes this fragment as the listener, so the retry button calls
                        // onTryAgainClicked.
                        binding.mainContainer.attachErrorMessage(
                            requireContext(),
                            errorType,
                            this@NewsDetailsFragment
                        )

                        viewModel.onErrorMessageCompleted()
                    }
                }
            }
        }
    }

    private fun shareNews() {
        viewModel.newsDetails.value?.let {
            // Fields the details do not supply are filled with empty strings or 0; nothing is
            // shared before the details load.
            val shareData = NewsItemDisplayModel(
                it.id,
                it.title,
                "",
                it.imageUrl,
                it.url,
                it.sourceId,
                it.sourceTitle,
                "",
                it.datets,
                0,
                "",
                ""
            )
            Utils.shareUrl(context, shareData)
        }
    }

    private fun toggleFavorite(newsId: String?, menuItem: MenuItem) {
        // Returns without changing anything when there is no article id.
        if (newsId == null) return
        StaticData.GlobalObservers.reloadFav = true

        val client = FavClient.newInstance(requireContext())
        // The menu item's checked state decides whether to add or remove; the observer and
        // onCreateMenu keep it in step with newsDetailsUserRelated.
        val icon = if (menuItem.isChecked) {
            client.remove(newsId)
            menuItem.isChecked = false
            R.drawable.ic_star
        } else {
            client.add(newsId)
            menuItem.isChecked = true
            R.drawable.ic_star_fill
        }
        menuItem.setIcon(icon)
    }


    /**
     * Passing true only starts the shimmer and leaves the visibility as it is; false shows the
     * list and hides and stops the shimmer.
     */
    private fun toggleLoadingIndicator(loading: Boolean) {
        if (loading) {
            binding.newsDetailsShimmer.startShimmer()
        } else {
            binding.newsDetailsRv.visibility = View.VISIBLE
            binding.newsDetailsShimmer.visibility = View.GONE
            binding.newsDetailsShimmer.stopShimmer()
        }
    }

    override fun addMenuProvider(
        menuRes: Int,
        onMenuItemSelected: (MenuItem) -> Boolean
    ) {
        // Tied to viewLifecycleOwner with RESUMED, so the items show only while the view is
        // resumed and the provider is dropped with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(menuRes, menu)
                // Kept so the favorite observer and toggleFavorite can update the star; it stays
                // null until the menu is created, so the current favorite state is applied here.
                favMenuItem = menu.findItem(R.id.action_fav)
                viewModel.newsDetailsUserRelated.value?.let {
                    val isFav = it.isFavorite == 1
                    favMenuItem?.setIcon(if (isFav) R.drawable.ic_star_fill else R.drawable.ic_star)
                    favMenuItem?.isChecked = isFav
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Forwards to the lambda given by createMenu.
                return onMenuItemSelected.invoke(menuItem)
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        createMenu()
        _binding = FragmentNewsDetailsBinding.inflate(inflater)
        binding.apply {
            lifecycleOwner = this@NewsDetailsFragment
            // Gives the layout's data binding access to the view model.
            newsDetailsViewModel = viewModel
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // From here on, any use of binding throws.
        _binding = null
    }

    // This is for loading interstitial ad
    override fun onResume() {
        super.onResume()
        // Runs after 7 seconds on every resume, so an interstitial load is requested again each
        // time the fragment resumes.
        Handler(Looper.getMainLooper()).postDelayed({
            loadInterstitialAdDelayed(this)
        }, 7000)
    }

    override fun onTryAgainClicked(viewType: ErrorMessageType) {
        // The view type is not used; every retry clears the error view, shows the shimmer and
        // reloads, and the newsDetails observer hides the shimmer once data arrives.
        binding.mainContainer.removeErrorMessage()

        newsId?.let {
            toggleLoadingIndicator(true)
            viewModel.loadData(it)
        }
    }

    override fun onSelectSourceClicked() {
        // No action on this screen
    }

    companion object {
        /**
         * Creates the fragment without arguments; onViewCreated calls requireArguments, so
         * arguments must be set before the view is created.
         */
        fun newInstance(): NewsDetailsFragment {
            return NewsDetailsFragment()
        }
    }
}
