// Stands in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), which no registry serves
// and whose service is shut down: a link is built from its parameters as the real SDK builds a
// long dynamic link (domain prefix + "/?link=...&apn=...&st=..."), and that long link is handed
// back as the short link.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {
    fun createDynamicLink() = DynamicLink.Builder()

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance() = instance
    }
}

interface ShortDynamicLink {
    val shortLink: Uri?
}

class DynamicLink private constructor() {
    class Builder internal constructor() {
        var link: Uri? = null
        var domainUriPrefix: String? = null
        /** The long link's other query parameters, in the order they were set. */
        internal val parameters = LinkedHashMap<String, String>()

        fun buildShortDynamicLink(): Task<ShortDynamicLink> {
            val prefix = domainUriPrefix
            val target = link
            if (prefix.isNullOrEmpty() || target == null) return Tasks.forException(
                IllegalArgumentException("FDL domain and link must be set with setDomainUriPrefix() and setLink()."))
            val builder = Uri.parse(prefix).buildUpon()
            if (Uri.parse(prefix).path.isNullOrEmpty()) builder.path("/")
            builder.appendQueryParameter("link", target.toString())
            parameters.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
            val uri = builder.build()
            return Tasks.forResult(object : ShortDynamicLink {
                override val shortLink: Uri = uri
            })
        }
    }

    class AndroidParameters private constructor() {
        class Builder(val packageName: String) {
            var minimumVersion: Int = 0
        }
    }

    class IosParameters private constructor() {
        class Builder(val bundleId: String) {
            var appStoreId: String? = null
        }
    }

    class SocialMetaTagParameters private constructor() {
        class Builder {
            var title: String? = null
            var description: String? = null
            var imageUrl: Uri? = null
        }
    }

    class NavigationInfoParameters private constructor() {
        class Builder {
            var forcedRedirectEnabled: Boolean = false
        }
    }
}
