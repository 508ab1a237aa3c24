/*
 * Wraps a single callback that receives the clicked object and a ClickTypes value. onClick only
 * forwards both.
 */
package today.akhbarna.news.adapters

class NewsDetailsListeners(val newsClickListener: (item: Any, clickType: ClickTypes) -> Unit) {
    fun onClick(param: Any, clickType: ClickTypes) {
        newsClickListener(param, clickType)
    }
}
