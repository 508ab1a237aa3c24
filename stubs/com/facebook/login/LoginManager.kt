// Stands in for the Facebook SDK's LoginManager (com.facebook.login), a sign-in service not to be
// used here. Login starts the intent action com.facebook.login.LOGIN (extra "permissions") for a
// result; the result intent handed back decides: RESULT_OK with extra "access_token" is a success,
// extra "error_message" an error, anything else a cancel.
package com.facebook.login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl

class LoginManager private constructor() {
    /**
     * A CallbackManager not made by the Factory fails here with ClassCastException, where the
     * Facebook SDK throws FacebookException.
     */
    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        (callbackManager as CallbackManagerImpl).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE) { resultCode, data ->
            onActivityResult(resultCode, data, callback)
        }
    }

    @Suppress("DEPRECATION")
    fun logInWithReadPermissions(fragment: Fragment, permissions: Collection<String>) =
        startLogin(fragment.requireContext(), permissions) { fragment.startActivityForResult(it, CallbackManagerImpl.LOGIN_REQUEST_CODE) }

    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>) =
        startLogin(activity, permissions) { activity.startActivityForResult(it, CallbackManagerImpl.LOGIN_REQUEST_CODE) }

    fun logOut() {
        // Only the token is cleared here; the Facebook SDK's logOut also clears the current
        // profile and authentication token.
        AccessToken.currentAccessToken = null
    }

    private fun startLogin(context: Context, permissions: Collection<String>, start: (Intent) -> Unit) {
        val intent = Intent("com.facebook.login.LOGIN").setPackage(context.packageName)
            .putStringArrayListExtra("permissions", ArrayList(permissions))
        try {
            start(intent)
        } catch (e: ActivityNotFoundException) {
            throw FacebookException("Log in attempt failed: no activity answers the login intent.")
        }
    }

    private fun onActivityResult(resultCode: Int, data: Intent?, callback: FacebookCallback<LoginResult>): Boolean {
        val token = data?.getStringExtra("access_token")
        val error = data?.getStringExtra("error_message")
        when {
            error != null -> callback.onError(FacebookException(error))
            resultCode == Activity.RESULT_OK && token != null -> {
                val accessToken = AccessToken(token)
                AccessToken.currentAccessToken = accessToken
                callback.onSuccess(LoginResult(accessToken))
            }
            else -> callback.onCancel()
        }
        return true
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

data class LoginResult(val accessToken: AccessToken)
