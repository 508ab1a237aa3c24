/*
 * Realm cache record of a search result list, keyed by apiUrl, that holds the converted news items
 * and an expiry time built from the response TTL.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import today.akhbarna.news.networking.models.LatestNews

open class SearchListDataModel(
        @PrimaryKey var apiUrl: String = "",
        var dueTo: Long = 0,
        var lastUpdate: Long = 0,
        var dataList: RealmList<NewsItemDataModel> = RealmList()
) : RealmObject() {
    object Mapper {

        fun from(form: LatestNews): SearchListDataModel =
                SearchListDataModel(lastUpdate = form.lastUpdate).apply {
                    apiUrl = ""
                    // Expiry is in epoch seconds: the current time plus the TTL, so a current time
                    // of 1,000 s and a TTL of 60 give 1,060.
                    dueTo = System.currentTimeMillis() / 1000 + form.TTL
                    dataList.addAll(form.data.map { NewsItemDataModel.Mapper.from(it) })
                }

    }
}
