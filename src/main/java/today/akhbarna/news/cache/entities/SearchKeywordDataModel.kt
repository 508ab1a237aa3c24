/*
 * Realm row holding one search keyword, which is its primary key.
 */
package today.akhbarna.news.cache.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SearchKeywordDataModel(
        @PrimaryKey var Keyword: String = ""
) : RealmObject()
