/*
 * Base class for full-screen dialogs that paces interstitial ads and offers helpers to open the
 * search and source-editing dialogs and to change the host MainActivity's title and bottom
 * navigation. A subclass calls loadInterstitialAd. If ads are enabled and enough time has passed,
 * the loaded ad is kept in mInterstitialAd and shown at once by showInterstitial. Its callback
 * writes the show time back to preferences under "lastVisibleTimeRef". That stored time is the
 * shared state that throttles later loads, so any other code writing the same key moves the same
 * clock.
 */
package today.akhbarna.news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pixplicity.easyprefs.library.Prefs
import timber.log.Timber
import today.akhbarna.news.MainActivity
import today.akhbarna.news.R
import today.akhbarna.news.common.StaticData
import today.akhbarna.news.common.Utils
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.ui.search.SearchFragment
import today.akhbarna.news.ui.sources.EditSourcesDialogDelegate
import today.akhbarna.news.ui.sources.SourcesFragment

abstract class BaseDialogFragment: DialogFragment() {
    /**
     * Holds the latest loaded ad until it is dismissed or fails to show; null means there is
     * nothing to show.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Decides in whole epoch seconds whether a new ad may be requested. It returns false inside
     * the remote-config first-show window after the first start. Otherwise it needs at least
     * INTERSTITIAL_AD_INTERVAL_TIME seconds since the last show. Example: first start 1000, window
     * 300, now 1200 gives 200 < 300, so false. A missing last-show time reads as 0, so that check
     * then passes.
     */
    private fun isTimeElapsed(): Boolean {
        val lastVisibleTime = Prefs.getPreferences().getInt("lastVisibleTimeRef", 0)
        val currentTimeRef = System.currentTimeMillis() / 1000

        val firstShowTimeInSeconds = remoteConfig.getLong("adInterstitialIntervalFirstShowTimeSeconds").toInt()
        // A value of 0 means no first start was recorded and skips the grace window; the stored
        // value is compared directly against seconds.
        val firstStartTs: Long = Prefs.getPreferences().getLong("first_start_ts_key", 0)
       if (firstStartTs > 0 && currentTimeRef - firstStartTs < firstShowTimeInSeconds) {
           return false
       }

        return (currentTimeRef - lastVisibleTime) >= StaticData.Ads.INTERSTITIAL_AD_INTERVAL_TIME
    }

    internal fun loadInterstitialAd() {
        // Both gates are checked before any request is made; without a context, for example when
        // detached, the call does nothing.
        if (StaticData.Ads.ENABLE_INTERSTITIAL_ADS && isTimeElapsed()) {
            context?.let { context ->
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    context,
                    StaticData.Ads.INTERSTITIAL_AD_UNIT_ID,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        // A failed load is only logged; mInterstitialAd keeps its previous value
                        // and nothing retries.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            val message = "domain: ${adError.domain}, code: ${adError.code}, " + "message: ${adError.message}"
                            Timber.tag("@@=> ERROR:")
                                .d(message)
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            mInterstitialAd = interstitialAd
                            // The ad is shown as soon as it loads, with no user action in between,
                            // provided the fragment is still attached.
                            if (isAdded) showInterstitial()
                        }
                    })
            }
        }
    }

    /**
     * Stores the current epoch seconds, truncated to Int, under the key isTimeElapsed reads;
     * apply() writes asynchronously.
     */
    fun setLastVisibleTimeForInterstitialAd() {
        val lastVisibleTime = (System.currentTimeMillis() / 1000).toInt()
        val editor = Prefs.getPreferences().edit()
        editor.putInt("lastVisibleTimeRef", lastVisibleTime)
        editor.apply()
    }

    open fun navigateSearchNews() {
        // The tag check stops a second search dialog from stacking on one already shown with the
        // same tag.
        if (!Utils.isFragmentExist(requireActivity(), "fragment_search_news")) {
            val searchNewsDialog = SearchFragment.newInstance()
            searchNewsDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
            searchNewsDialog.show(
                requireActivity().supportFragmentManager,
                "fragment_search_news"
            )
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sets the window animation before the view is built; if no dialog exists yet, the safe
        // calls skip it.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        Utils.removeFullDialogMessage(requireActivity())
    }

    /**
     * Same duplicate guard as search, keyed on fragment_edit_sources; the given delegate goes
     * straight to the new dialog.
     */
    open fun openEditSource(listeners: EditSourcesDialogDelegate) {
        if (!Utils.isFragmentExist(requireActivity(), "fragment_edit_sources")) {
            val editSourcesDialog = SourcesFragment.newInstance()
            editSourcesDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
            // Set the listener to edit the original list
            editSourcesDialog.editSourcesDialogDelegate = listeners

            editSourcesDialog.show(
                requireActivity().supportFragmentManager,
                "fragment_edit_sources"
            )
        }
    }

    fun setActivityTitle(title: String) {
        // The unchecked cast throws if the host is not MainActivity or the fragment is detached.
        val act = (activity as MainActivity)
        act.setActionBarTitle(title)
    }

    internal fun showInterstitial() {
        // Does nothing when no ad is held; the callback is attached before show so dismissal and
        // failure are both caught.
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Clearing the reference keeps a dismissed ad from being shown again, so a new
                    // one must be loaded.
                    mInterstitialAd = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Timber.tag("@@=> ERROR:").d("Ad failed to show.")
                    mInterstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {
                    // Recording the time on show rather than on load means only ads actually
                    // displayed restart the interval.
                    setLastVisibleTimeForInterstitialAd()

                    Timber.tag("##=> INFO:").d("Ad showed fullscreen content.")
                }
            }
            mInterstitialAd?.show(requireActivity())
        }
    }

    fun toggleBottomNavigationViewVisibility(visible: Boolean) {
        // With the safe cast, a host other than MainActivity or a missing nav_view changes
        // nothing; GONE also frees the layout space.
        val mainActivity = activity as? MainActivity
        mainActivity?.apply {
            val navigation: BottomNavigationView? = findViewById(R.id.nav_view)
            navigation?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
