@file:JvmName("RealmLiveDataKt")

package today.akhbarna.news.cache

import io.realm.b1_2
import io.realm.v0_2
import io.realm.y0_2

/**
 * Wraps these results in a RealmLiveData bound to them.
 */
fun <T : v0_2> b1_2<T>.asLiveData() = RealmLiveData(this)
/**
 * Wraps this single object in a RealmLiveData2 bound to it.
 */
fun <T : y0_2> T.asLiveData2() = RealmLiveData2(this)
