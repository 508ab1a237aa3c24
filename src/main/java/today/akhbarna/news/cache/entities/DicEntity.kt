/*
 * Stores one key and value pair from the network Dic model as a Realm record, copied unchanged by
 * the mapper.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmObject

import today.akhbarna.news.networking.models.Dic

open class DicEntity(
        var key: String = "",
        var value: String = ""
) : RealmObject() {

    object Mapper {
        fun from(form: Dic): DicEntity {
            return DicEntity(form.key, form.value)
        }
    }
}
