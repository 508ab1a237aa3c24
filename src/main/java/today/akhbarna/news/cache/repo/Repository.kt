/*
 * Sets the generic storage contract for Realm models: one write, a bulk delete, and reads as live
 * results, queries or LiveData.
 */
package today.akhbarna.news.cache.repo

import androidx.lifecycle.LiveData
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults

interface Repository<T : RealmModel> {

    /**
     * Returns false when the write fails.
     */
    fun addOrUpdate(obj: T): Boolean

    fun deleteAll(ofType: Class<T>)

    fun getAll(ofType: Class<T>): RealmResults<T>

    fun getAllAsync(ofType: Class<T>): RealmResults<T>

    fun getAllBy(ofType: Class<T>, filter: RealmQuery<T>.() -> RealmQuery<T>): RealmResults<T>

    fun getDataQuery(ofType: Class<T>): RealmQuery<T>

    /**
     * Null when the type has no stored rows.
     */
    fun getFirst(ofType: Class<T>): T?

    fun getFirstAsync(ofType: Class<T>): T

    fun getLiveDataAllAsync(ofType: Class<T>): LiveData<RealmResults<T>>
}
