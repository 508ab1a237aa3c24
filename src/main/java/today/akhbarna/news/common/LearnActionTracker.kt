/*
 * Posts user actions on articles to a remotely configured endpoint, fire-and-forget, only while a
 * remote-config flag is on. Identity fields are read once from Firebase Auth and preferences when
 * the object is first used, then reused by every call.
 */
package today.akhbarna.news.common

import android.os.Build
import com.google.firebase.auth.FirebaseAuth
import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import today.akhbarna.news.networking.Api
import today.akhbarna.news.remoteConfig

object LearnActionTracker {

    private var userId: String = ""
    private var countryCode: String = ""
    private val deviceModel = Build.MODEL
    private val deviceOs = Build.VERSION.RELEASE
    private var pToken: String? = null

    init {
        userId = FirebaseAuth.getInstance().currentUser?.uid ?: ""
        countryCode = Prefs.getPreferences().getString("geo_location_key", "")
        pToken = Prefs.getPreferences().getString("push_notification_token", "")
    }

    /**
     * The body, URL and token are built on the caller's thread; if the flag is off nothing is
     * sent, and any failure while building is only logged.
     */
    fun trackAction(actionType: LearnActionTypes, articleId: String, categoryId: Int, channelId: Long, deviceId: String) {
        if (!remoteConfig.getBoolean("learn_action_tracker_enabled")) return
        try {
            val bodyRequest = PostUserActionRequestBody(userId, pToken ?: "", deviceId, deviceOs, deviceModel, actionType.rawValue, articleId, categoryId, countryCode, channelId)
            val baseURL = remoteConfig.getString("learn_action_api")
            val auth: String? = SecurityHelpers.generateApiToken()

			// NOTE: Use Dispatchers.IO to make api calls on background.
			GlobalScope.launch(Dispatchers.IO) {
                // The post runs on IO in GlobalScope, tied to no lifecycle; a null auth token is
                // sent as an empty string, and network errors are only logged.
                try {
                    Api.retrofitService.postLearnActionAsync(bodyRequest, auth ?: "", baseURL).await()
                } catch (e: Exception) {
					Timber.tag("@@=> ERROR:").e(e, "Exception occurred in trackAction")
                }
            }

        } catch (e: Exception) {
			Timber.tag("@@=> ERROR:").e(e, "Exception occurred in trackAction")
        }
    }
}
