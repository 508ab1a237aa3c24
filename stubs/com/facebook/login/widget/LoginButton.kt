// Stands in for the Facebook SDK's LoginButton (com.facebook.login.widget), a sign-in service not
// to be used here. As in the real SDK, a click first runs the listener the app set, then starts the
// login with the permissions set by then, from the fragment that holds the button if there is one.
package com.facebook.login.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class LoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {
    private var permissions: List<String> = emptyList()
    private var externalOnClickListener: OnClickListener? = null

    init {
        super.setOnClickListener { view ->
            externalOnClickListener?.onClick(view)
            performLogin()
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        externalOnClickListener = listener
    }

    fun setPermissions(vararg permissions: String) {
        this.permissions = permissions.toList()
    }

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) =
        LoginManager.getInstance().registerCallback(callbackManager, callback)

    private fun performLogin() {
        val fragment = try {
            FragmentManager.findFragment<Fragment>(this)
        } catch (e: IllegalStateException) {
            null
        }
        if (fragment != null) {
            LoginManager.getInstance().logInWithReadPermissions(fragment, permissions)
        } else {
            var host = context
            while (host !is Activity && host is ContextWrapper) host = host.baseContext
            // With no Activity behind the context this cast throws ClassCastException; the real
            // SDK throws FacebookException.
            LoginManager.getInstance().logInWithReadPermissions(host as Activity, permissions)
        }
    }
}
