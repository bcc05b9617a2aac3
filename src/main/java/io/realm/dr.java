/*
 * Maps InvitationResponse objects onto rows of the "ContactRequest" table, which has six columns:
 * a string primary key _id, nullable dates acceptedAt and rejectedAt, a link to Attendance, a
 * nullable qrCode and the boolean isSynced. Proxy instances read and write one row through the
 * ProxyState e, using the column indexes in d; both are bound from the thread-local object
 * context, so that context must be filled before a proxy is built. The static methods build the
 * schema, copy unmanaged objects into a Realm as new or key-matched rows, write rows directly
 * through native Table calls, and make unmanaged detached copies. A shared cache in each copy or
 * write path makes an object reached twice map to one row.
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

import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.connect.request.attendance.InvitationResponse;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class dr extends InvitationResponse
    implements RealmObjectProxy, ds {

    /**
     * Column indexes looked up by property name in "ContactRequest": b is _id, c acceptedAt, d
     * rejectedAt, e attendance, f qrCode, g isSynced. Adding a property means changing the
     * constructor, the copy method below and the count passed to super together.
     */
    static final class a_2 extends ColumnInfo {
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            // 6 is the number of properties looked up below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ContactRequest");
            this.b = a("_id", "_id", objectSchemaInfo);
            this.c = a("acceptedAt", "acceptedAt", objectSchemaInfo);
            this.d = a("rejectedAt", "rejectedAt", objectSchemaInfo);
            this.e = a("attendance", "attendance", objectSchemaInfo);
            this.f = a("qrCode", "qrCode", objectSchemaInfo);
            this.g = a("isSynced", "isSynced", objectSchemaInfo);
            // Stores objectSchemaInfo.b(), which both OsObjectBuilder instances in this class
            // receive as their second argument.
            this.a = objectSchemaInfo.b();
        }

        @Override
        protected final void a(ColumnInfo other, ColumnInfo clone) {
            // Copies every index field, including a, so the clone resolves the same columns;
            // either argument being another ColumnInfo subclass makes the casts throw.
            final a_2 src = (a_2) other;
            final a_2 dst = (a_2) clone;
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
     * Schema built once when the class loads and handed out unchanged by l().
     */
    private static final OsObjectSchemaInfo c = m();
    /**
     * Column indexes used by every accessor, taken from the thread-local context in
     * realm$injectObjectContext.
     */
    private a_2 d;
    /**
     * Realm and row this proxy reads and writes; null until realm$injectObjectContext runs.
     */
    private ProxyState<InvitationResponse> e;

    dr() {
        // Dereferences e, so e must already be set when this body runs; realm$injectObjectContext
        // is the only code here that assigns it.
        e.f();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing the column info and state already
        // bound.
        if (this.e != null) {
            return;
        }

        // Reads the per-thread context that a(BaseRealm, Row) and the update branch of the copy
        // method fill just before they construct a proxy.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.d = (a_2) context.c();
        this.e = new ProxyState<InvitationResponse>(this);
        e.a(context.a());
        e.a(context.b());
        e.a(context.d());
        e.a(context.e());
    }

    /**
     * Reads the primary key from column d.b; every getter calls e.a().e() on the realm before
     * touching the row.
     */
    @Override
    public String f() {
        e.a().e();
        return e.b().getString(d.b);
    }

    @Override
    public void b(String value) {
        // When e.e() holds the call is ignored; otherwise it always throws, so this setter never
        // writes _id.
        if (e.e()) {
            return;
        }
        e.a().e();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    /**
     * Date columns are nullable, so isNull is checked first and null is returned instead of
     * reading a timestamp.
     */
    @Override
    public Date g() {
        e.a().e();
        if (e.b().isNull(d.c)) {
            return null;
        }
        return e.b().getDate(d.c);
    }

    /**
     * Two write paths: when e.e() holds, the write goes through the row's Table with the row index
     * and is dropped if e.c() is false; otherwise it goes straight to the Row. Null clears the
     * column in both paths, and the setters for rejectedAt and qrCode follow the same pattern.
     */
    @Override
    public void c(Date value) {
        if (e.e()) {
            if (!e.c()) {
                return;
            }
            Row row = e.b();
            if (value == null) {
                row.getTable().a(d.c, row.getIndex(), true);
                return;
            }
            row.getTable().a(d.c, row.getIndex(), value, true);
            return;
        }
        e.a().e();
        if (value == null) {
            e.b().setNull(d.c);
            return;
        }
        e.b().setDate(d.c, value);
    }

    @Override
    public Date h() {
        e.a().e();
        if (e.b().isNull(d.d)) {
            return null;
        }
        return e.b().getDate(d.d);
    }

    @Override
    public void d(Date value) {
        if (e.e()) {
            if (!e.c()) {
                return;
            }
            Row row = e.b();
            if (value == null) {
                row.getTable().a(d.d, row.getIndex(), true);
                return;
            }
            row.getTable().a(d.d, row.getIndex(), value, true);
            return;
        }
        e.a().e();
        if (value == null) {
            e.b().setNull(d.d);
            return;
        }
        e.b().setDate(d.d, value);
    }

    @Override
    public Attendance i() {
        e.a().e();
        // A null link yields null; otherwise the linked row index is turned into an Attendance
        // through the realm, passing false and an empty list.
        if (e.b().isNullLink(d.e)) {
            return null;
        }
        return e.a().a(Attendance.class, e.b().getLink(d.e), false, Collections.<String>emptyList());
    }

    @Override
    public void b(Attendance value) {
        if (e.e()) {
            if (!e.c()) {
                return;
            }
            // In the e.e() path the link is left untouched when e.d() contains the field name
            // "attendance".
            if (e.d().contains("attendance")) {
                return;
            }
            // An unmanaged Attendance is first copied into the realm, because only a managed
            // object has a row index that can be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) e.a()).a(value, new ImportFlag[0]);
            }

            Row row = e.b();
            if (value == null) {
                row.nullifyLink(d.e);
            } else {
                e.a(value);
                // Links by the target's row index, read from the target's own proxy state.
                row.getTable().b(d.e, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex(), true);
            }
            return;
        }

        // Outside the e.e() path the value is cast straight to RealmObjectProxy, so a value that
        // is not one throws ClassCastException.
        e.a().e();
        if (value == null) {
            e.b().nullifyLink(d.e);
            return;
        }
        e.a(value);
        e.b().setLink(d.e, ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
    }

    @Override
    public String j() {
        e.a().e();
        return e.b().getString(d.f);
    }

    @Override
    public void c(String value) {
        if (e.e()) {
            if (!e.c()) {
                return;
            }
            Row row = e.b();
            if (value == null) {
                row.getTable().a(d.f, row.getIndex(), true);
                return;
            }
            row.getTable().a(d.f, row.getIndex(), value, true);
            return;
        }
        e.a().e();
        if (value == null) {
            e.b().setNull(d.f);
            return;
        }
        e.b().setString(d.f, value);
    }

    /**
     * Reads isSynced with no null check; its setter b(boolean) likewise has no null branch since a
     * primitive cannot be null.
     */
    @Override
    public boolean k() {
        e.a().e();
        return e.b().getBoolean(d.g);
    }

    @Override
    public void b(boolean value) {
        if (e.e()) {
            if (!e.c()) {
                return;
            }
            Row row = e.b();
            row.getTable().a(d.g, row.getIndex(), value, true);
            return;
        }
        e.a().e();
        e.b().setBoolean(d.g, value);
    }

    /**
     * Declares the six properties with the same names a_2 looks up, and 6 matches that count. _id
     * gets true for all three flags, the dates and qrCode false for all, isSynced only the last;
     * attendance is an object link to the "Attendance" table.
     */
    private static OsObjectSchemaInfo m() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ContactRequest", 6, 0);
        builder.a("_id", RealmFieldType.STRING, true, true, true);
        builder.a("acceptedAt", RealmFieldType.DATE, false, false, false);
        builder.a("rejectedAt", RealmFieldType.DATE, false, false, false);
        builder.a("attendance", RealmFieldType.OBJECT, "Attendance");
        builder.a("qrCode", RealmFieldType.STRING, false, false, false);
        builder.a("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo l() {
        return c;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Fills the thread-local context with this row and this class's column info before
     * constructing, so realm$injectObjectContext can read them; objectContext.f() runs right after
     * construction.
     */
    private static dr a(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.l().c(InvitationResponse.class), false, Collections.<String> emptyList());
        dr realmObjectContext = new dr();
        objectContext.f();
        return realmObjectContext;
    }

    /**
     * Copies object into realm, or updates the row with the same _id when update is true, and
     * returns the managed result. Checks run in order: reject a managed object from another
     * thread, return one already in this realm, reuse a proxy from cache, then look up the primary
     * key.
     */
    public static InvitationResponse a(Realm realm, a_2 columnInfo, InvitationResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().a();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // A proxy whose realm has the same g() value is already stored here and is returned as
            // is, with no copy.
            if (otherRealm.g().equals(realm.g())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Cache keys are the source objects, so an object reached twice, for example through a
        // cycle, maps to one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InvitationResponse) cachedRealmObject;
        }

        InvitationResponse realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(InvitationResponse.class);
            long pkColumnIndex = columnInfo.b;
            String value = ((ds) object).f();
            // table.a returns -1 when no row has this _id; then canUpdate is cleared and a new row
            // is created instead.
            long rowIndex = table.a(pkColumnIndex, value);
            if (rowIndex != -1L) {
                try {
                    // Binds the found row to a new proxy through the thread-local context; the
                    // finally block runs objectContext.f() even if construction throws.
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new dr();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return a(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // Receives the original update flag, not canUpdate, so nested Attendance copies still
            // update by key. Example: update true with an _id not in the table leaves canUpdate
            // false, yet b gets true and passes it on to bb.copyOrUpdate.
            return b(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged object: scalar columns go into one OsObjectBuilder, the
     * row is created from it, and the link is then set through the proxy's own setter.
     */
    public static InvitationResponse b(Realm realm, a_2 columnInfo, InvitationResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InvitationResponse) cachedRealmObject;
        }

        ds realmObjectSource = (ds) newObject;

        Table table = realm.b(InvitationResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.b, realmObjectSource.f());
        builder.a(columnInfo.c, realmObjectSource.g());
        builder.a(columnInfo.d, realmObjectSource.h());
        builder.a(columnInfo.f, realmObjectSource.j());
        builder.a(columnInfo.g, Boolean.valueOf(realmObjectSource.k()));

        // Create the underlying object and cache it before setting the object reference
        dr realmObjectCopy = a(realm, builder.b());
        // Because cache is shared with the nested copy, a nested copy that reaches newObject again
        // gets this proxy rather than creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add the field that references another Realm object
        Attendance attendanceObj = realmObjectSource.i();
        if (attendanceObj == null) {
            realmObjectCopy.b((Attendance) null);
        } else {
            Attendance cachedattendance = (Attendance) cache.get(attendanceObj);
            if (cachedattendance != null) {
                realmObjectCopy.b(cachedattendance);
            } else {
                // An uncached Attendance is copied or updated with the same cache, flags and
                // update setting.
                realmObjectCopy.b(bb.copyOrUpdate(realm, (bb.a_2) realm.l().c(Attendance.class), attendanceObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native Table calls without building proxies and returns
     * its row index; each newly written object is recorded in cache with its index. An object
     * already managed by this realm only yields its existing index.
     */
    public static long a(Realm realm, InvitationResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(InvitationResponse.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(InvitationResponse.class);
        long pkColumnIndex = columnInfo.b;
        String primaryKeyValue = ((ds) object).f();
        long rowIndex = -1L;
        // A null _id skips the lookup, leaving rowIndex at -1 so a row with a null key is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this _id makes the insert fail instead of overwriting that row.
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Only non-null values are written because the row is new; null fields leave the new row's
        // columns as created.
        java.util.Date realmGet$acceptedAt = ((ds) object).g();
        if (realmGet$acceptedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.c, rowIndex, realmGet$acceptedAt.getTime(), false);
        }
        java.util.Date realmGet$rejectedAt = ((ds) object).h();
        if (realmGet$rejectedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.d, rowIndex, realmGet$rejectedAt.getTime(), false);
        }

        Attendance attendanceObj = ((ds) object).i();
        if (attendanceObj != null) {
            Long cacheattendance = cache.get(attendanceObj);
            if (cacheattendance == null) {
                // An Attendance not yet written in this pass is inserted first so that its row
                // index can be linked.
                cacheattendance = bb.insert(realm, attendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheattendance, false);
        }
        String realmGet$qrCode = ((ds) object).j();
        if (realmGet$qrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$qrCode, false);
        }
        // Written unconditionally since a boolean has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, ((ds) object).k(), false);
        return rowIndex;
    }

    /**
     * Same steps as the insert above, except a row with a matching _id is reused and overwritten,
     * and null values are written as nulls so nothing from the old row survives in those columns.
     */
    public static long b(Realm realm, InvitationResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(InvitationResponse.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(InvitationResponse.class);
        long pkColumnIndex = columnInfo.b;
        String primaryKeyValue = ((ds) object).f();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        java.util.Date realmGet$acceptedAt = ((ds) object).g();
        if (realmGet$acceptedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.c, rowIndex, realmGet$acceptedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        java.util.Date realmGet$rejectedAt = ((ds) object).h();
        if (realmGet$rejectedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.d, rowIndex, realmGet$rejectedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }

        Attendance attendanceObj = ((ds) object).i();
        if (attendanceObj != null) {
            Long cacheattendance = cache.get(attendanceObj);
            if (cacheattendance == null) {
                // A nested Attendance is inserted or updated too, matching this method's overwrite
                // behaviour.
                cacheattendance = bb.insertOrUpdate(realm, attendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheattendance, false);
        } else {
            // A null link clears any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        String realmGet$qrCode = ((ds) object).j();
        if (realmGet$qrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$qrCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, ((ds) object).k(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert-or-update: the table, its native pointer and the column info are looked
     * up once, then each element goes through the same steps as b(Realm, InvitationResponse, Map).
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(InvitationResponse.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(InvitationResponse.class);
        long pkColumnIndex = columnInfo.b;
        InvitationResponse object = null;
        while (objects.hasNext()) {
            object = (InvitationResponse) objects.next();
            // Elements already in cache, from this loop or from a nested write, are skipped, so an
            // object repeated in the iterator is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
                // A proxy already in this realm is only recorded with its row index, not
                // rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex());
                continue;
            }
            String primaryKeyValue = ((ds) object).f();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            java.util.Date realmGet$acceptedAt = ((ds) object).g();
            if (realmGet$acceptedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.c, rowIndex, realmGet$acceptedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            java.util.Date realmGet$rejectedAt = ((ds) object).h();
            if (realmGet$rejectedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.d, rowIndex, realmGet$rejectedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }

            Attendance attendanceObj = ((ds) object).i();
            if (attendanceObj != null) {
                Long cacheattendance = cache.get(attendanceObj);
                if (cacheattendance == null) {
                    cacheattendance = bb.insertOrUpdate(realm, attendanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheattendance, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
            }
            String realmGet$qrCode = ((ds) object).j();
            if (realmGet$qrCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$qrCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, ((ds) object).k(), false);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth; beyond it, or for
     * null input, returns null. cache maps each managed object to its copy and the shallowest
     * depth at which that copy was filled.
     */
    public static InvitationResponse a(InvitationResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InvitationResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InvitationResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example with maxDepth 1: an object first met at depth 1 gets attendance copied
                // at depth 2, which returns null. Met again at depth 0, minDepth 1 is greater than
                // 0, so the same copy is refilled and attendance is copied at depth 1.
                return (InvitationResponse) cachedObject.object;
            }
            unmanagedObject = (InvitationResponse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ds unmanagedCopy = (ds) unmanagedObject;
        ds realmSource = (ds) realmObject;
        unmanagedCopy.b(realmSource.f());
        unmanagedCopy.c(realmSource.g());
        unmanagedCopy.d(realmSource.h());

        // Deep copy of attendance
        unmanagedCopy.b(bb.createDetachedCopy(realmSource.i(), currentDepth + 1, maxDepth, cache));
        // c(String) sets qrCode and b(boolean) sets isSynced on the copy.
        unmanagedCopy.c(realmSource.j());
        unmanagedCopy.b(realmSource.k());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every column of newObject, _id included, and
     * returns realmObject itself rather than a new proxy. Nested Attendance values always pass
     * true for update, and builder.a() is called only after all six columns are added.
     */
    static InvitationResponse a(Realm realm, a_2 columnInfo, InvitationResponse realmObject, InvitationResponse newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ds realmObjectTarget = (ds) realmObject;
        ds realmObjectSource = (ds) newObject;
        Table table = realm.b(InvitationResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
        builder.a(columnInfo.b, realmObjectSource.f());
        builder.a(columnInfo.c, realmObjectSource.g());
        builder.a(columnInfo.d, realmObjectSource.h());

        Attendance attendanceObj = realmObjectSource.i();
        if (attendanceObj == null) {
            builder.a(columnInfo.e);
        } else {
            Attendance cachedattendance = (Attendance) cache.get(attendanceObj);
            if (cachedattendance != null) {
                builder.a(columnInfo.e, cachedattendance);
            } else {
                builder.a(columnInfo.e, bb.copyOrUpdate(realm, (bb.a_2) realm.l().c(Attendance.class), attendanceObj, true, cache, flags));
            }
        }
        builder.a(columnInfo.f, realmObjectSource.j());
        builder.a(columnInfo.g, Boolean.valueOf(realmObjectSource.k()));

        builder.a();
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns a fixed text when RealmObject.isValid rejects this proxy, before any getter
        // runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContactRequest = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("_id:");
        stringBuilder.append(f());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptedAt:");
        stringBuilder.append(g() != null ? g() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejectedAt:");
        stringBuilder.append(h() != null ? h() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendance:");
        // The linked Attendance prints only as the literal "Attendance", so its fields are never
        // read here.
        stringBuilder.append(i() != null ? "Attendance" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrCode:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(k());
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
        // Combines the realm's g(), the table name and the row index, the same three values equals
        // compares, so equal proxies hash alike.
        String realmName = e.a().g();
        String tableName = e.b().getTable().g();
        long rowIndex = e.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits; for rowIndex 5 the high word is 0 and the term is
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain InvitationResponse is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        dr aContactRequest = (dr)o;

        String path = e.a().g();
        String otherPath = aContactRequest.e.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = e.b().getTable().g();
        String otherTableName = aContactRequest.e.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.b().getIndex() != aContactRequest.e.b().getIndex()) return false;

        return true;
    }
}
