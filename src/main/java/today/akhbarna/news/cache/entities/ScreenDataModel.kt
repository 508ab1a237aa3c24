/*
 * Realm-stored copy of a networking Screen with its id, title key, feed URL and page count;
 * Mapper.from copies those four fields one to one, with no change.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmObject
import today.akhbarna.news.networking.models.Screen

open class ScreenDataModel(
        var screenId: Int = 0,
        var screenTitleKey: String = "",
        var feedUrl: String = "",
        var pageCount: Int = 0
) : RealmObject() {
    object Mapper {

        fun from(form: Screen): ScreenDataModel =
                ScreenDataModel(
                        screenId = form.screenId,
                        screenTitleKey = form.screenTitleKey,
                        feedUrl = form.feedUrl,
                        pageCount = form.pageCount
                )

    }
}
