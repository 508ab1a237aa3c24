/*
 * Stores a vocabulary for one language as a Realm object holding its mapped dictionary entries.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmList
import io.realm.RealmObject
import today.akhbarna.news.networking.models.Vocs

open class VocsEntity(
    var lang: String = "",
    var dic: RealmList<DicEntity> = RealmList()
) : RealmObject() {
    object Mapper {
        /**
         * The language is passed positionally as the first constructor argument.
         */
        fun from(form: Vocs) = VocsEntity(form.lang).apply {
            dic.addAll(form.dic.map { DicEntity.Mapper.from(it) })
        }
    }
}
