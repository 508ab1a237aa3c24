/*
 * Callback with one method, taking no arguments, that signals a video finished loading.
 */
package today.akhbarna.news.ui.custom

interface MediaItemDelegate {
    fun onVideoLoadCompleted()
}
