/*
 * Holds one query condition: a comparison kind, a field key and a typed value.
 */
package today.akhbarna.news.cache

data class QueryFilter<R> constructor(val queryType: RealmQueryTypes,
                                      val key: String,
                                      val value: R)
