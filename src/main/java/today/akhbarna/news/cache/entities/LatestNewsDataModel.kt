/*
 * Realm entity that caches a LatestNews response. Its Mapper copies the update time and page
 * count, converts every news item to a NewsItemDataModel, and computes when the cached copy
 * becomes due.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import today.akhbarna.news.networking.models.LatestNews

open class LatestNewsDataModel(
    @PrimaryKey open var apiUrl: String = "",
    open var dueTo: Long = 0,
    open var lastUpdate: Long = 0,
    open var pageCount: Int = 0,
    open var dataList: RealmList<NewsItemDataModel> = RealmList()
) : RealmObject() {

    object Mapper {
        fun from(form: LatestNews): LatestNewsDataModel {
            val item =
                LatestNewsDataModel(lastUpdate = form.lastUpdate, pageCount = form.pageCount)
            item.apiUrl = ""
            // Dividing the milliseconds by 1000 yields epoch seconds, and TTL is then added. For
            // example, now = 1,700,000,000 s with TTL 300 gives dueTo 1,700,000,300.
            item.dueTo = System.currentTimeMillis() / 1000 + form.TTL
            item.dataList.addAll(form.data.map {
                NewsItemDataModel.Mapper.from(it)
            })
            return item
        }
    }
}
