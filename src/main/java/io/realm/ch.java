/*
 * Maps the BlockedUser model onto a Realm table named "ChatBlock" with two string columns, "_id"
 * and "attendanceId". A managed instance reads and writes its row through the proxy state in field
 * e, using column indexes held in an a_2 filled from the schema. Static methods copy unmanaged
 * objects into a Realm (matching an existing row by "_id" when updating), write rows straight
 * through native Table calls with a cache from objects to row indexes, and build unmanaged copies
 * down to a depth limit. Fields are reached on any BlockedUser by casting it to ci, and equality
 * is by realm name, table name and row index.
 */
package io.realm;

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

public class ch extends com.sylebex.core.models.blocking.BlockedUser
    implements RealmObjectProxy, ci {

    /**
     * Holds the column indexes for "ChatBlock" as looked up in the schema, so accessors can
     * address cells by index instead of by name.
     */
    static final class a_2 extends ColumnInfo {
        // column index of "_id"
        long b;
        // column index of "attendanceId"
        long c;
        /**
         * Set from objectSchemaInfo.b() and passed as the second argument to every OsObjectBuilder
         * this class creates.
         */
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChatBlock");
            this.b = a("_id", "_id", objectSchemaInfo);
            this.c = a("attendanceId", "attendanceId", objectSchemaInfo);
            this.a = objectSchemaInfo.b();
        }

        /**
         * Copies all three stored values from src to dst; both arguments must be a_2, or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.b = src.b;
            dst.c = src.c;
            dst.a = src.a;
        }
    }

    /**
     * Built once by f() when the class loads; e() returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo c = f();

    /**
     * Column indexes used by every getter and setter; set by realm$injectObjectContext, and null
     * until then.
     */
    private a_2 d;
    private ProxyState<com.sylebex.core.models.blocking.BlockedUser> e;

    ch() {
        e.f();
    }

    /**
     * Runs its setup only once: when e is already set, it returns at once, so earlier state is
     * never replaced. The column info, proxy state and its four settings all come from this
     * thread's BaseRealm.objectContext, so that context must be filled before the call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (e != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.d = (a_2) context.c();
        this.e = new ProxyState<com.sylebex.core.models.blocking.BlockedUser>(this);
        e.a(context.a());
        e.a(context.b());
        e.a(context.d());
        e.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String c() {
        // e.a().e() is called before each read; only after it is the cell at column d.b read from
        // the row.
        e.a().e();
        return (java.lang.String) e.b().getString(d.b);
    }

    @Override
    public void a(String value) {
        // When e.e() is true, the call returns without change. Otherwise it always throws after
        // e.a().e(), so "_id" can never be set through an existing object.
        if (e.e()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        e.a().e();
        throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");

    }

    @Override
    @SuppressWarnings("cast")
    public String d() {
        e.a().e();
        return (java.lang.String) e.b().getString(d.c);
    }

    /**
     * Null is rejected on both paths. When e.e() is true, it returns without writing if e.c() is
     * false; otherwise it writes through the row's table with a trailing true. The other path
     * calls e.a().e() and then sets the string on the row.
     */
    @Override
    public void b(String value) {
        if (e.e()) {
            if (!e.c()) {
                return;
            }
            final Row row = e.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attendanceId' to null.");
            }
            row.getTable().a(d.c, row.getIndex(), value, true);
            return;
        }
        e.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'attendanceId' to null.");
        }
        e.b().setString(d.c, value);
    }

    private static OsObjectSchemaInfo f() {
        // Declares "ChatBlock" with the two string fields; _id and attendanceId differ only in the
        // first two boolean flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatBlock", 2, 0);
        builder.a("_id", RealmFieldType.STRING, true, true, true);
        builder.a("attendanceId", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo e() {
        return c;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * The thread's object context is filled with this row and the BlockedUser column info before
     * new ch() runs, because realm$injectObjectContext reads that context. objectContext.f() is
     * called once the proxy exists.
     */
    private static ch a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.l().c(com.sylebex.core.models.blocking.BlockedUser.class), false, Collections.emptyList());
        ch obj = new ch();
        objectContext.f();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to a realm whose g() equals this one's.
     * It throws when field c of the two realms differs. An object already in the cache returns its
     * cached proxy. With update true and a row whose _id matches, that row gets a proxy and is
     * overwritten; otherwise a new row is made through b.
     */
    public static com.sylebex.core.models.blocking.BlockedUser a(Realm realm, a_2 columnInfo, com.sylebex.core.models.blocking.BlockedUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().a();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.g().equals(realm.g())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.blocking.BlockedUser) cachedRealmObject;
        } else {
            com.sylebex.core.models.blocking.BlockedUser realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(com.sylebex.core.models.blocking.BlockedUser.class);
                long pkColumnIndex = columnInfo.b;
                String value = ((ci) object).c();
                long rowIndex = table.a(pkColumnIndex, value);
                if (rowIndex != -1L) {
                    try {
                        // The finally block calls objectContext.f() even when building the proxy
                        // throws.
                        objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new ch();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    // No row holds this _id, so the update request falls back to creating a new
                    // object.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return a(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return b(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Writes both fields into an OsObjectBuilder, turns the row from builder.b() into a proxy and
     * caches it under newObject, so a later copy of the same object returns this proxy.
     */
    public static com.sylebex.core.models.blocking.BlockedUser b(Realm realm, a_2 columnInfo, com.sylebex.core.models.blocking.BlockedUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.blocking.BlockedUser) cachedRealmObject;
        } else {
            ci realmObjectSource = (ci) newObject;

            Table table = realm.b(com.sylebex.core.models.blocking.BlockedUser.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

            builder.a(columnInfo.b, realmObjectSource.c());
            builder.a(columnInfo.c, realmObjectSource.d());

            ch realmObjectCopy =  a(realm, builder.b());

            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Inserts without updating. It looks up _id only when it is not null; a match throws through
     * throwDuplicatePrimaryKeyException, so inserting two objects with _id "u1" fails on the
     * second. A null attendanceId leaves the new row's cell unwritten.
     */
    public static long a(Realm realm, com.sylebex.core.models.blocking.BlockedUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            // An object already managed by this realm is not written again; its own row index is
            // returned.
            return ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(com.sylebex.core.models.blocking.BlockedUser.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.blocking.BlockedUser.class);
        long pkColumnIndex = columnInfo.b;
        long rowIndex = -1L;
        Object primaryKeyValue = ((ci) object).c();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$attendanceId = ((ci) object).d();
        if (realmGet$attendanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$attendanceId, false);
        }
        return rowIndex;
    }

    /**
     * Insert-or-update: a row found by _id is reused and overwritten, and a null attendanceId is
     * written as null rather than skipped.
     */
    public static long b(Realm realm, com.sylebex.core.models.blocking.BlockedUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(com.sylebex.core.models.blocking.BlockedUser.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.blocking.BlockedUser.class);
        long pkColumnIndex = columnInfo.b;
        long rowIndex = -1L;
        Object primaryKeyValue = ((ci) object).c();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$attendanceId = ((ci) object).d();
        if (realmGet$attendanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$attendanceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the same insert-or-update rules as b to each object. Objects already in the cache
     * are skipped, so one repeated in the iterator is written only once, and objects managed by
     * this realm are cached under their existing row index.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(com.sylebex.core.models.blocking.BlockedUser.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.blocking.BlockedUser.class);
        long pkColumnIndex = columnInfo.b;
        com.sylebex.core.models.blocking.BlockedUser object = null;
        while (objects.hasNext()) {
            object = (com.sylebex.core.models.blocking.BlockedUser) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((ci) object).c();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$attendanceId = ((ci) object).d();
            if (realmGet$attendanceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$attendanceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. A cached copy is reused when the current depth
     * is no lower than its minDepth. A copy cached at minDepth 3 and met again at depth 1 is
     * refilled, and its minDepth becomes 1.
     */
    @SuppressWarnings("cast")
    public static com.sylebex.core.models.blocking.BlockedUser a(com.sylebex.core.models.blocking.BlockedUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.blocking.BlockedUser unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.blocking.BlockedUser)cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.blocking.BlockedUser)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.sylebex.core.models.blocking.BlockedUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ci unmanagedCopy = (ci) unmanagedObject;
        ci realmSource = (ci) realmObject;

        unmanagedCopy.a(realmSource.c());
        unmanagedCopy.b(realmSource.d());

        return unmanagedObject;
    }

    /**
     * Fills a builder with both fields from newObject and calls builder.a(); it returns the
     * existing managed realmObject rather than a new proxy. realmObjectTarget is not read.
     */
    static com.sylebex.core.models.blocking.BlockedUser a(Realm realm, a_2 columnInfo, com.sylebex.core.models.blocking.BlockedUser realmObject, com.sylebex.core.models.blocking.BlockedUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ci realmObjectTarget = (ci) realmObject;
        ci realmObjectSource = (ci) newObject;
        Table table = realm.b(com.sylebex.core.models.blocking.BlockedUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
        builder.a(columnInfo.b, realmObjectSource.c());
        builder.a(columnInfo.c, realmObjectSource.d());

        builder.a();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object failing RealmObject.isValid yields "Invalid object" without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With _id "u1" and attendanceId "a7", the result is ChatBlock =
        // proxy[{_id:u1},{attendanceId:a7}].
        StringBuilder stringBuilder = new StringBuilder("ChatBlock = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(c());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendanceId:");
        stringBuilder.append(d());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return e;
    }

    /**
     * Combines realm name, table name and row index, matching the fields equals compares. With
     * both names null and rowIndex 5: 17 becomes 527, then 16337, then 506447 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = e.a().g();
        String tableName = e.b().getTable().g();
        long rowIndex = e.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Objects of any other class, subclasses included, are never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;
        ch aChatBlock = (ch)o;

        String path = e.a().g();
        String otherPath = aChatBlock.e.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = e.b().getTable().g();
        String otherTableName = aChatBlock.e.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Instances with the same realm path and table name are equal only when they point at the
        // same row index.
        return e.b().getIndex() == aChatBlock.e.b().getIndex();
    }

}
