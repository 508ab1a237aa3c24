/*
 * Stores one news section (id, name, description, main-section flag, country code) as a Realm
 * object, filled from a network SectionInfo through Mapper.from.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmObject
import today.akhbarna.news.networking.models.SectionInfo

/**
 * Open, and every parameter has a default, so Realm can subclass it and build it without
 * arguments.
 */
open class SectionInfoDataModel(
    var sectionId: Int = 0,
    var sectionImageUrl: String = "",
    var sectionDesc: String = "",
    var sectionName: String = "",
    var isMainSection: Int = 0,
    var countryCode: String = ""
) : RealmObject() {
    object Mapper {
        fun from(form: SectionInfo): SectionInfoDataModel {
            return SectionInfoDataModel(
                sectionId = form.sectionId,
                sectionName = form.sectionName,
                sectionDesc = form.sectionDesc,
                isMainSection = form.isMainSection,
                countryCode = form.countryCode
            )
        }
    }

}
