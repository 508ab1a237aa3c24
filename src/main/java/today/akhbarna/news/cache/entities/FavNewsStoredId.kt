/*
 * Realm entity that holds one RealmList of string identifiers.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmList
import io.realm.RealmObject

open class FavNewsStoredId(
    open var favNewsList: RealmList<String> = RealmList()
) : RealmObject() {
}
