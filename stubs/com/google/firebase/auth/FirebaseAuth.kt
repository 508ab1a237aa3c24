// Stands in for Firebase Authentication (com.google.firebase.auth), which no registry serves and
// which needs Google's servers: accounts live in memory for the app's lifetime. Email accounts are
// checked for existence and password; Google and Facebook credentials sign in to the account made
// for that provider and token. Failures carry the real SDK's error codes. Task listeners run on the
// main looper (play-services-tasks), and auth-state listeners are posted to it, as in the real SDK.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import android.util.Patterns
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth private constructor() {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val emailAccounts = HashMap<String, FirebaseUser>()
    private val passwords = HashMap<String, String>()
    private val credentialAccounts = HashMap<String, FirebaseUser>()
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    @Synchronized
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val key = checkEmail(email, password)
        val error = when {
            !Patterns.EMAIL_ADDRESS.matcher(key).matches() -> invalidEmail()
            password.length < 6 -> FirebaseAuthException("ERROR_WEAK_PASSWORD",
                "The given password is invalid. [ Password should be at least 6 characters ]")
            key in emailAccounts -> FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                "The email address is already in use by another account.")
            else -> null
        }
        if (error != null) return Tasks.forException(error)
        val user = FirebaseUser(newUid(), key, PASSWORD_PROVIDER)
        emailAccounts[key] = user
        passwords[user.uid] = password
        return signedIn(user, true)
    }

    @Synchronized
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val key = checkEmail(email, password)
        val user = emailAccounts[key]
        val error = when {
            !Patterns.EMAIL_ADDRESS.matcher(key).matches() -> invalidEmail()
            user == null -> userNotFound()
            passwords[user.uid] != password -> FirebaseAuthException("ERROR_WRONG_PASSWORD",
                "The password is invalid or the user does not have a password.")
            else -> null
        }
        return if (error != null) Tasks.forException(error) else signedIn(user!!, false)
    }

    /** There is no mail server: the request succeeds for an existing account. */
    @Synchronized
    fun sendPasswordResetEmail(email: String): Task<Void> {
        val key = checkEmail(email, "-")
        val error = when {
            !Patterns.EMAIL_ADDRESS.matcher(key).matches() -> invalidEmail()
            key !in emailAccounts -> userNotFound()
            else -> null
        }
        return if (error != null) Tasks.forException(error) else Tasks.forResult(null)
    }

    @Synchronized
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (credential.token.isNullOrBlank()) return Tasks.forException(FirebaseAuthException(
            "ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."))
        val key = credential.provider + ":" + credential.token
        val existing = credentialAccounts[key]
        val user = existing ?: FirebaseUser(newUid(), null, credential.provider).also { credentialAccounts[key] = it }
        return signedIn(user, existing == null)
    }

    fun signOut() {
        currentUser = null
        notifyListeners()
    }

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        mainHandler.post { listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    private fun signedIn(user: FirebaseUser, isNew: Boolean): Task<AuthResult> {
        currentUser = user
        notifyListeners()
        // The task comes back already complete and currentUser is set before the caller sees it,
        // whereas the Firebase SDK completes the task after a server round trip.
        return Tasks.forResult(SignInResult(user, isNew))
    }

    private fun notifyListeners() {
        for (listener in listeners) mainHandler.post { listener.onAuthStateChanged(this) }
    }

    private fun checkEmail(email: String, password: String): String {
        require(email.isNotEmpty() && password.isNotEmpty()) { "Given String is empty or null" }
        return email.trim().lowercase()
    }

    private fun invalidEmail() = FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")

    private fun userNotFound() = FirebaseAuthException("ERROR_USER_NOT_FOUND",
        "There is no user record corresponding to this identifier. The user may have been deleted.")

    private fun newUid(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return String(CharArray(28) { chars[random.nextInt(chars.length)] })
    }

    private class SignInResult(override val user: FirebaseUser, override val isNewUser: Boolean) :
        AuthResult, AdditionalUserInfo {
        override val additionalUserInfo: AdditionalUserInfo get() = this
    }

    companion object {
        private const val PASSWORD_PROVIDER = "password"
        private val random = SecureRandom()

        @JvmStatic
        fun getInstance(): FirebaseAuth = FirebaseApp.getInstance().service(FirebaseAuth::class.java) { FirebaseAuth() }
    }
}

interface AuthResult {
    val user: FirebaseUser?
    val additionalUserInfo: AdditionalUserInfo?
}

interface AdditionalUserInfo {
    val isNewUser: Boolean
}

/**
 * Every failure here is this one class, where the Firebase SDK uses subclasses such as
 * FirebaseAuthWeakPasswordException, FirebaseAuthUserCollisionException and
 * FirebaseAuthInvalidCredentialsException, so checks on those types never match and only errorCode
 * tells failures apart.
 */
class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)
