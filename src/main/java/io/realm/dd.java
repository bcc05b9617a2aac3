/*
 * Binds Label model objects to rows of the "EventFormat" table, which has three string columns:
 * _id (the primary key), label and color. The nested column-info class looks up column indices
 * from the schema. Each proxy instance reads and writes its row through a ProxyState that
 * realm$injectObjectContext fills from the thread's object context, which the factory sets just
 * before calling the constructor. The static copy methods reuse an object already managed by the
 * same Realm, find a row by _id, or build a new row with OsObjectBuilder. They record each source
 * object in a cache supplied by the caller, so repeated references map to one row; the insert
 * methods write straight to the native table and return row indices.
 */
package io.realm;

import com.sylebex.core.models.eventformat.Label;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Realm proxy for the "EventFormat" model.
public class dd extends Label implements io.realm.internal.RealmObjectProxy, de_2 {

    // Column indices of the "EventFormat" table.
    static final class a_2 extends io.realm.internal.ColumnInfo {
        // "_id" column
        long b;
        // "label" column
        long c;
        // "color" column
        long d;
        // highest column index of the table
        long a;

        /**
         * Each index is looked up by column name in the "EventFormat" object schema, and the count
         * of three columns is passed to the base class.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventFormat");
            this.b = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.c = addColumnDetails("label", "label", objectSchemaInfo);
            this.d = addColumnDetails("color", "color", objectSchemaInfo);
            // This maximum index is handed to OsObjectBuilder by both the create path and the
            // update path, together with the per-column indices above.
            this.a = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Both casts require that the two ColumnInfo instances were built by this class; any
            // other subclass makes them throw ClassCastException.
            a_2 src2 = (a_2) src;
            a_2 dst2 = (a_2) dst;
            dst2.b = src2.b;
            dst2.c = src2.c;
            dst2.d = src2.d;
            dst2.a = src2.a;
        }
    }

    /**
     * The schema is built once, when the class loads, and every call to f returns that same
     * instance.
     */
    private static final OsObjectSchemaInfo c = g();

    /**
     * Column indices for the bound Realm; they stay null until realm$injectObjectContext runs.
     */
    private a_2 d;
    /**
     * Holds the Realm, the row, the accept-default-value flag and the excluded fields; it stays
     * null until the context is injected.
     */
    private ProxyState<Label> e;

    /**
     * The constructor dereferences e, so the object context must already be injected; a(BaseRealm,
     * Row) and the update path set that context before calling new dd(). Marking construction
     * finished makes later calls to the setters write to the row directly.
     */
    dd() {
        e.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so the object keeps the Realm and row from its first
        // injection.
        if (this.e != null) {
            return;
        }

        // The context belongs to the current thread and is valid only between the caller's set and
        // clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.d = (a_2) context.getColumnInfo();
        this.e = new ProxyState<>(this);
        e.setRealm$realm(context.getRealm());
        e.setRow$realm(context.getRow());
        e.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        e.setExcludeFields$realm(context.getExcludeFields());
    }

    // Reads "_id".
    @Override
    public String c() {
        // The Realm is validated before the row is read; the same pattern is used by every getter.
        e.getRealm$realm().checkIfValid();
        return e.getRow$realm().getString(d.b);
    }

    // The primary key "_id" can only be set while the object is being constructed.
    @Override
    public void a(String value) {
        // While the object is under construction the call is ignored, because the row was created
        // with its key already set. After that, every call throws, even one that passes the
        // current value.
        if (e.isUnderConstruction()) {
            return;
        }
        e.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    // Reads "label".
    @Override
    public String d() {
        e.getRealm$realm().checkIfValid();
        return e.getRow$realm().getString(d.c);
    }

    // Writes "label".
    @Override
    public void b(String value) {
        // During construction the value is written only when default values are accepted, through
        // the table-level setter with the default flag set to true. Null is rejected in both
        // branches because label is declared required.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = e.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'label' to null.");
            }
            row.getTable().setString(d.c, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'label' to null.");
        }
        e.getRow$realm().setString(d.c, value);
    }

