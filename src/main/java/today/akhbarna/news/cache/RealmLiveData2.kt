package today.akhbarna.news.cache

import androidx.lifecycle.LiveData

import io.realm.q0_2
import io.realm.y0_2

class RealmLiveData2<T : y0_2>(val realmResults: T) : LiveData<T>() {
    /**
     * Same pattern as RealmLiveData, but for a single object instead of a result set.
     */
    private val listener = q0_2<T> { t -> value = t }

    override fun onActive() {
        // Listening starts on first active observer and stops once none remain.
        realmResults.addChangeListener(listener)
    }

    override fun onInactive() {
        realmResults.removeChangeListener(listener)
    }
}
