// Stands in for Realm Java (io.realm), whose native engine can't load on a JVM: an in-memory
// database. Each configuration's file path holds one table (a list of rows) per model class, shared
// by every Realm instance opened on it. Fields are read and written by reflection. Rows are the
// database's own copies: insertOrUpdate copies the objects it is given, and copyFromRealm hands
// out detached copies. A model's @PrimaryKey field makes insertOrUpdate update the row with the
// same key in place; objects without one are added as new rows. After each transaction, results
// and objects with change listeners are checked on the main looper and their listeners called
// when what they hold has changed.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    /** Each database by its file path: the rows of each model class. */
    private static final Map<String, Map<Class<?>, List<RealmModel>>> files = new HashMap<>();
    private static final Map<Class<?>, List<Field>> fieldsByClass = new HashMap<>();
    /** Checks run after each transaction: those of the results and objects that have listeners. */
    private static final Set<Runnable> watchers = new LinkedHashSet<>();
    /** Goes up with each transaction, so results know to run their query again. */
    static volatile long version;

    private final Map<Class<?>, List<RealmModel>> tables;
    private boolean inTransaction;
    boolean closed;

    private Realm(RealmConfiguration configuration) {
        synchronized (files) {
            tables = files.computeIfAbsent(configuration.path, path -> new HashMap<>());
        }
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    static synchronized Context applicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Realm hands back one cached, reference-counted instance per thread; this makes a new
        // instance on every call.
        return new Realm(defaultConfiguration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, null);
    }

    /** Runs the transaction, then has the listeners checked even if it threw (nothing is rolled back). */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
        // Realm cancels the write and discards its changes when the transaction throws; here
        // whatever ran before the throw stays in the tables.
        try {
            synchronized (tables) {
                transaction.execute(this);
            }
        } finally {
            inTransaction = false;
            version++;
            post(() -> {
                List<Runnable> checks;
                synchronized (watchers) {
                    checks = new ArrayList<>(watchers);
                }
                for (Runnable check : checks) check.run();
            });
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        copy(object, true, new IdentityHashMap<>());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        List<RealmModel> rows = table(clazz);
        for (RealmModel row : rows) {
            if (row instanceof RealmObject) ((RealmObject) row).managed = false;
        }
        rows.clear();
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        // Unmanaged objects are copied as well; Realm rejects them with an
        // IllegalArgumentException.
        return (E) copy(realmObject, false, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> list = new ArrayList<>();
        for (E object : realmObjects) list.add((E) copy(object, false, copies));
        return list;
    }

    @Override
    public void close() {
        closed = true;
    }

    /** The rows of a class as they are now. */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> rows(Class<E> clazz) {
        synchronized (tables) {
            return new ArrayList<>((List<E>) table(clazz));
        }
    }

    private List<RealmModel> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    /**
     * Copies a model, with the models and lists it holds: into the tables (a row per model, or the
     * row with the same primary key updated) when toStore, else detached. Other values are shared.
     */
    private Object copy(Object value, boolean toStore, Map<Object, Object> copies) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) list.add(copy(item, toStore, copies));
            return list;
        }
        if (!(value instanceof RealmModel)) return value;
        if (copies.containsKey(value)) return copies.get(value);
        if (toStore && value instanceof RealmObject && ((RealmObject) value).managed) return value;
        Class<?> clazz = value.getClass();
        Object row = toStore ? rowWithSameKey(value) : null;
        boolean added = row == null;
        if (added) row = newInstance(clazz);
        copies.put(value, row);
        try {
            for (Field field : fields(clazz)) field.set(row, copy(field.get(value), toStore, copies));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (toStore && added) {
            if (row instanceof RealmObject) ((RealmObject) row).managed = true;
            table(clazz).add((RealmModel) row);
        }
        return row;
    }

    private Object rowWithSameKey(Object value) {
        for (Field field : fields(value.getClass())) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                Object key = read(field, value);
                for (RealmModel row : table(value.getClass())) {
                    if (Objects.equals(read(field, row), key)) return row;
                }
                return null;
            }
        }
        return null;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a constructor with no arguments", e);
        }
    }

    /** A model's stored fields: those of its classes below RealmObject, less backlinks (RealmResults). */
    static List<Field> fields(Class<?> clazz) {
        synchronized (fieldsByClass) {
            List<Field> fields = fieldsByClass.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        // Fields annotated @Ignore are stored as well, though Realm leaves them
                        // out.
                        if (Modifier.isStatic(field.getModifiers()) || RealmResults.class.isAssignableFrom(field.getType())) continue;
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
                fieldsByClass.put(clazz, fields);
            }
            return fields;
        }
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(fieldName)) return field;
        }
        throw new IllegalArgumentException(
                "Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The values a model or list holds, deeply, to tell whether it has changed. */
    static Object snapshot(Object value) {
        List<Object> values = new ArrayList<>();
        if (value instanceof RealmModel) {
            values.add(value.getClass());
            for (Field field : fields(value.getClass())) values.add(snapshot(read(field, value)));
        } else if (value instanceof List) {
            for (Object item : (List<?>) value) values.add(snapshot(item));
        } else {
            return value;
        }
        return values;
    }

    static void watch(Runnable check) {
        synchronized (watchers) {
            watchers.add(check);
        }
    }

    static void unwatch(Runnable check) {
        synchronized (watchers) {
            watchers.remove(check);
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Realm also throws when an instance is used from a thread other than the one that opened it;
     * no such check is made here.
     */
    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException(
                    "Cannot modify managed objects outside of a write transaction.");
        }
    }
}
