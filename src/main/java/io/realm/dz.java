/*
 * Maps Notification2 objects onto the TargetPushNotification table, which has a string primary key
 * _id and seven other fields. Each proxy reads and writes one row through its ProxyState, using
 * column keys held in the nested ColumnInfo subclass; these keys are resolved against the schema
 * and handed to each new proxy through BaseRealm.objectContext. The static methods move plain
 * objects into the table. Copy-or-update looks up the row by _id and either writes over that row
 * or creates a new row and proxy. The insert methods write straight to the native table and return
 * row indexes. A detached-copy method goes the other way, filling an unmanaged Notification2 from
 * a managed one.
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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance is bound to one row, so equals and hashCode depend on the realm path, table name
 * and row index, not on the field values.
 */
public class dz extends com.sylebex.core.models.notification.Notification2
    implements ea, io.realm.internal.RealmObjectProxy {

    /**
     * Built once when the class loads and returned by s(), so every caller shares the same schema
     * description.
     */
    private static final OsObjectSchemaInfo c = t();

    /**
     * Column keys for this table, set only in realm$injectObjectContext from the context's column
     * info.
     */
    private a_2 d;
    /**
     * Null until realm$injectObjectContext runs; every accessor reaches the realm and the row
     * through it.
     */
    private ProxyState<com.sylebex.core.models.notification.Notification2> e;

    /**
     * Holds one column key per stored field in schema order, b for _id through i for isSynced. It
     * also holds in a the value that the copy paths pass to OsObjectBuilder.
     */
    static final class a_2 extends ColumnInfo {
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            // The 8 passed to the superclass matches the eight field lookups below.
            super(8);
            // This name must match the one used in t(), or the keys would be resolved against a
            // different table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TargetPushNotification");
            this.b = this.a("_id", "_id", objectSchemaInfo);
            this.c = this.a("title", "title", objectSchemaInfo);
            this.d = this.a("message", "message", objectSchemaInfo);
            this.e = this.a("deepLink", "deepLink", objectSchemaInfo);
            this.f = this.a("date", "date", objectSchemaInfo);
            this.g = this.a("openedAt", "openedAt", objectSchemaInfo);
            this.h = this.a("channelId", "channelId", objectSchemaInfo);
            this.i = this.a("isSynced", "isSynced", objectSchemaInfo);
            this.a = objectSchemaInfo.b();
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            a_2 src2 = (a_2) src;
            a_2 dst2 = (a_2) dst;
            dst2.b = src2.b;
            dst2.c = src2.c;
            dst2.d = src2.d;
            dst2.e = src2.e;
            dst2.f = src2.f;
            dst2.g = src2.g;
            dst2.h = src2.h;
            dst2.i = src2.i;
            dst2.a = src2.a;
        }
    }

    dz() {
        // e is non-null here only if realm$injectObjectContext has already run, since the shown
        // code assigns e nowhere else. a(BaseRealm, Row) and the copy-or-update path fill the
        // object context before calling this constructor.
        this.e.f();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated calls return early, so an existing ProxyState is never replaced.
        if (this.e != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // This relies on the caller having filled the context just before construction; the copy
        // paths clear it with f() right after the constructor returns.
        this.d = (a_2) context.c();
        this.e = new ProxyState<>(this);
        e.a(context.a());
        e.a(context.b());
        e.a(context.d());
        e.a(context.e());
    }

    @Override
    public String k() {
        // Each getter first calls e() on the owning realm, then reads its column through the row.
        e.a().e();
        return e.b().getString(d.b);
    }

    @Override
    public void f(String value) {
        // When e.e() is false, the call always throws after the realm call. When it is true, the
        // call returns without writing, so this proxy never stores the value passed in.
        if (e.e()) {
            // Primary Key
            return;
        }

        e.a().e();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String l() {
        e.a().e();
        return e.b().getString(d.c);
    }

    @Override
    public void g(String value) {
        // When e.e() is set, the write is skipped unless e.c() also holds, and it then goes
        // through the table by row index. Otherwise the realm call comes first and the row is
        // written directly. Both branches reject null before writing, because title is a required
        // column.
        if (e.e()) {
            if (!e.c()) {
                return;
            }
            Row row = e.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().a(d.c, row.getIndex(), value, true);
        } else {
            e.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            e.b().setString(d.c, value);
        }
    }

    @Override
    public String m() {
        e.a().e();
        return e.b().getString(d.d);
    }

    @Override
    public void h(String value) {
        // Same two-branch write as the title setter; null is refused because message is required
        // in the schema.
        if (e.e()) {
            if (!e.c()) {
                return;
            }
            Row row = e.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            row.getTable().a(d.d, row.getIndex(), value, true);
        } else {
            e.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            e.b().setString(d.d, value);
        }
    }

    @Override
    public String n() {
        e.a().e();
        return e.b().getString(d.e);
    }

    @Override
    public void i(String value) {
        // deepLink is nullable, so on either branch null becomes an explicit null write instead of
        // an exception.
        if (e.e()) {
            if (!e.c()) {
                return;
            }
            Row row = e.b();
            if (value == null) {
                row.getTable().a(d.e, row.getIndex(), true);
                return;
            }
            row.getTable().a(d.e, row.getIndex(), value, true);
        } else {
            e.a().e();
            if (value == null) {
                e.b().setNull(d.e);
                return;
            }
            e.b().setString(d.e, value);
        }
    }

    @Override
    public Date o() {
        e.a().e();
        // date is nullable, so isNull is checked first and null is returned rather than reading a
        // Date from an empty cell.
        if (e.b().isNull(d.f)) {
            return null;
        }
        return e.b().getDate(d.f);
    }

    @Override
    public void c(Date value) {
        // Follows the deepLink setter: null is written as a null cell, and any other Date goes
        // into the date column.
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
        } else {
            e.a().e();
            if (value == null) {
                e.b().setNull(d.f);
                return;
            }
            e.b().setDate(d.f, value);
        }
    }

    @Override
    public Date p() {
        e.a().e();
        // Same null check as o(), applied to openedAt.
        if (e.b().isNull(d.g)) {
            return null;
        }
        return e.b().getDate(d.g);
    }

    @Override
    public void d(Date value) {
        // Same null handling as the date setter, applied to the openedAt column.
        if (e.e()) {
            if (!e.c()) {
                return;
            }
            Row row = e.b();
            if (value == null) {
                row.getTable().a(d.g, row.getIndex(), true);
                return;
            }
            row.getTable().a(d.g, row.getIndex(), value, true);
        } else {
            e.a().e();
            if (value == null) {
                e.b().setNull(d.g);
                return;
            }
            e.b().setDate(d.g, value);
        }
    }

    @Override
    public String q() {
        e.a().e();
        // channelId is nullable, so this can return null; toString handles that case.
        return e.b().getString(d.h);
    }

    @Override
    public void j(String value) {
        // Same two-branch write as the deepLink setter, with null written as an empty cell.
        if (e.e()) {
            if (!e.c()) {
                return;
            }
            Row row = e.b();
            if (value == null) {
                row.getTable().a(d.h, row.getIndex(), true);
                return;
            }
            row.getTable().a(d.h, row.getIndex(), value, true);
        } else {
            e.a().e();
            if (value == null) {
                e.b().setNull(d.h);
                return;
            }
            e.b().setString(d.h, value);
        }
    }

    @Override
    public boolean r() {
        e.a().e();
        // isSynced is a required boolean, so there is no null case to check.
        return e.b().getBoolean(d.i);
    }

    @Override
    public void c(boolean value) {
        // The value is primitive, so there is no null branch; otherwise this is the same
        // two-branch write as the string setters.
        if (e.e()) {
            if (!e.c()) {
                return;
            }
            Row row = e.b();
            row.getTable().a(d.i, row.getIndex(), value, true);
        } else {
            e.a().e();
            e.b().setBoolean(d.i, value);
        }
    }

    private static OsObjectSchemaInfo t() {
        // The name, the field count of 8 and the field order must agree with a_2, which looks up
        // the same names.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TargetPushNotification", 8, 0);
        // For _id all three flags are true. The last flag is true only for _id, title, message and
        // isSynced, the same fields whose setters refuse null or take a primitive.
        builder.a("_id", RealmFieldType.STRING, true, true, true);
        builder.a("title", RealmFieldType.STRING, false, false, true);
        builder.a("message", RealmFieldType.STRING, false, false, true);
        builder.a("deepLink", RealmFieldType.STRING, false, false, false);
        builder.a("date", RealmFieldType.DATE, false, false, false);
        builder.a("openedAt", RealmFieldType.DATE, false, false, false);
        builder.a("channelId", RealmFieldType.STRING, false, false, false);
        builder.a("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the instance built once into c rather than building a new one.
     */
    public static OsObjectSchemaInfo s() {
        return c;
    }

    /**
     * Creates fresh column info for the given schema; the static methods below receive or look up
     * this type.
     */
    public static a_2 a(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * The proxy takes its column info and state from f_3 in realm$injectObjectContext. So the context is filled before
     * the constructor runs and cleared right after it.
     */
    private static dz a(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.a(
            realm,
            row,
            realm.l().c(com.sylebex.core.models.notification.Notification2.class),
            false,
            Collections.<String> emptyList()
        );
        dz obj = new dz();
        // Clearing right after construction keeps this row and column info from reaching the next
        // proxy built from the same context.
        context.f();
        return obj;
    }

    /**
     * A proxy already in a realm with the same path is returned unchanged, and one whose realm has
     * a different c is rejected. Anything else is copied. When update is true and a row with the
     * same _id exists, it is written over that row instead.
     */
    public static com.sylebex.core.models.notification.Notification2 a(Realm realm, a_2 columnInfo, com.sylebex.core.models.notification.Notification2 object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().a();
            // c is compared before the path, so a proxy from another thread is refused even when
            // its path matches.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.g().equals(realm.g())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it, so an object met twice in
        // one call tree is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.notification.Notification2) cachedRealmObject;
        }

        com.sylebex.core.models.notification.Notification2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(com.sylebex.core.models.notification.Notification2.class);
            // Example: with update true and a source whose k() is "n1", a row found at index 4 is
            // reused. A result of -1 means there is no such row, and the method falls back to
            // creating one.
            long rowIndex = table.a(columnInfo.b, ((ea) object).k());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled only for the constructor call and cleared in finally, so a
                // failing constructor still leaves it empty.
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new dz();
                    // Caching before the fields are written lets later references to the same
                    // source resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's eight getter values and wraps it in a new proxy cached
     * under the source object. The builder receives the values in schema order, and builder.b()
     * produces the row passed to a(BaseRealm, Row).
     */
    public static com.sylebex.core.models.notification.Notification2 b(Realm realm, a_2 columnInfo, com.sylebex.core.models.notification.Notification2 newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.notification.Notification2) cachedRealmObject;
        }

        ea realmObjectSource = (ea) newObject;
        Table table = realm.b(com.sylebex.core.models.notification.Notification2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
        builder.a(columnInfo.b, realmObjectSource.k());
        builder.a(columnInfo.c, realmObjectSource.l());
        builder.a(columnInfo.d, realmObjectSource.m());
        builder.a(columnInfo.e, realmObjectSource.n());
        builder.a(columnInfo.f, realmObjectSource.o());
        builder.a(columnInfo.g, realmObjectSource.p());
        builder.a(columnInfo.h, realmObjectSource.q());
        builder.a(columnInfo.i, realmObjectSource.r());

        dz realmObjectCopy = a(realm, builder.b());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the object to the table without creating a proxy and returns its row index. An object
     * already managed by a realm with the same path is not written again; its own index is
     * returned.
     */
    public static long a(Realm realm, com.sylebex.core.models.notification.Notification2 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(com.sylebex.core.models.notification.Notification2.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.notification.Notification2.class);
        long pkColumnIndex = columnInfo.b;
        ea ob = (ea) object;
        String primaryKeyValue = ob.k();
        // A null _id skips the lookup and goes straight to row creation with a null key. A found
        // row makes the call throw a duplicate-key exception, so this insert never overwrites.
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1;
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Only non-null values are written, and a null leaves the new row's cell as created.
        // isSynced is written unconditionally because it is primitive.
        String realmGet$title = ob.l();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$title, false);
        }
        String realmGet$message = ob.m();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$message, false);
        }
        String realmGet$deepLink = ob.n();
        if (realmGet$deepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$deepLink, false);
        }
        java.util.Date realmGet$date3 = ob.o();
        if (realmGet$date3 != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$date3.getTime(), false);
        }
        java.util.Date realmGet$openedAt = ob.p();
        if (realmGet$openedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$openedAt.getTime(), false);
        }
        String realmGet$channelId = ob.q();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$channelId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, ob.r(), false);
        return rowIndex;
    }

    /**
     * Like the insert above, but an existing row with the same _id is reused. Null field values
     * are written as explicit nulls, so old values on a reused row are cleared.
     */
    public static long b(Realm realm, com.sylebex.core.models.notification.Notification2 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(com.sylebex.core.models.notification.Notification2.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.notification.Notification2.class);
        long pkColumnIndex = columnInfo.b;
        ea ob = (ea) object;
        String primaryKeyValue = ob.k();
        long rowIndex = (primaryKeyValue != null)? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1;
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = ob.l();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$message = ob.m();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$deepLink = ob.n();
        if (realmGet$deepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$deepLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        java.util.Date realmGet$date3 = ob.o();
        if (realmGet$date3 != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$date3.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        java.util.Date realmGet$openedAt = ob.p();
        if (realmGet$openedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$openedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$channelId = ob.q();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$channelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, ob.r(), false);
        return rowIndex;
    }

    /**
     * Applies the insert-or-update steps to each element, fetching the table, its pointer and the
     * column info once for the whole batch.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(com.sylebex.core.models.notification.Notification2.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.notification.Notification2.class);
        long pkColumnIndex = columnInfo.b;
        com.sylebex.core.models.notification.Notification2 object = null;
        while (objects.hasNext()) {
            object = (com.sylebex.core.models.notification.Notification2) objects.next();
            // Objects already in the cache, whether from earlier in this batch or from a prior
            // call sharing the map, are skipped, so a repeated element is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of the same realm are only recorded with their existing index, not
            // rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex());
                continue;
            }
            ea ob = (ea) object;
            String primaryKeyValue = ob.k();
            // Unlike the single-object insert, a matching _id is reused rather than rejected.
            long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1;
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = ob.l();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            String realmGet$message = ob.m();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }
            String realmGet$deepLink = ob.n();
            if (realmGet$deepLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$deepLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            java.util.Date realmGet$date3 = ob.o();
            if (realmGet$date3 != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$date3.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            java.util.Date realmGet$openedAt = ob.p();
            if (realmGet$openedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$openedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$channelId = ob.q();
            if (realmGet$channelId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$channelId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, ob.r(), false);
        }
    }

    /**
     * Builds an unmanaged Notification2 with the same field values for depths up to maxDepth;
     * beyond that, or for a null input, the result is null.
     */
    public static com.sylebex.core.models.notification.Notification2 a(com.sylebex.core.models.notification.Notification2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Example: an object first copied at depth 2 and then met at depth 1 reuses the same
        // unmanaged instance, lowers minDepth to 1 and is refilled. If it is met again at depth 3,
        // it is returned as is because 3 >= 1.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.notification.Notification2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.notification.Notification2();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.notification.Notification2) cachedObject.object;
            } else {
                unmanagedObject = (com.sylebex.core.models.notification.Notification2) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Fields are copied through the ea setters of the unmanaged object, reading each value
        // through the source's getters.
        ea unmanagedCopy = (ea) unmanagedObject;
        ea realmSource = (ea) realmObject;
        unmanagedCopy.f(realmSource.k());
        unmanagedCopy.g(realmSource.l());
        unmanagedCopy.h(realmSource.m());
        unmanagedCopy.i(realmSource.n());
        unmanagedCopy.c(realmSource.o());
        unmanagedCopy.d(realmSource.p());
        unmanagedCopy.j(realmSource.q());
        unmanagedCopy.c(realmSource.r());

        return unmanagedObject;
    }

    /**
     * Writes all eight values of newObject for the row already bound to realmObject. The copy path
     * turns builder.b() into a new proxy, but this path calls builder.a() and returns the existing
     * proxy.
     */
    static com.sylebex.core.models.notification.Notification2 a(Realm realm, a_2 columnInfo, com.sylebex.core.models.notification.Notification2 realmObject, com.sylebex.core.models.notification.Notification2 newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ea realmObjectTarget = (ea) realmObject;
        ea realmObjectSource = (ea) newObject;
        Table table = realm.b(com.sylebex.core.models.notification.Notification2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
        builder.a(columnInfo.b, realmObjectSource.k());
        builder.a(columnInfo.c, realmObjectSource.l());
        builder.a(columnInfo.d, realmObjectSource.m());
        builder.a(columnInfo.e, realmObjectSource.n());
        builder.a(columnInfo.f, realmObjectSource.o());
        builder.a(columnInfo.g, realmObjectSource.p());
        builder.a(columnInfo.h, realmObjectSource.q());
        builder.a(columnInfo.i, realmObjectSource.r());
        builder.a();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object yields fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example shape: TargetPushNotification = proxy[{_id:n1},{title:Hi},...,{isSynced:false}].
        // Nullable fields print "null", and their getters run twice.
        StringBuilder stringBuilder = new StringBuilder("TargetPushNotification = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(k());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(l());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(m());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLink:");
        stringBuilder.append(n() != null ? n() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(o() != null ? o() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openedAt:");
        stringBuilder.append(p() != null ? p() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelId:");
        stringBuilder.append(q() != null ? q() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(r());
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
        // Combines the realm path, table name and row index with the 17/31 scheme, counting a null
        // name as 0. The long index is folded by XOR-ing its high and low 32 bits. Example: with
        // both names null and rowIndex 5, the result is 17*31*31*31 + 5 = 506452.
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
        // Two proxies are equal when they share the realm path, table name and row index, the same
        // inputs as hashCode. Field values are not compared, and a plain Notification2 never
        // equals a proxy because the classes differ.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        dz aTargetPushNotification = (dz)o;

        String path = e.a().g();
        String otherPath = aTargetPushNotification.e.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = e.b().getTable().g();
        String otherTableName = aTargetPushNotification.e.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.b().getIndex() != aTargetPushNotification.e.b().getIndex()) return false;

        return true;
    }

}
