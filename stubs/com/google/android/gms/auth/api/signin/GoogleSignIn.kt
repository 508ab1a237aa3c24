// Stands in for Google Sign-In (com.google.android.gms.auth.api.signin), a sign-in service that
// needs Google Play services. The sign-in intent (action com.google.android.gms.auth.GOOGLE_SIGN_IN,
// extra "serverClientId") is for whoever answers it; the account comes from the result intent
// handed back: its extra "idToken" signs in, and a result without one is a cancelled sign-in
// (ApiException, status 12501 SIGN_IN_CANCELLED).
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(activity, options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val idToken = data?.getStringExtra("idToken")
            ?: return Tasks.forException(ApiException(Status(12501, "Sign in cancelled")))
        return Tasks.forResult(GoogleSignInAccount(idToken))
    }
}

class GoogleSignInClient internal constructor(private val activity: Activity, private val options: GoogleSignInOptions) {
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
            .setPackage(activity.packageName)
            .putExtra("serverClientId", options.serverClientId)
}

class GoogleSignInAccount internal constructor(val idToken: String?)

class GoogleSignInOptions private constructor(internal val serverClientId: String?) {
    class Builder(options: GoogleSignInOptions) {
        private var serverClientId = options.serverClientId

        fun requestIdToken(serverClientId: String) = apply { this.serverClientId = serverClientId }

        /** The stand-in's account has no email field, so there is nothing to switch on. */
        fun requestEmail() = this

        fun build() = GoogleSignInOptions(serverClientId)
    }

    companion object {
        @JvmField val DEFAULT_SIGN_IN = GoogleSignInOptions(null)
    }
}
