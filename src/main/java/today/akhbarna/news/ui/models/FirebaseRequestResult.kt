/*
 * Request outcome with title, optional subtitle and new-user flag.
 */
package today.akhbarna.news.ui.models

data class FirebaseRequestResult(
	val success: Boolean,
	val title: String,
	val subTitle: String?,
	val isNewUser: Boolean
)
