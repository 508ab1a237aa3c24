/*
 * Provides a WebView with JavaScript and DOM storage turned on for rendering Instagram or Twitter
 * embed HTML. Each loader gives the markup the matching site as its base URL.
 */
package today.akhbarna.news.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

@SuppressLint("SetJavaScriptEnabled")
class SocialMediaCardView @JvmOverloads constructor(context : Context, attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : WebView(context, attrs, defStyleAttr) {
    init {
        settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webViewClient = WebViewClient()
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
    }

    fun loadInstagramCard(htmlCode: String) {
        loadDataWithBaseURL("https://instagram.com", htmlCode, "text/html", "UTF-8", null)
    }

    fun loadTwitterCard(htmlCode: String) {
        loadDataWithBaseURL("https://twitter.com", htmlCode, "text/html", "UTF-8", null)
    }
}