    // Reads "color".
    @Override
    public String e() {
        e.getRealm$realm().checkIfValid();
        return e.getRow$realm().getString(d.d);
    }

    // Writes "color".
    @Override
    public void c(String value) {
        // The structure matches the label setter, except that color is optional, so null is stored
        // as a null cell instead of being rejected.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.d, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.d, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.d);
            return;
        }
        e.getRow$realm().setString(d.d, value);
    }

    // Builds the schema expected for the "EventFormat" table.
    private static OsObjectSchemaInfo g() {
        // The builder takes three persisted properties and zero computed ones. The three flags
        // mark a property as primary key, indexed and required: _id has all three, label is
        // required only, and color has none.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventFormat", 3, 0);
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("label", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("color", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo f() {
        return c;
    }

    /**
     * Builds new indices from whichever schema the caller passes; unlike f, nothing is cached.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Creates a proxy bound to the given row.
    private static dd a(BaseRealm baseRealm, io.realm.internal.Row row) {
        // The context is set with acceptDefaultValue false and no excluded fields, so setter calls
        // made during construction are skipped. It is cleared afterwards so a later construction
        // cannot pick up this row.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(baseRealm,
                row,
                baseRealm.getSchema().getColumnInfo(Label.class),
                false,
                Collections.emptyList());
        dd obj = new dd();
        context.clear();
        return obj;

    }

    // Copies the object into the Realm, or updates the row with the same primary key when update is set.
    public static Label a(Realm realm, a_2 columnInfo, Label object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already managed is checked for its thread before its path. An object
        // from another thread therefore throws even if it belongs to the same file, and one from
        // the same thread and the same path is returned unchanged.
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A cache hit returns the copy made earlier in this same operation, so two references to
        // one source object share one row.
        io.realm.internal.RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Label) cachedProxy;
        }
        dd obj = null;
        // With update set, the row is looked up by the source's _id. The context is cleared in
        // finally, so it cannot leak even if the constructor throws.
        if (update) {
            Table table = realm.getTable(Label.class);
            long pkColumnIndex = columnInfo.b;
            long rowIndex = table.findFirstString(pkColumnIndex, ((de_2) object).c());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    obj = new dd();
                    cache.put(object, (io.realm.internal.RealmObjectProxy) obj);
                } finally {
                    context.clear();
                }
            } else {
                // Example: update is true but no row has _id "x", so update becomes false and b
                // inserts a new row instead.
                update = false;
            }
        }

        if (update) {
            return a(realm, columnInfo, obj, object, cache, flags);
        } else {
            return b(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates a new managed copy of the object.
    public static Label b(Realm realm, a_2 columnInfo, Label newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because b can also be called directly, not only through a.
        io.realm.internal.RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (Label) cachedProxy;
        }

        de_2 realmObjectSource = (de_2) newObject;
        Table table = realm.getTable(Label.class);
        // All three values are collected first; createNewObject then writes them in one step, so
        // the primary key is present when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        builder.addString(columnInfo.b, realmObjectSource.c());
        builder.addString(columnInfo.c, realmObjectSource.d());
        builder.addString(columnInfo.d, realmObjectSource.e());

        io.realm.internal.Row row = builder.createNewObject();
        // The new row is wrapped in a proxy and cached under the source object, so later
        // references reuse it.
        io.realm.dd realmObjectCopy = dd.a(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Inserts the object; an existing primary key is an error.
    public static long a(Realm realm, Label object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path returns its own row index without
        // any writes. This path does no thread check and does not update the cache.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Label.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Label.class);
        long pkColumnIndex = columnInfo.b;
        long rowIndex = Table.NO_MATCH;
        // When _id is null the search is skipped, so rowIndex stays NO_MATCH and
        // createRowWithPrimaryKey is called with null.
        Object primaryKeyValue = ((de_2)object).c();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // This call throws, so the writes below run only for a newly created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$label = ((de_2)object).d();
        // Null values are skipped here, which leaves the new row's column at its initial value;
        // the default flag is false.
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$label, false);
        }
        String realmGet$color = ((de_2)object).e();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$color, false);
        }
        return rowIndex;
    }

    // Inserts the object or overwrites the row with the same primary key.
    public static long b(Realm realm, Label object, Map<RealmModel, Long> cache) {
        // Same lookup as above, but an existing row is reused instead of rejected.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Label.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Label.class);
        long pkColumnIndex = columnInfo.b;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((de_2)object).c();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Every column is overwritten below, with null written as setNull, so no stale value
        // survives from the earlier row.
        cache.put(object, rowIndex);
        String realmGet$label = ((de_2)object).d();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$color = ((de_2)object).e();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or overwrites every object of the iterator.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table pointer and the column info are fetched once for the whole iteration.
        Table table = realm.getTable(Label.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Label.class);
        long pkColumnIndex = columnInfo.b;
        Label object = null;
        while (objects.hasNext()) {
            object = (Label) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once. Managed objects from the same Realm path are cached
            // with their own row index and also skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                    io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((de_2) object).c();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$label = ((de_2)object).d();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$label, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                String realmGet$color = ((de_2)object).e();
                if (realmGet$color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$color, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
            }
        }
    }

    // Creates an unmanaged copy of the object.
    public static Label a(Label realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth beyond maxDepth, yields null. The cache maps each managed object
        // to its copy and to the smallest depth at which it was reached.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Label unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Label();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 2 is reached again at depth 1. Since 1 < 2,
            // its fields are copied again and minDepth drops to 1; a later visit at depth 3
            // returns the cached copy unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (Label)cachedObject.object;
            }
            unmanagedObject = (Label) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        de_2 unmanagedCopy = (de_2) unmanagedObject;
        de_2 realmSource = (de_2) realmObject;
        // The three values are copied through the interface setters of the unmanaged copy.
        unmanagedCopy.a(realmSource.c());
        unmanagedCopy.b(realmSource.d());
        unmanagedCopy.c(realmSource.e());

        return unmanagedObject;
    }

    // Writes the values of newObject into the existing row of realmObject.
    static Label a(Realm realm, a_2 columnInfo, Label realmObject, Label newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        de_2 realmObjectTarget = (de_2) realmObject;
        de_2 realmObjectSource = (de_2) newObject;
        Table table = realm.getTable(Label.class);
        // All three columns are collected, including the unchanged _id, and updateExistingObject
        // applies them as an update. The returned object is the proxy that is already bound to
        // that row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
        builder.addString(columnInfo.b, realmObjectSource.c());
        builder.addString(columnInfo.c, realmObjectSource.d());
        builder.addString(columnInfo.d, realmObjectSource.e());
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object returns fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EventFormat = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(c());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(d());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        // Example output: EventFormat = proxy[{_id:x},{label:y},{color:null}]. Only color gets the
        // explicit "null" text, and e() is read twice.
        stringBuilder.append(e() != null ? e() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return e;
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, the table name and the row index, so it
        // identifies the row rather than the field values, matching equals.
        String realmName = e.getRealm$realm().getPath();
        String tableName = e.getRow$realm().getTable().getName();
        long rowIndex = e.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into an int. Example: rowIndex 5 gives 5 ^ 0 = 5, because the
        // upper half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another dd instance can be equal, since an exact class match is required.
        if (o == null || getClass() != o.getClass()) return false;

        dd aEventFormat = (dd)o;

        String path = e.getRealm$realm().getPath();
        String otherPath = aEventFormat.e.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = e.getRow$realm().getTable().getName();
        String otherTableName = aEventFormat.e.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point at the same row index of the same table in
        // the same Realm file.
        if (e.getRow$realm().getIndex() !=
                aEventFormat.e.getRow$realm().getIndex()) return false;

        return true;
    }
}
