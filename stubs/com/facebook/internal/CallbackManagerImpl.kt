// Stands in for the Facebook SDK's CallbackManagerImpl (com.facebook.internal), a sign-in service
// not to be used here: one callback per request code, fed by onActivityResult.
package com.facebook.internal

import android.content.Intent
import com.facebook.CallbackManager

class CallbackManagerImpl : CallbackManager {
    private val callbacks = HashMap<Int, (Int, Intent?) -> Boolean>()

    fun registerCallback(requestCode: Int, callback: (resultCode: Int, data: Intent?) -> Boolean) {
        callbacks[requestCode] = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        callbacks[requestCode]?.invoke(resultCode, data) ?: false

    companion object {
        /** The real SDK's login request code (RequestCodeOffset.Login). */
        const val LOGIN_REQUEST_CODE = 0xface
    }
}
