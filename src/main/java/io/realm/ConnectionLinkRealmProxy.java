/*
 * Maps CheckIn objects onto a "ConnectionLink" table that holds a string primary key _id, a link
 * to an Attendance, a link to an Appearance and a nullable createdAt date. Field accessors read
 * and write through the proxy's Row, using column indexes that ConnectionLinkColumnInfo resolves
 * from the schema by field name. The static copyOrUpdate, copy and updateExistingCopy path
 * produces a managed proxy from an object. insert, insertOrUpdate and insertList write straight to
 * the native table and record row indexes instead. Every traversal shares an identity map keyed by
 * source object, and each object is put into that map before its links are followed, so a linked
 * object that was already seen reuses its result. createDetachedCopy goes the other way and builds
 * plain CheckIn instances down to a depth limit.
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

import com.sylebex.core.models.connectionlink.CheckIn;
import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.realm.Appearance;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ConnectionLinkRealmProxy extends CheckIn
        implements RealmObjectProxy, ConnectionLinkRealmProxyInterface {

    /**
     * Built once when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column index of each of the four persisted fields. Because each index is looked up
     * by field name, the accessors do not depend on column order.
     */
    static final class ConnectionLinkColumnInfo extends ColumnInfo {
        long idIndex;
        long attendanceIndex;
        long appearanceIndex;
        long createdAtIndex;
        /**
         * Passed as the size argument to every OsObjectBuilder that copy and updateExistingCopy
         * create.
         */
        long maxColumnIndexValue;

        ConnectionLinkColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four addColumnDetails calls below; a new field needs both changes.
            super(4);
            // Uses the same table name, "ConnectionLink", as createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ConnectionLink");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.attendanceIndex = addColumnDetails("attendance", "attendance", objectSchemaInfo);
            this.appearanceIndex = addColumnDetails("appearance", "appearance", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.b();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConnectionLinkColumnInfo src = (ConnectionLinkColumnInfo) rawSrc;
            final ConnectionLinkColumnInfo dst = (ConnectionLinkColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.attendanceIndex = src.attendanceIndex;
            dst.appearanceIndex = src.appearanceIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * columnInfo and proxyState both stay null until realm$injectObjectContext runs, and every
     * accessor below dereferences them.
     */
    private ConnectionLinkColumnInfo columnInfo;
    private ProxyState<CheckIn> proxyState;

    ConnectionLinkRealmProxy() {
        proxyState.f();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ConnectionLinkColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        if (!proxyState.e()) {
            // The primary key of an existing object cannot be changed.
            proxyState.a().e();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    public Attendance getAttendance() {
        proxyState.a().e();
        if (proxyState.b().isNullLink(columnInfo.attendanceIndex)) {
            return null;
        }
        return proxyState.a().a(Attendance.class, proxyState.b().getLink(columnInfo.attendanceIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setAttendance(Attendance value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("attendance")) {
                return;
            }
            // An unmanaged value is first replaced by the result of realm.a(value), so that the
            // RealmObjectProxy cast on the next branch receives a proxy.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.a();
                value = realm.a(value, new ImportFlag[]{});
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.nullifyLink(columnInfo.attendanceIndex);
            } else {
                // Passes the value to proxyState.a(value) before its row index is read and linked,
                // in both paths.
                proxyState.a(value);
                row.getTable().b(columnInfo.attendanceIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex(), true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().nullifyLink(columnInfo.attendanceIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b().setLink(columnInfo.attendanceIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
    }

    @Override
    public Appearance getAppearance() {
        proxyState.a().e();
        if (proxyState.b().isNullLink(columnInfo.appearanceIndex)) {
            return null;
        }
        return proxyState.a().a(Appearance.class, proxyState.b().getLink(columnInfo.appearanceIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setAppearance(Appearance value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("appearance")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.a();
                value = realm.a(value, new ImportFlag[]{});
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.nullifyLink(columnInfo.appearanceIndex);
            } else {
                proxyState.a(value);
                row.getTable().b(columnInfo.appearanceIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex(), true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().nullifyLink(columnInfo.appearanceIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b().setLink(columnInfo.appearanceIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public Date getCreatedAt() {
        proxyState.a().e();
        if (proxyState.b().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().getDate(columnInfo.createdAtIndex);
    }

    @Override
    public void setCreatedAt(Date value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.createdAtIndex);
            return;
        }
        proxyState.b().setDate(columnInfo.createdAtIndex, value);
    }

    /**
     * Declares the four properties under the same names that ConnectionLinkColumnInfo looks up:
     * _id as STRING with three true flags, two OBJECT links naming their target classes
     * "Attendance" and "Appearance", and createdAt as DATE with three false flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConnectionLink", 4, 0);
        builder.a("_id", RealmFieldType.STRING, true, true, true);
        builder.a("attendance", RealmFieldType.OBJECT, "Attendance");
        builder.a("appearance", RealmFieldType.OBJECT, "Appearance");
        builder.a("createdAt", RealmFieldType.DATE, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static ConnectionLinkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConnectionLinkColumnInfo(schemaInfo);
    }

    /**
     * Fills the shared object context with the realm, the row and CheckIn's column info, then
     * constructs the proxy so that realm$injectObjectContext can read that context. The context is
     * cleared with f() afterwards.
     */
    private static ConnectionLinkRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.l().c(CheckIn.class), false, Collections.<String>emptyList());
        ConnectionLinkRealmProxy proxy = new ConnectionLinkRealmProxy();
        objectContext.f();
        return proxy;
    }

    @SuppressWarnings("cast")
    public static CheckIn copyOrUpdate(Realm realm, ConnectionLinkColumnInfo columnInfo, CheckIn object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy anyProxy = (RealmObjectProxy) object;
            if (anyProxy.realmGet$proxyState().a() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().a();
                // The c fields are compared by reference, not with equals.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CheckIn) cachedRealmObject;
        }

        ConnectionLinkRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.b(CheckIn.class);
            final long rowIndex = table.a(columnInfo.idIndex, ((ConnectionLinkRealmProxyInterface) object).getId());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The finally block makes sure context.f() is called even if building the
                    // proxy throws.
                    context.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ConnectionLinkRealmProxy();
                    // The new proxy is cached before updateExistingCopy follows links, so a link
                    // that leads back to object resolves to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    context.f();
                }
            }
        }
        // canUpdate is false either because update was false or because no row matched the id.
        return canUpdate
                ? updateExistingCopy(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static CheckIn copy(Realm realm, ConnectionLinkColumnInfo columnInfo, CheckIn newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CheckIn) cachedRealmObject;
        }

        ConnectionLinkRealmProxyInterface realmObjectSource = (ConnectionLinkRealmProxyInterface) newObject;
        Table table = realm.b(CheckIn.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.createdAtIndex, realmObjectSource.getCreatedAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.b();
        ConnectionLinkRealmProxy realmObjectCopy = newProxyFromRow(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        {
            Attendance attendanceObj = realmObjectSource.getAttendance();
            if (attendanceObj == null) {
                realmObjectCopy.setAttendance(null);
            } else {
                Attendance cachedattendance = (Attendance) cache.get(attendanceObj);
                if (cachedattendance != null) {
                    realmObjectCopy.setAttendance(cachedattendance);
                } else {
                    // The Attendance target goes to bb.copyOrUpdate, together with the column info
                    // that realm.l().c(Attendance.class) returns cast to bb.a_2.
                    realmObjectCopy.setAttendance(bb.copyOrUpdate(realm, (bb.a_2) realm.l().c(Attendance.class), attendanceObj, update, cache, flags));
                }
            }
            Appearance appearanceObj = realmObjectSource.getAppearance();
            if (appearanceObj == null) {
                realmObjectCopy.setAppearance(null);
            } else {
                Appearance cachedappearance = (Appearance) cache.get(appearanceObj);
                if (cachedappearance != null) {
                    realmObjectCopy.setAppearance(cachedappearance);
                } else {
                    realmObjectCopy.setAppearance(AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceColumnInfo) realm.l().c(Appearance.class), appearanceObj, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns the existing row index when object is already a proxy of a realm with the same g().
     * Otherwise it creates a row keyed by _id. A null id skips the lookup and creates the row with
     * a null key. Link targets not yet cached are inserted recursively, and createdAt is written
     * only when non-null, so null fields leave the new row's cells as created.
     */
    public static long insert(Realm realm, CheckIn object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(CheckIn.class);
        long tableNativePtr = table.getNativePtr();
        ConnectionLinkColumnInfo columnInfo = (ConnectionLinkColumnInfo) realm.l().c(CheckIn.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ConnectionLinkRealmProxyInterface) object).getId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row that already has this key is passed to Table.throwDuplicatePrimaryKeyException
            // rather than being reused, which is the difference from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // Recorded before the links are written, so a link chain that leads back to this object
        // finds rowIndex in cache.
        cache.put(object, rowIndex);

        // Native object
        Attendance attendanceObj = ((ConnectionLinkRealmProxyInterface) object).getAttendance();
        if (attendanceObj != null) {
            Long cacheattendance = cache.get(attendanceObj);
            if (cacheattendance == null) {
                cacheattendance = bb.insert(realm, attendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attendanceIndex, rowIndex, cacheattendance, false);
        }

        // Native object
        Appearance appearanceObj = ((ConnectionLinkRealmProxyInterface) object).getAppearance();
        if (appearanceObj != null) {
            Long cacheappearance = cache.get(appearanceObj);
            if (cacheappearance == null) {
                cacheappearance = AppearanceRealmProxy.insert(realm, appearanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appearanceIndex, rowIndex, cacheappearance, false);
        }

        Date createdAt = ((ConnectionLinkRealmProxyInterface) object).getCreatedAt();
        if (createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAt.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but a row matching the _id is reused, and null links and a null createdAt are
     * explicitly cleared. For example, if row "a" already has a createdAt and the incoming object
     * with id "a" has none, nativeSetNull wipes the old date.
     */
    public static long insertOrUpdate(Realm realm, CheckIn object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(CheckIn.class);
        long tableNativePtr = table.getNativePtr();
        ConnectionLinkColumnInfo columnInfo = (ConnectionLinkColumnInfo) realm.l().c(CheckIn.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ConnectionLinkRealmProxyInterface) object).getId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // Native object
        Attendance attendanceObj = ((ConnectionLinkRealmProxyInterface) object).getAttendance();
        if (attendanceObj != null) {
            Long cacheattendance = cache.get(attendanceObj);
            if (cacheattendance == null) {
                cacheattendance = bb.insertOrUpdate(realm, attendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attendanceIndex, rowIndex, cacheattendance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.attendanceIndex, rowIndex);
        }

        // Native object
        Appearance appearanceObj = ((ConnectionLinkRealmProxyInterface) object).getAppearance();
        if (appearanceObj != null) {
            Long cacheappearance = cache.get(appearanceObj);
            if (cacheappearance == null) {
                cacheappearance = AppearanceRealmProxy.insertOrUpdate(realm, appearanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appearanceIndex, rowIndex, cacheappearance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appearanceIndex, rowIndex);
        }


        Date createdAt = ((ConnectionLinkRealmProxyInterface) object).getCreatedAt();
        if (createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Fetches the table, its native pointer and the column info once, then applies
     * insertOrUpdate's logic to each element. Linked objects are written through insertOrUpdate
     * rather than insert.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(CheckIn.class);
        long tableNativePtr = table.getNativePtr();
        ConnectionLinkColumnInfo columnInfo = (ConnectionLinkColumnInfo) realm.l().c(CheckIn.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object;
        while (objects.hasNext()) {
            object = objects.next();
            // An object that appeared earlier in the iterator, or was already written as a link
            // target, is skipped, so duplicates produce a single row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
                // A proxy of this same realm only has its existing row index recorded; none of its
                // fields are rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex());
                continue;
            }
            String primaryKeyValue = ((ConnectionLinkRealmProxyInterface) object).getId();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Native object
            Attendance attendanceObj = ((ConnectionLinkRealmProxyInterface) object).getAttendance();
            if (attendanceObj != null) {
                Long cacheattendance = cache.get(attendanceObj);
                if (cacheattendance == null) {
                    cacheattendance = bb.insertOrUpdate(realm, attendanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.attendanceIndex, rowIndex, cacheattendance, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.attendanceIndex, rowIndex);
            }

            // Native object
            Appearance appearanceObj = ((ConnectionLinkRealmProxyInterface) object).getAppearance();
            if (appearanceObj != null) {
                Long cacheappearance = cache.get(appearanceObj);
                if (cacheappearance == null) {
                    cacheappearance = AppearanceRealmProxy.insertOrUpdate(realm, appearanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.appearanceIndex, rowIndex, cacheappearance, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.appearanceIndex, rowIndex);
            }
            Date createdAt = ((ConnectionLinkRealmProxyInterface) object).getCreatedAt();
            if (createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache remembers the shallowest depth at
     * which each object was copied. An object reached again at the same or a greater depth returns
     * its existing copy. One reached at a shallower depth has the same instance refilled, with
     * minDepth lowered, so its links get a deeper budget. For example, with maxDepth 1 the root
     * sits at depth 0, its Attendance is copied at depth 1, and that Attendance's own links at
     * depth 2 become null.
     */
    public static CheckIn createDetachedCopy(CheckIn realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CheckIn unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CheckIn();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (CheckIn) cachedObject.object;
            }
            unmanagedObject = (CheckIn) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ConnectionLinkRealmProxyInterface unmanagedCopy = (ConnectionLinkRealmProxyInterface) unmanagedObject;
        ConnectionLinkRealmProxyInterface realmSource = (ConnectionLinkRealmProxyInterface) realmObject;
        unmanagedCopy.setId(realmSource.getId());
        // Each link is copied one level deeper with the same cache, so shared or circular targets
        // map to a single unmanaged instance.
        unmanagedCopy.setAttendance(bb.createDetachedCopy(realmSource.getAttendance(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setAppearance(AppearanceRealmProxy.createDetachedCopy(realmSource.getAppearance(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setCreatedAt(realmSource.getCreatedAt());

        return unmanagedObject;
    }

    /**
     * Passes all four columns to the builder: a null link goes through builder.a(index), and a
     * cached target is reused. Uncached targets are copied recursively with update forced to true,
     * whatever the caller passed. The builder's closing a() call is made before the existing proxy
     * realmObject is returned; newObject is not returned.
     */
    static CheckIn updateExistingCopy(Realm realm, ConnectionLinkColumnInfo columnInfo, CheckIn realmObject, CheckIn newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ConnectionLinkRealmProxyInterface realmObjectTarget = (ConnectionLinkRealmProxyInterface) realmObject;
        ConnectionLinkRealmProxyInterface realmObjectSource = (ConnectionLinkRealmProxyInterface) newObject;
        Table table = realm.b(CheckIn.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.getId());

        Attendance attendanceObj = realmObjectSource.getAttendance();
        if (attendanceObj == null) {
            builder.a(columnInfo.attendanceIndex);
        } else {
            Attendance cachedattendance = (Attendance) cache.get(attendanceObj);
            if (cachedattendance != null) {
                builder.a(columnInfo.attendanceIndex, cachedattendance);
            } else {
                builder.a(columnInfo.attendanceIndex, bb.copyOrUpdate(realm, (bb.a_2) realm.l().c(Attendance.class), attendanceObj, true, cache, flags));
            }
        }

        Appearance appearanceObj = realmObjectSource.getAppearance();
        if (appearanceObj == null) {
            builder.a(columnInfo.appearanceIndex);
        } else {
            Appearance cachedappearance = (Appearance) cache.get(appearanceObj);
            if (cachedappearance != null) {
                builder.a(columnInfo.appearanceIndex, cachedappearance);
            } else {
                builder.a(columnInfo.appearanceIndex, AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceColumnInfo) realm.l().c(Appearance.class), appearanceObj, true, cache, flags));
            }
        }

        builder.a(columnInfo.createdAtIndex, realmObjectSource.getCreatedAt());
        builder.a();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConnectionLink = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendance:");
        stringBuilder.append(getAttendance() != null ? "Attendance" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appearance:");
        stringBuilder.append(getAppearance() != null ? "Appearance" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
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
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConnectionLinkRealmProxy aCheckIn = (ConnectionLinkRealmProxy) o;

        String path = proxyState.a().g();
        String otherPath = aCheckIn.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.b().getTable().g();
        String otherTableName = aCheckIn.proxyState.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.b().getIndex() != aCheckIn.proxyState.b().getIndex()) {
            return false;
        }
        return true;
    }
}
