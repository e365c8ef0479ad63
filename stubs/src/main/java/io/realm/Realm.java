// Stand-in for Realm's io.realm.Realm (its native library doesn't load on a JVM): a process-wide in-memory
// object store keyed by class. Each thread gets one cached, reference-counted instance; write transactions
// are serialized across threads and a cancelled one restores every stored object as it was.
package io.realm;

import android.util.Log;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    private static final Map<Class<?>, List<RealmObject>> STORE = new LinkedHashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static final ThreadLocal<Realm> CURRENT = new ThreadLocal<>();

    private int references;
    private boolean closed;
    // Taken when a write transaction begins: the stored objects and their field values.
    private Map<Class<?>, List<RealmObject>> storeBefore;
    private Map<RealmObject, Object[]> valuesBefore;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    /**
     * Unlike Realm, whose getDefaultInstance throws IllegalStateException until Realm.init has run
     * and a default configuration exists, this stub needs no setup. It gives each thread its own
     * cached instance over the one shared store.
     */
    public static Realm getDefaultInstance() {
        Realm realm = CURRENT.get();
        if (realm == null) {
            realm = new Realm();
            CURRENT.set(realm);
        }
        realm.references++;
        return realm;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed || --references > 0) {
            return;
        }
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
        CURRENT.remove();
    }

    public boolean isInTransaction() {
        return storeBefore != null;
    }

    @SuppressWarnings("unchecked")
    public void beginTransaction() {
        checkOpen();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        WRITE_LOCK.lock();
        synchronized (STORE) {
            storeBefore = new LinkedHashMap<>();
            valuesBefore = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : STORE.entrySet()) {
                storeBefore.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmObject object : entry.getValue()) {
                    List<Field> fields = fields(object.getClass());
                    Object[] values = new Object[fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        Object value = get(fields.get(i), object);
                        values[i] = value instanceof List ? new ListValue((List<Object>) value) : value;
                    }
                    valuesBefore.put(object, values);
                }
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        endTransaction();
    }

    /** Rolls back: the store and every object in it are as they were when the transaction began. */
    public void cancelTransaction() {
        checkInTransaction();
        synchronized (STORE) {
            for (List<RealmObject> objects : STORE.values()) {
                objects.forEach(object -> object.removedFromRealm = true);
            }
            STORE.clear();
            STORE.putAll(storeBefore);
            for (Map.Entry<RealmObject, Object[]> entry : valuesBefore.entrySet()) {
                RealmObject object = entry.getKey();
                List<Field> fields = fields(object.getClass());
                for (int i = 0; i < fields.size(); i++) {
                    Object value = entry.getValue()[i];
                    if (value instanceof ListValue) {
                        value = ((ListValue) value).restore();
                    }
                    set(fields.get(i), object, value);
                }
                object.removedFromRealm = false;
            }
        }
        endTransaction();
    }

    private void endTransaction() {
        storeBefore = null;
        valuesBefore = null;
        WRITE_LOCK.unlock();
    }

    /** Runs the transaction and commits it; on an exception it is cancelled and the exception rethrown. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Runs at once on the calling thread; an exception rolls the transaction back and is not rethrown. */
    public void executeTransactionAsync(Transaction transaction) {
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            // Realm reports a failed async transaction to an error callback (none is given) and not to the caller.
            Log.e("Realm", "Async transaction failed and was rolled back", e);
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Field key = primaryKey(clazz);
        if (key == null) {
            throw new RealmException(clazz.getSimpleName() + " has no primary key");
        }
        if (find(clazz, key, primaryKeyValue) != null) {
            throw new RealmException("Primary key value already exists: " + primaryKeyValue);
        }
        // Stored objects here are plain instances of the model class, not generated proxy
        // subclasses as in Realm. Their fields are written directly, so setting one outside a
        // write transaction succeeds here, where Realm throws IllegalStateException for a managed
        // object.
        E object = newInstance(clazz);
        emptyLists(object);
        set(key, object, key.getType() == long.class || key.getType() == Long.class
                ? Long.valueOf(((Number) primaryKeyValue).longValue()) : primaryKeyValue);
        synchronized (STORE) {
            STORE.computeIfAbsent(clazz, c -> new ArrayList<>()).add(object);
        }
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz, this);
    }

    /** Inserts the object, or updates the stored one with the same primary key; linked objects and lists too. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        synchronized (STORE) {
            return copyToStore(object, new IdentityHashMap<>());
        }
    }

    /** Deletes every object of every class; needs a write transaction. */
    public void deleteAll() {
        checkInTransaction();
        synchronized (STORE) {
            for (List<RealmObject> objects : STORE.values()) {
                objects.forEach(object -> object.removedFromRealm = true);
                objects.clear();
            }
        }
    }

    /** A detached deep copy: later changes to it don't reach the store. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        // Copies any object, including one that was never stored or has been deleted, and does not
        // check whether this instance is closed. Realm's copyFromRealm throws
        // IllegalArgumentException for an object that is not a valid managed one.
        return copyDetached(object, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> detached = new ArrayList<>();
        for (E object : objects) {
            detached.add(copyDetached(object, copies));
        }
        return detached;
    }

    // ---- store access for RealmObject, RealmQuery and RealmResults

    @SuppressWarnings("unchecked")
    static <E> List<E> stored(Class<E> clazz) {
        synchronized (STORE) {
            return new ArrayList<>((List<E>) STORE.getOrDefault(clazz, new ArrayList<>()));
        }
    }

    /** Removes the object from the store, from every list holding it and from every field linking to it. */
    static void delete(RealmObject object) {
        Realm realm = CURRENT.get();
        if (realm == null || !realm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        synchronized (STORE) {
            List<RealmObject> objects = STORE.get(object.getClass());
            if (objects == null || !objects.removeIf(o -> o == object)) {
                throw new IllegalStateException("Object not managed by Realm");
            }
            object.removedFromRealm = true;
            for (List<RealmObject> others : STORE.values()) {
                for (RealmObject other : others) {
                    for (Field field : fields(other.getClass())) {
                        Object value = get(field, other);
                        if (value == object) {
                            set(field, other, null);
                        } else if (value instanceof List) {
                            ((List<?>) value).removeIf(o -> o == object);
                        }
                    }
                }
            }
        }
    }

    /** The value at a field path such as "id" or "color.id"; null when a linked object on the way is null. */
    static Object read(Object object, String path) {
        Object value = object;
        for (String name : path.split("\\.")) {
            if (value == null) {
                return null;
            }
            value = get(field(value.getClass(), name), value);
        }
        return value;
    }

    // ---- helpers

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copyToStore(E object, Map<Object, Object> done) {
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        Class<?> clazz = object.getClass();
        List<RealmObject> objects = STORE.computeIfAbsent(clazz, c -> new ArrayList<>());
        // A class without a @PrimaryKey field is inserted here as a new object each time, where
        // Realm's copyToRealmOrUpdate throws IllegalArgumentException. An object that is itself
        // already stored is matched by identity before any key lookup.
        Field key = primaryKey(clazz);
        RealmObject target = objects.stream().filter(o -> o == object).findFirst()
                .orElseGet(() -> key == null ? null : find(clazz, key, get(key, object)));
        if (target == null) {
            target = (RealmObject) newInstance(clazz);
            objects.add(target);
        }
        done.put(object, target);
        for (Field field : fields(clazz)) {
            set(field, target, copyValue(get(field, object), done, true));
        }
        emptyLists(target);
        return (E) target;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copyDetached(E object, Map<Object, Object> done) {
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        E copy = (E) newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            set(field, copy, copyValue(get(field, object), done, false));
        }
        return copy;
    }

    private static Object copyValue(Object value, Map<Object, Object> done, boolean toStore) {
        if (value instanceof RealmObject) {
            return toStore ? copyToStore(value, done) : copyDetached(value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, done, toStore));
            }
            return list;
        }
        return value;
    }

    private static RealmObject find(Class<?> clazz, Field key, Object keyValue) {
        for (Object object : stored(clazz)) {
            Object value = get(key, object);
            if (value instanceof Number && keyValue instanceof Number
                    ? ((Number) value).longValue() == ((Number) keyValue).longValue()
                    : value != null && value.equals(keyValue)) {
                return (RealmObject) object;
            }
        }
        return null;
    }

    /** The persisted fields: declared below RealmObject, neither static, transient nor @Ignore. */
    private static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    /** A stored object's list fields are never null, as in Realm: a missing list is an empty one. */
    private static void emptyLists(Object object) {
        for (Field field : fields(object.getClass())) {
            if (field.getType() == RealmList.class && get(field, object) == null) {
                set(field, object, new RealmList<>());
            }
        }
    }

    /** The @PrimaryKey field, or null. */
    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create " + clazz.getName() + ": " + e);
        }
    }

    /** A list field's list and its elements when a transaction began. */
    private static final class ListValue {
        private final List<Object> list;
        private final List<Object> elements;

        ListValue(List<Object> list) {
            this.list = list;
            this.elements = new ArrayList<>(list);
        }

        List<Object> restore() {
            list.clear();
            list.addAll(elements);
            return list;
        }
    }
}
