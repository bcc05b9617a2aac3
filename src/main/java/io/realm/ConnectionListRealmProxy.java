/*
 * Maps the Subscription model onto the "ConnectionList" table, which has three columns: an
 * endpoint string used as the primary key, a description string and an attendances list of
 * Attendance links. Instance getters and setters read and write one row through proxyState, using
 * column indexes resolved once into ConnectionListColumnInfo. The static copy, copyOrUpdate and
 * update methods turn a Subscription into a managed proxy. The insert methods write rows directly
 * through native Table calls and return row indexes. createDetachedCopy builds unmanaged copies.
 * Caller-supplied cache maps let repeated or circular references resolve to one row or copy, so
 * every path caches a new row before filling its attendances.
 */
package io.realm;

import com.sylebex.core.models.connection.Subscription;
import com.sylebex.core.models.contact.Attendance;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

public class ConnectionListRealmProxy extends Subscription
        implements RealmObjectProxy, ConnectionListRealmProxyInterface {

    /**
     * Holds the column index of each of the three ConnectionList properties, looked up by name so
     * the row accessors never search by string.
     */
    static final class ConnectionListColumnInfo extends ColumnInfo {
        long endpointIndex;
        long descriptionIndex;
        long attendancesIndex;
        /**
         * Taken from the object schema and passed to OsObjectBuilder in copy and update, alongside
         * the table and the import flags.
         */
        long maxColumnIndexValue;

        /**
         * super(3) matches the three properties resolved below. Each index comes from the
         * "ConnectionList" entry of the given schema, so a schema without that class or property
         * fails here rather than in the accessors.
         */
        ConnectionListColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ConnectionList");
            this.endpointIndex = a("endpoint", "endpoint", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.attendancesIndex = a("attendances", "attendances", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.b();
        }

        /**
         * Copies all four indexes from src into dst. Both arguments must be
         * ConnectionListColumnInfo instances, or the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ConnectionListColumnInfo src2 = (ConnectionListColumnInfo) src;
            final ConnectionListColumnInfo dst2 = (ConnectionListColumnInfo) dst;
            dst2.endpointIndex = src2.endpointIndex;
            dst2.descriptionIndex = src2.descriptionIndex;
            dst2.attendancesIndex = src2.attendancesIndex;
            dst2.maxColumnIndexValue = src2.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private ConnectionListColumnInfo columnInfo;
    private ProxyState<Subscription> proxyState;
    /**
     * Lazily created by getAttendances and then reused, so repeated calls return the same
     * RealmList wrapper over the row's list.
     */
    private RealmList<Attendance> attendancesRealmList;

    ConnectionListRealmProxy() {
        proxyState.f();
    }

    /**
     * Runs its body at most once per proxy: after proxyState is set, later calls return at once.
     * It reads the column info and four more values from BaseRealm.objectContext, which
     * newProxyInstance and copyOrUpdate fill with objectContext.a(...) before they construct a
     * proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ConnectionListColumnInfo) realmObjectContext.c();
        this.proxyState = new ProxyState<Subscription>(this);
        proxyState.a(realmObjectContext.a());
        proxyState.a(realmObjectContext.b());
        proxyState.a(realmObjectContext.d());
        proxyState.a(realmObjectContext.e());
    }

    @Override
    public String getEndpoint() {
        // Every accessor calls proxyState.a().e() before it touches the row.
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.endpointIndex);
    }

    @Override
    public void setEndpoint(String value) {
        // When proxyState.e() is true, the call does nothing. Otherwise it throws, so the primary
        // key of an existing row cannot be reassigned through this setter.
        if (!proxyState.e()) {
            proxyState.a().e();
            // Primary Key
            throw new RealmException("Primary key field 'endpoint' cannot be changed after object was created.");
        }
    }

    @Override
    public String getDescription() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.descriptionIndex);
    }

    /**
     * Null is rejected on both paths. On the proxyState.e() path, the value is written only when
     * proxyState.c() is true; when c() is false the call returns silently.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return ;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            // The write goes through the Table with the row index and the flag true, instead of
            // row.setString as on the direct path below.
            row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.b().setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public RealmList<Attendance> getAttendances() {
        // Only the first call builds the RealmList over the OsList for the attendances column; it
        // is then kept in attendancesRealmList.
        proxyState.a().e();
        // use the cached value if available
        if (attendancesRealmList != null) {
            return attendancesRealmList;
        } else {
            OsList osList = proxyState.b().getModelList(columnInfo.attendancesIndex);
            attendancesRealmList = new RealmList<Attendance>(Attendance.class, osList, proxyState.a());
            return attendancesRealmList;
        }
    }

    @Override
    public void setAttendances(RealmList<Attendance> value) {
        // On the proxyState.e() path, the call does nothing when c() is false or when
        // proxyState.d() names "attendances". Otherwise it may rebuild the input list before
        // writing it.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("attendances")) {
                return;
            }
            // The rebuild runs only when value.b() is false. Items that are null or already
            // managed are kept as they are, and every other item is replaced by the result of
            // realm.a(item). The original list is left untouched.
            if (value != null && !value.b()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Attendance> original = value;
                value = new RealmList<Attendance>();
                for (Attendance item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        // Every non-null element must be a RealmObjectProxy once proxyState.a(linkedObject) has
        // accepted it, because its row index is read through realmGet$proxyState.
        proxyState.a().e();
        OsList osList = proxyState.b().getModelList(columnInfo.attendancesIndex);
        // If the sizes match, for example 3 and 3, element i overwrites position i. Any other
        // size, or a null value, makes the code call osList.b() first, and a null value stops
        // there.
        if (value != null && value.size() == osList.c()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Attendance linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
            }
        } else {
            // Reached for null or different-length input. Each element's row index is then passed,
            // in order, to osList.b(long).
            osList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Attendance linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
            }
        }
    }

    /**
     * Declares ConnectionList with three properties: endpoint and description as strings, and
     * attendances as a LIST linked to "Attendance".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConnectionList", 3, 0);
        builder.a("endpoint", RealmFieldType.STRING, true, true, true);
        builder.a("description", RealmFieldType.STRING, false, false, true);
        builder.a("attendances", RealmFieldType.LIST, "Attendance");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ConnectionListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConnectionListColumnInfo(schemaInfo);
    }

    /**
     * Places the realm, the row and the Subscription column info in the shared object context
     * before constructing the proxy, then calls objectContext.f(). Unlike copyOrUpdate, it does
     * not use a finally block for this.
     */
    private static ConnectionListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row,
                realm.l().c(Subscription.class),
                false, Collections.<String>emptyList());
        ConnectionListRealmProxy obj = new ConnectionListRealmProxy();
        objectContext.f();
        return obj;
    }

    /**
     * Returns the object itself when it is a proxy whose realm's g() value equals this realm's. It
     * throws when the two realms' c fields differ, as the exception message about threads states.
     * Otherwise the result comes from the cache, from update on an existing row, or from copy.
     */
    public static Subscription copyOrUpdate(Realm realm, ConnectionListColumnInfo columnInfo, Subscription object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().a() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        // A cache hit returns the proxy already made for this source, so a source seen twice in
        // one import yields a single managed object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Subscription) cachedRealmObject;
        }

        Subscription realmObject = null;
        boolean canUpdate = update;
        // With update set, the endpoint value selects the row. A lookup result of -1 means no such
        // row, so canUpdate turns false and the object is copied as a new row.
        if (canUpdate) {
            Table table = realm.b(Subscription.class);
            long pkColumnIndex = columnInfo.endpointIndex;
            String value = ((ConnectionListRealmProxyInterface) object).getEndpoint();
            long rowIndex = table.a(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ConnectionListRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's endpoint and description. It then copies each attendance
     * either from the cache or through bb.copyOrUpdate, passing the same update flag and cache
     * along.
     */
    public static Subscription copy(Realm realm, ConnectionListColumnInfo columnInfo, Subscription newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Subscription) cachedRealmObject;
        }

        ConnectionListRealmProxyInterface realmObjectSource = (ConnectionListRealmProxyInterface) newObject;

        Table table = realm.b(Subscription.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.endpointIndex, realmObjectSource.getEndpoint());
        builder.a(columnInfo.descriptionIndex, realmObjectSource.getDescription());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.b();
        ConnectionListRealmProxy realmObjectCopy = newProxyInstance(realm,row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Attendance> attendancesList = realmObjectSource.getAttendances();
        if (attendancesList != null) {
            RealmList<Attendance> attendancesRealmList = realmObjectCopy.getAttendances();
            // The new row's list is cleared first, so the copy ends with exactly the source's
            // items in the source's order.
            attendancesRealmList.clear();
            for (int i = 0; i < attendancesList.size(); i++) {
                Attendance attendancesItem = attendancesList.get(i);
                Attendance cache_point = (Attendance) cache.get(attendancesItem);
                if (cache_point != null) {
                    attendancesRealmList.add(cache_point);
                } else {
                    attendancesRealmList.add(bb.copyOrUpdate(realm, (bb.a_2) realm.l().c(Attendance.class), attendancesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing row index for a proxy already in this realm. A null endpoint skips the
     * lookup and creates a row with a null key. A found key makes the call throw a duplicate
     * primary key exception instead of writing.
     */
    public static long insert(Realm realm, Subscription object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(Subscription.class);
        long tableNativePtr = table.getNativePtr();
        ConnectionListColumnInfo columnInfo = (ConnectionListColumnInfo) realm.l().c(Subscription.class);
        long pkColumnIndex = columnInfo.endpointIndex;
        ConnectionListRealmProxyInterface object_source = (ConnectionListRealmProxyInterface) object;
        String primaryKeyValue = object_source.getEndpoint();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // Caching the row index before the attendances are written lets a cycle back to this
        // object resolve to rowIndex instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$description = object_source.getDescription();
        // A null description leaves the column of the new row as created, with no write.
        // insertOrUpdate instead sets it to null explicitly.
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }

        RealmList<Attendance> attendancesList = object_source.getAttendances();
        if (attendancesList != null) {
            OsList attendancesOsList = new OsList(table.i(rowIndex), columnInfo.attendancesIndex);
            // Items are added in the source's order. Uncached items are inserted through bb.insert
            // with the same cache, and the cache then holds their row index.
            for (Attendance attendancesItem : attendancesList) {
                Long cacheItemIndexattendances = cache.get(attendancesItem);
                if (cacheItemIndexattendances == null) {
                    cacheItemIndexattendances = bb.insert(realm, attendancesItem, cache);
                }
                attendancesOsList.b(cacheItemIndexattendances);
            }
        }
        return rowIndex;
    }

    /**
     * Same steps as insert, except that a found endpoint reuses that row instead of throwing.
     * Every column is then overwritten, including a null description and the attendances list.
     */
    public static long insertOrUpdate(Realm realm, Subscription object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(Subscription.class);
        long tableNativePtr = table.getNativePtr();
        ConnectionListColumnInfo columnInfo = (ConnectionListColumnInfo) realm.l().c(Subscription.class);
        long pkColumnIndex = columnInfo.endpointIndex;
        ConnectionListRealmProxyInterface object_source = (ConnectionListRealmProxyInterface) object;
        long rowIndex;
        String primaryKeyValue = object_source.getEndpoint();
        if (primaryKeyValue == null) {
            rowIndex = -1L;
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$description = object_source.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }

        OsList attendancesOsList = new OsList(table.i(rowIndex), columnInfo.attendancesIndex);
        RealmList<Attendance> attendancesList = object_source.getAttendances();
        // Equal lengths overwrite positions in place. For example, a stored list of 2 and a new
        // list of 2 set indexes 0 and 1. Any other length, or a null list, calls
        // attendancesOsList.b() and then adds the items.
        if (attendancesList != null && attendancesList.size() == attendancesOsList.c()) {
            int objectCount = attendancesList.size();
            for (int i = 0; i < objectCount; i++) {
                Attendance attendancesItem = attendancesList.get(i);
                Long cacheItemIndexattendances = cache.get(attendancesItem);
                if (cacheItemIndexattendances == null) {
                    cacheItemIndexattendances = bb.insertOrUpdate(realm, attendancesItem, cache);
                }
                attendancesOsList.b(i, cacheItemIndexattendances);
            }
        } else {
            attendancesOsList.b();
            if (attendancesList != null) {
                for (Attendance attendancesItem : attendancesList) {
                    Long cacheItemIndexattendances = cache.get(attendancesItem);
                    if (cacheItemIndexattendances == null) {
                        cacheItemIndexattendances = bb.insertOrUpdate(realm, attendancesItem, cache);
                    }
                    attendancesOsList.b(cacheItemIndexattendances);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Handles many objects with one table lookup and one column info. Objects already in the cache
     * are skipped, and same-realm proxies are only recorded with their row index. Unlike the
     * single-object insert, a found endpoint reuses the row, and list items go through
     * bb.insertOrUpdate, so each object is written the way insertOrUpdate writes it.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Subscription.class);
        long tableNativePtr = table.getNativePtr();
        ConnectionListColumnInfo columnInfo = (ConnectionListColumnInfo) realm.l().c(Subscription.class);
        long pkColumnIndex = columnInfo.endpointIndex;
        Subscription object = null;
        while (objects.hasNext()) {
            object = (Subscription) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex());
                    continue;
                }
                ConnectionListRealmProxyInterface object_source = (ConnectionListRealmProxyInterface) object;
                String primaryKeyValue = object_source.getEndpoint();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$description = object_source.getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }

                OsList attendancesOsList = new OsList(table.i(rowIndex), columnInfo.attendancesIndex);
                RealmList<Attendance> attendancesList = object_source.getAttendances();
                if (attendancesList != null && attendancesList.size() == attendancesOsList.c()) {
                    int objectCount = attendancesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Attendance attendancesItem = attendancesList.get(i);
                        Long cacheItemIndexattendances = cache.get(attendancesItem);
                        if (cacheItemIndexattendances == null) {
                            cacheItemIndexattendances = bb.insertOrUpdate(realm, attendancesItem, cache);
                        }
                        attendancesOsList.b(i, cacheItemIndexattendances);
                    }
                } else {
                    attendancesOsList.b();
                    if (attendancesList != null) {
                        for (Attendance attendancesItem : attendancesList) {
                            Long cacheItemIndexattendances = cache.get(attendancesItem);
                            if (cacheItemIndexattendances == null) {
                                cacheItemIndexattendances = bb.insertOrUpdate(realm, attendancesItem, cache);
                            }
                            attendancesOsList.b(cacheItemIndexattendances);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth. At currentDepth == maxDepth, it copies the scalars and sets
     * attendances to null. Below that depth, it copies each attendance through
     * bb.createDetachedCopy at currentDepth + 1. With maxDepth 1, a call at depth 0 copies the
     * attendances one level down and no further.
     */
    public static Subscription createDetachedCopy(Subscription realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Subscription unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Subscription();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Subscription)cachedObject.object;
            }
            unmanagedObject = (Subscription)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ConnectionListRealmProxyInterface unmanagedCopy = (ConnectionListRealmProxyInterface) unmanagedObject;
        ConnectionListRealmProxyInterface realmSource = (ConnectionListRealmProxyInterface) realmObject;
        unmanagedCopy.setEndpoint(realmSource.getEndpoint());
        unmanagedCopy.setDescription(realmSource.getDescription());

        // Deep copy of attendances
        if (currentDepth == maxDepth) {
            unmanagedCopy.setAttendances(null);
        } else {
            RealmList<Attendance> managedattendancesList = realmSource.getAttendances();
            RealmList<Attendance> unmanagedattendancesList = new RealmList<Attendance>();
            // The empty list is set on the copy before it is filled, so the copy holds the same
            // list instance that the loop adds to.
            unmanagedCopy.setAttendances(unmanagedattendancesList);
            int nextDepth = currentDepth + 1;
            int size = managedattendancesList.size();
            for (int i = 0; i < size; i++) {
                Attendance item = bb.createDetachedCopy(managedattendancesList.get(i), nextDepth, maxDepth, cache);
                unmanagedattendancesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject, including the primary key value.
     * List items resolve through the cache or through bb.copyOrUpdate with update forced to true.
     * The passed-in realmObject is returned.
     */
    static Subscription update(Realm realm, ConnectionListColumnInfo columnInfo, Subscription realmObject, Subscription newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ConnectionListRealmProxyInterface realmObjectTarget = (ConnectionListRealmProxyInterface) realmObject;
        ConnectionListRealmProxyInterface realmObjectSource = (ConnectionListRealmProxyInterface) newObject;
        Table table = realm.b(Subscription.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.endpointIndex, realmObjectSource.getEndpoint());
        builder.a(columnInfo.descriptionIndex, realmObjectSource.getDescription());

        RealmList<Attendance> attendancesList = realmObjectSource.getAttendances();
        if (attendancesList != null) {
            RealmList<Attendance> attendancesManagedCopy = new RealmList<Attendance>();
            for (int i = 0; i < attendancesList.size(); i++) {
                Attendance attendancesItem = attendancesList.get(i);
                Attendance cache_point = (Attendance) cache.get(attendancesItem);
                if (cache_point != null) {
                    attendancesManagedCopy.add(cache_point);
                } else {
                    attendancesManagedCopy.add(bb.copyOrUpdate(realm, (bb.a_2) realm.l().c(Attendance.class), attendancesItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.attendancesIndex, attendancesManagedCopy);
        } else {
            // A null source list is passed on as an empty RealmList instead of null.
            builder.a(columnInfo.attendancesIndex, new RealmList<Attendance>());
        }

        builder.a();
        return realmObject;
    }

    @Override
    public String toString() {
        // Only when RealmObject.isValid(this) holds are the fields read; otherwise the fixed text
        // "Invalid object" is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConnectionList = proxy[");
        stringBuilder.append("{endpoint:");
        stringBuilder.append(getEndpoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendances:");
        // Attendances are shown only by count, for example "RealmList<Attendance>[2]". The call
        // also creates the cached list wrapper if it does not yet exist.
        stringBuilder.append("RealmList<Attendance>[").append(getAttendances().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm's g() value, the table's g() value and the row index. With both names
     * null and row 5, the hash is 31*(31*17)+5 = 16342. The shift and XOR fold a 64-bit index into
     * an int.
     */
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

    /**
     * Two proxies are equal only when they have the same class, equal realm g() values, equal
     * table names and the same row index. A null name equals only another null name.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConnectionListRealmProxy aConnectionList = (ConnectionListRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aConnectionList.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().g();
        String otherTableName = aConnectionList.proxyState.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b().getIndex() == aConnectionList.proxyState.b().getIndex();
    }

}
