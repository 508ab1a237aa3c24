// Stands in for Google Analytics for Firebase (com.google.firebase.analytics), which no registry
// serves and which needs Google's servers: events are checked by the real SDK's naming rules and
// written to the log under the tag "FA"; events with invalid names are dropped with an error.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        // Reserved event names such as first_open pass this check; the real SDK rejects them.
        if (!NAME.matches(name) || RESERVED_PREFIXES.any { name.startsWith(it) }) {
            Log.e(TAG, "Invalid event name. Event will not be logged: $name")
            return
        }
        Log.i(TAG, "Logging event: origin=app,name=$name,params=${params ?: Bundle.EMPTY}")
    }

    companion object {
        private const val TAG = "FA"
        private val NAME = Regex("[a-zA-Z][a-zA-Z0-9_]{0,39}")
        private val RESERVED_PREFIXES = listOf("firebase_", "google_", "ga_")

        @Volatile private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: synchronized(this) { instance ?: FirebaseAnalytics().also { instance = it } }
    }
}
