/*
 * Backs a TimeslotParticipation with one row of the TimeslotParticipation table, where id is the
 * string primary-key column, attendance links to an Attendance row and createdAt holds a date. The
 * getters and setters read and write that row through the ProxyState in d. That state takes its
 * realm, row and column indices from BaseRealm.objectContext, so the context must be filled before
 * new el() runs. The static methods copy unmanaged objects in (a and b with a_2), insert rows
 * through the table's native pointer (the long-returning a and b, and the iterator variant), or
 * build detached copies. Each of them threads a cache map, so an object reached twice through
 * links maps to the row or copy already made.
 */
package io.realm;

import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.agenda.session.TimeslotParticipation;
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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class el extends TimeslotParticipation
        implements em, RealmObjectProxy {

    // Expected schema of the TimeslotParticipation table
    private static final OsObjectSchemaInfo b = f();

    // State of this managed object
    private ProxyState<TimeslotParticipation> d;
    // Column indices of the TimeslotParticipation table
    private a_2 c;

    /**
     * d is assigned only in realm$injectObjectContext(), so realm$injectObjectContext() must already have run when this body executes;
     * otherwise this line throws NullPointerException.
     */
    el() {
        d.f();
    }

    @Override
    public void realm$injectObjectContext()
    {
        // Returns early when d is already set, so a second call keeps the realm, row and column
        // info from the first context.
        if (this.d != null) {
            return;
        }

        // The context is filled by the static a(BaseRealm, Row) or by the update path of the copy
        // method. It must already hold this object's column info, realm and row, because none of
        // them are passed to the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info is cast to a_2, so the context must have been filled with this class's
        // column info; any other ColumnInfo subclass would throw ClassCastException here.
        this.c = (a_2) context.c();

        // ProxyState is built around this object, and then the four remaining context values are
        // copied into it one by one.
        this.d = new ProxyState<TimeslotParticipation>(this);
        d.a(context.a());
        d.a(context.b());
        d.a(context.d());
        d.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String b() {
        // Every accessor calls e() on the realm from d.a() before it touches the row, then reads
        // through the column index cached in c.
        d.a().e();
        return (java.lang.String) d.b().getString(c.b);
    }

    @Override
    public void b(String value) {
        // While d.e() is true, the setter returns silently. Otherwise any call, even one passing
        // the current id, reaches the RealmException below.
        if (d.e()) {
            // The primary key is left alone while the object is being constructed
            return;
        }
        d.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Attendance c() {
        d.a().e();
        // A null link returns null instead of an Attendance. Otherwise the linked row index is
        // turned into an Attendance by the realm's a(...), with false and an empty list.
        if (d.b().isNullLink(c.c)) {
            return null;
        }
        return d.a().a(Attendance.class, d.b().getLink(c.c), false, Collections.<String>emptyList());
    }

    @Override
    public void b(Attendance value) {
        if (d.e()) {
            // Inside the d.e() branch, writes are dropped when d.c() is false and go through the
            // table with a trailing true instead of through the row setters.
            if (!d.c()) {
                return;
            }
            // Excluded fields are not set
            if (d.d().contains("attendance")) {
                return;
            }
            // Objects not yet in this Realm are copied into it first
            if (value != null && !(RealmObject.isManaged(value))) {
                Realm realm = (Realm) d.a();
                // The result of realm.a replaces value, so the link written below points at a row
                // of this realm rather than at the unmanaged input.
                value = realm.a(value, new ImportFlag[]{});
            }

            Row row = d.b();
            if (value == null) {
                row.nullifyLink(c.c);
            } else {
                // d.a(value) is handed the linked object before the link itself is written.
                this.d.a(value);
                // The target is the row index of value's own row, read from its proxy state. The
                // cast holds for unmanaged input because of the copy above.
                row.getTable().b(c.c, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex(), true);
            }
        } else {
            // Outside the d.e() branch the write goes straight to the row. A non-null value must
            // already be a RealmObjectProxy, since it is cast without any copying.
            d.a().e();
            if (value == null) {
                d.b().nullifyLink(c.c);
            } else {
                this.d.a(value);
                d.b().setLink(c.c, ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date d() {
        d.a().e();
        // isNull is checked first so that an unset createdAt yields null instead of going through
        // getDate.
        if (this.d.b().isNull(c.d)) {
            return null;
        }
        return (java.util.Date) d.b().getDate(c.d);
    }

    @Override
    public void b(java.util.Date value) {
        if (d.e()) {
            // Mirrors the attendance setter, but has no field-name exclusion check; a null date
            // goes through the table call that takes no value.
            if (!d.c()) {
                return;
            }
            Row row = d.b();
            if (value == null) {
                row.getTable().a(c.d, row.getIndex(), true);
            } else {
                row.getTable().a(c.d, row.getIndex(), value, true);
            }
        } else {
            d.a().e();
            if (value == null) {
                d.b().setNull(c.d);
            } else {
                d.b().setDate(c.d, value);
            }
        }
    }

    /**
     * Returns the schema built once by f() when the class is initialised.
     */
    public static OsObjectSchemaInfo e() {
        return b;
    }

    /**
     * Builds a new a_2 on every call, resolving the column indices from the given schema.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    private static OsObjectSchemaInfo f() {
        // The count 3 matches the three properties added below. These names must match the ones
        // a_2's constructor looks up, or the column lookups there will not find them.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimeslotParticipation", 3, 0);
        // id is a STRING with all three flags true; createdAt below is a DATE with all three flags
        // false.
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("attendance", RealmFieldType.OBJECT, "Attendance");
        builder.a("createdAt", RealmFieldType.DATE, false, false, false);
        return builder.a();
    }

    /**
     * The context has to be filled before new el(), because realm$injectObjectContext() takes the column info and row
     * from it rather than from arguments.
     */
    @SuppressWarnings("cast")
    private static el a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Fills the shared context with the realm, the row and this class's column info taken from
        // realm.l().c(...), plus false and an empty list.
        context.a(realm,
                   row,
                realm.l().c(TimeslotParticipation.class),
                   false,
                Collections.<String> emptyList());
        el obj = new el();
        // Clears the context right after construction so that a later object cannot pick up this
        // realm and row.
        context.f();
        return obj;
    }

    public static TimeslotParticipation a(Realm realm, a_2 columnInfo, TimeslotParticipation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An input already attached to a realm is checked first. If its realm's c differs from
            // this one's, an IllegalArgumentException about other threads is thrown. If g() is
            // equal, the same object is returned without copying.
            if (objectProxy.realmGet$proxyState().a() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it in this pass, so a source
        // reached twice, for example through two links, yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimeslotParticipation) cachedRealmObject;
        }

        TimeslotParticipation realmObject = null;
        boolean canUpdate = update;
        // With update, the source id is looked up in the primary-key column. A result of -1 means
        // no such row exists, so canUpdate turns false and the object is created instead.
        if (canUpdate) {
            Table table = realm.b(TimeslotParticipation.class);
            long pkColumnIndex = columnInfo.b;
            String value = ((em) object).b();
            long rowIndex = table.a(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled so that new el() binds to the row just found; the
                    // finally block clears it even if construction throws.
                    context.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new el();
                    // The proxy is cached before its fields are overwritten, so links leading back
                    // to this object reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }

        // Example: with update true and an id already stored, a(...) overwrites the found row.
        // With update false or a new id, b(...) inserts the row and still receives update, so
        // nested Attendance copies follow the same mode.
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    public static TimeslotParticipation b(Realm realm, a_2 columnInfo, TimeslotParticipation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TimeslotParticipation) cachedRealmObject;
        }

        em unmanagedSource = (em) newObject;

        Table table = realm.b(TimeslotParticipation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.b, unmanagedSource.b());
        builder.a(columnInfo.d, unmanagedSource.d());

        // Create the underlying object and cache it before setting object references
        Row row = builder.b();
        // a(realm, row) wraps the new row in a proxy through the shared context. Caching it before
        // attendance is copied lets a cycle back to newObject resolve to this proxy instead of
        // recursing.
        el realmObject = a(realm, row);
        cache.put(newObject, realmObject);

        // Finally set the field that references another Realm object
        Attendance attendanceObj = unmanagedSource.c();
        // A null attendance is written as a null link through the setter.
        if (attendanceObj == null) {
            ((em) realmObject).b((Attendance) null);
        } else {
            // An Attendance already copied in this pass is reused. Otherwise bb.copyOrUpdate
            // copies it with the same update flag, cache and flags.
            Attendance cacheattendance = (Attendance) cache.get(attendanceObj);
            if (cacheattendance != null) {
                ((em) realmObject).b(cacheattendance);
            } else {
                ((em) realmObject).b(bb.copyOrUpdate(realm, (bb.a_2) realm.l().c(Attendance.class), attendanceObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    public static long a(Realm realm, TimeslotParticipation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by this realm (equal g()) returns its row index and
            // nothing is written.
            if (objectProxy.realmGet$proxyState().a() != null && objectProxy.realmGet$proxyState().a().g().equals(realm.g())) {
                return objectProxy.realmGet$proxyState().b().getIndex();
            }
        }
        Table table = realm.b(TimeslotParticipation.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(TimeslotParticipation.class);
        long pkColumnIndex = columnInfo.b;
        long rowIndex = -1L;
        Object primaryKeyValue = ((em) object).b();
        // A null id skips the search, so rowIndex stays -1 and createRowWithPrimaryKey receives
        // null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Unlike the insert-or-update variant below, finding the id here is an error, and
            // throwDuplicatePrimaryKeyException is called with the key.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before attendance is inserted, so links that lead back to this
        // object reuse the row.
        cache.put(object, rowIndex);

        Attendance attendanceObj = ((em) object).c();
        // A null attendance or createdAt is skipped, which leaves the new row's column untouched.
        if (attendanceObj != null) {
            Long cacheattendance = cache.get(attendanceObj);
            if (cacheattendance == null) {
                cacheattendance = bb.insert(realm, attendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheattendance, false);
        }
        java.util.Date createdAtObj = ((em) object).d();
        if (createdAtObj != null) {
            // The date is stored as its getTime() milliseconds; a Date of 1500 ms is written as
            // 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.d, rowIndex, createdAtObj.getTime(), false);
        }
        return rowIndex;
    }

    public static long b(Realm realm, TimeslotParticipation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().a() != null && objectProxy.realmGet$proxyState().a().g().equals(realm.g())) {
                return objectProxy.realmGet$proxyState().b().getIndex();
            }
        }
        Table table = realm.b(TimeslotParticipation.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(TimeslotParticipation.class);
        long pkColumnIndex = columnInfo.b;
        long rowIndex = -1L;
        Object primaryKeyValue = ((em) object).b();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // An existing id reuses its row rather than throwing, so every column after this point is
        // written again.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        Attendance attendanceObj = ((em) object).c();
        if (attendanceObj != null) {
            Long cacheattendance = cache.get(attendanceObj);
            if (cacheattendance == null) {
                cacheattendance = bb.insertOrUpdate(realm, attendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheattendance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
        }
        java.util.Date createdAtObj = ((em) object).d();
        if (createdAtObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.d, rowIndex, createdAtObj.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        return rowIndex;
    }

    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are looked up once; each object then
        // follows the same steps as the single-object insert-or-update above.
        Table table = realm.b(TimeslotParticipation.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(TimeslotParticipation.class);
        long pkColumnIndex = columnInfo.b;
        TimeslotParticipation object = null;
        while (objects.hasNext()) {
            object = (TimeslotParticipation) objects.next();
            // An object already in the cache was written earlier in this pass and is skipped
            // entirely.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A proxy of this realm is only recorded by its row index and is not
                    // rewritten.
                    if (objectProxy.realmGet$proxyState().a() != null && objectProxy.realmGet$proxyState().a().g().equals(realm.g())) {
                        cache.put(object, objectProxy.realmGet$proxyState().b().getIndex());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((em) object).b();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                Attendance attendanceObj = ((em) object).c();
                if (attendanceObj != null) {
                    Long cacheattendance = cache.get(attendanceObj);
                    if (cacheattendance == null) {
                        cacheattendance = bb.insertOrUpdate(realm, attendanceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheattendance, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
                }
                java.util.Date createdAtObj = ((em) object).d();
                if (createdAtObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.d, rowIndex, createdAtObj.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
            }
        }
    }

    public static TimeslotParticipation a(TimeslotParticipation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth the result is null. For example, with maxDepth 0 this object is copied at
        // depth 0, and bb.createDetachedCopy is called for attendance at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimeslotParticipation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TimeslotParticipation();
            // The copy is cached before its fields are filled, so a cycle back to realmObject
            // finds it instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TimeslotParticipation) cachedObject.object;
            }
            // Example: an object first met at depth 2 with maxDepth 2 had its attendance cut off.
            // Met again at depth 1, the same copy is refilled and minDepth drops to 1, so
            // attendance is copied at depth 2.
            unmanagedObject = (TimeslotParticipation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        em unmanagedCopy = (em) unmanagedObject;
        em realmSource = (em) realmObject;
        unmanagedCopy.b(realmSource.b());

        // Deep copy of attendance
        unmanagedCopy.b(bb.createDetachedCopy(realmSource.c(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.b(realmSource.d());

        return unmanagedObject;
    }

    static TimeslotParticipation a(Realm realm, a_2 columnInfo, TimeslotParticipation realmObject, TimeslotParticipation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        em realmObjectTarget = (em) realmObject;
        em realmObjectSource = (em) newObject;
        Table table = realm.b(TimeslotParticipation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        // id is written with the same value that was used to find this row.
        builder.a(columnInfo.b, realmObjectSource.b());

        Attendance attendanceObj = realmObjectSource.c();
        if (attendanceObj == null) {
            // A null attendance takes the one-argument builder.a call on the link column.
            builder.a(columnInfo.c);
        } else {
            Attendance cacheattendance = (Attendance) cache.get(attendanceObj);
            if (cacheattendance != null) {
                builder.a(columnInfo.c, cacheattendance);
            } else {
                // Nested Attendance objects are copied with update forced to true, whatever the
                // caller's flag was.
                builder.a(columnInfo.c, bb.copyOrUpdate(realm, (bb.a_2) realm.l().c(Attendance.class), attendanceObj, true, cache, flags));
            }
        }
        builder.a(columnInfo.d, realmObjectSource.d());

        // builder.a() with no arguments runs after every column has been added. The same
        // realmObject is then returned, not a new proxy.
        builder.a();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Validity is checked first because every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TimeslotParticipation = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(b());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendance:");
        // For a set link only the type name is printed, as in {attendance:Attendance}, never its
        // fields.
        stringBuilder.append(c() != null ? "Attendance" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(d() != null ? d() : "null");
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
        // The hash combines the realm's g(), the table name and the row index, which are the three
        // values equals compares, so equal proxies hash alike.
        String realmName = d.a().g();
        String tableName = d.b().getTable().g();
        long rowIndex = d.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into an int by XORing its high and low halves; index 5 adds
        // 5, since its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared, so only two el instances can ever be equal; a plain
        // TimeslotParticipation never is.
        if (o == null || getClass() != o.getClass()) return false;

        el aTimeslotParticipation = (el)o;

        String path = d.a().g();
        String otherPath = aTimeslotParticipation.d.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.b().getTable().g();
        String otherTableName = aTimeslotParticipation.d.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm, same table and same row index means the same stored object, even when the
        // two proxies are distinct instances.
        if (d.b().getIndex() != aTimeslotParticipation.d.b().getIndex()) return false;

        return true;
    }

    static final class a_2 extends ColumnInfo {
        // Column index of "id"
        long b;
        // Column index of "attendance"
        long c;
        // Column index of "createdAt"
        long d;
        // Highest column index of the table
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            // 3 matches the three columns resolved below.
            super(3);
            // Columns are resolved by name from this class's schema, so these names must match the
            // ones declared in f().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TimeslotParticipation");
            this.b = a("id", "id", objectSchemaInfo);
            this.c = a("attendance", "attendance", objectSchemaInfo);
            this.d = a("createdAt", "createdAt", objectSchemaInfo);
            // This value is passed to every OsObjectBuilder made by the copy methods.
            this.a = objectSchemaInfo.b();
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.b = src_.b;
            dst_.c = src_.c;
            dst_.d = src_.d;
            dst_.a = src_.a;
        }
    }
}
