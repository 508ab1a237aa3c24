/*
 * Gives generic Realm access for one model type: writes go through a freshly opened default
 * instance, and all reads run on the injected realm.
 */
package today.akhbarna.news.cache.repo

import androidx.lifecycle.LiveData
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults
import timber.log.Timber
import today.akhbarna.news.cache.asLiveData

class RealmRepository<T : RealmModel>(private val realm: Realm) : Repository<T> {

    /**
     * Opens its own default instance, which `use` closes afterwards, so the write does not depend
     * on the injected realm's thread; any exception is logged and reported as false.
     */
    override fun addOrUpdate(obj: T): Boolean =
        Realm.getDefaultInstance().use {
            try {
                // insertOrUpdate overwrites an existing row with the same primary key and inserts
                // a new one otherwise.
                it.executeTransaction { realm -> realm.insertOrUpdate(obj) }
                true
            } catch (e: Exception) {
                Timber.tag("@@=> ERROR:").e(e)
                false
            }
        }

    override fun deleteAll(ofType: Class<T>) {
        // Realm only allows delete inside a write transaction, so the caller must already have one
        // open on the injected realm.
        realm.delete(ofType)
    }

    override fun getAll(ofType: Class<T>): RealmResults<T> = getRealmQuery(ofType).findAll()

    override fun getAllAsync(ofType: Class<T>): RealmResults<T> =
        getRealmQuery(ofType).findAllAsync()

    /**
     * The filter runs with the base query as its receiver, so a caller can pass something like {
     * equalTo("lang", "en") } to narrow it.
     */
    override fun getAllBy(ofType: Class<T>, filter: RealmQuery<T>.() -> RealmQuery<T>): RealmResults<T> {
        val query = getRealmQuery(ofType)
        return query.filter().findAll()
    }

    override fun getDataQuery(ofType: Class<T>): RealmQuery<T> = getRealmQuery(ofType)

    override fun getFirst(ofType: Class<T>) = getRealmQuery(ofType).findFirst()

    /**
     * Runs on the injected realm, which stays open for the returned object and later queries.
     */
    override fun getFirstAsync(ofType: Class<T>): T =
        realm.where(ofType).findFirstAsync()

    /**
     * Starts an async query and exposes its results through asLiveData so observers can react when
     * they load.
     */
    override fun getLiveDataAllAsync(ofType: Class<T>): LiveData<RealmResults<T>> =
        getRealmQuery(ofType).findAllAsync().asLiveData()

    private fun getRealmQuery(ofType: Class<T>) = realm.where(ofType)
}
