// Stands in for Realm Java (io.realm), whose native engine can't load on a JVM: the live list a
// query finds. It runs its query again when a transaction has happened since it last ran. While it
// has change listeners, it is checked on the main looper after each transaction, and they are
// called when the rows it holds (and their values) have changed; results from findAllAsync() also
// call them once when first loaded.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private static final OrderedCollectionChangeSet CHANGE_SET = new OrderedCollectionChangeSet() {
    };

    private final Realm realm;
    private final RealmQuery<E> query;
    private boolean loaded;
    private List<E> rows = Collections.emptyList();
    private long version = -1;
    private final List<Object> listeners = new ArrayList<>();
    /** What the listeners were last told of; null until they are first told. */
    private Object told;
    private final Runnable check = this::notifyIfChanged;

    RealmResults(Realm realm, RealmQuery<E> query, boolean async) {
        this.realm = realm;
        this.query = query;
        loaded = !async;
        if (async) {
            Realm.post(() -> {
                loaded = true;
                notifyIfChanged();
            });
        }
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, query.clazz, this);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) Realm.unwatch(check);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        Realm.unwatch(check);
    }

    /**
     * Rows are read with no check of the thread or of a closed Realm; Realm throws
     * IllegalStateException for both.
     */
    private List<E> rows() {
        long now = Realm.version;
        if (loaded && version != now) {
            rows = query.run();
            version = now;
        }
        return rows;
    }

    private void addListener(Object listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        if (listeners.isEmpty()) {
            told = loaded ? Realm.snapshot(this) : null;
            Realm.watch(check);
        }
        listeners.add(listener);
    }

    /** A closed Realm's results tell their listeners nothing more. */
    @SuppressWarnings("unchecked")
    private void notifyIfChanged() {
        if (!loaded || listeners.isEmpty()) return;
        if (realm.closed) {
            removeAllChangeListeners();
            return;
        }
        Object now = Realm.snapshot(this);
        if (now.equals(told)) return;
        told = now;
        // Every listener gets the same change set whatever changed; Realm's lists the rows
        // deleted, inserted and changed.
        for (Object listener : new ArrayList<>(listeners)) {
            if (listener instanceof RealmChangeListener) {
                ((RealmChangeListener<RealmResults<E>>) listener).onChange(this);
            } else {
                ((OrderedRealmCollectionChangeListener<RealmResults<E>>) listener).onChange(this, CHANGE_SET);
            }
        }
    }
}
