/*
 * Does the same LiveData bridging as for query results, but for one managed Realm object, whose
 * changes reach observers while they are active.
 */
package today.akhbarna.news.cache

import androidx.lifecycle.LiveData

import io.realm.RealmChangeListener
import io.realm.RealmObject

class RealmLiveData2<T : RealmObject>(val realmResults: T) : LiveData<T>() {
    private val listener = RealmChangeListener<T> { t -> value = t }

    override fun onActive() {
        realmResults.addChangeListener(listener)
    }

    override fun onInactive() {
        realmResults.removeChangeListener(listener)
    }
}
