/*
 * Adds extension shortcuts that wrap query results or a single Realm object in their LiveData
 * adapters.
 */
@file:JvmName("RealmLiveDataKt")

package today.akhbarna.news.cache

import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults

fun <T : RealmModel> RealmResults<T>.asLiveData() = RealmLiveData(this)
fun <T : RealmObject> T.asLiveData2() = RealmLiveData2(this)
