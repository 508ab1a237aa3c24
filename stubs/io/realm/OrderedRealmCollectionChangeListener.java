// Stands in for Realm Java (io.realm), whose native engine can't load on a JVM: told of a change
// to the results it listens to, with the change set.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
