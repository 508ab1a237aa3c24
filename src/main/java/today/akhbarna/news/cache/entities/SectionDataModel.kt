/*
 * Realm-stored copy of a networking Section and its category list, built by Mapper.from; Realm
 * also links each section back to the SourcesDataModel rows that list it.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import today.akhbarna.news.networking.models.Section

open class SectionDataModel(
        var sectionId: Int = 0,
        var sectionName: String = "",
        var sectionDesc: String = "",
        var isMainSection: Int = 0,
        var countryCode: String = "",
        var selected: Boolean = false,
        var categories: RealmList<CategoryDataModel> = RealmList()) : RealmObject() {
    /**
     * Realm fills this with the SourcesDataModel rows whose sections list holds this one; it is
     * never set directly.
     */
    @LinkingObjects("sections") val owner: RealmResults<SourcesDataModel>? = null

    object Mapper {

        /**
         * Starts from default values, so selected is always false after mapping; a null
         * description or country code becomes an empty string, and every category is converted
         * through CategoryDataModel.Mapper in list order.
         */
        fun from(form: Section): SectionDataModel =
                SectionDataModel().apply {
                    sectionId = form.sectionId
                    sectionName = form.sectionName
                    sectionDesc = form.sectionDesc ?: ""
                    countryCode = form.countryCode ?: ""
                    isMainSection = form.isMainSection
                    categories.addAll(form.categories.map { CategoryDataModel.Mapper.from(it) })
                }

    }
}
