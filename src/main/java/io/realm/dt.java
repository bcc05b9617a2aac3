/*
 * Maps the seven-column "Contact" table, keyed by the string recordId, onto ConnectionRecord
 * objects, each with an optional link to an "Attendance" row. a_2 holds the resolved column
 * indices, and the proxy's getters and setters read and write one bound row through ProxyState,
 * which realm$injectObjectContext fills from the per-thread context that a(BaseRealm, Row) sets
 * up. Copying in starts at a(Realm, a_2, ...): with update it looks up recordId and either
 * overwrites the found row through the six-argument a or builds a new one with b. insert (a) and
 * insertOrUpdate (b) write through native Table calls and return row indices. Attendance objects
 * are looked up in the shared cache first and otherwise passed to bb's matching method, so one
 * source object becomes one row.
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
 * Managed proxy for the "Contact" table: a contact (connection2.ConnectionRecord); recordId is the primary key.
 */
@SuppressWarnings("all")
public class dt extends com.sylebex.core.models.connection2.ConnectionRecord
    implements RealmObjectProxy, du {

    // Column indices of the "Contact" table: b = recordId, c = scannedAt, d = acceptedAt, e = rejectedAt, f = attendance, g = note, h = isConnected; a = highest column index.
    static final class a_2 extends ColumnInfo {
        /**
         * Column of the recordId primary key; the findFirstString lookups in copy, insert and
         * insertOrUpdate search it.
         */
        long b;
        long c;
        long d;
        long e;
        /**
         * Link column to "Attendance": read with isNullLink and getLink, and written with setLink
         * and nullifyLink.
         */
        long f;
        long g;
        long h;
        /**
         * Highest column index in the schema; b(...) passes it to OsObjectBuilder.
         */
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            // The argument matches the seven addColumnDetails calls below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Contact");
            this.b = addColumnDetails("recordId", "recordId", objectSchemaInfo);
            this.c = addColumnDetails("scannedAt", "scannedAt", objectSchemaInfo);
            this.d = addColumnDetails("acceptedAt", "acceptedAt", objectSchemaInfo);
            this.e = addColumnDetails("rejectedAt", "rejectedAt", objectSchemaInfo);
            this.f = addColumnDetails("attendance", "attendance", objectSchemaInfo);
            this.g = addColumnDetails("note", "note", objectSchemaInfo);
            this.h = addColumnDetails("isConnected", "isConnected", objectSchemaInfo);
            this.a = objectSchemaInfo.getMaxColumnIndex();
        }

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
            dst.h = src.h;
            dst.a = src.a;
        }
    }

    /**
     * Built once when the class loads; o() hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private a_2 columnInfo;
    private ProxyState<com.sylebex.core.models.connection2.ConnectionRecord> proxyState;

    dt() {
        // proxyState must already be set when this runs. Afterwards, setters write directly to the
        // row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sylebex.core.models.connection2.ConnectionRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$recordId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.b);
    }

    @Override
    public void realmSet$recordId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only written while the object is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, every call on a valid realm throws, even with the current value. A
        // different key needs a new row.
        throw new io.realm.exceptions.RealmException("Primary key field 'recordId' cannot be changed after object was created.");
    }

    @Override
    public java.util.Date realmGet$scannedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // A null column gives back null; otherwise it gives back the stored Date.
        if (proxyState.getRow$realm().isNull(columnInfo.c)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.c);
    }

    @Override
    public void realmSet$scannedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.c, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.c, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.c);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.c, value);
    }

    @Override
    public java.util.Date realmGet$acceptedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.d)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.d);
    }

    @Override
    public void realmSet$acceptedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.d, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.d, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.d);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.d, value);
    }

    @Override
    public java.util.Date realmGet$rejectedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.e)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.e);
    }

    @Override
    public void realmSet$rejectedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.e, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.e, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.e);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.e, value);
    }

    @Override
    public com.sylebex.core.models.contact.Attendance realmGet$attendance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.f)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sylebex.core.models.contact.Attendance.class, proxyState.getRow$realm().getLink(columnInfo.f), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$attendance(com.sylebex.core.models.contact.Attendance value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.f);
                return;
            }
            proxyState.checkValidObject(value);
            // Stores the linked object's row index, marked as a default value (true).
            row.getTable().setLink(columnInfo.f, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.f);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String realmGet$note() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.g);
    }

    @Override
    public void realmSet$note(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.g, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.g, value);
    }

    @Override
    public boolean realmGet$isConnected() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.h);
    }

    @Override
    public void realmSet$isConnected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.h, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.h, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for seven persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Contact", 7, 0);
        // The flags read as primary key, indexed and required.
        builder.addPersistedProperty("recordId", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("scannedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("acceptedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("rejectedAt", RealmFieldType.DATE, false, false, false);
        // The link property's target is named by its table name, "Attendance".
        builder.addPersistedLinkProperty("attendance", RealmFieldType.OBJECT, "Attendance");
        builder.addPersistedProperty("note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isConnected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo o() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps an existing row in a new proxy
    private static dt a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is given acceptDefaultValue false and no excluded fields, and is cleared
        // right after construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sylebex.core.models.connection2.ConnectionRecord.class), false, Collections.<String>emptyList());
        dt obj = new dt();
        objectContext.clear();
        return obj;
    }

    // Returns the managed object for the given one; with update, a row with the same primary key is overwritten
    public static com.sylebex.core.models.connection2.ConnectionRecord a(Realm realm, a_2 columnInfo, com.sylebex.core.models.connection2.ConnectionRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed source from another thread throws. One from a realm with the same path is
        // returned without writing anything.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.connection2.ConnectionRecord) cachedRealmObject;
        }
        com.sylebex.core.models.connection2.ConnectionRecord realmObject = null;
        boolean canUpdate = update;
        // Example: with update true and recordId "x" at row 4, row 4 is wrapped, cached and
        // overwritten by the six-argument a. If "x" is missing, canUpdate turns false and b
        // creates a row.
        if (canUpdate) {
            Table table = realm.getTable(com.sylebex.core.models.connection2.ConnectionRecord.class);
            long rowIndex = Table.NO_MATCH;
            String value = ((du) object).realmGet$recordId();
            // A null recordId skips the search, so it always leads to a new row.
            if (value != null) {
                rowIndex = table.findFirstString(columnInfo.b, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                realmObject = a(realm, table.getUncheckedRow(rowIndex));
                // The found row is cached before it is overwritten, so a reference back to this
                // source during the overwrite resolves to the same row.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // update is still passed to b, so the linked Attendance is copied in the same mode.
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    // Writes a new row from the values of newObject, then its links
    public static com.sylebex.core.models.connection2.ConnectionRecord b(Realm realm, a_2 columnInfo, com.sylebex.core.models.connection2.ConnectionRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.connection2.ConnectionRecord) cachedRealmObject;
        }

        du realmObjectSource = (du) newObject;
        Table table = realm.getTable(com.sylebex.core.models.connection2.ConnectionRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        // Every column except the attendance link f goes into the builder. The link can only be
        // set once this row exists and the Attendance row has been resolved.
        builder.addString(columnInfo.b, realmObjectSource.realmGet$recordId());
        builder.addDate(columnInfo.c, realmObjectSource.realmGet$scannedAt());
        builder.addDate(columnInfo.d, realmObjectSource.realmGet$acceptedAt());
        builder.addDate(columnInfo.e, realmObjectSource.realmGet$rejectedAt());
        builder.addString(columnInfo.g, realmObjectSource.realmGet$note());
        builder.addBoolean(columnInfo.h, realmObjectSource.realmGet$isConnected());

        dt realmObjectCopy = a(realm, builder.createNewObject());
        // The cache entry goes in before the link is followed, so a chain of links that leads back
        // to newObject reuses this row instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        com.sylebex.core.models.contact.Attendance attendanceObj = realmObjectSource.realmGet$attendance();
        if (attendanceObj == null) {
            // A null source link leaves the new row's link cleared.
            realmObjectCopy.realmSet$attendance((com.sylebex.core.models.contact.Attendance) null);
        } else {
            com.sylebex.core.models.contact.Attendance cacheattendance = (com.sylebex.core.models.contact.Attendance) cache.get(attendanceObj);
            if (cacheattendance != null) {
                realmObjectCopy.realmSet$attendance(cacheattendance);
            } else {
                // An Attendance not yet in the cache is copied through bb.copyOrUpdate with the
                // same update flag; the returned managed object becomes the link target.
                realmObjectCopy.realmSet$attendance(bb.copyOrUpdate(realm, (bb.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.Attendance.class), attendanceObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    // insert: the row index of object, a new row (a second row with the same primary key is an error)
    public static long a(Realm realm, com.sylebex.core.models.connection2.ConnectionRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.connection2.ConnectionRecord.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.connection2.ConnectionRecord.class);
        // A null key skips the search below and is passed to createRowWithPrimaryKey as is.
        String primaryKeyValue = ((du) object).realmGet$recordId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.b, primaryKeyValue);
        }
        // An existing row with this key makes insert throw through
        // throwDuplicatePrimaryKeyException; otherwise a row is created with the key already set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.b, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is written, so a link cycle back to object finds this row index.
        cache.put(object, rowIndex);
        du source = (du) object;
        java.util.Date scannedAtValue = source.realmGet$scannedAt();
        // Dates are stored as getTime() milliseconds. A null date, like a null note below, is not
        // written at all, so the fresh row keeps whatever createRowWithPrimaryKey left there.
        if (scannedAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.c, rowIndex, scannedAtValue.getTime(), false);
        }
        java.util.Date acceptedAtValue = source.realmGet$acceptedAt();
        if (acceptedAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.d, rowIndex, acceptedAtValue.getTime(), false);
        }
        java.util.Date rejectedAtValue = source.realmGet$rejectedAt();
        if (rejectedAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex, rejectedAtValue.getTime(), false);
        }
        com.sylebex.core.models.contact.Attendance attendanceObj = source.realmGet$attendance();
        if (attendanceObj != null) {
            Long cacheattendance = cache.get(attendanceObj);
            if (cacheattendance == null) {
                // An uncached Attendance is inserted through bb.insert, and the row index it
                // returns becomes the link target.
                cacheattendance = bb.insert(realm, attendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheattendance, false);
        }
        String noteValue = source.realmGet$note();
        if (noteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, noteValue, false);
        }
        // isConnected is always written, since a boolean has no null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, source.realmGet$isConnected(), false);
        return rowIndex;
    }

    // insertOrUpdate: the row index of object, the row with its primary key reused when there is one
    public static long b(Realm realm, com.sylebex.core.models.connection2.ConnectionRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.connection2.ConnectionRecord.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.connection2.ConnectionRecord.class);
        String primaryKeyValue = ((du) object).realmGet$recordId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.b, primaryKeyValue);
        }
        // A row with the same key is reused instead of raising a duplicate error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.b, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        du source = (du) object;
        java.util.Date scannedAtValue = source.realmGet$scannedAt();
        if (scannedAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.c, rowIndex, scannedAtValue.getTime(), false);
        } else {
            // The explicit null matters on a reused row: without it, an old date would stay there.
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        java.util.Date acceptedAtValue = source.realmGet$acceptedAt();
        if (acceptedAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.d, rowIndex, acceptedAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        java.util.Date rejectedAtValue = source.realmGet$rejectedAt();
        if (rejectedAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex, rejectedAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        com.sylebex.core.models.contact.Attendance attendanceObj = source.realmGet$attendance();
        if (attendanceObj != null) {
            Long cacheattendance = cache.get(attendanceObj);
            if (cacheattendance == null) {
                // An uncached Attendance goes through bb.insertOrUpdate, keeping the same mode
                // across the link.
                cacheattendance = bb.insertOrUpdate(realm, attendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheattendance, false);
        } else {
            // Clears any link a reused row still holds.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        String noteValue = source.realmGet$note();
        if (noteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, noteValue, false);
        } else {
            // Clears an old note on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, source.realmGet$isConnected(), false);
        return rowIndex;
    }

    // insertOrUpdate of each object of the iterator that is not in the cache yet
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            com.sylebex.core.models.connection2.ConnectionRecord object = (com.sylebex.core.models.connection2.ConnectionRecord) objects.next();
            // Skips objects this cache has already written; b adds every object it handles.
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    // An unmanaged copy; null past maxDepth or for null input
    public static com.sylebex.core.models.connection2.ConnectionRecord a(com.sylebex.core.models.connection2.ConnectionRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input or one past maxDepth yields null; with maxDepth 0 only the top object is
        // copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.connection2.ConnectionRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.connection2.ConnectionRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reused when it was already copied at the same depth or less. A deeper earlier copy
            // is filled again, and its minDepth is lowered.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.connection2.ConnectionRecord) cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.connection2.ConnectionRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        du unmanagedCopy = (du) unmanagedObject;
        du realmSource = (du) realmObject;
        unmanagedCopy.realmSet$recordId(realmSource.realmGet$recordId());
        unmanagedCopy.realmSet$scannedAt(realmSource.realmGet$scannedAt());
        unmanagedCopy.realmSet$acceptedAt(realmSource.realmGet$acceptedAt());
        unmanagedCopy.realmSet$rejectedAt(realmSource.realmGet$rejectedAt());
        // The Attendance is copied at currentDepth + 1 with the same cache, so depth limits and
        // shared references carry across the link.
        unmanagedCopy.realmSet$attendance(bb.createDetachedCopy(realmSource.realmGet$attendance(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$note(realmSource.realmGet$note());
        unmanagedCopy.realmSet$isConnected(realmSource.realmGet$isConnected());
        return unmanagedObject;
    }

    // Overwrites the row of realmObject with the values of newObject
    static com.sylebex.core.models.connection2.ConnectionRecord a(Realm realm, a_2 columnInfo, com.sylebex.core.models.connection2.ConnectionRecord realmObject, com.sylebex.core.models.connection2.ConnectionRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        du realmObjectTarget = (du) realmObject;
        du realmObjectSource = (du) newObject;
        // recordId is left alone: the target already has this key, and its setter throws outside
        // construction.
        realmObjectTarget.realmSet$scannedAt(realmObjectSource.realmGet$scannedAt());
        realmObjectTarget.realmSet$acceptedAt(realmObjectSource.realmGet$acceptedAt());
        realmObjectTarget.realmSet$rejectedAt(realmObjectSource.realmGet$rejectedAt());
        com.sylebex.core.models.contact.Attendance attendanceObj = realmObjectSource.realmGet$attendance();
        if (attendanceObj == null) {
            realmObjectTarget.realmSet$attendance((com.sylebex.core.models.contact.Attendance) null);
        } else {
            com.sylebex.core.models.contact.Attendance cacheattendance = (com.sylebex.core.models.contact.Attendance) cache.get(attendanceObj);
            // A cached managed Attendance is used directly; otherwise bb.copyOrUpdate runs with
            // update true, since this path exists only for updates.
            realmObjectTarget.realmSet$attendance(cacheattendance != null ? cacheattendance : bb.copyOrUpdate(realm, (bb.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.Attendance.class), attendanceObj, true, cache, flags));
        }
        realmObjectTarget.realmSet$note(realmObjectSource.realmGet$note());
        realmObjectTarget.realmSet$isConnected(realmObjectSource.realmGet$isConnected());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Contact = proxy[");
        stringBuilder.append("{recordId:");
        // Null fields print as the text "null".
        stringBuilder.append(realmGet$recordId() != null ? realmGet$recordId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scannedAt:");
        stringBuilder.append(realmGet$scannedAt() != null ? realmGet$scannedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptedAt:");
        stringBuilder.append(realmGet$acceptedAt() != null ? realmGet$acceptedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejectedAt:");
        stringBuilder.append(realmGet$rejectedAt() != null ? realmGet$rejectedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendance:");
        // Only "Attendance" or "null" is printed, not the linked object's fields.
        stringBuilder.append(realmGet$attendance() != null ? "Attendance" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isConnected:");
        stringBuilder.append(realmGet$isConnected());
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
        // Built from the same realm path, table name and row index that equals compares. The row
        // index is folded into an int by XOR of its high and low halves.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another dt can be equal; an unmanaged ConnectionRecord never is.
        if (o == null || getClass() != o.getClass()) return false;
        dt other = (dt) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal means the same row index in the same table of the same realm file, even if a field
        // differs.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
