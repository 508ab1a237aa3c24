// Stands in for the Facebook SDK's core types (com.facebook), a sign-in service not to be used
// here: the callback manager that routes activity results to login callbacks, the callback and
// exception types, and the access token a login delivers.
package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)

    fun onCancel()

    fun onError(error: FacebookException)
}

open class FacebookException(message: String?) : RuntimeException(message)

/**
 * This stub takes only a token string. The SDK's AccessToken also requires application and user
 * ids.
 */
class AccessToken(val token: String) {
    override fun toString() = "{AccessToken token:ACCESS_TOKEN_REMOVED}"

    companion object {
        @JvmStatic
        @Volatile
        var currentAccessToken: AccessToken? = null
    }
}
