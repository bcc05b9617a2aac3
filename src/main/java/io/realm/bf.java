/*
 * Maps AttendanceRecord objects onto rows of the SimilarAttendance table, which has one STRING
 * column, _id, used as the primary key. Static helpers build the table schema and column keys, and
 * copy unmanaged objects into a realm. With update set, the copy reuses the row that has the same
 * _id; otherwise OsObjectBuilder creates a new row. Other helpers insert rows by key for one
 * object or an iterator, and detach managed objects into plain copies. An instance gets its state
 * from the thread's object context, which callers fill just before new bf() and clear with
 * context.f() afterwards.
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

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class bf extends com.sylebex.core.models.contact.similar.AttendanceRecord
    implements RealmObjectProxy, bg {

    /**
     * Built once when the class loads, by f(); e() returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo b = f();

    /**
     * Column keys for the SimilarAttendance table: b is the key of the _id column and a is
     * objectSchemaInfo.b() of that table. OsObjectBuilder and the key lookups below use both.
     */
    static final class a_2 extends ColumnInfo {

        long b;
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SimilarAttendance");
            // Registers _id under the same Java and internal name and returns its key, which every
            // later lookup by key uses.
            this.b = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.a = objectSchemaInfo.b();
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.b = src.b;
            dst.a = src.a;
        }
    }

    /**
     * Column keys for this object's table, set from context.c() during injection.
     */
    private a_2 c;
    /**
     * Proxy state of this object; it is null until realm$injectObjectContext runs, and every
     * accessor below dereferences it.
     */
    private ProxyState<com.sylebex.core.models.contact.similar.AttendanceRecord> d;

    /**
     * No state is set up here; realm$injectObjectContext fills in c and d from the thread's realm context.
     */
    bf() {
        d.f();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes the injection run at most once per instance, so an existing state
        // is never replaced.
        if (d != null) {
            return;
        }
        // Reads from the thread-local context, so this must run while a caller such as
        // a(BaseRealm, Row) has set that context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        c = (a_2) context.c();
        d = new ProxyState<com.sylebex.core.models.contact.similar.AttendanceRecord>(this);
        d.a(context.a());
        d.a(context.b());
        d.a(context.d());
        d.a(context.e());
    }

    @Override
    public String b() {
        // Runs the e() check on the proxy state's realm before reading. It then reads _id as a
        // string from column c.b of the row d.b().
        d.a().e();
        return d.b().getString(c.b);
    }

    @Override
    public void a(String value) {
        // This proxy never stores a new _id. When d.e() is true the call is ignored; otherwise it
        // runs the realm check and throws.
        if (d.e()) {
            // Primary key fields are not allowed to be changed once set
            return;
        } else {
            d.a().e();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    /**
     * Builds the schema held in b: the table SimilarAttendance with a single STRING column _id.
     */
    private static OsObjectSchemaInfo f() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SimilarAttendance", 1, 0);
        builder.a("_id", RealmFieldType.STRING, true, true, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo e() {
        return b;
    }

    /**
     * Creates a new a_2 on every call, reading the column keys from the given schema.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * new bf() runs between context.a(...) and context.f(), while the context holds this realm and
     * row. realm$injectObjectContext reads its state from that same thread context.
     */
    private static bf a(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Takes the column info from realm.l() for AttendanceRecord instead of from a parameter.
        context.a(realm, row, realm.l().c(com.sylebex.core.models.contact.similar.AttendanceRecord.class), false, Collections.<String>emptyList());
        bf obj = new bf();
        context.f();
        return obj;
    }

    /**
     * Returns a managed copy of object. An object already managed by a realm whose g() is equal is
     * returned unchanged, while one from a realm with a different c causes a throw. An object
     * already in cache returns its cached proxy. When update is set, the row with the same _id is
     * reused and overwritten; otherwise b(...) creates a new row.
     */
    public static com.sylebex.core.models.contact.similar.AttendanceRecord a(Realm realm, a_2 columnInfo, com.sylebex.core.models.contact.similar.AttendanceRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().a() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().a();
                // The realms are compared by their field c. Differing values reject the copy
                // before any table is touched.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache lets several references to one unmanaged object within a copy map to a single
        // managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.contact.similar.AttendanceRecord) cachedRealmObject;
        } else {
            com.sylebex.core.models.contact.similar.AttendanceRecord realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(com.sylebex.core.models.contact.similar.AttendanceRecord.class);
                long pkColumnIndex = columnInfo.b;
                String value = ((bg) object).b();
                long rowIndex = table.a(pkColumnIndex, value);
                // A result of -1 means no row holds this key. Example: update=true and _id "x"
                // absent, so canUpdate becomes false and b(...) creates a new row.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        Row row = table.i(rowIndex);
                        // Injection reads the realm and row from the context while new bf() runs.
                        // The finally block clears the context even if construction or caching
                        // throws.
                        context.a(realm, row, columnInfo, false, Collections.<String> emptyList());
                        realmObject = new bf();
                        // The proxy is cached before the overwrite in a(...), so a later reference
                        // to the same object returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        context.f();
                    }
                }
            }

            return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Puts the _id of the unmanaged object into a new row through OsObjectBuilder, and wraps that
     * row with a(BaseRealm, Row). It then records newObject against the proxy in cache, so a
     * repeat reference reuses the proxy.
     */
    public static com.sylebex.core.models.contact.similar.AttendanceRecord b(Realm realm, a_2 columnInfo, com.sylebex.core.models.contact.similar.AttendanceRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.contact.similar.AttendanceRecord) cachedRealmObject;
        } else {
            bg unmanagedObject = (bg) newObject;
            Table table = realm.b(com.sylebex.core.models.contact.similar.AttendanceRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
            builder.a(columnInfo.b, unmanagedObject.b());
            Row row = builder.b();
            bf realmObject = a(realm, row);
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Inserts object without building a proxy, records its row index in cache and returns that
     * index. An object managed by a realm whose g() is equal returns its existing index. A null
     * _id skips the lookup and creates a row with a null key. A non-null _id that is already
     * present reaches Table.throwDuplicatePrimaryKeyException instead of creating a row.
     */
    public static long a(Realm realm, com.sylebex.core.models.contact.similar.AttendanceRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(com.sylebex.core.models.contact.similar.AttendanceRecord.class);
        final long nativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.contact.similar.AttendanceRecord.class);
        long pkColumnIndex = columnInfo.b;
        String primaryKeyValue = ((bg) object).b();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Works like the insert above, but an existing row with the same _id is reused instead of
     * being rejected. Example: _id "a" already at row 4 returns 4 and puts object mapped to 4 into
     * cache.
     */
    public static long b(Realm realm, com.sylebex.core.models.contact.similar.AttendanceRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(com.sylebex.core.models.contact.similar.AttendanceRecord.class);
        final long nativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.contact.similar.AttendanceRecord.class);
        long pkColumnIndex = columnInfo.b;
        String primaryKeyValue = ((bg) object).b();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Bulk form of b(Realm, AttendanceRecord, Map), where the table, native pointer and key column
     * are resolved once for all objects. Objects already in cache are skipped, so a duplicate in
     * the iterator is written once. Each element is cast to AttendanceRecord, so other model types
     * throw ClassCastException.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(com.sylebex.core.models.contact.similar.AttendanceRecord.class);
        final long nativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.contact.similar.AttendanceRecord.class);
        long pkColumnIndex = columnInfo.b;
        com.sylebex.core.models.contact.similar.AttendanceRecord object = null;
        while (objects.hasNext()) {
            object = (com.sylebex.core.models.contact.similar.AttendanceRecord) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex());
            } else {
                String primaryKeyValue = ((bg) object).b();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
            }
        }
    }

    /**
     * Returns an unmanaged copy of realmObject, or null when currentDepth exceeds maxDepth or
     * realmObject is null. The cache stores each copy with the smallest depth at which it was
     * reached. Reaching it again at the same or a deeper level returns the cached copy unchanged.
     * Reaching it at a shallower level lowers minDepth and copies the fields again into the same
     * instance. Example: first seen at depth 2, later at depth 1, so minDepth becomes 1 and _id is
     * copied again.
     */
    public static com.sylebex.core.models.contact.similar.AttendanceRecord a(com.sylebex.core.models.contact.similar.AttendanceRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.contact.similar.AttendanceRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.contact.similar.AttendanceRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.contact.similar.AttendanceRecord) cachedObject.object;
            } else {
                unmanagedObject = (com.sylebex.core.models.contact.similar.AttendanceRecord) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        bg unmanagedCopy = (bg) unmanagedObject;
        bg realmSource = (bg) realmObject;
        // The setter called here belongs to the new AttendanceRecord instance, not to the proxy's
        // a(String), which never stores a value.
        unmanagedCopy.a(realmSource.b());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with the values of newObject through OsObjectBuilder,
     * then returns realmObject itself. Only _id is written, and in the copy path it equals the key
     * that located this row.
     */
    static com.sylebex.core.models.contact.similar.AttendanceRecord a(Realm realm, a_2 columnInfo, com.sylebex.core.models.contact.similar.AttendanceRecord realmObject, com.sylebex.core.models.contact.similar.AttendanceRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        bg realmObjectTarget = (bg) realmObject;
        bg realmObjectSource = (bg) newObject;
        Table table = realm.b(com.sylebex.core.models.contact.similar.AttendanceRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
        builder.a(columnInfo.b, realmObjectSource.b());
        builder.a();
        return realmObject;
    }

    @Override
    public String toString() {
        // Fields are not read when RealmObject.isValid(this) is false. A valid object prints, for
        // example, SimilarAttendance = proxy[{_id:abc}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SimilarAttendance = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(b());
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
        // Hashes the same three values that equals compares, so equal proxies get equal hashes.
        String realmName = d.a().g();
        String tableName = d.b().getTable().g();
        long rowIndex = d.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int. With both names null and index 5, the result is 17,
        // then 527, then 16337, and finally 31*16337+5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two bf instances can be equal, and getClass() excludes subclasses.
        if (o == null || getClass() != o.getClass()) return false;
        bf aSimilarAttendance = (bf)o;

        String path = d.a().g();
        String otherPath = aSimilarAttendance.d.a().g();
        // Null names count as equal only to null, so a null path never matches a non-null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.b().getTable().g();
        String otherTableName = aSimilarAttendance.d.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are not compared: equality means the same realm g(), the same table and the
        // same row index.
        if (d.b().getIndex() != aSimilarAttendance.d.b().getIndex()) return false;

        return true;
    }
}
