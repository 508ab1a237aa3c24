package today.akhbarna.news.common

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import today.akhbarna.news.BaseActivity

/**
 * Lets a WebView play HTML5 video full screen: the video view is laid over the activity's decor
 * view with the system bars hidden, and removed again when the page leaves full screen.
 */
class CustomChromeClient(private val activity: BaseActivity) : WebChromeClient() {
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    /**
     * Saved on show and written back on hide. Before any show it is 0, so a hide with no show
     * clears every flag.
     */
    private var originalSystemUiVisibility = 0

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A second request while one view is shown closes the first instead.
        if (customView != null) {
            onHideCustomView()
            return
        }
        // The cast throws if the decor view is not a ViewGroup.
        val decorView = activity.window.decorView as ViewGroup
        customView = view
        customViewCallback = callback
        @Suppress("DEPRECATION")
        originalSystemUiVisibility = decorView.systemUiVisibility
        decorView.addView(
            view,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // Immersive sticky keeps the bars hidden; a swipe shows them only briefly.
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    override fun onHideCustomView() {
        val decorView = activity.window.decorView as ViewGroup
        // removeView of null or of a view that is not a child does nothing.
        decorView.removeView(customView)
        customView = null
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = originalSystemUiVisibility
        // The callback is cleared after use, so WebView is told once per shown view.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }
}
