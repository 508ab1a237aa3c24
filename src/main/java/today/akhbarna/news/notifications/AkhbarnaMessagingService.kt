package today.akhbarna.news.notifications

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import today.akhbarna.news.AkhbarnaApp

/**
 * Receives push messages. While the app is in the foreground, a data message reaches MainActivity
 * as the local broadcast "FCM_MSG_INTENT" (extras body, id, image), which shows the in-app dialog.
 * In the background the system shows the message's notification, and its tap opens the app with
 * the data as extras.
 */
class AkhbarnaMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // In the background nothing is broadcast, so no dialog is queued for an activity that is
        // not showing.
        if (AkhbarnaApp.inBackground) return

        val intent = Intent("FCM_MSG_INTENT").apply {
            // A missing key is put as a null extra, so the receiver has to handle a null body, id
            // or image.
            putExtra("body", message.data["body"])
            putExtra("id", message.data["id"])
            putExtra("image", message.data["image"])
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}
