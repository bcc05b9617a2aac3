/*
 * Maps rows of the SimilarAttendanceWrapper table onto Attendance objects: each bh instance reads
 * and writes one row through its ProxyState, and finds columns through the nested a_2, which
 * resolves the four column positions by name from the schema. The static helpers move data in the
 * other direction. copyOrUpdate chooses between copy, which builds a new row with OsObjectBuilder,
 * and update, which overwrites the row found by attendanceId. insert, insertOrUpdate and
 * insertList write rows directly through native table calls, and createDetachedCopy builds
 * unmanaged Attendance objects down to a depth limit. Each helper carries one identity cache
 * through the whole call, so an object met twice in a graph maps to a single row or copy, and list
 * elements are handed to bf with that same cache.
 */
package io.realm;

import com.sylebex.core.models.contact.similar.Attendance;
import com.sylebex.core.models.contact.similar.AttendanceRecord;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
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
 * Getters and setters here go to the bound row, not to Attendance's own fields; the static helpers
 * cast Attendance values to bi so that managed and unmanaged objects are read through the same
 * accessors.
 */
public class bh extends Attendance
    implements RealmObjectProxy, bi {

    /**
     * Column positions of the SimilarAttendanceWrapper table, looked up by field name in the live
     * schema, so the accessors do not depend on the order of the columns.
     */
    static final class a_2 extends io.realm.internal.ColumnInfo {
        long attendanceIdIndex;
        long similarAttendancesIndex;
        long ifNoneMatchIndex;
        long ifModifiedSinceIndex;
        /**
         * Read from objectSchemaInfo.b() and handed to OsObjectBuilder in copy and update as its
         * column bound.
         */
        long maxColumnIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // 4 is the size for the four columns registered below; a new column needs an entry
            // here, a lookup below and a line in the copy method.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SimilarAttendanceWrapper");
            this.attendanceIdIndex = a("attendanceId", "attendanceId", objectSchemaInfo);
            this.similarAttendancesIndex = a("similarAttendances", "similarAttendances", objectSchemaInfo);
            this.ifNoneMatchIndex = a("_ifNoneMatch", "_ifNoneMatch", objectSchemaInfo);
            this.ifModifiedSinceIndex = a("_ifModifiedSince", "_ifModifiedSince", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        @Override
        protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.attendanceIdIndex = srcInfo.attendanceIdIndex;
            dstInfo.similarAttendancesIndex = srcInfo.similarAttendancesIndex;
            dstInfo.ifNoneMatchIndex = srcInfo.ifNoneMatchIndex;
            dstInfo.ifModifiedSinceIndex = srcInfo.ifModifiedSinceIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext fills them from the
     * thread-local context.
     */
    private a_2 columnInfo;
    private ProxyState<Attendance> proxyState;
    /**
     * Created lazily by getSimilarAttendances and reused after that, so every call returns the
     * same RealmList instance.
     */
    private RealmList<AttendanceRecord> similarAttendancesCache;

    bh() {
        proxyState.f();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) realmContext.c();
        this.proxyState = new ProxyState<Attendance>(this);
        this.proxyState.a(realmContext.a());
        this.proxyState.a(realmContext.b());
        this.proxyState.a(realmContext.d());
        this.proxyState.a(realmContext.e());
    }

    @Override
    public String getAttendanceId() {
        // proxyState.a().e() runs on the realm before every row read and write in this class;
        // after it, the value comes straight from the row's column.
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.attendanceIdIndex);
    }

    @Override
    public void setAttendanceId(String value) {
        // The primary key can only be set while the object is under construction.
        if (proxyState.e()) {
            return;
        }

        // Any call outside the branch above reaches the throw, so a managed object keeps the
        // attendanceId its row was created with; the realm's e() still runs before the exception.
        proxyState.a().e();
        throw new RealmException("Primary key field 'attendanceId' cannot be changed after object was created.");
    }

    @Override
    public RealmList<AttendanceRecord> getSimilarAttendances() {
        // The RealmList wraps the row's model list directly, so reads and changes made through it
        // act on the stored links.
        proxyState.a().e();
        if (similarAttendancesCache != null) {
            return similarAttendancesCache;
        }
        similarAttendancesCache = new RealmList<AttendanceRecord>(AttendanceRecord.class, proxyState.b().getModelList(columnInfo.similarAttendancesIndex), proxyState.a());
        return similarAttendancesCache;
    }

    @Override
    public void setSimilarAttendances(RealmList<AttendanceRecord> value) {
        // This branch runs only when proxyState.e() holds; otherwise the method goes straight to
        // the realm check and writes to the model list below.
        if (proxyState.e()) {
            // Nothing to set while the object is not loaded yet.
            if (!proxyState.c()) {
                return;
            }
            // Excluded fields are left untouched.
            if (proxyState.d().contains("similarAttendances")) {
                return;
            }
            // When value.b() is false, a new list replaces value: null and managed elements are
            // kept as they are, and every other element is replaced by what realm.a returns for
            // it. The caller's list is left unchanged.
            if (value != null && !value.b()) {
                // Copy unmanaged elements into the Realm first.
                final Realm realm = (Realm) proxyState.a();
                final RealmList<AttendanceRecord> originalList = value;
                value = new RealmList<AttendanceRecord>();

                for (AttendanceRecord item : originalList) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.a().e();
        OsList modelList = proxyState.b().getModelList(columnInfo.similarAttendancesIndex);
        // Lists of equal length are updated in place; otherwise the list is cleared and refilled.
        if (value != null && value.size() == modelList.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AttendanceRecord linkedObject = value.get(i);
                // proxyState.a is given each element before that element's row index is read.
                proxyState.a(linkedObject);
                // Overwrites slot i in place; for example, a three-element value over a
                // three-element stored list rewrites slots 0, 1 and 2 without removing anything.
                modelList.b(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().b().getIndex());
            }
        } else {
            // Cleared before the null check, so passing null leaves the stored list empty.
            modelList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AttendanceRecord linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Appends each element's row index in order, so the stored list ends up matching
                // value position for position.
                modelList.b(((RealmObjectProxy)linkedObject).realmGet$proxyState().b().getIndex());
            }
        }
    }

    @Override
    public String getIfNoneMatch() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.ifNoneMatchIndex);
    }

    @Override
    public void setIfNoneMatch(String value) {
        // When proxyState.e() holds, the value goes through the table with the row index and a
        // final true flag, and the method returns before the realm's e() call further down.
        if (proxyState.e()) {
            // Nothing to set while the object is not loaded yet.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                // A null value uses the table overload without a value, which stores null in the
                // column.
                row.getTable().a(columnInfo.ifNoneMatchIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.ifNoneMatchIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.a().e();
        // Null is allowed because the schema marks _ifNoneMatch as not required; setNull clears
        // the column instead of writing an empty string.
        if (value == null) {
            proxyState.b().setNull(columnInfo.ifNoneMatchIndex);
            return;
        }

        proxyState.b().setString(columnInfo.ifNoneMatchIndex, value);
    }

    @Override
    public String getIfModifiedSince() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.ifModifiedSinceIndex);
    }

    @Override
    public void setIfModifiedSince(String value) {
        // Same two paths as setIfNoneMatch, applied to the _ifModifiedSince column.
        if (proxyState.e()) {
            // Nothing to set while the object is not loaded yet.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.ifModifiedSinceIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.ifModifiedSinceIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.a().e();
        // _ifModifiedSince is also optional in the schema, so null is stored through setNull.
        if (value == null) {
            proxyState.b().setNull(columnInfo.ifModifiedSinceIndex);
            return;
        }

        proxyState.b().setString(columnInfo.ifModifiedSinceIndex, value);
    }

    /**
     * Describes the table the code expects: its name, 4 persisted properties and 0 computed ones.
     * attendanceId is primary key, indexed and required, the two strings are optional, and
     * similarAttendances is a list linking to the SimilarAttendance table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SimilarAttendanceWrapper", 4, 0);
        builder.a("attendanceId", RealmFieldType.STRING, true, true, true);
        builder.a("similarAttendances", RealmFieldType.LIST, "SimilarAttendance");
        builder.a("_ifNoneMatch", RealmFieldType.STRING, false, false, false);
        builder.a("_ifModifiedSince", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns a new a_2 on every call, resolved against the schema passed in.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Puts the row and Attendance's column info into the thread-local context, constructs the
     * proxy, then calls f() on the context; the context must be filled before the constructor
     * runs.
     */
    private static bh newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.l().c(Attendance.class), false, Collections.<String>emptyList());
        io.realm.bh obj = new io.realm.bh();
        objectContext.f();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A proxy already bound to this realm comes back
     * unchanged, a proxy whose realm has a different c is rejected, and everything else goes to
     * update or copy.
     */
    public static Attendance copyOrUpdate(Realm realm, a_2 columnInfo, Attendance object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().a();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal g() values return the object itself; a proxy from another realm with the same
            // c falls through and gets copied.
            if (otherRealm.g().equals(realm.g())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already converted in this call graph returns its earlier result, which also
        // stops a cycle of links from recursing.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Attendance) cachedRealmObject;
        }

        Attendance realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Attendance.class);
            long pkColumnIndex = columnInfo.attendanceIdIndex;
            // Looks up the row by attendanceId; table.a returns Table.NO_MATCH when no row has
            // that key.
            long rowIndex = table.a(pkColumnIndex, ((bi) object).getAttendanceId());
            if (rowIndex == Table.NO_MATCH) {
                // With no row to update, the call falls back to copy and creates a new row even
                // though update was requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.bh();
                    // Cached before update runs, so a link in the list that leads back to this
                    // object resolves to the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The finally block calls f() even if constructing the proxy throws.
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject in three steps: the scalar columns go into OsObjectBuilder,
     * builder.b() creates the row, and then the list links are added. A cache hit returns the
     * earlier copy instead.
     */
    public static Attendance copy(Realm realm, a_2 columnInfo, Attendance newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Attendance) cachedRealmObject;
        }

        bi realmObjectSource = (bi) newObject;

        Table table = realm.b(Attendance.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.attendanceIdIndex, realmObjectSource.getAttendanceId());
        builder.a(columnInfo.ifNoneMatchIndex, realmObjectSource.getIfNoneMatch());
        builder.a(columnInfo.ifModifiedSinceIndex, realmObjectSource.getIfModifiedSince());

        // Create the underlying object and cache it before setting the list references
        Row row = builder.b();
        bh realmObjectCopy = newProxyInstance(realm, row);
        // Cached before the list loop, so an element graph that points back to newObject finds
        // realmObjectCopy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects through a list
        RealmList<AttendanceRecord> similarAttendancesList = ((bi) newObject).getSimilarAttendances();
        if (similarAttendancesList != null) {
            RealmList<AttendanceRecord> similarAttendancesRealmList = realmObjectCopy.getSimilarAttendances();
            // The new row's list is cleared before it is filled, so it holds exactly the source's
            // elements in order.
            similarAttendancesRealmList.clear();
            for (int i = 0; i < similarAttendancesList.size(); i++) {
                AttendanceRecord similarAttendancesItem = similarAttendancesList.get(i);
                AttendanceRecord cachesimilarAttendances = (AttendanceRecord) cache.get(similarAttendancesItem);
                if (cachesimilarAttendances != null) {
                    similarAttendancesRealmList.add(cachesimilarAttendances);
                } else {
                    // An element not yet in the cache goes to bf.a with AttendanceRecord's column
                    // info and the same update flag and cache.
                    similarAttendancesRealmList.add(bf.a(realm, (bf.a_2) realm.l().c(AttendanceRecord.class), similarAttendancesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row with native table calls and returns that row's index. An object
     * already managed by this realm returns its own index and nothing is written.
     */
    public static long insert(Realm realm, Attendance object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(Attendance.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Attendance.class);
        long pkColumnIndex = columnInfo.attendanceIdIndex;
        Object primaryKeyValue = ((bi) object).getAttendanceId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // A null key skips the lookup, so rowIndex stays NO_MATCH and the row is created with
            // null as its key.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this key goes to throwDuplicatePrimaryKeyException instead of
            // being overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the list is written, so elements that lead back to object reuse this row
        // index.
        cache.put(object, rowIndex);
        RealmList<AttendanceRecord> similarAttendancesList = ((bi)object).getSimilarAttendances();
        if (similarAttendancesList != null) {
            OsList similarAttendancesOsList = new OsList(table.i(rowIndex), columnInfo.similarAttendancesIndex);
            for (AttendanceRecord similarAttendancesItem : similarAttendancesList) {
                Long cacheIndex = cache.get(similarAttendancesItem);
                if (cacheIndex == null) {
                    // Elements not yet written in this pass go to bf.a, which supplies the row
                    // index that the list stores.
                    cacheIndex = bf.a(realm, similarAttendancesItem, cache);
                }
                similarAttendancesOsList.b(cacheIndex);
            }
        }
        String realmGet$ifNoneMatch = ((bi)object).getIfNoneMatch();
        // A null value is skipped and the new row's column is left as created; the final false
        // flag is passed to every native write here.
        if (realmGet$ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, realmGet$ifNoneMatch, false);
        }
        String realmGet$ifModifiedSince = ((bi)object).getIfModifiedSince();
        if (realmGet$ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, realmGet$ifModifiedSince, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert, except that an existing row with the same attendanceId is reused and all
     * of its columns are overwritten.
     */
    public static long insertOrUpdate(Realm realm, Attendance object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(Attendance.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Attendance.class);
        long pkColumnIndex = columnInfo.attendanceIdIndex;
        Object primaryKeyValue = ((bi) object).getAttendanceId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        OsList similarAttendancesOsList = new OsList(table.i(rowIndex), columnInfo.similarAttendancesIndex);
        RealmList<AttendanceRecord> similarAttendancesList = ((bi)object).getSimilarAttendances();
        if (similarAttendancesList != null && similarAttendancesList.size() == similarAttendancesOsList.c()) {
            // Lists of equal length are updated in place.
            int objectCount = similarAttendancesList.size();
            for (int i = 0; i < objectCount; i++) {
                AttendanceRecord similarAttendancesItem = similarAttendancesList.get(i);
                Long cacheIndex = cache.get(similarAttendancesItem);
                if (cacheIndex == null) {
                    // Uncached elements go to bf.b here, not to the bf.a used by insert.
                    cacheIndex = bf.b(realm, similarAttendancesItem, cache);
                }
                similarAttendancesOsList.b(i, cacheIndex);
            }
        } else {
            // Cleared first, then refilled. For example, a source of 2 elements over a stored list
            // of 5 leaves 2 links, and a null source leaves the list empty.
            similarAttendancesOsList.b();
            if (similarAttendancesList != null) {
                for (AttendanceRecord similarAttendancesItem : similarAttendancesList) {
                    Long cacheIndex = cache.get(similarAttendancesItem);
                    if (cacheIndex == null) {
                        cacheIndex = bf.b(realm, similarAttendancesItem, cache);
                    }
                    similarAttendancesOsList.b(cacheIndex);
                }
            }
        }

        String realmGet$ifNoneMatch = ((bi)object).getIfNoneMatch();
        if (realmGet$ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, realmGet$ifNoneMatch, false);
        } else {
            // Null is written explicitly so that an old value in a reused row is cleared; insert
            // only ever writes to fresh rows and skips this.
            Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, false);
        }
        String realmGet$ifModifiedSince = ((bi)object).getIfModifiedSince();
        if (realmGet$ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, realmGet$ifModifiedSince, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's logic to each object from the iterator, fetching the table, the
     * native pointer and the column info once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(Attendance.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Attendance.class);
        long pkColumnIndex = columnInfo.attendanceIdIndex;
        Attendance object = null;
        while (objects.hasNext()) {
            // Each element is cast to Attendance; any other RealmModel throws ClassCastException.
            object = (Attendance) objects.next();
            // An object seen earlier, whether it came up again in the iterator or was written as a
            // list element, is not written a second time.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
                // A proxy of this realm only records its own row index, so later list elements
                // that point at it resolve without a write.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex());
                continue;
            }
            Object primaryKeyValue = ((bi) object).getAttendanceId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            OsList similarAttendancesOsList = new OsList(table.i(rowIndex), columnInfo.similarAttendancesIndex);
            RealmList<AttendanceRecord> similarAttendancesList = ((bi)object).getSimilarAttendances();
            if (similarAttendancesList != null && similarAttendancesList.size() == similarAttendancesOsList.c()) {
                // Lists of equal length are updated in place.
                int objectCount = similarAttendancesList.size();
                for (int i = 0; i < objectCount; i++) {
                    AttendanceRecord similarAttendancesItem = similarAttendancesList.get(i);
                    Long cacheIndex = cache.get(similarAttendancesItem);
                    if (cacheIndex == null) {
                        cacheIndex = bf.b(realm, similarAttendancesItem, cache);
                    }
                    similarAttendancesOsList.b(i, cacheIndex);
                }
            } else {
                similarAttendancesOsList.b();
                if (similarAttendancesList != null) {
                    for (AttendanceRecord similarAttendancesItem : similarAttendancesList) {
                        Long cacheIndex = cache.get(similarAttendancesItem);
                        if (cacheIndex == null) {
                            cacheIndex = bf.b(realm, similarAttendancesItem, cache);
                        }
                        similarAttendancesOsList.b(cacheIndex);
                    }
                }
            }

            String realmGet$ifNoneMatch = ((bi)object).getIfNoneMatch();
            if (realmGet$ifNoneMatch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, realmGet$ifNoneMatch, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, false);
            }
            String realmGet$ifModifiedSince = ((bi)object).getIfModifiedSince();
            if (realmGet$ifModifiedSince != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, realmGet$ifModifiedSince, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns an unmanaged Attendance holding the same values, copying linked records down to
     * maxDepth. A null object, or a call with currentDepth past maxDepth, returns null.
     */
    public static Attendance createDetachedCopy(Attendance realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Attendance unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Attendance();
            // The new copy is cached together with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy made at depth 1 and reached again at depth 3 is returned as
                // it is. The same copy reached again at depth 0 is refilled below, so its list is
                // copied one level deeper.
                return (Attendance) cachedObject.object;
            }
            unmanagedObject = (Attendance) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        bi unmanagedCopy = (bi) unmanagedObject;
        bi realmSource = (bi) realmObject;
        unmanagedCopy.setAttendanceId(realmSource.getAttendanceId());

        // Deep copy of similarAttendances
        if (currentDepth == maxDepth) {
            unmanagedCopy.setSimilarAttendances(null);
        } else {
            RealmList<AttendanceRecord> managedsimilarAttendancesList = realmSource.getSimilarAttendances();
            RealmList<AttendanceRecord> unmanagedsimilarAttendancesList = new RealmList<AttendanceRecord>();
            unmanagedCopy.setSimilarAttendances(unmanagedsimilarAttendancesList);
            int nextDepth = currentDepth + 1;
            int size = managedsimilarAttendancesList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied by bf.a one level deeper with the same cache, so shared
                // records map to a single unmanaged copy.
                AttendanceRecord item = bf.a(managedsimilarAttendancesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsimilarAttendancesList.add(item);
            }
        }
        unmanagedCopy.setIfNoneMatch(realmSource.getIfNoneMatch());
        unmanagedCopy.setIfModifiedSince(realmSource.getIfModifiedSince());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values through OsObjectBuilder and
     * returns realmObject, not newObject. The list is rebuilt in full from managed elements.
     */
    static Attendance update(Realm realm, a_2 columnInfo, Attendance realmObject, Attendance newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        bi realmObjectTarget = (bi) realmObject;
        bi realmObjectSource = (bi) newObject;
        Table table = realm.b(Attendance.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.attendanceIdIndex, realmObjectSource.getAttendanceId());
        RealmList<AttendanceRecord> similarAttendancesList = realmObjectSource.getSimilarAttendances();
        if (similarAttendancesList != null) {
            RealmList<AttendanceRecord> managedsimilarAttendancesList = new RealmList<AttendanceRecord>();
            for (int i = 0; i < similarAttendancesList.size(); i++) {
                AttendanceRecord similarAttendancesItem = similarAttendancesList.get(i);
                AttendanceRecord cachesimilarAttendances = (AttendanceRecord) cache.get(similarAttendancesItem);
                if (cachesimilarAttendances != null) {
                    managedsimilarAttendancesList.add(cachesimilarAttendances);
                } else {
                    // Uncached elements go to bf.a with update set to true, so linked records with
                    // matching keys are updated instead of duplicated.
                    managedsimilarAttendancesList.add(bf.a(realm, (bf.a_2) realm.l().c(AttendanceRecord.class), similarAttendancesItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.similarAttendancesIndex, managedsimilarAttendancesList);
        } else {
            // A null source list is written as an empty list, clearing the stored links.
            builder.a(columnInfo.similarAttendancesIndex, new RealmList<AttendanceRecord>());
        }
        builder.a(columnInfo.ifNoneMatchIndex, realmObjectSource.getIfNoneMatch());
        builder.a(columnInfo.ifModifiedSinceIndex, realmObjectSource.getIfModifiedSince());
        // builder.a() is called only after every column has been added to the builder.
        builder.a();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SimilarAttendanceWrapper = proxy[");
        stringBuilder.append("{attendanceId:");
        stringBuilder.append(getAttendanceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{similarAttendances:");
        stringBuilder.append("RealmList<SimilarAttendance>[").append(getSimilarAttendances().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_ifNoneMatch:");
        stringBuilder.append(getIfNoneMatch() != null ? getIfNoneMatch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_ifModifiedSince:");
        stringBuilder.append(getIfModifiedSince() != null ? getIfModifiedSince() : "null");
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
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().getTable().g();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a plain Attendance object is never equal to a bh proxy.
        if (o == null || getClass() != o.getClass()) return false;

        bh aSimilarAttendanceWrapper = (bh)o;

        String path = proxyState.a().g();
        String otherPath = aSimilarAttendanceWrapper.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().g();
        String otherTableName = aSimilarAttendanceWrapper.proxyState.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aSimilarAttendanceWrapper.proxyState.b().getIndex()) return false;

        return true;
    }
}
