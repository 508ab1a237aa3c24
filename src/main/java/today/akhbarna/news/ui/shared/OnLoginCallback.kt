/*
 * Callback that delivers a login outcome as a FirebaseRequestResult.
 */
package today.akhbarna.news.ui.shared

import today.akhbarna.news.ui.models.FirebaseRequestResult

interface OnLoginCallback {
    fun onLoginResult(result: FirebaseRequestResult)
}
