/*
 * Shows the quick-setup list of main sections, lets the user toggle each one, and passes the
 * chosen section ids on to the sources step. The view model is created lazily through a factory
 * built from the application, and its section LiveData feeds the adapter once the view exists.
 * Each tap restyles the row and the screen gradient first, then flips the selection in the view
 * model, which the continue button reads later.
 */
package today.akhbarna.news.ui.quicksetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.R
import today.akhbarna.news.adapters.SectionItemListeners
import today.akhbarna.news.adapters.SectionsViewHolderTypes
import today.akhbarna.news.adapters.SourcesSectionsAdapter
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.Utils
import today.akhbarna.news.databinding.FragmentSetupSectionsBinding

class SetupSectionsFragment : Fragment() {


    /**
     * The cast requires the host activity's application to be AkhbarnaApp, and the lazy delegate
     * defers it until the view model is first used.
     */
    private val viewModelFactory: SetupViewModelFactory by lazy {
        SetupViewModelFactory(activity?.application as AkhbarnaApp)
    }

    private val viewModel: SetupSectionsViewModel by lazy {
        ViewModelProvider(this,viewModelFactory).get(SetupSectionsViewModel::class.java)
    }

    private var _binding:FragmentSetupSectionsBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView on; reading it while _binding is null
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter:SourcesSectionsAdapter

    companion object {
        fun newInstance() = SetupSectionsFragment()
    }

    private fun addObservers(){
        // Observing with the view lifecycle stops updates once the view is gone, and the lateinit
        // adapter must already be assigned when this runs.
        viewModel.getSectionsList().observe(viewLifecycleOwner){
            adapter.submitDataList(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetupSectionsBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.continueBtn.setOnClickListener {
            viewModel.getSelectedSection()?.let {
                // The ids become an IntArray because the navigation argument is stored as an int
                // array.
                findNavController().navigate(SetupSectionsFragmentDirections.actionSetupSectionsFragmentToSetupSourcesFragment(it.toIntArray()))
            }
        }
        binding.introSectionRv.layoutManager = LinearLayoutManager(requireContext())
        val adapterListener = SectionItemListeners(){view,sectionModel ->
            view.findViewById<Button?>(R.id.followButton)?.let {
                // This reads the flag before the view model flips it, so a row that was selected
                // gets the unselected look and vice versa.
                if(sectionModel.selected){
                    it.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_follow_sec)
                    view.setBackgroundColor(it.resources.getColor(android.R.color.transparent))
                }
                else{
                    it.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_followed_sec)
                    view.setBackgroundColor(it.resources.getColor(R.color.selection_bg_color))
                }
                val grad = viewModel.getSectionDrawableColors(sectionModel.sectionId)
                // The tapped section's pair of colors becomes the gradient behind the whole
                // screen.
                binding.containerLayout.background = Utils.generateGradient(it.context,grad.first,grad.second)
            }
            viewModel.setSelectedSection(sectionModel)
        }
        adapter = SourcesSectionsAdapter(adapterListener,SectionsViewHolderTypes.SetupSection)
        // Scroll position is restored only once the list has items, which happens after the
        // LiveData delivers them.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.introSectionRv.adapter = adapter
        addObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.getInstance(requireContext()).logEvent("setup_intro_screen_sections_landing")
    }

}
