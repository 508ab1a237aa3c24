// Stands in for Firebase Authentication's user types (com.google.firebase.auth), which no registry
// serves: a signed-in account of the in-memory FirebaseAuth stand-in.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface UserInfo {
    val uid: String
    val providerId: String
    val displayName: String?
    val email: String?
    val photoUrl: Uri?
}

class FirebaseUser internal constructor(
    override val uid: String,
    override val email: String?,
    /** The provider the account signs in with: "password", "google.com" or "facebook.com". */
    private val signInProvider: String,
) : UserInfo {
    @Volatile
    override var displayName: String? = null
        internal set
    /**
     * Always null in this stub, while the real user carries its account's photo URL.
     */
    override val photoUrl: Uri? = null
    override val providerId: String = "firebase"
    val isAnonymous: Boolean = false
    val tenantId: String? = null

    val providerData: List<UserInfo>
        get() = listOf(object : UserInfo {
            override val uid = this@FirebaseUser.uid
            override val providerId = signInProvider
            override val displayName = this@FirebaseUser.displayName
            override val email = this@FirebaseUser.email
            override val photoUrl = this@FirebaseUser.photoUrl
        })

    /**
     * Completes at once with a local change, while the real SDK first updates the profile on the
     * server.
     */
    fun updateProfile(request: UserProfileChangeRequest): Task<Void> {
        if (request.displayNameSet) displayName = request.displayName
        return Tasks.forResult(null)
    }
}

class UserProfileChangeRequest private constructor(val displayName: String?, internal val displayNameSet: Boolean) {
    class Builder {
        private var displayName: String? = null
        private var displayNameSet = false

        /** Null removes the display name. */
        fun setDisplayName(displayName: String?): Builder {
            this.displayName = displayName
            displayNameSet = true
            return this
        }

        fun build() = UserProfileChangeRequest(displayName, displayNameSet)
    }
}
