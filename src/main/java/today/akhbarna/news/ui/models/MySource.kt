/*
 * Entry of a source list, whose id, image and followers may be null.
 */
package today.akhbarna.news.ui.models

data class MySource(
	var id: Int?,
	var name: String,
	var imageUrl: String?,
	var type: MySourceTypes,
	var followers: String?)
