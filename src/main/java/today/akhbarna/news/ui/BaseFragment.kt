/*
 * Base class for regular fragments with the same interstitial-ad pacing as the dialog base.
 * loadInterstitialAd checks the flag and the time window, keeps the loaded ad and shows it right
 * away. The show callback then records the time that gates the next load. That time lives in
 * shared preferences under "lastVisibleTimeRef", so it is one clock for every class reading that
 * key, BaseDialogFragment included. The other helpers register a view-scoped options menu, open
 * the source editor once, and set the host MainActivity's title and bottom navigation.
 */
package today.akhbarna.news.ui

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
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
import today.akhbarna.news.ui.sources.EditSourcesDialogDelegate
import today.akhbarna.news.ui.sources.SourcesFragment

abstract class BaseFragment: Fragment() {
    /**
     * Set only by a successful load and cleared when the ad is dismissed or fails to show.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Returns false during the remote-config first-show window after the recorded first start.
     * After that it needs INTERSTITIAL_AD_INTERVAL_TIME seconds since the last shown ad. Example:
     * last show at 5000 and now 5100 passes only if that interval is 100 or less. A missing last
     * show reads as 0 and passes.
     */
    private fun isTimeElapsed(): Boolean {
        val lastVisibleTime = Prefs.getPreferences().getInt("lastVisibleTimeRef", 0)
        val currentTimeRef = System.currentTimeMillis() / 1000

        val firstShowTimeInSeconds = remoteConfig.getLong("adInterstitialIntervalFirstShowTimeSeconds").toInt()
        // Zero means no first start is recorded and the grace window is skipped; the value is
        // compared against seconds.
        val firstStartTs: Long = Prefs.getPreferences().getLong("first_start_ts_key", 0)
        if (firstStartTs > 0 && currentTimeRef - firstStartTs < firstShowTimeInSeconds) {
            return false
        }

        return (currentTimeRef - lastVisibleTime) >= StaticData.Ads.INTERSTITIAL_AD_INTERVAL_TIME
    }

    internal fun loadInterstitialAd() {
        // Checked before any network request; a detached fragment without a context makes this a
        // no-op.
        if (StaticData.Ads.ENABLE_INTERSTITIAL_ADS && isTimeElapsed()) {
            context?.let { context ->
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    context,
                    StaticData.Ads.INTERSTITIAL_AD_UNIT_ID,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        // Load failures are only logged; there is no retry and the held ad is left
                        // unchanged.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            val message = "domain: ${adError.domain}, code: ${adError.code}, " + "message: ${adError.message}"
                            Timber.tag("@@=> ERROR:")
                                .d(message)
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            mInterstitialAd = interstitialAd
                            // The ad is shown immediately after loading, but only while the
                            // fragment is still attached to its activity.
                            if (isAdded) showInterstitial()
                        }
                    })
            }
        }
    }

    /**
     * Epoch seconds truncated to Int, under the key isTimeElapsed reads; apply() persists
     * asynchronously.
     */
    fun setLastVisibleTimeForInterstitialAd() {
        val lastVisibleTime = (System.currentTimeMillis() / 1000).toInt()
        val editor = Prefs.getPreferences().edit()
        editor.putInt("lastVisibleTimeRef", lastVisibleTime)
        editor.apply()
    }

    /**
     * The provider is bound to viewLifecycleOwner at RESUMED, so the menu appears while this
     * fragment's view is resumed and is removed when it drops below that. Calling this without a
     * view throws, because viewLifecycleOwner is unavailable then. The lambda's result tells the
     * activity whether the item was handled.
     */
    open fun addMenuProvider(menuId: Int, onMenuItemSelected: (MenuItem) -> Boolean) {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(menuId, menu)
            }

            override fun onPrepareMenu(menu: Menu) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return onMenuItemSelected(menuItem)
            }

            override fun onMenuClosed(menu: Menu) {}
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }


    override fun onPause() {
        super.onPause()
        Utils.removeFullDialogMessage(requireActivity())
    }

    open fun openEditSource(listeners: EditSourcesDialogDelegate) {
        // Skips opening when a fragment tagged fragment_edit_sources already exists, so only one
        // editor is shown.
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
        // The cast sits outside the try, so a non-MainActivity or missing host still throws; only
        // exceptions from setActionBarTitle are caught and logged as warnings.
        val act = (activity as MainActivity)
        try {
            act.setActionBarTitle(title)
        } catch (e:Exception) { Timber.tag("@@=> ERROR:").w(e) }

    }

    internal fun showInterstitial() {
        // The callback must be set before show so that dismissal and show failures clear the held
        // ad.
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Dropping the reference means the same ad cannot be shown twice.
                    mInterstitialAd = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Timber.tag("@@=> ERROR:").d("Ad failed to show.")
                    mInterstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {
                    // The interval restarts only when an ad is actually displayed, not when it
                    // loads.
                    setLastVisibleTimeForInterstitialAd()

                    Timber.tag("##=> INFO:").d("Ad showed fullscreen content.")
                }
            }
            mInterstitialAd?.show(requireActivity())
        }
    }

    fun toggleBottomNavigationViewVisibility(visible: Boolean) {
        // Safe cast plus nullable lookup: this does nothing outside MainActivity or without a
        // nav_view, and GONE removes the view from layout.
        val mainActivity = activity as? MainActivity
        mainActivity?.apply {
            val navigation: BottomNavigationView? = findViewById(R.id.nav_view)
            navigation?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
