// Stands in for Realm Java (io.realm), whose native engine can't load on a JVM: told of a change
// to the results or the object it listens to.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
