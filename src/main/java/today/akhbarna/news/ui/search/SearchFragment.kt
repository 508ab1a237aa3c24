/*
 * Shows a search screen with three tabbed result pages and an autocomplete search box.
 * onCreateView builds the pager and tabs, fills the suggestions from keywords saved in Realm plus
 * tags from remote config, and wires up the keyboard search action. A search of at least three
 * characters is saved as a keyword, hides the keyboard and is passed to the selected page, which
 * is found by its ViewPager2 tag. Switching tabs runs the current text again on the newly shown
 * page. Clicks on news items and source profiles inside the pages come back through
 * HomeFragmentListeners and navigate onward.
 */
package today.akhbarna.news.ui.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.realm.Realm
import today.akhbarna.news.MainActivity
import today.akhbarna.news.R
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.adapters.SearchPagerAdapter
import today.akhbarna.news.cache.entities.SearchKeywordDataModel
import today.akhbarna.news.cache.repo.RealmRepository
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.databinding.FragmentSearchBinding
import today.akhbarna.news.ui.BaseDialogFragment
import today.akhbarna.news.ui.home.HomeFragmentListeners
import today.akhbarna.news.ui.models.SectionModel

class SearchFragment : BaseDialogFragment(), HomeFragmentListeners {
    /**
     * Holds the view binding created in onCreateView; binding throws if it is read while this is
     * null.
     */
    private var _binding: FragmentSearchBinding? = null

    private lateinit var adapter: SearchPagerAdapter
    private val binding get() = _binding!!
    var listeners: HomeFragmentListeners? = null

    /**
     * Tab titles in page order; onConfigureTab indexes this array by position, so it needs an
     * entry for every page the adapter supplies.
     */
    private val TAB_TITLES by lazy {
        arrayOf(
            R.string.search_in_user_news,
            R.string.search_in_all_news,
            R.string.latest_videos,
        )
    }

    /**
     * Opened on first use, which is the first read of repo, and then kept for the fragment's
     * lifetime.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    val repo: RealmRepository<SearchKeywordDataModel> by lazy {
        RealmRepository(
            realm
        )
    }

    /**
     * Saved keywords go first, then the remote tags split on "|". distinct keeps the first copy,
     * so a tag that was also searched before appears in the saved keyword's place. For example,
     * saved [a] with tags "b|a" gives [a, b, a], which becomes [a, b].
     */
    private fun setupAutoCompleteSearch() {
        val previousKeywords = repo.getAll(SearchKeywordDataModel::class.java).map { it.Keyword }
        val disk = ArrayList<String>()
        disk.addAll(remoteConfig.getString("search_keyword_tags").split("|"))
        if (previousKeywords.isNotEmpty()) {
            disk.addAll(0, previousKeywords)
        }
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.search_suggested_keyword,
            disk.distinct()
        )
        binding.searchBar.setAdapter(adapter)
    }

    companion object {
        fun newInstance() = SearchFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater)
        binding.lifecycleOwner = this
        // The adapter gets this fragment as its listener, so clicks inside the result pages reach
        // onNewsItemClicked and onSourceProfileClicked.
        adapter =
            SearchPagerAdapter(requireActivity(), childFragmentManager, lifecycle, this)
        val pager = binding.pager
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.ALLOW
        pager.adapter = adapter
        pager.isSaveEnabled = true
        // Keeps pages up to two positions away alive, so with three tabs every page stays created
        // and findFragmentByTag can reach it from any tab.
        pager.offscreenPageLimit = 2
        val tabs: TabLayout = binding.tabs
        // The mediator sets each tab's text through onConfigureTab and keeps the selected tab and
        // the pager position in step.
        TabLayoutMediator(
            tabs, pager
        ) { tab: TabLayout.Tab, i: Int ->
            onConfigureTab(
                tab,
                i
            )
        }.attach()
        (requireActivity() as? MainActivity)?.supportActionBar?.hide()
        setupAutoCompleteSearch()
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0; the page is found by the tag ViewPager2 gives
                // it, so pages restored after returning to search are found too.
                val fragment = childFragmentManager.findFragmentByTag("f" + (tab?.position ?: 0))
                (fragment as? SearchFragmentResult)?.let {
                    // This uses the same three-character minimum as performSearch; shorter text
                    // leaves the newly shown page as it was.
                    if (binding.searchBar.text.length >= 3) {
                        it.searchKeyword(binding.searchBar.text.toString())
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Any item in the search menu pops back to the previous screen; returning false reports
        // the click as unhandled.
        binding.searchToolbar.inflateMenu(R.menu.search_menu)
        binding.searchToolbar.setOnMenuItemClickListener {
            findNavController().popBackStack()
            return@setOnMenuItemClickListener false
        }
        handleSearchEvent()
        return binding.root
    }

    private fun handleSearchEvent() {
        // Only the keyboard's search action runs a search and consumes the event; every other
        // action falls through to default handling.
        binding.searchBar.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        tab.text = resources.getString(TAB_TITLES[i])
    }

    private fun performSearch() {
        if (binding.searchBar.text.length >= 3) {
            // Logs the search, saves the trimmed keyword so it shows in later suggestions, and
            // hides the keyboard before passing the text to the selected page.
            AnalyticsManager.getInstance(requireContext()).logEvent("search_screen_search_text")
            repo.addOrUpdate(SearchKeywordDataModel(binding.searchBar.text.toString().trim()))
            binding.searchBar.clearFocus()
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireView().windowToken, 0)
            // Pages are looked up by ViewPager2's "f" plus position tag; a page that is not yet
            // created, or is not a SearchFragmentResult, receives nothing.
            val fragment =
                childFragmentManager.findFragmentByTag("f" + binding.tabs.selectedTabPosition)
            (fragment as? SearchFragmentResult)?.searchKeyword(binding.searchBar.text.toString())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items left by other screens before inflating the news details menu.
        menu.clear()
        inflater.inflate(R.menu.news_details_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onNewsItemClicked(newsId: String) {
        findNavController().navigate(
            SearchFragmentDirections.actionNavigationNewsSearchToNewsDetailsFragment(
                newsId
            )
        )
    }

    override fun onOpenEditSource() {
        TODO("Not yet implemented")
    }

    override fun onResume() {
        // Hides the bottom navigation every time the screen resumes, including on return from the
        // details or profile screens.
        toggleBottomNavigationViewVisibility(false)
        super.onResume()
    }

    override fun onSectionItemClicked(section: SectionModel) {
        TODO("Not yet implemented")
    }

    override fun onSourceProfileClicked(sourceId: Int) {
        findNavController().navigate(
            SearchFragmentDirections.actionNavigationNewsSearchToSourceProfileFragment(
                sourceId
            )
        )
    }

    override fun onUserSourcesClicked(newsId: String) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the landing event on each view creation, after the base class has handled the view.
        AnalyticsManager.getInstance(requireContext()).logEvent("search_screen_landing")
    }
}
