/*
 * Shows the web page named in the navigation arguments inside a WebView. onCreateView turns on
 * JavaScript and DOM storage, installs a client that toggles the progress bar around each page
 * load, and then loads the URL. The binding exists only between onCreateView and onDestroyView,
 * and the client reaches it only through the nullable field.
 */
package today.akhbarna.news.ui.news

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import today.akhbarna.news.common.AnalyticsManager
import today.akhbarna.news.databinding.FragmentWebViewBinding
import today.akhbarna.news.ui.BaseFragment

/**
 * Opens the navigation argument "url" inside the app, with a progress bar while a page loads.
 */
class WebViewFragment : BaseFragment() {

    private var _binding: FragmentWebViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebViewBinding.inflate(inflater)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Uses _binding and not binding: a load callback can arrive after onDestroyView
                // has cleared the field, and binding would then throw.
                _binding?.progressBar?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                _binding?.progressBar?.visibility = View.GONE
            }
        }
        // Every action into this screen passes "url"; links inside the page stay in this view.
        requireArguments().getString("url")?.let { binding.webView.loadUrl(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on each view creation, so coming back from the back stack logs the event again.
        AnalyticsManager.getInstance(requireContext()).logEvent("web_view_screen_landing")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view.
        _binding = null
    }
}
