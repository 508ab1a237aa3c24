/*
 * Shows a full-screen dialog where the user browses news sections and their sources, filters
 * sources with a toolbar search, and follows or unfollows single sources. onCreateView inflates
 * the binding, sets up the toolbar search, builds the two list adapters and then registers
 * LiveData observers on SourcesViewModel. After that, the view model drives the screen through
 * sectionsList, sourcesList, filteredSourcesList, error and navigateToSourceProfile. On dismissal
 * the delegate receives the view model's sourcesChanged flag, which is then reset to false.
 */
package today.akhbarna.news.ui.sources

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView

import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.BaseActivity
import today.akhbarna.news.R
import today.akhbarna.news.adapters.SectionItemListeners
import today.akhbarna.news.adapters.SourceClickTypes
import today.akhbarna.news.adapters.SourceListeners
import today.akhbarna.news.adapters.SourcesAdapter
import today.akhbarna.news.adapters.SourcesSectionsAdapter
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.enums.ErrorMessageType
import today.akhbarna.news.common.extensions.attachErrorMessage
import today.akhbarna.news.common.extensions.removeErrorMessage
import today.akhbarna.news.databinding.FragmentSourcesBinding
import today.akhbarna.news.ui.custom.ErrorMessageView
import today.akhbarna.news.ui.custom.FollowButtonStats
import today.akhbarna.news.ui.custom.FollowSourceButton
import today.akhbarna.news.ui.models.SectionModel

import java.util.Locale

