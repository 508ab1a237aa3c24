/*
 * Wraps Realm query results as LiveData, so each change to the results reaches observers, but only
 * while at least one observer is active.
 */
package today.akhbarna.news.cache

import androidx.lifecycle.LiveData

import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class RealmLiveData<T : RealmModel>(val realmResults: RealmResults<T>) : LiveData<RealmResults<T>>() {
    private val listener = RealmChangeListener<RealmResults<T>> { t -> value = t }

    /**
     * Registering here sets no value, so observers get nothing until the first change fires.
     */
    override fun onActive() {
        realmResults.addChangeListener(listener)
    }

    override fun onInactive() {
        realmResults.removeChangeListener(listener)
    }
}
