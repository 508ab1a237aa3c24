// Stands in for Realm Java (io.realm), whose native engine can't load on a JVM: the list type of
// a model's to-many fields, here a plain ArrayList.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
