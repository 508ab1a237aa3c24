package today.akhbarna.news.cache.entities

import io.realm.j1_2
import io.realm.t0_2
import io.realm.y0_2

import sj.a_2

import today.akhbarna.news.networking.models.ListOfSections

open class BasicSectionsDataModel(
    var apiUrl: String = "",
    var dueTo: Long = 0L,
    var lastUpdate: Long = 0L,
    var sections: t0_2<SectionInfoDataModel> = t0_2()
) : y0_2(), j1_2 {
    object Mapper {
        fun from(form: ListOfSections, url: String): BasicSectionsDataModel {
            return BasicSectionsDataModel().apply {
                a_2.b("api1").b("TTL is = ${form.ttl}")
                // dueTo is in seconds, not milliseconds: now in seconds plus the ttl, e.g. 1000
                // plus ttl 300 gives 1300.
                dueTo = (System.currentTimeMillis() / 1000) + form.ttl
                lastUpdate = form.lastUpdate
                apiUrl = url
                // Every incoming section is converted and appended to the fresh list of this new
                // model.
                sections.addAll(form.sections.map {
                    SectionInfoDataModel.Mapper.from(it)
                })
            }
        }
    }
}
