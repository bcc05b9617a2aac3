/*
 * Maps StatusRecord objects onto rows of a "JobInfo" table with two string columns: the primary
 * key "id" and "_status", whose setter rejects null. Instance accessors read and write the Row
 * held in proxyState, which realm$injectObjectContext fills from BaseRealm.objectContext; callers
 * must set that context before constructing a proxy. copyOrUpdate looks up the id and either
 * updates the matching row or copies into a new one through OsObjectBuilder. insert,
 * insertOrUpdate and insertAll write through native Table calls and record row indices in the
 * caller's cache. createDetachedCopy builds plain StatusRecord copies, and equality and hashing
 * use the realm's g() string, the table name and the row index.
 */
package io.realm;

import com.sylebex.core.models.task.status.StatusRecord;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class JobInfoRealmProxy extends StatusRecord
    implements RealmObjectProxy, JobInfoRealmProxyInterface {

    /**
     * Holds the column indices for "id" and "_status", looked up by name in the "JobInfo" object
     * schema, so the accessors and static writers never search columns by name.
     */
    static final class JobInfoColumnInfo extends ColumnInfo {
        long idIndex;
        long statusIndex;
        /**
         * Passed to every OsObjectBuilder created here as the column bound.
         */
        long maxColumnIndexValue;

        JobInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Two columns, matching the two properties declared in createExpectedObjectSchemaInfo.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("JobInfo");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.statusIndex = addColumnDetails("_status", "_status", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.b();
        }

        @Override
        protected final void copy(ColumnInfo other, ColumnInfo clone2) {
            final JobInfoColumnInfo src = (JobInfoColumnInfo) other;
            final JobInfoColumnInfo dst = (JobInfoColumnInfo) clone2;
            dst.idIndex = src.idIndex;
            dst.statusIndex = src.statusIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors, hashCode and
     * equals dereference proxyState without checking.
     */
    private JobInfoColumnInfo columnInfo;
    private ProxyState<StatusRecord> proxyState;

    JobInfoRealmProxy() {
        proxyState.f();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (JobInfoColumnInfo) context.c();
        proxyState = new ProxyState<StatusRecord>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getId() {
        // Reads the string stored at idIndex in the bound Row.
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // When proxyState.e() is true the call returns silently; otherwise it always ends in a
        // RealmException, so the key of an existing row cannot change through this path.
        if (proxyState.e()) {
            return;
        }

        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        // On this branch the write is skipped when proxyState.c() is false, and otherwise it goes
        // through the row's Table with a final argument of true rather than through Row.setString.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // Null is rejected on both branches before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_status' to null.");
            }
            row.getTable().a(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '_status' to null.");
        }
        proxyState.b().setString(columnInfo.statusIndex, value);
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares both properties as STRING, in the same order and with the same names that
     * JobInfoColumnInfo later looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("JobInfo", 2, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("_status", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh object each call, with indices read from the given schema.
     */
    public static JobInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new JobInfoColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    private static JobInfoRealmProxy newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.a(realm, row, realm.l().c(StatusRecord.class), false,
                Collections.<String>emptyList());
        JobInfoRealmProxy obj = new JobInfoRealmProxy();
        context.f();
        return obj;
    }

    public static StatusRecord copyOrUpdate(Realm realm, JobInfoColumnInfo columnInfo, StatusRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy localProxy = (RealmObjectProxy) object;
            // Only an object already bound to a realm can be returned as is; unmanaged objects and
            // proxies without a realm fall through to copying.
            if (localProxy.realmGet$proxyState().a() != null) {
                BaseRealm otherRealm = localProxy.realmGet$proxyState().a();
                // When the c fields of the two realms differ, the object is rejected instead of
                // copied.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same g() string means the object already lives in this realm, so no copy is
                // made.
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied during the current operation, so the earlier
        // result is reused and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StatusRecord) cachedRealmObject;
        }

        StatusRecord realmObject = null;
        boolean canUpdate = update;
        // When update is requested but no row has this id, canUpdate turns false and the call
        // falls back to copy, so a missing key creates a row.
        if (canUpdate) {
            Table table = realm.b(StatusRecord.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.a(pkColumnIndex, ((JobInfoRealmProxyInterface) object).getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally block runs objContext.f() even if building the proxy throws.
                try {
                    objContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new JobInfoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static StatusRecord copy(Realm realm, JobInfoColumnInfo columnInfo, StatusRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, not only from copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StatusRecord) cachedRealmObject;
        }

        JobInfoRealmProxyInterface realmObjectSource = (JobInfoRealmProxyInterface) newObject;

        Table table = realm.b(StatusRecord.class);
        // Both values are queued at their column indices, and builder.b() supplies the Row that
        // the new proxy is bound to.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.idIndex, realmObjectSource.getId());
            builder.a(columnInfo.statusIndex, realmObjectSource.realmGet$status());


            // Caching the result makes a second copy of the same source return this same proxy.
            JobInfoRealmProxy realmObjectCopy = newProxy(realm, builder.b());
            cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, StatusRecord object, Map<RealmModel,Long> cache) {
        // A managed object whose realm has the same g() string is not inserted again; its current
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(StatusRecord.class);
        long tableNativePtr = table.getNativePtr();
        JobInfoColumnInfo columnInfo = (JobInfoColumnInfo) realm.l().c(StatusRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((JobInfoRealmProxyInterface) object).getId();
        long rowIndex = Table.NO_MATCH;
        // With a null id the lookup is skipped, rowIndex stays NO_MATCH, and a row is created with
        // a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, an id already present leads to
            // Table.throwDuplicatePrimaryKeyException instead of reusing the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The index is cached before "_status" is written.
        cache.put(object, rowIndex);
        String realmGet$status = ((JobInfoRealmProxyInterface)object).realmGet$status();
        // A null status is left unwritten here, while insertOrUpdate writes null explicitly.
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, StatusRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(StatusRecord.class);
        long tableNativePtr = table.getNativePtr();
        JobInfoColumnInfo columnInfo = (JobInfoColumnInfo) realm.l().c(StatusRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((JobInfoRealmProxyInterface) object).getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the same id is reused, so its "_status" is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$status = ((JobInfoRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each object, but looks up the table, its native pointer
     * and the column info only once for the whole batch.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(StatusRecord.class);
        long tableNativePtr = table.getNativePtr();
        JobInfoColumnInfo columnInfo = (JobInfoColumnInfo) realm.l().c(StatusRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        StatusRecord object = null;
        while (objects.hasNext()) {
            object = (StatusRecord) objects.next();
            // Objects already in the cache are skipped, so duplicates within one batch are written
            // only once.
            if(!cache.containsKey(object)) {
                // Managed objects of this realm only record their current row index and are not
                // written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex());
                    continue;
                }
                String primaryKeyValue = ((JobInfoRealmProxyInterface) object).getId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$status = ((JobInfoRealmProxyInterface)object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
            }
        }
    }

    public static StatusRecord createDetachedCopy(StatusRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StatusRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StatusRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at this depth or shallower is reused as is. For example, minDepth
            // 1 with currentDepth 1 returns the cached object.
            if (currentDepth >= cachedObject.minDepth) {
                return (StatusRecord) cachedObject.object;
            }
            unmanagedObject = (StatusRecord) cachedObject.object;
            // A shallower visit, such as currentDepth 1 against minDepth 2, keeps the same object,
            // lowers minDepth and refills its fields.
            cachedObject.minDepth = currentDepth;
        }
        ((JobInfoRealmProxyInterface) unmanagedObject).setId(((JobInfoRealmProxyInterface) realmObject).getId());
        ((JobInfoRealmProxyInterface) unmanagedObject).realmSet$status(((JobInfoRealmProxyInterface) realmObject).realmGet$status());
        return unmanagedObject;
    }

    /**
     * Queues the source's id and status into a builder for the target row and returns the proxy it
     * was given, not a new object.
     */
    static StatusRecord update(Realm realm, JobInfoColumnInfo columnInfo, StatusRecord realmObject, StatusRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        JobInfoRealmProxyInterface realmObjectTarget = (JobInfoRealmProxyInterface) realmObject;
        JobInfoRealmProxyInterface realmObjectSource = (JobInfoRealmProxyInterface) newObject;
        Table table = realm.b(StatusRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.a(columnInfo.idIndex, realmObjectSource.getId());
            builder.a(columnInfo.statusIndex, realmObjectSource.realmGet$status());
            builder.a();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object short-circuits so the getters are not reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: "JobInfo = proxy[{id:42},{_status:done}]".
        StringBuilder stringBuilder = new StringBuilder("JobInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().getTable().g();
        long rowIndex = proxyState.b().getIndex();

        // Worked example: with both strings null and rowIndex 5, result goes 17, 527, 16337, then
        // 506447 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int; indices below 2^32 contribute their own value.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JobInfoRealmProxy aJobInfo = (JobInfoRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aJobInfo.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().g();
        String otherTableName = aJobInfo.proxyState.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b().getIndex() == aJobInfo.proxyState.b().getIndex();
    }
}
