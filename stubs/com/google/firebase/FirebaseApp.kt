// Stands in for Firebase core (com.google.firebase.FirebaseApp), which no registry serves: the
// default app holds the application context and one instance of each Firebase service made for it.
// The application initialises it first thing in Application.onCreate.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    private val services = HashMap<Class<*>, Any>()

    @Synchronized
    internal fun <T : Any> service(type: Class<T>, create: (FirebaseApp) -> T): T =
        type.cast(services.getOrPut(type) { create(this) })

    companion object {
        private var default: FirebaseApp? = null

        /** Returns the default app; a new application context (a new process) gets a new one. */
        @JvmStatic
        @Synchronized
        fun initializeApp(context: Context): FirebaseApp {
            val appContext = context.applicationContext ?: context
            val app = default?.takeIf { it.applicationContext === appContext } ?: FirebaseApp(appContext)
            default = app
            return app
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseApp = default ?: throw IllegalStateException(
            "Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.")
    }
}
