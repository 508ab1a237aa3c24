/*
 * Fragment for the followed-sources tab. onCreateView inflates the binding, gives it the lazily
 * built UserSourcesViewModel, and sets up a RecyclerView whose adapter routes taps by item type.
 * registerObservers then passes list updates to the adapter and turns errors into an error view.
 * Each onResume asks the view model to load again, and the error view's retry calls
 * refreshSources. The binding and its views exist only between onCreateView and onDestroyView.
 */
package today.akhbarna.news.ui.sources.usersources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import today.akhbarna.news.AkhbarnaApp
import today.akhbarna.news.BaseActivity
import today.akhbarna.news.R
import today.akhbarna.news.adapters.UserSourceListeners
import today.akhbarna.news.adapters.UserSourcesAdapter
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.common.enums.ErrorMessageType
import today.akhbarna.news.common.extensions.attachErrorMessage
import today.akhbarna.news.common.extensions.removeErrorMessage
import today.akhbarna.news.databinding.FragmentUserSourcesBinding
import today.akhbarna.news.ui.BaseFragment
import today.akhbarna.news.ui.custom.ErrorMessageView
import today.akhbarna.news.ui.models.MySourceTypes
import today.akhbarna.news.ui.sections.latestNews.SectionLatestNewsFragmentArgs
import today.akhbarna.news.ui.sources.profile.SourceProfileFragmentArgs

/**
 * The "my sources" tab: the sections and sources the device or user follows, as the server reports
 * them. A section opens its latest news and a source opens its profile.
 */
class UserSourcesFragment : BaseFragment(), ErrorMessageView.ErrorMessageViewListeners {

    private var _binding: FragmentUserSourcesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: UserSourcesAdapter
    /**
     * Both lazies first run in onCreateView, when the activity is attached. An earlier use would
     * fail the cast because activity would be null.
     */
    private val viewModelFactory by lazy {
        UserSourcesViewModelFactory(activity?.application as AkhbarnaApp)
    }
    private val viewModel: UserSourcesViewModel by lazy {
        // Scoped to this fragment, so the same view model survives view recreation and
        // configuration changes.
        ViewModelProvider(this, viewModelFactory)[UserSourcesViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserSourcesBinding.inflate(inflater)
        // Lets LiveData used in the layout's expressions refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        adapter = UserSourcesAdapter(UserSourceListeners { source ->
            val id = source.id ?: return@UserSourceListeners
            when (source.type) {
                MySourceTypes.Source -> findNavController().navigate(
                    R.id.sourceProfileFragment, SourceProfileFragmentArgs(id).toBundle()
                )
                MySourceTypes.Section -> findNavController().navigate(
                    R.id.sectionLatestNewsFragment, SectionLatestNewsFragmentArgs(id, source.name).toBundle()
                )
                else -> {}
            }
        })
        binding.userSourcesRV.layoutManager = LinearLayoutManager(requireContext())
        binding.userSourcesRV.adapter = adapter
        registerObservers()
        return binding.root
    }

    private fun registerObservers() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again on each onCreateView.
        viewModel.sourcesList.observe(viewLifecycleOwner) {
            adapter.addHeaderAndSubmitList(it)
        }
        // onErrorMessageCompleted is called only after the error view is attached. Outside a
        // BaseActivity the error is left as it is.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                val activity = activity
                // As on the other screens, the error view is attached only inside a BaseActivity,
                // which can tell a lost connection from other failures.
                if (activity is BaseActivity) {
                    // A connected device gets the generic error view, and a disconnected one gets
                    // the no-internet view.
                    val errorType = if (activity.isNetworkConnected()) ErrorMessageType.Error else ErrorMessageType.NoInternet
                    (binding.root as? ViewGroup)?.attachErrorMessage(requireContext(), errorType, this)
                    viewModel.onErrorMessageCompleted()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on each view creation, including a return from the back stack.
        AnalyticsManager.getInstance(requireContext()).logEvent("my_sources_screen_landing")
    }

    override fun onResume() {
        super.onResume()
        // Turns the bottom navigation back on, since BaseFragment lets other screens switch it
        // off.
        toggleBottomNavigationViewVisibility(true)
        // The view model outlives tab switches and Back: follows changed meanwhile show now.
        viewModel.loadSourcesData()
    }

    override fun onTryAgainClicked(viewType: ErrorMessageType) {
        (binding.root as? ViewGroup)?.removeErrorMessage()
        viewModel.refreshSources()
    }

    /**
     * Required by ErrorMessageViewListeners; this screen takes no action for it.
     */
    override fun onSelectSourceClicked() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views. The adapter is replaced on the next onCreateView, and the view model
        // stays with the fragment.
        _binding = null
    }
}
