/*
 * Backs the "AttendancePageData" table for UserStats objects. Each proxy instance reads and writes
 * one Row through the column indices in an a_2, and its ProxyState e carries the Realm, the row
 * and the construction flags. A proxy can only be built while BaseRealm.objectContext holds a
 * realm, row and column info; realm$injectObjectContext copies them into the instance, and the
 * static factories set that context just before calling the constructor and clear it just after.
 * The copy methods turn unmanaged objects into rows through OsObjectBuilder, with a cache so each
 * source maps to one proxy. The insert methods write straight to the native table and record row
 * indices in their cache.
 */
package io.realm;

import com.sylebex.core.models.contact.UserStats;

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

// Realm proxy for the "AttendancePageData" model
@SuppressWarnings("all")
public class az extends UserStats
    implements RealmObjectProxy, ba {

    // Column indices of "AttendancePageData": b = pageNum, c = ifNoneMatch, d = ifModifiedSince, a = highest column index
    static final class a_2 extends ColumnInfo {
        /**
         * Also the primary key column that the update and insert paths search with findFirstLong
         * and nativeFindFirstInt.
         */
        long b;
        long c;
        long d;
        /**
         * Handed as the column bound to every OsObjectBuilder created below.
         */
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls that follow.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AttendancePageData");
            this.b = addColumnDetails("pageNum", "pageNum", objectSchemaInfo);
            this.c = addColumnDetails("ifNoneMatch", "ifNoneMatch", objectSchemaInfo);
            this.d = addColumnDetails("ifModifiedSince", "ifModifiedSince", objectSchemaInfo);
            this.a = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index field, so one a_2 can be refreshed in place from another; an index
         * field added to a_2 must be added here too.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.a = src.a;
        }
    }

    /**
     * Built once when the class loads by g(), and returned by f() without being rebuilt.
     */
    private static final OsObjectSchemaInfo b = g();
    /**
     * Stays null until realm$injectObjectContext casts the context's column info into it.
     */
    private a_2 d;
    /**
     * Stays null until realm$injectObjectContext runs; every accessor, hashCode and equals
     * dereference it.
     */
    private ProxyState<UserStats> e;

    az() {
        // Dereferences e, so realm$injectObjectContext must already have run for this instance.
        // The call ends the construction phase that the setters test with isUnderConstruction.
        e.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so the state captured the first time is kept.
        if (e != null) {
            return;
        }
        // Reads the context that the static factories fill just before new az(). The cast assumes
        // the stored column info is an a_2.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        d = (a_2) context.getColumnInfo();
        e = new ProxyState<UserStats>(this);
        e.setRealm$realm(context.getRealm());
        e.setRow$realm(context.getRow());
        e.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        e.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int c() {
        e.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, so a value outside the int range would wrap.
        return (int) e.getRow$realm().getLong(d.b);
    }

    @Override
    public void a(int value) {
        // During construction this call writes nothing; the key reaches the row through
        // OsObjectBuilder.addInteger or OsObject.createRowWithPrimaryKey instead.
        if (e.isUnderConstruction()) {
            // The primary key may only be assigned while the object is being constructed
            return;
        }

        e.getRealm$realm().checkIfValid();
        // Every call after construction throws, even when value equals the stored key.
        throw new RealmException("Primary key field 'pageNum' cannot be changed after object was created.");
    }

    @Override
    public String d() {
        e.getRealm$realm().checkIfValid();
        return e.getRow$realm().getString(d.c);
    }

    @Override
    public void a(String value) {
        if (e.isUnderConstruction()) {
            // During construction a value is written only when the context accepts default values;
            // otherwise it is dropped. Through a(BaseRealm, Row) that flag is false, so nothing is
            // written.
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.c, row.getIndex(), true);
                return;
            }
            // The extra true argument is passed only on this construction path; the path below
            // goes through Row.setString without it.
            row.getTable().setString(d.c, row.getIndex(), value, true);
            return;
        }

        e.getRealm$realm().checkIfValid();
        // Once construction is over, null clears the column through setNull instead of storing a
        // string.
        if (value == null) {
            e.getRow$realm().setNull(d.c);
            return;
        }
        e.getRow$realm().setString(d.c, value);
    }

    @Override
    public String e() {
        e.getRealm$realm().checkIfValid();
        return e.getRow$realm().getString(d.d);
    }

    @Override
    public void b(String value) {
        // Same steps as a(String), applied to the ifModifiedSince column d.d.
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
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

    private static OsObjectSchemaInfo g() {
        // The 3 equals the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AttendancePageData", 3, 0);
        // The three boolean flags are true for pageNum and false for both string columns, which
        // the setters treat as columns that may hold null.
        builder.addPersistedProperty("pageNum", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("ifNoneMatch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ifModifiedSince", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo f() {
        return b;
    }

    /**
     * Resolves the column indices against a concrete schema; each call builds a new a_2.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps an existing row in a new proxy
    private static az a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is looked up by UserStats.class. The false and the empty list reach the
        // proxy through realm$injectObjectContext as "no default values accepted" and "no excluded
        // fields".
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserStats.class), false, Collections.<String>emptyList());
        az obj = new az();
        // Clearing the context after construction keeps proxies built later from picking up this
        // row.
        objectContext.clear();
        return obj;
    }

    // Returns a managed object for the given one, updating an existing row with the same primary key when update is set
    @SuppressWarnings("cast")
    public static UserStats a(Realm realm, a_2 columnInfo, UserStats object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy from a Realm on another thread is rejected. One from a Realm at the same path is
        // returned as it is, and one from a Realm at a different path falls through and is copied.
        if (object instanceof RealmObjectProxy) {
            final ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            final BaseRealm otherRealm = proxyState.getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced by this copy, so an object met
        // twice yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserStats) cachedRealmObject;
        }

        UserStats realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserStats.class);
            long pkColumnIndex = columnInfo.b;
            // Example: for pageNum 2 with a matching row at index 5, row 5 is wrapped and later
            // overwritten; with no match, canUpdate turns false and b creates a new row.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ba) object).c());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The finally clears the context even when construction throws.
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new az();
                    // The proxy is cached before its values are written, so a later lookup of
                    // object in the same cache returns it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            }
        }

        // Picks the six-argument a, which writes into the found row, or b, which creates a new
        // one.
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new managed row holding the values of newObject
    public static UserStats b(Realm realm, a_2 columnInfo, UserStats newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this pass returns its earlier proxy, and no second row is
        // created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserStats) cachedRealmObject;
        }

        ba realmObjectSource = (ba) newObject;

        Table table = realm.getTable(UserStats.class);
        // Values are gathered in the builder and written in one step by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.b, realmObjectSource.c());
        builder.addString(columnInfo.c, realmObjectSource.d());
        builder.addString(columnInfo.d, realmObjectSource.e());

        // createNewObject returns the new Row, which a(BaseRealm, Row) wraps in a proxy before it
        // is cached.
        az realmObjectCopy = a(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Inserts the object; an existing row with the same primary key throws
    public static long a(Realm realm, UserStats object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at this path is not copied; its row index is
        // returned and cache is left unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserStats.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(UserStats.class);
        long pkColumnIndex = columnInfo.b;
        ba source = (ba) object;
        // c() returns an int, so autoboxing makes primaryKeyValue non-null and the lookup always
        // runs.
        Integer primaryKeyValue = source.c();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ba) object).c());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ba) object).c());
        } else {
            // A matching row throws here, so this method only ever adds rows; inserting pageNum 2
            // twice fails on the second call.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is recorded in cache before the string columns are written.
        cache.put(object, rowIndex);
        String realmGet$ifNoneMatch = source.d();
        // A null string is skipped, leaving that column of the new row as created.
        if (realmGet$ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$ifNoneMatch, false);
        }
        String realmGet$ifModifiedSince = source.e();
        if (realmGet$ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$ifModifiedSince, false);
        }
        return rowIndex;
    }

    // Inserts the object or overwrites the row with the same primary key
    public static long b(Realm realm, UserStats object, Map<RealmModel,Long> cache) {
        // Same early return as the insert-only a: managed objects of this Realm keep their row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserStats.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(UserStats.class);
        long pkColumnIndex = columnInfo.b;
        ba source = (ba) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = source.c();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ba) object).c());
        }
        // A matching row is reused rather than rejected, so both string columns below overwrite
        // its values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ba) object).c());
        }
        cache.put(object, rowIndex);
        String realmGet$ifNoneMatch = source.d();
        if (realmGet$ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$ifNoneMatch, false);
        } else {
            // A null is written explicitly here, so an older value in a reused row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$ifModifiedSince = source.e();
        if (realmGet$ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$ifModifiedSince, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts every object of the iterator or overwrites the rows with the same primary keys
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, pointer and column info are resolved once and shared by every object in the loop.
        Table table = realm.getTable(UserStats.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(UserStats.class);
        long pkColumnIndex = columnInfo.b;
        UserStats object = null;
        while (objects.hasNext()) {
            object = (UserStats) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm only has its row index recorded; its row is
                    // not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((ba) object).c();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ba) object).c());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Insert-or-update as in b(Realm, UserStats, Map): a missing key creates a
                    // row, and a found one is overwritten, nulls included.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ba) object).c());
                }
                cache.put(object, rowIndex);
                String realmGet$ifNoneMatch = ((ba) object).d();
                if (realmGet$ifNoneMatch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$ifNoneMatch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                String realmGet$ifModifiedSince = ((ba) object).e();
                if (realmGet$ifModifiedSince != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$ifModifiedSince, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
            }
        }
    }

    // Creates an unmanaged copy of realmObject, or null beyond maxDepth
    public static UserStats a(UserStats realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth starts from the caller's currentDepth; with currentDepth 0 and maxDepth 0 the
        // object itself is still copied, while currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserStats unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserStats();
            // The copy is cached before its fields are filled, with the depth at which it was
            // first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserStats)cachedObject.object;
            }
            unmanagedObject = (UserStats) cachedObject.object;
            // Lowering minDepth records the shallower visit; the fields below are then copied
            // again into the same object.
            cachedObject.minDepth = currentDepth;
        }
        ba unmanagedCopy = (ba) unmanagedObject;
        ba realmSource = (ba) realmObject;

        // Deep copy of pageNum
        unmanagedCopy.a(realmSource.c());

        // Deep copy of ifNoneMatch
        unmanagedCopy.a(realmSource.d());

        // Deep copy of ifModifiedSince
        unmanagedCopy.b(realmSource.e());

        return unmanagedObject;
    }

    // Writes the values of newObject into the existing row of realmObject
    static UserStats a(Realm realm, a_2 columnInfo, UserStats realmObject, UserStats newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ba realmObjectTarget = (ba) realmObject;
        ba realmObjectSource = (ba) newObject;
        Table table = realm.getTable(UserStats.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
        builder.addInteger(columnInfo.b, realmObjectSource.c());
        builder.addString(columnInfo.c, realmObjectSource.d());
        builder.addString(columnInfo.d, realmObjectSource.e());
        // All three columns, pageNum included, are written again into the existing row, and
        // realmObject is returned as the proxy for it.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: pageNum 4, a null ifNoneMatch and ifModifiedSince "x" give AttendancePageData =
        // proxy[{pageNum:4},{ifNoneMatch:null},{ifModifiedSince:x}].
        StringBuilder stringBuilder = new StringBuilder("AttendancePageData = proxy[");
        stringBuilder.append("{pageNum:");
        stringBuilder.append(c());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifNoneMatch:");
        stringBuilder.append(d() != null ? d() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifModifiedSince:");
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
        // Identity comes from the Realm path, the table name and the row index, not from field
        // values, so two proxies of the same row hash alike.
        String realmName = e.getRealm$realm().getPath();
        String tableName = e.getRow$realm().getTable().getName();
        long rowIndex = e.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its upper and lower halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass check, only another az can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        az aAttendancePageData = (az)o;

        String path = e.getRealm$realm().getPath();
        String otherPath = aAttendancePageData.e.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = e.getRow$realm().getTable().getName();
        String otherTableName = aAttendancePageData.e.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.getRow$realm().getIndex() != aAttendancePageData.e.getRow$realm().getIndex()) return false;

        return true;
    }

}
