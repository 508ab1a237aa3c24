/*
 * Caches a fetched section list under its request URL as primary key, so each URL keeps one
 * record; the mapper adds an expiry time and converts every section.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import timber.log.Timber

import today.akhbarna.news.networking.models.ListOfSections

open class BasicSectionsDataModel(
    @PrimaryKey var apiUrl: String = "",
    var dueTo: Long = 0L,
    var lastUpdate: Long = 0L,
    var sections: RealmList<SectionInfoDataModel> = RealmList()
) : RealmObject() {
    object Mapper {
        fun from(form: ListOfSections, url: String): BasicSectionsDataModel {
            return BasicSectionsDataModel().apply {
                Timber.tag("api1").d("TTL is = ${form.TTL}")
                // The expiry is in epoch seconds, with TTL taken as seconds: at 1,700,000,000,500
                // ms and a TTL of 3600, integer division gives 1,700,000,000, so dueTo is
                // 1,700,003,600.
                dueTo = (System.currentTimeMillis() / 1000) + form.TTL
                lastUpdate = form.lastUpdate
                apiUrl = url
                sections.addAll(form.sections.map {
                    SectionInfoDataModel.Mapper.from(it)
                })
            }
        }
    }
}
