/*
 * Immutable snapshot of the signed-in Firebase user plus their followed-source count.
 */
package today.akhbarna.news.ui.settings

import android.net.Uri

data class UserModel(
        val id: String,
        val displayName: String?,
        val email: String?,
        val avatarImage: Uri?,
        val followedSourcesCount: Long
)
