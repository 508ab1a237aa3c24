/*
 * Holds a click callback so a data-bound row can pass the tapped MySource to it.
 */
package today.akhbarna.news.adapters

import today.akhbarna.news.ui.models.MySource

class UserSourceListeners(val clickListener: (source: MySource) -> Unit) {
    fun onClick(source:MySource) =  clickListener(source)
}
