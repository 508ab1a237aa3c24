// Stands in for Google Mobile Ads (com.google.android.gms.ads), an ads service that is not to be
// used here: the request, size, listener and error types the app uses, and a MobileAds that has
// nothing to start, since ads are local placeholders (see AdView).
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    const val ERROR_DOMAIN = "com.google.android.gms.ads"

    @JvmStatic
    fun initialize(context: Context) {}

    /** Placeholders look the same on test devices, so the configuration changes nothing. */
    @JvmStatic
    fun setRequestConfiguration(requestConfiguration: RequestConfiguration) {}
}

class RequestConfiguration private constructor(val testDeviceIds: List<String?>) {
    class Builder {
        private var testDeviceIds: List<String?> = emptyList()

        fun setTestDeviceIds(testDeviceIds: List<String?>?): Builder {
            this.testDeviceIds = testDeviceIds.orEmpty()
            return this
        }

        fun build() = RequestConfiguration(testDeviceIds)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_INVALID_REQUEST = 1
    }
}

/** Width and height in dp. */
class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val FULL_BANNER = AdSize(468, 60)
        @JvmField val LARGE_BANNER = AdSize(320, 100)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}

    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
