/*
 * Maps CalendarEvent objects onto rows of the "AppLink" table, which has a required string primary
 * key "id" and a required string "type". A proxy keeps its realm, row and construction state in d,
 * which is filled from the thread-local BaseRealm.objectContext. The copy methods set that context
 * just before constructing a bl and clear it afterwards. Copying starts in a(Realm, a_2, ...),
 * which returns an object already in the same Realm, creates a row through b, or overwrites the
 * row with the same id through the package-private a. The static insert methods write rows through
 * native table calls without building proxies, recording row indices in the caller's cache map.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.sylebex.core.models.schedule.CalendarEvent;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Realm proxy of the "AppLink" model
public class bl extends CalendarEvent
    implements RealmObjectProxy, bm {

    /**
     * Holds the column indices of "AppLink", looked up by name in the live schema so that row
     * reads and writes use indices instead of names; super(2) sizes it for the two columns.
     */
    static final class a_2 extends ColumnInfo {
        // column index of "id"
        long b;
        // column index of "type"
        long c;
        // read from the object schema, handed to OsObjectBuilder
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppLink");
            this.b = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.c = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.a = objectSchemaInfo.b();
        }

        /**
         * Overwrites the destination's indices with the source's; both arguments must be a_2
         * instances or the casts throw ClassCastException.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.b = srcInfo.b;
            dstInfo.c = srcInfo.c;
            dstInfo.a = srcInfo.a;
        }
    }

    // Schema the "AppLink" table is expected to have
    private static final OsObjectSchemaInfo b = f();

    // Column indices of the table
    private a_2 c;
    // Realm, row and construction state of this proxy
    private ProxyState<CalendarEvent> d;

    bl() {
        // Marks construction as finished, so from then on the c and d setters take their
        // non-construction branch.
        d.setConstructionFinished();
    }

    /**
     * Runs once per proxy: once d is set it returns, so later calls cannot swap the realm or row.
     * Otherwise it takes column info, realm, row, default-value flag and excluded fields from the
     * current thread's object context, which must already be set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (d != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.c = (a_2) context.getColumnInfo();
        this.d = new ProxyState<CalendarEvent>(this);
        d.setRealm$realm(context.getRealm());
        d.setRow$realm(context.getRow());
        d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        d.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String c() {
        // Checks that the realm is still usable before the row is touched, so a read on a closed
        // realm fails here rather than inside the row access.
        d.getRealm$realm().checkIfValid();
        return (java.lang.String) d.getRow$realm().getString(c.b);
    }

    @Override
    public void c(String value) {
        // "id" is the primary key: while the object is being built the call is ignored, and
        // afterwards any value, even the current one, raises a RealmException once the realm check
        // passes.
        if (d.isUnderConstruction()) {
            return;
        } else {
            d.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String d() {
        d.getRealm$realm().checkIfValid();
        return (java.lang.String) d.getRow$realm().getString(c.c);
    }

    @Override
    public void d(String value) {
        if (d.isUnderConstruction()) {
            // During construction the value is written only when default values are accepted, and
            // is dropped silently otherwise. "type" is required, so null throws in both branches.
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            // The final true marks this write as a default value.
            row.getTable().setString(c.c, row.getIndex(), value, true);
        } else {
            d.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            d.getRow$realm().setString(c.c, value);
        }
    }

    // Builds the schema of the "AppLink" table
    private static OsObjectSchemaInfo f() {
        // The schema declares 2 persisted properties and 0 computed ones. "id" is primary key,
        // indexed and required, while "type" is only required, which is why the setter and the
        // insert methods treat a null type specially.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppLink", 2, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema that f built once when the class loaded, so every call yields the same
     * instance.
     */
    public static OsObjectSchemaInfo e() {
        return b;
    }

    // Column indices of "AppLink" in the given schema
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps the given row in a new proxy
    private static bl a(BaseRealm realm, Row row) {
        // realm$injectObjectContext reads the realm, row and column info from this thread-local
        // context, so it is set right before the proxy is constructed and cleared right after;
        // default values are refused and no fields are excluded.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm,
                row,
                realm.getSchema().getColumnInfo(CalendarEvent.class),
                false, Collections.<String>emptyList());
        final bl obj = new bl();
        context.clear();
        return obj;
    }

    // Copies the object into the Realm, or updates the row with the same id when update is set
    public static CalendarEvent a(Realm realm, a_2 columnInfo, CalendarEvent object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm on the same thread and at the same path is returned
        // unchanged, and one from another thread throws. A managed object from a different path
        // falls through and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy existingContext = (RealmObjectProxy) object;
            if (existingContext.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$temp = existingContext.realmGet$proxyState().getRealm$realm();
                if (realm$temp.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$temp.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext baseRealmContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its copy, so an object reached twice within one
        // copy operation yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CalendarEvent) cachedRealmObject;
        }

        bl realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by id. Example: id "x" with no matching row clears
        // canUpdate and b inserts a new row, while a match wraps that row in a proxy and the
        // package-private a overwrites its fields. Without update, b always does the insert.
        if (canUpdate) {
            Table table = realm.getTable(CalendarEvent.class);
            long pkColumnIndex = columnInfo.b;
            long rowIndex = table.findFirstString(pkColumnIndex, ((bm) object).c());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Clearing in finally keeps a failing constructor from leaving this context
                    // set for the next proxy built on the thread.
                    baseRealmContext.set(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new bl();
                    // Caching before the fields are written means a repeat of the same object in
                    // this operation gets this proxy instead of a second lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    baseRealmContext.clear();
                }
            }
        }

        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row from the object's fields
    public static CalendarEvent b(Realm realm, a_2 columnInfo, CalendarEvent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit returns the copy made earlier in this operation, so the same object is not
        // inserted twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CalendarEvent) cachedRealmObject;
        }

        bm realmObjectSource = (bm) newObject;

        Table table = realm.getTable(CalendarEvent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.b, realmObjectSource.c());
        builder.addString(columnInfo.c, realmObjectSource.d());

        // createNewObject writes a row from the values added above and the private a wraps it;
        // caching the proxy lets later references to newObject reuse it.
        bl realmObjectCopy = a(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Inserts the object without creating a proxy; an existing id throws
    public static long a(Realm realm, CalendarEvent object, Map<RealmModel,Long> cache) {
        // An object managed by a Realm at the same path is already stored, so its row index is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CalendarEvent.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(CalendarEvent.class);
        long pkColumnIndex = columnInfo.b;
        bm object_= (bm) object;
        String primaryKeyValue = object_.c();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so rowIndex stays NO_MATCH and a row is created with a null
        // primary key value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Unlike b, an id already present in the table is an error here rather than an
            // overwrite.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // A null type is not written, leaving the column of the new row as createRowWithPrimaryKey
        // set it.
        String realmGet$type = object_.d();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$type, false);
        }
        return rowIndex;
    }

    // Inserts the object or overwrites the row with the same id
    public static long b(Realm realm, CalendarEvent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CalendarEvent.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(CalendarEvent.class);
        long pkColumnIndex = columnInfo.b;
        bm object_= (bm) object;
        String primaryKeyValue = object_.c();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with this id is reused and overwritten; only a missing one is created.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$type = object_.d();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or overwrites each object that is not yet in the cache
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CalendarEvent.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(CalendarEvent.class);
        long pkColumnIndex = columnInfo.b;
        CalendarEvent object = null;
        while (objects.hasNext()) {
            object = (CalendarEvent) objects.next();
            // Objects already in the cache are skipped, and managed objects at the same path only
            // record their row index; all others follow the same steps as b.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                bm object_= (bm) object;
                String primaryKeyValue = object_.c();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$type = object_.d();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
            }
        }
    }

    // Unmanaged copy of the object, down to maxDepth
    public static CalendarEvent a(CalendarEvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null object or once currentDepth passes maxDepth. Example: maxDepth 0
        // still copies the top object at depth 0.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CalendarEvent unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object
            if (currentDepth >= cachedObject.minDepth) {
                return (CalendarEvent) cachedObject.object;
            }
            unmanagedObject = (CalendarEvent) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new CalendarEvent();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        bm unmanagedCopy = (bm) unmanagedObject;
        bm realmSource = (bm) realmObject;
        // Both string fields are copied by value; the model has no links, so depth only affects
        // the cache bookkeeping.
        unmanagedCopy.c(realmSource.c());
        unmanagedCopy.d(realmSource.d());
        return unmanagedObject;
    }

    // Writes the new object's fields into the existing row
    static CalendarEvent a(Realm realm, a_2 columnInfo, CalendarEvent realmObject, CalendarEvent newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The caller finds realmObject by the id of newObject, so the id written back equals the
        // row's id and only "type" really changes. realmObject is returned because it wraps the
        // updated row.
        bm realmObjectTarget = (bm) realmObject;
        bm realmObjectSource = (bm) newObject;
        Table table = realm.getTable(CalendarEvent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
        builder.addString(columnInfo.b, realmObjectSource.c());
        builder.addString(columnInfo.c, realmObjectSource.d());
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints "Invalid object"; otherwise id "x" and type "y" give
        // AppLink = proxy[{id:x},{type:y}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppLink = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(c());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(d());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the tableName value and the row index, so two proxies of one
        // row hash alike. The index is folded to 32 bits: index 5 gives 5, while 2^32 + 1 gives 0.
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().g();
        long rowIndex = d.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when both are bl and share realm path, tableName value and row
        // index, matching hashCode; a null path or name equals only null.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        bl aAppLink = (bl)o;

        String path = d.getRealm$realm().getPath();
        String otherPath = aAppLink.d.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.getRow$realm().getTable().g();
        String otherTableName = aAppLink.d.getRow$realm().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.getRow$realm().getIndex() != aAppLink.d.getRow$realm().getIndex()) return false;

        return true;
    }
}
