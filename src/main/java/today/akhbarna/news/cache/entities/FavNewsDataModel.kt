/*
 * Realm entity that caches a LatestNews response under a primary key. The nested Mapper copies the
 * update time and page count, converts each news item to a NewsItemDataModel, and stamps an expiry
 * time.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import today.akhbarna.news.networking.models.LatestNews

open class FavNewsDataModel(
    @PrimaryKey open var apiUrl: String = "",
    open var dueTo: Long = 0,
    open var lastUpdate: Long = 0,
    open var pageCount: Int = 0,
    open var dataList: RealmList<NewsItemDataModel> = RealmList()
) : RealmObject() {

    object Mapper {
        fun from(form: LatestNews): FavNewsDataModel {
            val item =
                FavNewsDataModel(lastUpdate = form.lastUpdate, pageCount = form.pageCount)
            item.apiUrl = ""
            // The expiry is in epoch seconds. For example, 1,700,000,000,000 ms becomes
            // 1,700,000,000 s, and a TTL of 600 gives 1,700,000,600.
            item.dueTo = System.currentTimeMillis() / 1000 + form.TTL
            // The items are converted and appended in the response's order.
            item.dataList.addAll(form.data.map {
                NewsItemDataModel.Mapper.from(it)
            })
            return item
        }
    }
}
