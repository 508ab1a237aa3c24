package today.akhbarna.news.cache.entities

import io.realm.RealmObject

/**
 * Realm row holding one search keyword string, defaulting to empty.
 */
open class SearchKeywordDataModel(
        var Keyword: String = ""
) : RealmObject()
