// Stands in for Realm Java (io.realm), whose native engine can't load on a JVM: the change set
// handed to an OrderedRealmCollectionChangeListener. The app never reads it, so it has no members.
package io.realm;

public interface OrderedCollectionChangeSet {
}
