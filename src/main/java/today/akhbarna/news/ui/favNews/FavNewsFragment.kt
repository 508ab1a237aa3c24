/*
 * Shows the user's favourite news in a list and switches to a no-data layout when the list is
 * empty. onCreateView builds the binding and adapter, then registers observers. Item clicks go
 * through the view model, whose navigation events the observers turn into moves to news details or
 * a source profile. onResume reloads the list when a global flag asks for it.
 */
package today.akhbarna.news.ui.favNews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.adapters.FavNewsAdapter
import today.akhbarna.news.adapters.NewsItemClickTypes
import today.akhbarna.news.adapters.NewsItemListeners
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.StaticData
import today.akhbarna.news.common.Utils
import today.akhbarna.news.databinding.FragmentFavNewsBinding
import today.akhbarna.news.ui.BaseFragment

class FavNewsFragment : BaseFragment() {

    private var _binding: FragmentFavNewsBinding? = null
    /**
     * Throws if used before onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: FavNewsAdapter
    private val viewModelFactory by lazy {
        // Requires the hosting activity's application to be an AkhbarnaApp; otherwise the cast
        // fails when the view model is first used.
        FavNewsViewModelFactory(activity?.application as AkhbarnaApp)
    }
    private val viewModel: FavNewsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FavNewsViewModel::class.java]
    }

    private fun registerObservers() {
        viewModel.newsList.observe(viewLifecycleOwner) {
            it?.let {
                // An empty list only swaps visibility; submitData is not called, so the adapter
                // keeps its earlier items behind the no-data layout.
                if(it.isEmpty()) {
                    binding.favNewsRv.visibility = View.GONE
                    binding.noDataLayout.visibility = View.VISIBLE
                }
                else {
                    binding.favNewsRv.visibility = View.VISIBLE
                    binding.noDataLayout.visibility = View.GONE
                    adapter.submitData(it)
                }
            }
        }

        viewModel.navigateToNewsDetails.observe(viewLifecycleOwner){
            it?.let {
                findNavController().navigate(FavNewsFragmentDirections.actionFavNewsFragmentToNewsDetailsFragment(it.id))
                // Reported back right after navigating, so the view model knows this event has
                // been handled.
                viewModel.onNavigateToNewsDetailsCompleted()
            }
        }

        viewModel.navigateToSourceProfile.observe(viewLifecycleOwner){
            it?.let {
                findNavController().navigate(FavNewsFragmentDirections.actionFavNewsFragmentToSourceProfileFragment(it.sourceId))
                viewModel.onNavigateToSourceCompleted()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentFavNewsBinding.inflate(inflater)
        binding.viewModel = viewModel
        // Only three click types are acted on; any other type falls through to the empty else
        // branch. The trailing lambda receives clicked URLs and only prints them.
        val listeners = NewsItemListeners({item, type ->
            when(type) {
                NewsItemClickTypes.NewsItemClick -> viewModel.setOnNewsItemClicked(item)
                NewsItemClickTypes.SourceProfileClick -> viewModel.setOnSourceItemClicked(item)
                NewsItemClickTypes.Share -> {Utils.shareUrl(context, item)}
                else -> {}
            }
        } ) {
            println("URL clicked: $it")
        }
        adapter = FavNewsAdapter(listeners)
        binding.favNewsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.favNewsRv.adapter = adapter
        // Must come after the adapter is assigned, since the list observer calls submitData on the
        // lateinit adapter.
        registerObservers()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if(StaticData.GlobalObservers.reloadFav) {
            viewModel.loadFavNews(true)
            // Cleared after the reload starts, so each time the flag is set it triggers only one
            // reload.
            StaticData.GlobalObservers.reloadFav = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.getInstance(requireContext()).logEvent("favorites_screen_landing")
    }
}
