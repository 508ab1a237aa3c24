/*
 * Stores a category as a Realm record with its id, name and list of sources; the mapper copies the
 * fields from the network Category.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults

import today.akhbarna.news.networking.models.Category

open class CategoryDataModel(
        var categoryId: Int = 0,
        var categoryName: String = "",
        var sources: RealmList<SourceDataModel> = RealmList()
) : RealmObject() {
    val sections: RealmResults<SectionDataModel>? = null

    object Mapper {
        fun from(form: Category): CategoryDataModel {
            return CategoryDataModel().apply {
                categoryId = form.categoryId
                categoryName = form.categoryName
                // Appends to the empty list the constructor creates, so the record holds exactly
                // the mapped sources in their original order.
                sources.addAll(form.sources.map { SourceDataModel.Mapper.from(it) })
            }
        }
    }
}
