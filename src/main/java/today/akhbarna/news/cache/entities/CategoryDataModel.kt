package today.akhbarna.news.cache.entities

import io.realm.b1_2
import io.realm.l1_2
import io.realm.t0_2
import io.realm.y0_2

import today.akhbarna.news.networking.models.Category

open class CategoryDataModel(
        var categoryId: Int = 0,
        var categoryName: String = "",
        var sources: t0_2<SourceDataModel> = t0_2()
) : y0_2(), l1_2 {
    /**
     * Never assigned here, so it stays null unless set elsewhere.
     */
    val sections: b1_2<SectionDataModel>? = null

    object Mapper {
        fun from(form: Category): CategoryDataModel {
            return CategoryDataModel().apply {
                categoryId = form.categoryId
                categoryName = form.categoryName
                // Each source is converted to its own data model and appended to the new list.
                sources.addAll(form.sources.map { SourceDataModel.Mapper.from(it) })
            }
        }
    }
}
