/*
 * Caches a trending-articles response as one Realm row per API URL, holding its mapped news items
 * and an expiry time in seconds.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import today.akhbarna.news.networking.models.TopTrendingArticles

open class TopTrendingDataModel(
    @PrimaryKey var apiUrl: String = "",
    var dueTo: Long = 0,
    var lastUpdate: Long = 0,
    var trendingType: String = "",
    var dataList: RealmList<NewsItemDataModel> = RealmList()
) : RealmObject() {
    object Mapper {

        /**
         * The caller's URL becomes the primary key, so a later insertOrUpdate with the same URL
         * replaces this row instead of adding one.
         */
        fun from(form: TopTrendingArticles, url: String) =
            TopTrendingDataModel(lastUpdate = form.lastUpdate).apply {
                apiUrl = url
                dueTo = System.currentTimeMillis() / 1000 + form.TTL
                dataList.addAll(form.data.map { NewsItemDataModel.Mapper.from(it) })
            }
    }
}
