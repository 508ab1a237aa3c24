package today.akhbarna.news.cache.entities

import io.realm.p1_2
import io.realm.y0_2

import today.akhbarna.news.networking.models.Dic

open class DicEntity(
        var key: String = "",
        var value: String = ""
) : y0_2(), p1_2 {

    object Mapper {
        fun from(form: Dic): DicEntity {
            // Copies key and value straight across with no conversion.
            return DicEntity(form.key, form.value)
        }
    }
}
