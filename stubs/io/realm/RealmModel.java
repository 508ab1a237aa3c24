// Stands in for Realm Java (io.realm), whose native engine can't load on a JVM: the marker
// interface of the classes the database stores.
package io.realm;

public interface RealmModel {
}