class SourcesFragment : DialogFragment(), ErrorMessageView.ErrorMessageViewListeners {
    private var _binding: FragmentSourcesBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModelFactory by lazy {
        // Casts the activity's application to AkhbarnaApp, so the fragment must be attached when
        // sourcesViewModel is first read, which first happens in onCreateView.
        SourcesViewModelFactory(activity?.application as AkhbarnaApp)
    }
    /**
     * Scoped to this fragment's ViewModelStore, so the view model and its lists are shared by
     * every observer and listener in this class.
     */
    private val sourcesViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(SourcesViewModel::class.java)
    }
    private lateinit var toolbar: Toolbar
    private lateinit var sectionsAdapter: SourcesSectionsAdapter
    private lateinit var sourcesAdapter: SourcesAdapter
    /**
     * Set by the code that shows the dialog; when null, onDismiss reports nothing.
     */
    var editSourcesDialogDelegate: EditSourcesDialogDelegate? = null

    companion object {
        fun newInstance() = SourcesFragment()
    }

    /**
     * Unlike handleSearchView, a blank query here returns false without clearing the filter; only
     * closing the search view drops it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items inflated elsewhere from staying next to the search item.
        menu.clear()
        inflater.inflate(R.menu.sources_search_menu, menu)
        val searchItem = menu.findItem(R.id.app_bar_search)
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = "بحث المصادر .."
        searchView.maxWidth = Integer.MAX_VALUE
        // Looks up the framework's search text field by resource name and casts it to TextView so
        // its font and colours can be restyled.
        val searchTextView =
            searchView.findViewById<View>(searchView.context.resources.getIdentifier("android:id/search_src_text",
                null,
                null)) as TextView
        searchTextView.apply {
            this.typeface = ResourcesCompat.getFont(requireContext(), R.font.droidkufi_regular)
            this.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColor4
                )
            )
            this.setHintTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColor7
                )
            )
            this.isCursorVisible = false
            // The view is laid out left-to-right while its text runs right-to-left, so the Arabic
            // hint and input are right-aligned.
            this.layoutDirection = View.LAYOUT_DIRECTION_LTR
            this.textDirection = View.TEXT_DIRECTION_RTL
            this.textSize = 15.5f
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                // here is when we click on "enter" in keyboard
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // here is when we change text in SearchView
                if (query.isNullOrBlank()) {
                    return false
                }
                // The query is lowercased with the default locale and trimmed, so "  BBC " is
                // searched as "bbc".
                sourcesViewModel.searchOnSources(query.lowercase(Locale.getDefault()).trim())
                return true
            }
        })
        searchView.setOnSearchClickListener {
            // here is when we open SearchView
        }
        // Returning false lets SearchView carry out its own close handling after the filter is
        // cancelled.
        searchView.setOnCloseListener {
            // here is when we close SearchView
            sourcesViewModel.cancelFilterSources()
            false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Works on the toolbar menu, so it must run after inflateMenu in onCreateView; otherwise
     * findItem returns null and reading actionView fails.
     */
    private fun handleSearchView() {
        val searchItem: MenuItem = toolbar.menu.findItem(R.id.app_bar_search)
        val searchView: SearchView = searchItem.actionView as SearchView
        searchView.queryHint = "بحث المصادر .."
        searchView.maxWidth = Integer.MAX_VALUE
        val searchTextView =
            searchView.findViewById<View>(searchView.context.resources.getIdentifier("android:id/search_src_text",
                null,
                null)) as TextView
        searchTextView.apply {
            this.typeface = ResourcesCompat.getFont(requireContext(), R.font.droidkufi_regular)
            this.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColor4
                )
            )
            this.setHintTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColor7
                )
            )
            this.isCursorVisible = false
            this.layoutDirection = View.LAYOUT_DIRECTION_LTR
            this.textDirection = View.TEXT_DIRECTION_RTL
            this.textSize = 15.5f
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                // here is when we click on "enter" in keyboard
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // here is when we change text in SearchView
                if (query.isNullOrBlank()) {
                    // Emptying the field asks the view model to drop the filter, so deleting the
                    // query restores the list without closing the search view.
                    sourcesViewModel.cancelFilterSources()
                    return false
                }
                sourcesViewModel.searchOnSources(query.lowercase(Locale.getDefault()).trim())
                return true
            }
        })
        searchView.setOnSearchClickListener {
            // here is when we open SearchView
        }
        searchView.setOnCloseListener {
            // here is when we close SearchView
            sourcesViewModel.cancelFilterSources()
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSourcesBinding.inflate(inflater)
        // Gives the data-binding layout a lifecycle so expressions bound to sourceViewModel
        // LiveData update on screen.
        binding.lifecycleOwner = this
        binding.sourceViewModel = sourcesViewModel
        toolbar = binding.actionbar.mainTopBar
        toolbar.apply {
            title = ""
            findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.edit_sources)
            inflateMenu(R.menu.sources_search_menu)
        }
        handleSearchView()
        toolbar.setOnMenuItemClickListener { item -> handleMenuItemClick(this, item) }
        // The loader stays up until the first sectionsList emission hides it in registerObservers.
        toggleLoadingIndicator(true)
        // handle sectionsRV
        binding.sectionsRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            // A section click stores the section in selectedSection before calling
            // onSectionClicked with its id, so the view model already holds the selection when it
            // handles the click.
            sectionsAdapter = SourcesSectionsAdapter(SectionItemListeners { _, section ->
                sourcesViewModel.selectedSection.value = section
                sourcesViewModel.onSectionClicked(section.sectionId)
            })
        }
        // Only FollowSource clicks are handled; every other click type falls into the empty
        // branch.
        sourcesAdapter = SourcesAdapter(SourceListeners { sourceView, source, clickType ->
            when (clickType) {
                SourceClickTypes.FollowSource -> {
                    val followButton = sourceView.findViewById<FollowSourceButton>(R.id.followButton)
                    if (followButton != null) {
                        // The button shows Loading until the toggle callback returns; when
                        // isSuccess is false the callback leaves it in that state.
                        followButton.setButtonState(FollowButtonStats.Loading)
                        sourcesViewModel.toggleFollowSource(source) { isSuccess ->
                            if (isSuccess) {
                                // source.selected is read inside the callback, after
                                // toggleFollowSource has run, so the button shows the state after
                                // the toggle.
                                if (source.selected)
                                    followButton.setButtonState(FollowButtonStats.Followed)
                                else if (!source.selected)
                                    followButton.setButtonState(FollowButtonStats.NotFollowed)
                            }
                        }
                    }
                }
                else -> {}
            }
        })
        binding.sourcesRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = sourcesAdapter
        }

        binding.sectionsRv.adapter = sectionsAdapter
        // Observers are bound to viewLifecycleOwner, so they are removed with the view and added
        // again on the next onCreateView.
        registerObservers()
        return binding.root
    }

    private fun registerObservers() {
        // Each sections emission hides the loader, whether it follows the first load or a retry.
        sourcesViewModel.sectionsList.observe(viewLifecycleOwner) { data ->
            toggleLoadingIndicator(false)
            // Section descriptions are not shown on this screen, so they are left empty.
            sectionsAdapter.submitDataList(data.map {
                SectionModel(
                    sectionId = it.sectionId,
                    sectionName = it.sectionName,
                    sectionDesc = "",
                    selected = it.selected
                )
            })
        }
        // Full and filtered lists go through the same addHeaderAndSubmitList, so the list shows
        // whichever of the two emitted last.
        sourcesViewModel.sourcesList.observe(viewLifecycleOwner) { data ->
            sourcesAdapter.addHeaderAndSubmitList(data)
        }
        sourcesViewModel.filteredSourcesList.observe(viewLifecycleOwner) { data ->
            sourcesAdapter.addHeaderAndSubmitList(data)
        }
        // The error type is NoInternet when BaseActivity reports no network and Error otherwise;
        // nothing is shown when the host activity is not a BaseActivity.
        sourcesViewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                activity?.let {
                    if (it is BaseActivity) {
                        val errorState = if (it.isNetworkConnected()) {
                            ErrorMessageType.Error
                        } else {
                            ErrorMessageType.NoInternet
                        }
                        binding.rootContainer.attachErrorMessage(requireContext(),
                            errorState,
                            this@SourcesFragment)
                        // The error is reported as handled right after it is shown, so the same
                        // value does not attach a second message when the observer fires again.
                        sourcesViewModel.onErrorMessageCompleted()
                    }
                }
            }
        }
        // Navigates with the source's sourceId, then reports the navigation as done so a repeated
        // emission does not navigate again.
        sourcesViewModel.navigateToSourceProfile.observe(viewLifecycleOwner) { source ->
            if (source != null) {
                findNavController().navigate(SourcesFragmentDirections.actionSourcesFragmentToSourceProfileFragment(
                    source.sourceId))
                sourcesViewModel.onNavigateToSourceCompleted()
            }
        }
    }

    /**
     * true starts the animated loader through Glide and hides the data layout; false only swaps
     * the visibility of the two layouts back.
     */
    private fun toggleLoadingIndicator(toggle: Boolean) {
        if (toggle) {
            Glide.with(this)
                .load(R.drawable.loader)
                .into(binding.loadingImage)
            binding.loadingLayout.visibility = View.VISIBLE
            binding.dataLayout.visibility = View.GONE
        } else {
            binding.loadingLayout.visibility = View.GONE
            binding.dataLayout.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.getInstance(requireContext()).logEvent("sources_edit_screen_landing")
        // Sets the window animation only when the fragment is shown as a dialog; otherwise dialog
        // is null and nothing happens.
        dialog?.window?.attributes?.let {
            it.windowAnimations = R.style.DialogAnimation
        }
    }

    /**
     * Returns true for every item, so all toolbar clicks count as handled, even those that do
     * nothing.
     */
    private fun handleMenuItemClick(fragment: DialogFragment, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.closeDialog -> fragment.dismiss()
            else -> {
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.closeDialog -> dismiss()
            else -> {
            }
        }
        return true
    }

    /**
     * Retry removes the error view, shows the loader again and reloads; the next sectionsList
     * emission hides the loader.
     */
    override fun onTryAgainClicked(viewType: ErrorMessageType) {
        binding.rootContainer.removeErrorMessage()
        toggleLoadingIndicator(true)
        sourcesViewModel.loadSourcesData()
    }

    override fun onSelectSourceClicked() {
    }

    override fun onResume() {
        // Runs on each resume and stretches the dialog window to full width and height; the
        // non-null assertions fail if the fragment is not showing as a dialog.
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
        super.onResume()
    }

    override fun onPause() {
        // Makes the activity's bottom navigation visible when this screen pauses; the safe call
        // skips this if the activity has no nav_view.
        requireActivity().findViewById<BottomNavigationView>(R.id.nav_view)?.visibility =
            View.VISIBLE
        super.onPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The delegate reads sourcesChanged before it is reset, so the flag covers only the
        // changes made in this session.
        editSourcesDialogDelegate?.onCloseNavigateHome(sourcesViewModel.sourcesChanged)
        sourcesViewModel.sourcesChanged = false
        super.onDismiss(dialog)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy can be collected while the fragment
        // itself lives on.
        _binding = null
    }


}
