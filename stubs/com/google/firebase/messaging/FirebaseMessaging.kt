// Stands in for Firebase Cloud Messaging (com.google.firebase.messaging), which no registry serves
// and which needs Google's servers: the registration token is made once and kept in the app's
// preferences, and topic subscriptions are kept there too.
package com.google.firebase.messaging

import android.content.Context
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.security.SecureRandom

class FirebaseMessaging private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

    val token: Task<String>
        get() = synchronized(this) {
            val token = prefs.getString("token", null) ?: (randomId(16) + ":APA91b" + randomId(100)).also {
                prefs.edit().putString("token", it).apply()
            }
            Tasks.forResult(token)
        }

    /** Topic names follow the real SDK's rule; "/topics/" in front is dropped. */
    fun subscribeToTopic(topic: String): Task<Void> {
        val name = topic.removePrefix("/topics/")
        require(TOPIC.matches(name)) { "Invalid topic name: $name does not match the allowed format $TOPIC." }
        synchronized(this) {
            val topics = prefs.getStringSet("topics", emptySet())!! + name
            prefs.edit().putStringSet("topics", topics).apply()
        }
        return Tasks.forResult(null)
    }

    private fun randomId(bytes: Int): String {
        val data = ByteArray(bytes).also { SecureRandom().nextBytes(it) }
        return Base64.encodeToString(data, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    companion object {
        private val TOPIC = Regex("[a-zA-Z0-9-_.~%]{1,900}")

        @JvmStatic
        fun getInstance(): FirebaseMessaging =
            FirebaseApp.getInstance().service(FirebaseMessaging::class.java) { FirebaseMessaging(it.applicationContext) }
    }
}
