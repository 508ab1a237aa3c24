// Stands in for Firebase Authentication's credentials (com.google.firebase.auth), which no registry
// serves: a provider id and the token that provider issued.
package com.google.firebase.auth

open class AuthCredential internal constructor(val provider: String, internal val token: String?)

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    /**
     * Both null gives a null token here; the real SDK throws IllegalArgumentException at once.
     */
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(PROVIDER_ID, idToken ?: accessToken)
}

object FacebookAuthProvider {
    const val PROVIDER_ID = "facebook.com"

    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential(PROVIDER_ID, accessToken)
}
