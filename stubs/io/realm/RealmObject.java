// Stands in for Realm Java (io.realm), whose native engine can't load on a JVM: the base class of
// stored models. Its own fields are not stored. The rows the database holds are "managed"; only
// they take change listeners, which are called on the main looper after a transaction that has
// changed the object's values.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmObject implements RealmModel {
    boolean managed;
    private List<RealmChangeListener<RealmModel>> listeners;
    /** What the listeners were last told of. */
    private Object told;
    private final Runnable check = this::notifyIfChanged;

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        if (!managed) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside Realm)");
        }
        if (listeners == null || listeners.isEmpty()) {
            listeners = new ArrayList<>();
            told = Realm.snapshot(this);
            Realm.watch(check);
        }
        listeners.add((RealmChangeListener<RealmModel>) listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        // Realm throws an IllegalArgumentException for an unmanaged object here; this returns
        // quietly.
        if (listeners == null) return;
        listeners.remove(listener);
        if (listeners.isEmpty()) Realm.unwatch(check);
    }

    private void notifyIfChanged() {
        Object now = Realm.snapshot(this);
        if (now.equals(told)) return;
        told = now;
        for (RealmChangeListener<RealmModel> listener : new ArrayList<>(listeners)) listener.onChange(this);
    }
}
