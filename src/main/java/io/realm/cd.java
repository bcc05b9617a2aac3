/*
 * Backs a MessageAction with a row in a Realm table. a_2 holds the column indexes, looked up by
 * name in the schema, and the instance getters and setters read and write those columns on the Row
 * that the ProxyState d returns from d.b(). The static methods move plain objects into the realm.
 * The copy method either updates the row found by _id or builds a new row through b(...). The two
 * long-returning methods and the iterator method write straight through native Table calls, and
 * they record each object's row index in the cache map. A depth-limited method copies a row back
 * into an unmanaged object, and equals and hashCode identify a proxy by its realm's g(), its table
 * name and its row index. The accessors need c and d, which realm$injectObjectContext sets, before
 * any use.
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Managed proxy of a MessageAction object.
public class cd extends com.sylebex.core.models.channel.MessageAction
    implements RealmObjectProxy, ce {

    // Column indexes of the MessageAction table.
    static final class a_2 extends ColumnInfo {
        // _id
        long b;
        // channelId
        long c;
        // actionReference
        long d;
        // messageReference
        long e;
        // senderId
        long f;
        // type
        long g;
        // value
        long h;
        // taken from the object schema, handed to OsObjectBuilder with the table
        long a;

        /**
         * Resolves each field's column index by name in the "MessageAction" object schema, so a
         * column's physical position does not matter. super(7) matches the seven columns looked up
         * here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MessageAction");
            this.b = a("_id", "_id", objectSchemaInfo);
            this.c = a("channelId", "channelId", objectSchemaInfo);
            this.d = a("actionReference", "actionReference", objectSchemaInfo);
            this.e = a("messageReference", "messageReference", objectSchemaInfo);
            this.f = a("senderId", "senderId", objectSchemaInfo);
            this.g = a("type", "type", objectSchemaInfo);
            this.h = a("value", "value", objectSchemaInfo);
            this.a = objectSchemaInfo.b();
        }

        /**
         * Overwrites all eight fields of dst with those of src, a included. Both arguments must be
         * a_2 instances or the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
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

    // column indexes, set when the object context is injected
    private a_2 c;
    // managed state of this proxy
    private ProxyState<com.sylebex.core.models.channel.MessageAction> d;

    /**
     * d is assigned only in realm$injectObjectContext. It must already be non-null when this body
     * runs, or d.f() throws NullPointerException.
     */
    cd() {
        d.f();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when d is already set, so a second call keeps the first column info and
        // ProxyState instead of replacing them.
        if (d != null) {
            return;
        }
        // The column info comes from context.c() and must be an a_2, or the cast throws. The four
        // other context values go to the d.a(...) overloads of the new ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        c = (a_2) context.c();
        d = new ProxyState<com.sylebex.core.models.channel.MessageAction>(this);
        d.a(context.a());
        d.a(context.b());
        d.a(context.d());
        d.a(context.e());
    }

    @Override
    public String d() {
        // Every getter calls d.a().e() first, then reads the row from d.b() at the column index
        // held in c. The string getters use getString and the long getters use getLong.
        d.a().e();
        return d.b().getString(c.b);
    }

    @Override
    public void b(String value) {
        // When d.e() is true the call returns without writing. Otherwise it always throws
        // RealmException after d.a().e(), so _id is never changed through this setter.
        if (d.e()) {
            // Primary Key
            return;
        }

        d.a().e();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String e() {
        d.a().e();
        return d.b().getString(c.c);
    }

    @Override
    public void c(String value) {
        // There are two paths. With d.e() true, the call does nothing when d.c() is false, not
        // even the null check; otherwise it writes through row.getTable().a(...) with a final
        // true. With d.e() false, the value is null-checked and stored with setString. Example:
        // c(null) returns quietly when d.e() is true and d.c() is false, and throws
        // IllegalArgumentException when d.e() is false.
        if (d.e()) {
            if (!d.c()) {
                return;
            }
            final Row row = d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelId' to null.");
            }
            row.getTable().a(c.c, row.getIndex(), value, true);
            return;
        }

        d.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'channelId' to null.");
        }
        d.b().setString(c.c, value);
    }

    @Override
    public long f() {
        d.a().e();
        return d.b().getLong(c.d);
    }

    @Override
    public void a(long value) {
        // Uses the same two paths as the string setters. A primitive long cannot be null, so
        // neither path makes a null check.
        if (d.e()) {
            if (!d.c()) {
                return;
            }
            final Row row = d.b();
            row.getTable().a(c.d, row.getIndex(), value, true);
            return;
        }

        d.a().e();
        d.b().setLong(c.d, value);
    }

    @Override
    public long g() {
        d.a().e();
        return d.b().getLong(c.e);
    }

    @Override
    public void b(long value) {
        // Writes messageReference at index c.e in the same way that a(long) writes actionReference
        // at c.d.
        if (d.e()) {
            if (!d.c()) {
                return;
            }
            final Row row = d.b();
            row.getTable().a(c.e, row.getIndex(), value, true);
            return;
        }

        d.a().e();
        d.b().setLong(c.e, value);
    }

    @Override
    public String h() {
        d.a().e();
        return d.b().getString(c.f);
    }

    @Override
    public void d(String value) {
        // senderId keeps the channelId rules. Null is rejected on both paths, except when d.e() is
        // true and d.c() is false, where the method returns before the check.
        if (d.e()) {
            if (!d.c()) {
                return;
            }
            final Row row = d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'senderId' to null.");
            }
            row.getTable().a(c.f, row.getIndex(), value, true);
            return;
        }

        d.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'senderId' to null.");
        }
        d.b().setString(c.f, value);
    }

    @Override
    public String i() {
        d.a().e();
        return d.b().getString(c.g);
    }

    @Override
    public void e(String value) {
        // type is written under the same rules, at column index c.g.
        if (d.e()) {
            if (!d.c()) {
                return;
            }
            final Row row = d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().a(c.g, row.getIndex(), value, true);
            return;
        }

        d.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        d.b().setString(c.g, value);
    }

    @Override
    public String j() {
        d.a().e();
        return d.b().getString(c.h);
    }

    @Override
    public void f(String value) {
        // value is written under the same rules, at column index c.h.
        if (d.e()) {
            if (!d.c()) {
                return;
            }
            final Row row = d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            row.getTable().a(c.h, row.getIndex(), value, true);
            return;
        }

        d.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        }
        d.b().setString(c.h, value);
    }

    // expected schema of the MessageAction table
    private static final OsObjectSchemaInfo b = l();

    private static OsObjectSchemaInfo l() {
        // Declares the seven fields in the order that a_2 looks them up. _id is the only field
        // built with the first two flags true, and all seven have the last flag true.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MessageAction", 7, 0);
        builder.a("_id", RealmFieldType.STRING, true, true, true);
        builder.a("channelId", RealmFieldType.STRING, false, false, true);
        builder.a("actionReference", RealmFieldType.INTEGER, false, false, true);
        builder.a("messageReference", RealmFieldType.INTEGER, false, false, true);
        builder.a("senderId", RealmFieldType.STRING, false, false, true);
        builder.a("type", RealmFieldType.STRING, false, false, true);
        builder.a("value", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    /**
     * Returns the single schema that l() built when the class was initialised, so every caller
     * gets the same instance.
     */
    public static OsObjectSchemaInfo k() {
        return b;
    }

    /**
     * Builds a fresh a_2 for the given schema on every call; nothing is cached here.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Creates a proxy bound to the given row.
    private static cd a(BaseRealm realm, Row row) {
        // The context is loaded with the realm, the row and this class's column info before new
        // cd(), and it is cleared with f() right after. The update branch of the copy method uses
        // the same load, construct and clear order.
        final BaseRealm.RealmObjectContext baseRealmContext = BaseRealm.objectContext.get();
        baseRealmContext.a(realm, row, realm.l().c(com.sylebex.core.models.channel.MessageAction.class), false, Collections.<String>emptyList());
        final cd realmObject = new cd();
        baseRealmContext.f();
        return realmObject;
    }

    // Copies the object into the realm; with update set, the row with the same _id is updated instead.
    public static com.sylebex.core.models.channel.MessageAction a(Realm realm, a_2 columnInfo, com.sylebex.core.models.channel.MessageAction object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that already has a realm is not copied. If that realm's c field differs from
        // this realm's, an IllegalArgumentException is thrown. If its g() equals this realm's g(),
        // the object itself is returned. Any other proxy, and any plain object, goes on to the
        // copy.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState proxyState = proxy.realmGet$proxyState();
            if (proxyState.a() != null) {
                final BaseRealm otherRealm = proxyState.a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext baseRealmContext = BaseRealm.objectContext.get();
        // A source already copied in this pass gets its earlier proxy back, so an object reached
        // twice maps to one result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.channel.MessageAction) cachedRealmObject;
        }

        com.sylebex.core.models.channel.MessageAction realmObject = null;
        boolean canUpdate = update;
        // With update set, table.a looks up the row by _id. A result of -1 means no such row, so
        // canUpdate turns false and b(...) creates the object. Example: update true with an
        // unknown _id ends in b(...), while update true with a found row ends in the six-argument
        // update a(...).
        if (canUpdate) {
            Table table = realm.b(com.sylebex.core.models.channel.MessageAction.class);
            long pkColumnIndex = columnInfo.b;
            long rowIndex = table.a(pkColumnIndex, ((ce) object).d());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is cleared in finally, so an exception in the constructor or in
                // cache.put still leaves it reset.
                try {
                    baseRealmContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new cd();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    baseRealmContext.f();
                }
            }
        }

        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new managed object from the values of newObject.
    public static com.sylebex.core.models.channel.MessageAction b(Realm realm, a_2 columnInfo, com.sylebex.core.models.channel.MessageAction newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.channel.MessageAction) cachedRealmObject;
        }

        ce realmObjectSource = (ce) newObject;
        Table table = realm.b(com.sylebex.core.models.channel.MessageAction.class);
        // The table and columnInfo.a go to the builder. All seven fields, _id included, are then
        // added by column index, and builder.b() yields the Row that the new proxy is bound to.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        builder.a(columnInfo.b, realmObjectSource.d());
        builder.a(columnInfo.c, realmObjectSource.e());
        builder.a(columnInfo.d, realmObjectSource.f());
        builder.a(columnInfo.e, realmObjectSource.g());
        builder.a(columnInfo.f, realmObjectSource.h());
        builder.a(columnInfo.g, realmObjectSource.i());
        builder.a(columnInfo.h, realmObjectSource.j());

        cd realmObject = a(realm, builder.b());
        // Caching newObject lets later references to it in the same pass reuse this proxy instead
        // of building another row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    // Writes the object into a new row; an _id that is already present is passed to Table.a.
    public static long a(Realm realm, com.sylebex.core.models.channel.MessageAction object, Map<RealmModel, Long> cache) {
        // A proxy whose realm g() equals this realm's g() is already stored. Its row index is
        // returned, nothing is written, and the cache is not updated on this path.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            ProxyState proxyState = realmObjectProxy.realmGet$proxyState();
            if (proxyState.a() != null && proxyState.a().g().equals(realm.g())) {
                return proxyState.b().getIndex();
            }
        }
        Table table = realm.b(com.sylebex.core.models.channel.MessageAction.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.channel.MessageAction.class);
        long pkColumnIndex = columnInfo.b;
        long rowIndex = -1;
        ce realmObjectSource = (ce) object;
        String primaryKeyValue = realmObjectSource.d();
        // A null _id skips the lookup and leaves rowIndex at -1, so a row is created with a null
        // key. A non-null _id that is found goes to Table.throwDuplicatePrimaryKeyException, so
        // this method only inserts rows.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // The row index is cached before the other columns are written.
        cache.put(object, rowIndex);
        String realmGet$channelSid = realmObjectSource.e();
        // Null string fields are skipped, so those columns keep the value the new row was created
        // with. b(...) writes null explicitly instead.
        if (realmGet$channelSid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$channelSid, false);
        }
        // Both long columns are always written, because primitives have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, realmObjectSource.f(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmObjectSource.g(), false);
        String realmGet$senderId = realmObjectSource.h();
        if (realmGet$senderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$senderId, false);
        }
        String realmGet$type = realmObjectSource.i();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
        }
        String realmGet$value2 = realmObjectSource.j();
        if (realmGet$value2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$value2, false);
        }
        return rowIndex;
    }

    // Writes the object into the row with its _id, creating the row if needed; null strings are stored as null.
    public static long b(Realm realm, com.sylebex.core.models.channel.MessageAction object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            ProxyState proxyState = realmObjectProxy.realmGet$proxyState();
            if (proxyState.a() != null && proxyState.a().g().equals(realm.g())) {
                return proxyState.b().getIndex();
            }
        }
        Table table = realm.b(com.sylebex.core.models.channel.MessageAction.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.channel.MessageAction.class);
        long pkColumnIndex = columnInfo.b;
        long rowIndex = -1;
        ce realmObjectSource = (ce) object;
        String primaryKeyValue = realmObjectSource.d();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike the insert above, a row that is found is reused and the object's values overwrite
        // it. This is how an existing _id gets updated.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$channelSid = realmObjectSource.e();
        if (realmGet$channelSid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$channelSid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, realmObjectSource.f(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmObjectSource.g(), false);
        String realmGet$senderId = realmObjectSource.h();
        if (realmGet$senderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$senderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$type = realmObjectSource.i();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$value2 = realmObjectSource.j();
        if (realmGet$value2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$value2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    // Writes every object not yet in the cache into the row with its _id, creating rows as needed.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // object the iterator yields.
        Table table = realm.b(com.sylebex.core.models.channel.MessageAction.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.channel.MessageAction.class);
        long pkColumnIndex = columnInfo.b;
        com.sylebex.core.models.channel.MessageAction object = null;
        while (objects.hasNext()) {
            object = (com.sylebex.core.models.channel.MessageAction) objects.next();
            // Objects already in the cache, whether from an earlier call or earlier in this loop,
            // are skipped, so each object is written at most once per cache map.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                ProxyState proxyState = realmObjectProxy.realmGet$proxyState();
                // A proxy of this same realm, judged by g(), is recorded with its existing row
                // index and is not written.
                if (proxyState.a() != null && proxyState.a().g().equals(realm.g())) {
                    cache.put(object, proxyState.b().getIndex());
                    continue;
                }
            }
            long rowIndex = -1;
            ce realmObjectSource = (ce) object;
            String primaryKeyValue = realmObjectSource.d();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Rows are found or created as in b(...). Two different source objects with the same
            // _id land on one row, and the later object's values win.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$channelSid = realmObjectSource.e();
            if (realmGet$channelSid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$channelSid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, realmObjectSource.f(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmObjectSource.g(), false);
            String realmGet$senderId = realmObjectSource.h();
            if (realmGet$senderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$senderId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$type = realmObjectSource.i();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$value2 = realmObjectSource.j();
            if (realmGet$value2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$value2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    // Builds an unmanaged copy of the object, going no deeper than maxDepth.
    public static com.sylebex.core.models.channel.MessageAction a(com.sylebex.core.models.channel.MessageAction realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, the top call at currentDepth 0 copies, and any call at depth 1 gets
        // null. A null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.channel.MessageAction unmanagedObject;
        // On the first visit, the method creates the unmanaged object and records it with the
        // current depth as its minimum depth.
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.channel.MessageAction();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.channel.MessageAction) cachedObject.object;
            }
            // Example: an object cached at minDepth 2 and reached again at depth 1 is refilled
            // below, and minDepth becomes 1. Reached again at depth 3, it is returned unchanged by
            // the check above.
            unmanagedObject = (com.sylebex.core.models.channel.MessageAction) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Copies all seven fields through the ce interface, reading with the getters on the source
        // and writing with the setters on the copy. Both objects must implement ce or the casts
        // throw.
        ce unmanagedCopy = (ce) unmanagedObject;
        ce realmSource = (ce) realmObject;
        unmanagedCopy.b(realmSource.d());
        unmanagedCopy.c(realmSource.e());
        unmanagedCopy.a(realmSource.f());
        unmanagedCopy.b(realmSource.g());
        unmanagedCopy.d(realmSource.h());
        unmanagedCopy.e(realmSource.i());
        unmanagedCopy.f(realmSource.j());

        return unmanagedObject;
    }

    // Writes the values of newObject through an OsObjectBuilder and returns realmObject.
    static com.sylebex.core.models.channel.MessageAction a(Realm realm, a_2 columnInfo, com.sylebex.core.models.channel.MessageAction realmObject, com.sylebex.core.models.channel.MessageAction newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // All seven values of newObject, _id included, are given to a new builder, and builder.a()
        // is called to apply them. The method returns the same realmObject reference it was given.
        ce realmObjectTarget = (ce) realmObject;
        ce realmObjectSource = (ce) newObject;
        Table table = realm.b(com.sylebex.core.models.channel.MessageAction.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
        builder.a(columnInfo.b, realmObjectSource.d());
        builder.a(columnInfo.c, realmObjectSource.e());
        builder.a(columnInfo.d, realmObjectSource.f());
        builder.a(columnInfo.e, realmObjectSource.g());
        builder.a(columnInfo.f, realmObjectSource.h());
        builder.a(columnInfo.g, realmObjectSource.i());
        builder.a(columnInfo.h, realmObjectSource.j());
        builder.a();
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid(this) is false no field is read, and the text "Invalid object" is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as MessageAction =
        // proxy[{_id:a1},{channelId:c7},{actionReference:3},...]. Null strings print as null, and
        // each string getter runs twice, once for the test and once for the append.
        StringBuilder stringBuilder = new StringBuilder("MessageAction = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(d() != null ? d() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelId:");
        stringBuilder.append(e() != null ? e() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionReference:");
        stringBuilder.append(f());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageReference:");
        stringBuilder.append(g());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderId:");
        stringBuilder.append(h() != null ? h() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(i() != null ? i() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns d as it stands, which is null until realm$injectObjectContext has run.
        return d;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies hash alike. Example:
        // with both names null and row index 5, the result is 31*(31*(31*17))+5 = 506452. The XOR
        // with the shifted index folds the high 32 bits into the low 32.
        String realmName = d.a().g();
        String tableName = d.b().getTable().g();
        long rowIndex = d.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another cd can be equal, because getClass() must match exactly; a plain
        // MessageAction never is.
        if (o == null || getClass() != o.getClass()) return false;

        cd aMessageAction = (cd)o;

        String path = d.a().g();
        String otherPath = aMessageAction.d.a().g();
        // Two null values count as equal; otherwise the strings must match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.b().getTable().g();
        String otherTableName = aMessageAction.d.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same realm and table with a different row index means a different object.
        if (d.b().getIndex() != aMessageAction.d.b().getIndex()) return false;

        return true;
    }
}
