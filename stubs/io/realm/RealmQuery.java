// Stands in for Realm Java (io.realm), whose native engine can't load on a JVM: a query over the
// rows of one model class (or over results, from RealmResults.where()). Each condition call adds
// to this query and returns it; the find calls run it against the rows as they are then.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    final Class<E> clazz;
    private final RealmResults<E> base;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, RealmResults<E> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = base;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return matching(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return matching(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return matching(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        List<Integer> list = Arrays.asList(values);
        return matching(fieldName, list::contains);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, false);
    }

    /** The results are empty until the query has run on the main looper, which then tells the listeners. */
    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(realm, this, true);
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Finds at once, as findFirst() does. */
    public E findFirstAsync() {
        // Realm's findFirstAsync gives an object that stays unloaded until the query completes.
        return findFirst();
    }

    public long count() {
        return run().size();
    }

    /** The matching rows as they are now, in table order. */
    List<E> run() {
        List<E> rows = base != null ? new ArrayList<>(base) : realm.rows(clazz);
        rows.removeIf(row -> !conditions.stream().allMatch(condition -> condition.test(row)));
        return rows;
    }

    private RealmQuery<E> matching(String fieldName, Predicate<Object> test) {
        Field field = Realm.field(clazz, fieldName);
        conditions.add(row -> test.test(Realm.read(field, row)));
        return this;
    }
}
