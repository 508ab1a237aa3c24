package today.akhbarna.news.cache

import androidx.lifecycle.LiveData

import io.realm.b1_2
import io.realm.q0_2
import io.realm.v0_2

class RealmLiveData<T : v0_2>(val realmResults: b1_2<T>) : LiveData<b1_2<T>>() {
    /**
     * Each change delivers the updated results as the new value.
     */
    private val listener = q0_2<b1_2<T>> { t -> value = t }

    override fun onActive() {
        // Observes the results only while there is an active observer, so inactive owners get no
        // updates.
        realmResults.addChangeListener(listener)
    }

    override fun onInactive() {
        realmResults.removeChangeListener(listener)
    }
}
