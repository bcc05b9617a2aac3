// Part of the in-memory stand-in for Realm Java (stubs/realm, see its README.md); no Realm class.
// One Store per Realm file path: a table (list of model objects) per model class, write lock,
// undo snapshot for cancelTransaction, and the change watches that fire after each commit.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

final class Store {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    /** Primary-key property of each model class in the loaded module schemas. */
    private static final Map<Class<?>, Property> SCHEMA_KEYS = new ConcurrentHashMap<>();

    static synchronized Store of(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.getPath(), p -> new Store(configuration));
    }

    /** The store that holds (or held, before deletion) the object, or null for an unmanaged one. */
    static synchronized Store owner(Object object) {
        for (Store store : STORES.values()) {
            synchronized (store) {
                if (store.state.containsKey(object)) {
                    return store;
                }
            }
        }
        return null;
    }

    final RealmConfiguration configuration;
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private final Map<Object, Boolean> state = new IdentityHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private boolean schemaKeysLoaded;
    private Undo undo;
    private volatile long version;

    private Store(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    long version() {
        return version;
    }

    // ---- model reflection --------------------------------------------------------------------

    static Class<?> modelClass(Class<?> clazz) {
        if (ManagedClass.isManagedClass(clazz)) {
            return clazz.getSuperclass();
        }
        Class<?> c = clazz;
        while (RealmObjectProxy.class.isAssignableFrom(c) && c.getSuperclass() != null
                && RealmModel.class.isAssignableFrom(c.getSuperclass())) {
            c = c.getSuperclass();
        }
        return c;
    }

    /** Stored fields: instance fields of the model and its model superclasses, @Ignore left out. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> list = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                            || f.getName().contains("$") || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            return list;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        // The schema's primary-key column (the proxies' name, e.g. "_id") stands for the model's key field.
        Property key = SCHEMA_KEYS.get(clazz);
        if (key != null && key.getName().equals(name)) {
            Field f = keyField(clazz, key);
            if (f != null) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    /**
     * The model field that a schema primary key stands for: @PrimaryKey, else the field of that
     * name, else that name without its leading "_" ("_id" for "id"), else the field at the key's
     * column index (the models keep the proxies' column order where the names differ).
     */
    static Field keyField(Class<?> clazz, Property key) {
        List<Field> fs = fields(clazz);
        String name = key.getName();
        for (String n : new String[]{null, name, name.startsWith("_") ? name.substring(1) : null}) {
            for (Field f : fs) {
                if (n == null ? f.isAnnotationPresent(PrimaryKey.class) : f.getName().equals(n)) {
                    return f;
                }
            }
        }
        int i = (int) key.getColumnIndex();
        return i < fs.size() ? fs.get(i) : null;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + f.getName(), e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + f.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    /** The primary key field: @PrimaryKey, else the key of the module schema (the proxies'). */
    Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        loadSchemaKeys();
        Property key = SCHEMA_KEYS.get(clazz);
        return key == null ? null : keyField(clazz, key);
    }

    /** Reads the primary keys of the module mediators' expected schema once per store. */
    synchronized void loadSchemaKeys() {
        if (!schemaKeysLoaded) {
            schemaKeysLoaded = true;
            for (RealmProxyMediator mediator : configuration.mediators()) {
                for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> e
                        : mediator.getExpectedObjectSchemaInfoMap().entrySet()) {
                    for (Property p : e.getValue().properties()) {
                        if (p.isPrimaryKey()) {
                            SCHEMA_KEYS.put(e.getKey(), p);
                        }
                    }
                }
            }
        }
    }

    // ---- tables ------------------------------------------------------------------------------

    synchronized List<Object> snapshot(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized boolean isLive(Object o) {
        return Boolean.TRUE.equals(state.get(o));
    }

    synchronized boolean isManaged(Object o) {
        return state.containsKey(o);
    }

    private List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    /** copyToRealm / copyToRealmOrUpdate / insert: the managed copy of src and of all it links. */
    synchronized Object copyIn(Object src, boolean update, Map<Object, Object> seen) {
        checkInTransaction();
        if (src == null) {
            return null;
        }
        if (isLive(src)) {
            return src;
        }
        Object done = seen.get(src);
        if (done != null) {
            return done;
        }
        Class<?> clazz = modelClass(src.getClass());
        Field pk = primaryKey(clazz);
        Object target = null;
        if (pk != null) {
            Object key = get(pk, src);
            for (Object o : table(clazz)) {
                if (Objects.equals(get(pk, o), key)) {
                    target = o;
                    break;
                }
            }
            if (target != null && !update) {
                // For a duplicate key, Realm throws RealmPrimaryKeyConstraintException, a subclass
                // of RealmException. This stub throws the base RealmException, so a catch of the
                // subclass never sees it.
                throw new RealmException("Primary key value already exists: " + key);
            }
        }
        boolean fresh = target == null;
        if (fresh) {
            target = newInstance(ManagedClass.of(clazz));
        }
        seen.put(src, target);
        for (Field f : fields(clazz)) {
            set(f, target, importValue(get(f, src), update, seen));
        }
        if (fresh) {
            table(clazz).add(target);
            state.put(target, Boolean.TRUE);
        }
        version++;
        return target;
    }

    private Object importValue(Object v, boolean update, Map<Object, Object> seen) {
        if (v instanceof RealmModel) {
            return copyIn(v, update, seen);
        }
        if (v instanceof RealmList) {
            RealmList<Object> out = new RealmList<>();
            for (Object e : (RealmList<?>) v) {
                out.add(e instanceof RealmModel ? copyIn(e, update, seen) : e);
            }
            out.managed = true;
            return out;
        }
        if (v instanceof Date) {
            return new Date(((Date) v).getTime());
        }
        if (v instanceof byte[]) {
            return ((byte[]) v).clone();
        }
        return v;
    }

    /** copyFromRealm: an unmanaged deep copy, links followed to maxDepth. */
    synchronized Object copyOut(Object src, int depth, int maxDepth, Map<Object, Object> seen) {
        if (src == null || depth > maxDepth) {
            return null;
        }
        Object done = seen.get(src);
        if (done != null) {
            return done;
        }
        Class<?> clazz = modelClass(src.getClass());
        Object copy = newInstance(clazz);
        seen.put(src, copy);
        for (Field f : fields(clazz)) {
            Object v = get(f, src);
            if (v instanceof RealmModel) {
                v = copyOut(v, depth + 1, maxDepth, seen);
            } else if (v instanceof RealmList) {
                RealmList<Object> out = new RealmList<>();
                for (Object e : (RealmList<?>) v) {
                    if (e instanceof RealmModel) {
                        if (depth + 1 <= maxDepth) {
                            out.add(copyOut(e, depth + 1, maxDepth, seen));
                        }
                    } else {
                        out.add(e);
                    }
                }
                v = out;
            } else if (v instanceof Date) {
                v = new Date(((Date) v).getTime());
            }
            set(f, copy, v);
        }
        return copy;
    }

    /** An object that stands for no row: it reports itself invalid. */
    synchronized void markDeleted(Object o) {
        state.put(o, Boolean.FALSE);
    }

    synchronized void delete(Object o) {
        checkInTransaction();
        if (!isLive(o)) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        List<Object> table = table(modelClass(o.getClass()));
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == o) {
                table.remove(i);
                break;
            }
        }
        state.put(o, Boolean.FALSE);
        version++;
    }

    synchronized void deleteAll(Class<?> clazz) {
        for (Object o : snapshot(clazz)) {
            delete(o);
        }
    }

    synchronized void deleteAll() {
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            deleteAll(clazz);
        }
    }

    // ---- transactions ------------------------------------------------------------------------

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void begin() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            undo = new Undo();
        }
    }

    void commit() {
        checkInTransaction();
        synchronized (this) {
            adopt();
            undo = null;
            version++;
        }
        writeLock.unlock();
        notifyWatches();
    }

    void cancel() {
        checkInTransaction();
        synchronized (this) {
            undo.restore();
            undo = null;
            version++;
        }
        writeLock.unlock();
    }

    /**
     * Values set straight on managed objects: unmanaged objects they now link are copied in (as
     * copyToRealmOrUpdate), links to deleted objects are cleared.
     */
    private void adopt() {
        Map<Object, Object> seen = new IdentityHashMap<>();
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            for (Object o : new ArrayList<>(tables.get(clazz))) {
                for (Field f : fields(clazz)) {
                    Object v = get(f, o);
                    if (v instanceof RealmModel) {
                        if (Boolean.FALSE.equals(state.get(v))) {
                            set(f, o, null);
                        } else if (!isLive(v)) {
                            set(f, o, copyIn(v, true, seen));
                        }
                    } else if (v instanceof RealmList) {
                        @SuppressWarnings("unchecked")
                        RealmList<Object> list = (RealmList<Object>) v;
                        for (int i = list.size() - 1; i >= 0; i--) {
                            Object e = list.get(i);
                            if (e instanceof RealmModel) {
                                if (Boolean.FALSE.equals(state.get(e))) {
                                    list.remove(i);
                                } else if (!isLive(e)) {
                                    list.set(i, copyIn(e, true, seen));
                                }
                            }
                        }
                        list.managed = true;
                    }
                }
            }
        }
    }

    /** Everything a transaction may change, taken at beginTransaction. */
    private final class Undo {
        final Map<Class<?>, List<Object>> savedTables = new HashMap<>();
        final Map<Object, Boolean> savedState = new IdentityHashMap<>(state);
        final Map<Object, Object[]> values = new IdentityHashMap<>();

        Undo() {
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                savedTables.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (Object o : e.getValue()) {
                    List<Field> fs = fields(e.getKey());
                    Object[] row = new Object[fs.size() * 2];
                    for (int i = 0; i < fs.size(); i++) {
                        Object v = get(fs.get(i), o);
                        row[2 * i] = v;
                        row[2 * i + 1] = v instanceof List ? new ArrayList<Object>((List<?>) v) : null;
                    }
                    values.put(o, row);
                }
            }
        }

        @SuppressWarnings("unchecked")
        void restore() {
            tables.clear();
            for (Map.Entry<Class<?>, List<Object>> e : savedTables.entrySet()) {
                tables.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            state.clear();
            state.putAll(savedState);
            for (Map.Entry<Object, Object[]> e : values.entrySet()) {
                List<Field> fs = fields(modelClass(e.getKey().getClass()));
                Object[] row = e.getValue();
                for (int i = 0; i < fs.size(); i++) {
                    set(fs.get(i), e.getKey(), row[2 * i]);
                    if (row[2 * i] instanceof List) {
                        List<Object> list = (List<Object>) row[2 * i];
                        list.clear();
                        list.addAll((List<Object>) row[2 * i + 1]);
                    }
                }
            }
        }
    }

    // ---- change notification -----------------------------------------------------------------

    /** A listener on results or an object, called when its fingerprint changes after a commit. */
    static final class Watch {
        final Object owner;
        final Object listener;
        final Handler handler;
        final Supplier<Object> fingerprint;
        final Runnable fire;
        Object last;
        /** A change is posted to the looper and not run yet. */
        volatile boolean pending;

        Watch(Object owner, Object listener, Supplier<Object> fingerprint, Runnable fire) {
            this.owner = owner;
            this.listener = listener;
            Looper looper = Looper.myLooper();
            // A watch registered on a thread without a Looper keeps a null handler, and
            // notifyWatches then runs it synchronously inside commit. Realm's addChangeListener
            // instead throws IllegalStateException on such a thread.
            this.handler = looper == null ? null : new Handler(looper);
            this.fingerprint = fingerprint;
            this.fire = fire;
            this.last = fingerprint.get();
        }

        void check() {
            if (changed()) {
                fire.run();
            }
        }

        /** Whether the fingerprint differs from the last one seen, which it becomes. */
        synchronized boolean changed() {
            Object now = fingerprint.get();
            if (Objects.equals(now, last)) {
                return false;
            }
            last = now;
            return true;
        }
    }

    void watch(Watch watch) {
        watches.add(watch);
    }

    void unwatch(Object owner, Object listener) {
        for (Watch w : watches) {
            if (w.owner == owner && (listener == null || w.listener == listener)) {
                watches.remove(w);
            }
        }
    }

    /** Calls every listener of the owner at once (an async query that finished loading). */
    void fire(Object owner) {
        for (Watch w : watches) {
            if (w.owner == owner) {
                w.last = w.fingerprint.get();
                w.fire.run();
            }
        }
    }

    private void notifyWatches() {
        for (Watch w : watches) {
            if (w.handler != null) {
                // Decided at the commit, so a change that a later commit sets back before the looper runs still fires.
                if (w.changed() && !w.pending) {
                    w.pending = true;
                    w.handler.post(() -> {
                        w.pending = false;
                        if (watches.contains(w)) {
                            w.fire.run();
                        }
                    });
                }
            } else {
                w.check();
            }
        }
    }

    /** Runs on the caller's looper when there is one, else at once. */
    static void post(Runnable r) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            r.run();
        } else {
            new Handler(looper).post(r);
        }
    }

    /** A hash of the stored values, following links to the given depth. */
    static int hash(Object v, int depth) {
        if (v instanceof RealmModel) {
            int h = System.identityHashCode(v);
            if (depth > 0) {
                for (Field f : fields(modelClass(v.getClass()))) {
                    h = 31 * h + hash(get(f, v), depth - 1);
                }
            }
            return h;
        }
        if (v instanceof List) {
            int h = 1;
            for (Object e : (List<?>) v) {
                h = 31 * h + hash(e, depth);
            }
            return h;
        }
        if (v instanceof byte[]) {
            return Arrays.hashCode((byte[]) v);
        }
        return Objects.hashCode(v);
    }
}
