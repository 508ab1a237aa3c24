/*
 * Caches a parsed sources feed as a Realm object keyed by its API URL, turning each feed section
 * into a section record in the same order.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import today.akhbarna.news.networking.models.SourcesFeed

open class SourcesDataModel(
    @PrimaryKey var apiUrl: String = "",
    var dueTo: Long = 0,
    var lastUpdate: Long = 0,
    var sections: RealmList<SectionDataModel> = RealmList()
) : RealmObject() {
    object Mapper {

        fun from(form: SourcesFeed) = SourcesDataModel().apply {
            // Expiry time in whole seconds: current epoch seconds plus the feed's TTL, so with now
            // at 1,700,000 s and a TTL of 600 the feed is due at 1,700,600.
            dueTo = System.currentTimeMillis() / 1000 + form.TTL
            lastUpdate = form.lastUpdate
            sections.addAll(form.sections.map { SectionDataModel.Mapper.from(it) })
        }
    }
}
