/*
 * Turns an error string into user-facing text through Utils.getStringResourceByName, falling back
 * to the generic_error resource when that lookup gives null or blank.
 */
package today.akhbarna.news.common.extensions

import android.content.Context
import timber.log.Timber
import today.akhbarna.news.R
import today.akhbarna.news.common.Utils

fun String.localizeFirebaseError(context: Context) = try {
    val resStringName = Utils.getStringResourceByName(this, context)
    if (resStringName.isNullOrBlank())
        context.resources.getString(R.string.generic_error)
    else
        resStringName
} catch (e: Exception) {
    // An exception from the lookup is logged at debug level and swallowed, so the caller gets the
    // generic message instead.
    Timber.tag("@@=> ERROR:").d(e)
    context.resources.getString(R.string.generic_error)
}
