/*
 * Maps AttendanceRecord onto the "Note" table: each managed instance wraps one table row, and its
 * getters and setters read and write that row through proxyState. a_2 resolves the six column
 * indices of the current schema once, and every static method uses them. copyToRealm-style calls
 * go through a(Realm, a_2, ...), which either overwrites an existing row found by _id or builds a
 * new one in b(...). insert and insertOrUpdate write rows directly through native table calls and
 * return row indices. The static a(BaseRealm, Row) must set the thread-local object context before
 * it constructs a proxy, because realm$injectObjectContext reads that context to fill columnInfo
 * and proxyState.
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

/**
 * Managed proxy for the "Note" table: a note kept on an attendance (record.AttendanceRecord); _id is the primary key.
 */
@SuppressWarnings("all")
public class dx extends com.sylebex.core.models.record.AttendanceRecord
    implements RealmObjectProxy, dy {

    // Column indices of the "Note" table: b = _id, c = content, d = parentId, e = type, f = isSynced, g = order; a = highest column index.
    static final class a_2 extends ColumnInfo {
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        /**
         * Highest column index in the schema, passed to OsObjectBuilder in b(...) to size the row
         * it builds.
         */
        long a;

        /**
         * Each addColumnDetails call looks the column up in this Realm's schema, so the indices
         * can differ from one Realm file to another. super(6) matches the six columns added here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Note");
            this.b = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.c = addColumnDetails("content", "content", objectSchemaInfo);
            this.d = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.e = addColumnDetails("type", "type", objectSchemaInfo);
            this.f = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.g = addColumnDetails("order", "order", objectSchemaInfo);
            this.a = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies all seven indices. Both arguments must be a_2 instances or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.a = src.a;
        }
    }

    /**
     * Built once, when the class loads, and returned unchanged by k().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * proxyState, so no accessor can be used before that.
     */
    private a_2 columnInfo;
    private ProxyState<com.sylebex.core.models.record.AttendanceRecord> proxyState;

    /**
     * proxyState must already have been set by realm$injectObjectContext when this line runs,
     * otherwise it throws NullPointerException. a(BaseRealm, Row) prepares the context that
     * injection reads.
     */
    dx() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated calls are no-ops, so the first context seen wins.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local. a(BaseRealm, Row) fills it just before construction and
        // clears it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sylebex.core.models.record.AttendanceRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$_id() {
        // Every getter first checks that the Realm is still valid, then reads the row at the
        // column index resolved for this schema.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.b);
    }

    @Override
    public void realmSet$_id(String value) {
        // During construction the call is ignored, because the row already holds its key: b(...)
        // adds _id to the builder, and insert passes it to createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            // The primary key is only written while the object is created.
            return;
        }

        // Once construction has finished, any call ends in RealmException after the validity
        // check, even if the value is unchanged.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.c);
    }

    @Override
    public void realmSet$content(String value) {
        // While under construction, values are written only when the context accepts default
        // values. a(BaseRealm, Row) passes false, so proxies made there skip these writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, unlike the direct Row
                // writes used after construction.
                row.getTable().setNull(columnInfo.c, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.c, row.getIndex(), value, true);
            return;
        }

        // After construction, a null clears the column and any other value replaces it. parentId
        // and type below follow the same pattern.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.c);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.c, value);
    }

    @Override
    public String realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.d);
    }

    @Override
    public void realmSet$parentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.d, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.d, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.d);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.d, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.e, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.e, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.e);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.e, value);
    }

    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.f);
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A boolean has no null case, so only the default-value check applies.
            row.getTable().setBoolean(columnInfo.f, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.f, value);
    }

    @Override
    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps only the low 32 bits. For example, a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.g);
    }

    @Override
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for storage, so every int round-trips exactly.
            row.getTable().setLong(columnInfo.g, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.g, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The name is "Note", with six persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Note", 6, 0);
        // Only _id sets the first two flags (primary key and indexed); the other five columns
        // leave them false.
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("parentId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo k() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh column map on every call, resolved against the given schema.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps an existing row in a new proxy
    private static dx a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Registers the row, the AttendanceRecord column info, acceptDefaultValue false and no
        // excluded fields. Clearing afterwards keeps later constructions on this thread from
        // picking up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sylebex.core.models.record.AttendanceRecord.class), false, Collections.<String>emptyList());
        dx obj = new dx();
        objectContext.clear();
        return obj;
    }

    // Returns the managed object for the given one; with update, a row with the same primary key is overwritten
    public static com.sylebex.core.models.record.AttendanceRecord a(Realm realm, a_2 columnInfo, com.sylebex.core.models.record.AttendanceRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by another thread's Realm is rejected. One managed by a Realm
        // at the same path is returned unchanged. One from a Realm at a different path falls
        // through and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed copies within one operation, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.record.AttendanceRecord) cachedRealmObject;
        }
        com.sylebex.core.models.record.AttendanceRecord realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.sylebex.core.models.record.AttendanceRecord.class);
            long rowIndex = Table.NO_MATCH;
            String value = ((dy) object).realmGet$_id();
            // A null _id skips the lookup and counts as no match, so with update true the object
            // is still written as a new row.
            if (value != null) {
                rowIndex = table.findFirstString(columnInfo.b, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The existing row is wrapped and cached before its fields are overwritten. For
                // example, with update true and _id "n1" already stored, that row is reused;
                // otherwise b(...) creates a new one.
                realmObject = a(realm, table.getUncheckedRow(rowIndex));
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    // Writes a new row from the values of newObject, then its links
    public static com.sylebex.core.models.record.AttendanceRecord b(Realm realm, a_2 columnInfo, com.sylebex.core.models.record.AttendanceRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.record.AttendanceRecord) cachedRealmObject;
        }

        dy realmObjectSource = (dy) newObject;
        Table table = realm.getTable(com.sylebex.core.models.record.AttendanceRecord.class);
        // The builder collects all values and writes the row in a single createNewObject call. The
        // flags are passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        // The primary key goes in with the other columns, so the new row is complete when it is
        // created.
        builder.addString(columnInfo.b, realmObjectSource.realmGet$_id());
        builder.addString(columnInfo.c, realmObjectSource.realmGet$content());
        builder.addString(columnInfo.d, realmObjectSource.realmGet$parentId());
        builder.addString(columnInfo.e, realmObjectSource.realmGet$type());
        builder.addBoolean(columnInfo.f, realmObjectSource.realmGet$isSynced());
        builder.addInteger(columnInfo.g, realmObjectSource.realmGet$order());

        dx realmObjectCopy = a(realm, builder.createNewObject());
        // Caching the copy makes later references to newObject in the same operation resolve to
        // this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // insert: the row index of object, a new row (a second row with the same primary key is an error)
    public static long a(Realm realm, com.sylebex.core.models.record.AttendanceRecord object, Map<RealmModel, Long> cache) {
        // Returns the existing row index, with no writes, when the object is already managed by a
        // Realm at the same path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.record.AttendanceRecord.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.record.AttendanceRecord.class);
        String primaryKeyValue = ((dy) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.b, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already set. A null key skips the lookup above and is
            // passed here as null.
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.b, primaryKeyValue);
        } else {
            // Finding the key makes insert fail, which separates it from insertOrUpdate below.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before its fields are written, so the same object met again during
        // this operation maps to this row.
        cache.put(object, rowIndex);
        dy source = (dy) object;
        String contentValue = source.realmGet$content();
        // On a fresh row a null string is simply not written, so the column keeps its initial
        // value. The false flag marks a normal write, not a default.
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, contentValue, false);
        }
        String parentIdValue = source.realmGet$parentId();
        if (parentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, parentIdValue, false);
        }
        String typeValue = source.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, typeValue, false);
        }
        // Primitive columns have no null case and are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, source.realmGet$isSynced(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, source.realmGet$order(), false);
        return rowIndex;
    }

    // insertOrUpdate: the row index of object, the row with its primary key reused when there is one
    public static long b(Realm realm, com.sylebex.core.models.record.AttendanceRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.record.AttendanceRecord.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.record.AttendanceRecord.class);
        String primaryKeyValue = ((dy) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.b, primaryKeyValue);
        }
        // A row found by key is reused without error; otherwise a new one is created.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.b, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        dy source = (dy) object;
        String contentValue = source.realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, contentValue, false);
        } else {
            // An explicit null is written because a reused row may still hold an older value in
            // this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String parentIdValue = source.realmGet$parentId();
        if (parentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, parentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String typeValue = source.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, source.realmGet$isSynced(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, source.realmGet$order(), false);
        return rowIndex;
    }

    // insertOrUpdate of each object of the iterator that is not in the cache yet
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            com.sylebex.core.models.record.AttendanceRecord object = (com.sylebex.core.models.record.AttendanceRecord) objects.next();
            // Objects already in the cache are skipped, and b(...) adds each one it writes, so an
            // object repeated in the iterator is written once.
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    // An unmanaged copy; null past maxDepth or for null input
    public static com.sylebex.core.models.record.AttendanceRecord a(com.sylebex.core.models.record.AttendanceRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth starts at the caller's value, and an object deeper than maxDepth yields null
        // instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.record.AttendanceRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.record.AttendanceRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first made at the same or a shallower depth is reused as it is. If it was
            // first made deeper, minDepth is lowered and its fields are copied again. For example,
            // seen first at depth 2 and now at depth 1, minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.record.AttendanceRecord) cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.record.AttendanceRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        dy unmanagedCopy = (dy) unmanagedObject;
        dy realmSource = (dy) realmObject;
        // Fields go through the unmanaged object's own setters, one per column, including _id.
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$parentId(realmSource.realmGet$parentId());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        return unmanagedObject;
    }

    // Overwrites the row of realmObject with the values of newObject
    static com.sylebex.core.models.record.AttendanceRecord a(Realm realm, a_2 columnInfo, com.sylebex.core.models.record.AttendanceRecord realmObject, com.sylebex.core.models.record.AttendanceRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // _id is not copied: the target is a finished proxy, so realmSet$_id would throw. The rows
        // already share the key because the target was found by it.
        dy realmObjectTarget = (dy) realmObject;
        dy realmObjectSource = (dy) newObject;
        // Each setter here runs outside construction, so it checks validity and writes straight to
        // the target row.
        realmObjectTarget.realmSet$content(realmObjectSource.realmGet$content());
        realmObjectTarget.realmSet$parentId(realmObjectSource.realmGet$parentId());
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
        realmObjectTarget.realmSet$order(realmObjectSource.realmGet$order());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed string without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, it produces "Note =
        // proxy[{_id:n1},{content:null},{parentId:null},{type:null},{isSynced:false},{order:0}]".
        StringBuilder stringBuilder = new StringBuilder("Note = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the same three values that equals compares (Realm path, table name, row
        // index), so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the index into the low 32 before the cast, so indices that
        // differ only in their high bits still change the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class check means a plain AttendanceRecord never equals a proxy, even with the same
        // field values.
        if (o == null || getClass() != o.getClass()) return false;
        dx other = (dx) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point to the same row index in the same table of a
        // Realm at the same path.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
