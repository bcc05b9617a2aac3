/*
 * Maps the Ticket model it extends onto the "UserTicket" table, with eight columns: seven strings
 * and a list of TicketAddOn links. Each managed instance reads and writes its own row through the
 * ProxyState in d, using the column indices in c; realm$injectObjectContext() fills both from the
 * thread's object context. Static methods handle the other directions: copy or update an object
 * into a realm, insert rows directly through native table calls, and build a detached unmanaged
 * copy. The copy, insert and detach methods each take a cache keyed by the source object, so an
 * object met twice, including inside addOns, maps to one row or one copy. The schema from p() and
 * the indices in a_2 must list the same eight columns.
 */
package io.realm;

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

/**
 * A managed proxy for the model: every getter and setter goes through the row held by d instead of
 * the inherited fields, and equality is decided by realm, table and row.
 */
public class fh extends com.sylebex.core.models.user.Ticket
    implements RealmObjectProxy, fi {

    /**
     * Holds the column index of each of the eight fields, resolved by name from the "UserTicket"
     * entry of a schema. Fields b to i follow schema order from "_id" to "addOns". Field a holds
     * objectSchemaInfo.b() and is passed to every OsObjectBuilder this class creates.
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
            // 8 matches the eight addColumnDetails calls below and the column count given to the
            // schema builder in p().
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserTicket");
            this.b = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.c = addColumnDetails("email", "email", objectSchemaInfo);
            this.d = addColumnDetails("bookingReference", "bookingReference", objectSchemaInfo);
            this.e = addColumnDetails("name", "name", objectSchemaInfo);
            this.f = addColumnDetails("publicRole", "publicRole", objectSchemaInfo);
            this.g = addColumnDetails("registrationArea", "registrationArea", objectSchemaInfo);
            this.h = addColumnDetails("accreditation", "accreditation", objectSchemaInfo);
            this.i = addColumnDetails("addOns", "addOns", objectSchemaInfo);
            this.a = objectSchemaInfo.b();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.b = src_.b;
            dst_.c = src_.c;
            dst_.d = src_.d;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
            dst_.a = src_.a;
        }
    }

    /**
     * Built once, when the class is loaded, by p(); o() hands out this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo b = p();
    /**
     * Column indices for this proxy. Set only in realm$injectObjectContext() and read by every
     * accessor, so no accessor may run before injection.
     */
    private a_2 c;
    /**
     * Proxy state that ties this object to its realm and row. Its non-null value is the signal
     * that injection already happened.
     */
    private ProxyState<com.sylebex.core.models.user.Ticket> d;
    /**
     * Cached wrapper for the addOns list. n() builds it on its first call and returns the same
     * instance afterwards; no shown code clears it.
     */
    private RealmList<com.sylebex.core.models.user.TicketAddOn> e;

    /**
     * d must already be non-null here because this body never assigns it. Only realm$injectObjectContext() sets it, from
     * the thread's object context, so that context has to be filled before the constructor runs.
     */
    fh() {
        d.f();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once d is set, so repeated calls keep the first state and never re-read
        // the thread context.
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must already hold this class's column info, or the cast to a_2 fails.
        this.c = (a_2) context.c();
        // The four context values are copied into the new state in this fixed order, while the
        // context still holds the values set by whoever is building this proxy.
        this.d = new ProxyState<com.sylebex.core.models.user.Ticket>(this);
        d.a(context.a());
        d.a(context.b());
        d.a(context.d());
        d.a(context.e());
    }

    @Override
    public String g() {
        // Every getter calls d.a().e() before touching the row, so a failure there stops the read
        // before d.b() is used.
        d.a().e();
        return d.b().getString(c.b);
    }

    @Override
    public void d(String value) {
        // "_id" is never written through this setter. In the d.e() branch the call does nothing;
        // otherwise it runs d.a().e() and then always throws, so the key is fixed once a row
        // exists.
        if (d.e()) {
            // Primary Key
        } else {
            d.a().e();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    public String h() {
        d.a().e();
        return d.b().getString(c.c);
    }

    @Override
    public void e(String value) {
        // Same two-way split used by every string setter. When d.e() is true and d.c() is false
        // the call returns without writing; when both are true the value is written through the
        // row's table with a trailing true flag; otherwise d.a().e() runs first and the row is
        // written directly.
        if (d.e()) {
            if (!d.c()) {
                return;
            }
            final Row row = d.b();
            // Null is rejected on both branches, matching the schema entry for "email", whose
            // third flag is set just as it is for "_id" and "bookingReference".
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.getTable().a(c.c, row.getIndex(), value, true);
        } else {
            d.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            d.b().setString(c.c, value);
        }
    }

    @Override
    public String i() {
        d.a().e();
        return d.b().getString(c.d);
    }

    @Override
    public void f(String value) {
        if (d.e()) {
            if (!d.c()) {
                return;
            }
            final Row row = d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bookingReference' to null.");
            }
            row.getTable().a(c.d, row.getIndex(), value, true);
        } else {
            d.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bookingReference' to null.");
            }
            d.b().setString(c.d, value);
        }
    }

    @Override
    public String j() {
        d.a().e();
        return d.b().getString(c.e);
    }

    @Override
    public void g(String value) {
        if (d.e()) {
            if (!d.c()) {
                return;
            }
            final Row row = d.b();
            // "name" accepts null: on this branch null goes through the table's three-argument
            // a(...) call, and on the other branch through setNull.
            if (value == null) {
                row.getTable().a(c.e, row.getIndex(), true);
            } else {
                row.getTable().a(c.e, row.getIndex(), value, true);
            }
        } else {
            d.a().e();
            if (value == null) {
                d.b().setNull(c.e);
            } else {
                d.b().setString(c.e, value);
            }
        }
    }

    @Override
    public String k() {
        d.a().e();
        return d.b().getString(c.f);
    }

    @Override
    public void h(String value) {
        // Same nullable pattern as g(String), applied to the "publicRole" column c.f.
        if (d.e()) {
            if (!d.c()) {
                return;
            }
            final Row row = d.b();
            if (value == null) {
                row.getTable().a(c.f, row.getIndex(), true);
            } else {
                row.getTable().a(c.f, row.getIndex(), value, true);
            }
        } else {
            d.a().e();
            if (value == null) {
                d.b().setNull(c.f);
            } else {
                d.b().setString(c.f, value);
            }
        }
    }

    @Override
    public String l() {
        d.a().e();
        return d.b().getString(c.g);
    }

    @Override
    public void i(String value) {
        // Same nullable pattern as g(String), applied to the "registrationArea" column c.g.
        if (d.e()) {
            if (!d.c()) {
                return;
            }
            final Row row = d.b();
            if (value == null) {
                row.getTable().a(c.g, row.getIndex(), true);
            } else {
                row.getTable().a(c.g, row.getIndex(), value, true);
            }
        } else {
            d.a().e();
            if (value == null) {
                d.b().setNull(c.g);
            } else {
                d.b().setString(c.g, value);
            }
        }
    }

    @Override
    public String m() {
        d.a().e();
        return d.b().getString(c.h);
    }

    @Override
    public void j(String value) {
        // Same nullable pattern as g(String), applied to the "accreditation" column c.h.
        if (d.e()) {
            if (!d.c()) {
                return;
            }
            final Row row = d.b();
            if (value == null) {
                row.getTable().a(c.h, row.getIndex(), true);
            } else {
                row.getTable().a(c.h, row.getIndex(), value, true);
            }
        } else {
            d.a().e();
            if (value == null) {
                d.b().setNull(c.h);
            } else {
                d.b().setString(c.h, value);
            }
        }
    }

    @Override
    public RealmList<com.sylebex.core.models.user.TicketAddOn> n() {
        // The check runs even when the cached list is returned, so a cached hit is still guarded.
        d.a().e();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            // The RealmList wraps the row's native list for column c.i, so reads and writes
            // through it change the row rather than a copy.
            OsList osList = d.b().getModelList(c.i);
            e = new RealmList<com.sylebex.core.models.user.TicketAddOn>(com.sylebex.core.models.user.TicketAddOn.class, osList, d.a());
            return e;
        }
    }

    @Override
    public void b(RealmList<com.sylebex.core.models.user.TicketAddOn> value) {
        // Only on the d.e() branch are unmanaged items converted first. When d.d() names "addOns"
        // the whole call is skipped, and when d.c() is false it is ignored as in the string
        // setters.
        if (d.e()) {
            if (!d.c()) {
                return;
            }

            if (d.d().contains("addOns")) {
                return;
            }

            // When value.b() is false the caller's list is replaced by a new one. Null and already
            // managed items are kept as they are; every other item is first passed to realm.a(...)
            // so the list ends up holding proxies with row indices.
            if (value != null && !value.b()) {
                Realm realm = (Realm) d.a();
                RealmList<com.sylebex.core.models.user.TicketAddOn> original = value;
                value = new RealmList<com.sylebex.core.models.user.TicketAddOn>();
                for (com.sylebex.core.models.user.TicketAddOn item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // From here both branches share the same write, which reads each element's row index
        // through its proxy state, so every non-null element must be a RealmObjectProxy by now.
        d.a().e();
        OsList osList = d.b().getModelList(c.i);
        // With equal lengths each slot is overwritten in place: for example 3 existing links and 3
        // new ones give three b(i, index) calls and no clear. A list of 2 instead clears the
        // native list and appends 2 links.
        if (value != null && value.size() == osList.c()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                com.sylebex.core.models.user.TicketAddOn linkedObject = value.get(i);
                d.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
            }
        } else {
            osList.b();
            // A null value leaves the native list empty after the clear above.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                com.sylebex.core.models.user.TicketAddOn linkedObject = value.get(i);
                d.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo p() {
        // The builder is sized for 8 persisted fields and 0 computed ones. "addOns" is declared as
        // a LIST of "TicketAddOn", so that class must be part of the same schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserTicket", 8, 0);
        // "_id" is the only entry with the first two flags set. The third flag is set on exactly
        // the three fields whose setters reject null, and cleared on the four nullable strings.
        builder.a("_id", RealmFieldType.STRING, true, true, true);
        builder.a("email", RealmFieldType.STRING, false, false, true);
        builder.a("bookingReference", RealmFieldType.STRING, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("publicRole", RealmFieldType.STRING, false, false, false);
        builder.a("registrationArea", RealmFieldType.STRING, false, false, false);
        builder.a("accreditation", RealmFieldType.STRING, false, false, false);
        builder.a("addOns", RealmFieldType.LIST, "TicketAddOn");
        return builder.a();
    }

    public static OsObjectSchemaInfo o() {
        return b;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * The context must hold the realm, the row and this class's column info before new fh(),
     * because realm$injectObjectContext() takes the proxy state from it. context.f() pairs with the context.a(...) call
     * above.
     */
    private static fh a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.a(realm, row, realm.l().c(com.sylebex.core.models.user.Ticket.class), false, Collections.emptyList());
        fh proxy = new fh();
        context.f();
        return proxy;
    }

    /**
     * Copies an object into realm and returns the managed result. A proxy already in this realm,
     * judged by equal g() of both realms, is returned unchanged. A proxy whose realm has a
     * different c field throws. A source already in cache returns its mapped copy. Otherwise, with
     * update set, the primary key from the source's g() selects an existing row to update; if no
     * row matches, or update is false, a new row is created through b(...).
     */
    public static com.sylebex.core.models.user.Ticket a(Realm realm, a_2 columnInfo, com.sylebex.core.models.user.Ticket object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().a() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.user.Ticket) cachedRealmObject;
        }

        fh realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(com.sylebex.core.models.user.Ticket.class);
            long rowIndex = table.a(columnInfo.b, ((fi) object).g());
            // -1 means no row has this primary key, so the call falls back to the create path even
            // though update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled just for the construction of the proxy, and the
                    // finally block resets it even if construction throws. The proxy is put in
                    // cache before the update runs, so nested references to this same source
                    // resolve to it.
                    context.a(realm, table.i(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new fh();
                    cache.put(object, realmObject);
                } finally {
                    context.f();
                }
            }
        }

        // canUpdate is true only when a matching row was found, so realmObject is non-null
        // whenever the update overload receives it.
        return canUpdate ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source. The seven string columns go into an OsObjectBuilder,
     * builder.b() produces the Row, and a(BaseRealm, Row) wraps that row in a proxy. The add-ons
     * are copied after that.
     */
    public static com.sylebex.core.models.user.Ticket b(Realm realm, a_2 columnInfo, com.sylebex.core.models.user.Ticket newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.user.Ticket) cachedRealmObject;
        }

        fi realmObjectSource = (fi) newObject;
        Table table = realm.b(com.sylebex.core.models.user.Ticket.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        builder.a(columnInfo.b, realmObjectSource.g());
        builder.a(columnInfo.c, realmObjectSource.h());
        builder.a(columnInfo.d, realmObjectSource.i());
        builder.a(columnInfo.e, realmObjectSource.j());
        builder.a(columnInfo.f, realmObjectSource.k());
        builder.a(columnInfo.g, realmObjectSource.l());
        builder.a(columnInfo.h, realmObjectSource.m());

        fh realmObjectCopy = a(realm, builder.b());
        // Registering the copy before walking the add-ons lets any reference back to this same
        // source resolve to this copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        RealmList<com.sylebex.core.models.user.TicketAddOn> addOnsList = realmObjectSource.n();
        if (addOnsList != null) {
            RealmList<com.sylebex.core.models.user.TicketAddOn> addOnsRealmList = realmObjectCopy.n();
            // The list of a freshly created row is cleared before it is filled from the source, in
            // source order.
            addOnsRealmList.clear();
            for (int i = 0; i < addOnsList.size(); i++) {
                com.sylebex.core.models.user.TicketAddOn addOnsItem = addOnsList.get(i);
                com.sylebex.core.models.user.TicketAddOn cachedAddOn = (com.sylebex.core.models.user.TicketAddOn) cache.get(addOnsItem);
                if (cachedAddOn != null) {
                    addOnsRealmList.add(cachedAddOn);
                } else {
                    // An item not yet in cache is copied through fd.a(...) with the caller's
                    // update flag and the add-on class's column info from realm.l().
                    addOnsRealmList.add(fd.a(realm, (fd.a_2) realm.l().c(com.sylebex.core.models.user.TicketAddOn.class), addOnsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts the source as a new row by native calls and returns its row index. A proxy already
     * in this realm returns its own index without writing. A found primary key throws a
     * duplicate-key exception instead of updating. Null string fields are simply not written.
     */
    public static long a(Realm realm, com.sylebex.core.models.user.Ticket object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().g().equals(realm.g())) {
                return proxy.realmGet$proxyState().b().getIndex();
            }
        }
        Table table = realm.b(com.sylebex.core.models.user.Ticket.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.user.Ticket.class);
        long pkColumnIndex = columnInfo.b;
        fi source = (fi) object;
        String primaryKeyValue = source.g();
        long rowIndex = -1L;
        // When the key is null no lookup runs, rowIndex stays -1, and a row is created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // a row with this primary key already exists
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // The index is cached before the add-ons are visited, so a cycle back to this object
        // reuses the row instead of inserting it again.
        cache.put(object, rowIndex);
        String email = source.h();
        if (email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, email, false);
        }
        String bookingReference = source.i();
        if (bookingReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, bookingReference, false);
        }
        String name = source.j();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, name, false);
        }
        String publicRole = source.k();
        if (publicRole != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, publicRole, false);
        }
        String registrationArea = source.l();
        if (registrationArea != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, registrationArea, false);
        }
        String accreditation = source.m();
        if (accreditation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, accreditation, false);
        }

        RealmList<com.sylebex.core.models.user.TicketAddOn> addOnsList = source.n();
        if (addOnsList != null) {
            // Links are only appended, to the list of a row that this call just created.
            OsList addOnsOsList = new OsList(table.i(rowIndex), columnInfo.i);
            for (com.sylebex.core.models.user.TicketAddOn addOnsItem : addOnsList) {
                Long cacheItemIndex = cache.get(addOnsItem);
                if (cacheItemIndex == null) {
                    // An add-on not seen yet is inserted through fd.a(...), which returns its row
                    // index; that index is then linked.
                    cacheItemIndex = fd.a(realm, addOnsItem, cache);
                }
                addOnsOsList.b(cacheItemIndex.longValue());
            }
        }
        return rowIndex;
    }

    /**
     * Like the insert above, but a row found by primary key is reused and overwritten instead of
     * rejected. Every string column is written, with nativeSetNull for null values, so a field
     * left null in the source clears the stored value.
     */
    public static long b(Realm realm, com.sylebex.core.models.user.Ticket object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().g().equals(realm.g())) {
                return proxy.realmGet$proxyState().b().getIndex();
            }
        }
        Table table = realm.b(com.sylebex.core.models.user.Ticket.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.user.Ticket.class);
        long pkColumnIndex = columnInfo.b;
        fi source = (fi) object;
        String primaryKeyValue = source.g();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String email = source.h();
        if (email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String bookingReference = source.i();
        if (bookingReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, bookingReference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String name = source.j();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String publicRole = source.k();
        if (publicRole != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, publicRole, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String registrationArea = source.l();
        if (registrationArea != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, registrationArea, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String accreditation = source.m();
        if (accreditation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, accreditation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        // The native list is opened on every call, even when the source list is null.
        OsList addOnsOsList = new OsList(table.i(rowIndex), columnInfo.i);
        RealmList<com.sylebex.core.models.user.TicketAddOn> addOnsList = source.n();
        // With equal lengths links are replaced slot by slot; otherwise the list is cleared and
        // rebuilt, so a null source list leaves the row with no add-ons.
        if (addOnsList != null && addOnsList.size() == addOnsOsList.c()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = addOnsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.sylebex.core.models.user.TicketAddOn addOnsItem = addOnsList.get(i);
                Long cacheItemIndex = cache.get(addOnsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = fd.b(realm, addOnsItem, cache);
                }
                addOnsOsList.b(i, cacheItemIndex.longValue());
            }
        } else {
            addOnsOsList.b();
            if (addOnsList != null) {
                for (com.sylebex.core.models.user.TicketAddOn addOnsItem : addOnsList) {
                    Long cacheItemIndex = cache.get(addOnsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = fd.b(realm, addOnsItem, cache);
                    }
                    addOnsOsList.b(cacheItemIndex.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of b(Realm, Ticket, Map) over every object the iterator yields, with the table,
     * native pointer and column info looked up once. An object already in cache is skipped, so
     * duplicates in the input are written once. Same-realm proxies only record their existing
     * index. Rows found by primary key are overwritten, not rejected.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(com.sylebex.core.models.user.Ticket.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.user.Ticket.class);
        long pkColumnIndex = columnInfo.b;
        while (objects.hasNext()) {
            com.sylebex.core.models.user.Ticket object = (com.sylebex.core.models.user.Ticket) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().g().equals(realm.g())) {
                    cache.put(object, proxy.realmGet$proxyState().b().getIndex());
                    continue;
                }
            }
            fi source = (fi) object;
            String primaryKeyValue = source.g();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String email = source.h();
            if (email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            String bookingReference = source.i();
            if (bookingReference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, bookingReference, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }
            String name = source.j();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String publicRole = source.k();
            if (publicRole != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, publicRole, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String registrationArea = source.l();
            if (registrationArea != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, registrationArea, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String accreditation = source.m();
            if (accreditation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, accreditation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }

            OsList addOnsOsList = new OsList(table.i(rowIndex), columnInfo.i);
            RealmList<com.sylebex.core.models.user.TicketAddOn> addOnsList = source.n();
            if (addOnsList != null && addOnsList.size() == addOnsOsList.c()) {
                // For lists of equal lengths, we need to set each element directly
                int objectCount = addOnsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.sylebex.core.models.user.TicketAddOn addOnsItem = addOnsList.get(i);
                    Long cacheItemIndex = cache.get(addOnsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = fd.b(realm, addOnsItem, cache);
                    }
                    addOnsOsList.b(i, cacheItemIndex.longValue());
                }
                // Skips the clear-and-append path below, which handles only lists of different
                // length or a null list.
                continue;
            }
            addOnsOsList.b();
            if (addOnsList != null) {
                for (com.sylebex.core.models.user.TicketAddOn addOnsItem : addOnsList) {
                    Long cacheItemIndex = cache.get(addOnsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = fd.b(realm, addOnsItem, cache);
                    }
                    addOnsOsList.b(cacheItemIndex.longValue());
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following add-on links to at most maxDepth. It
     * returns null past that depth or for a null input. cache maps each managed object to its copy
     * and the lowest depth at which it was reached.
     */
    public static com.sylebex.core.models.user.Ticket a(com.sylebex.core.models.user.Ticket realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.user.Ticket unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.user.Ticket();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.user.Ticket) cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.user.Ticket) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        fi unmanagedCopy = (fi) unmanagedObject;
        fi realmSource = (fi) realmObject;
        unmanagedCopy.d(realmSource.g());
        unmanagedCopy.e(realmSource.h());
        unmanagedCopy.f(realmSource.i());
        unmanagedCopy.g(realmSource.j());
        unmanagedCopy.h(realmSource.k());
        unmanagedCopy.i(realmSource.l());
        unmanagedCopy.j(realmSource.m());

        // At the depth limit addOns is set to null, not to an empty list, so a reader can tell
        // "not copied" apart from "no add-ons".
        if (currentDepth == maxDepth) {
            unmanagedCopy.b(null);
        } else {
            RealmList<com.sylebex.core.models.user.TicketAddOn> managedAddOnsList = realmSource.n();
            RealmList<com.sylebex.core.models.user.TicketAddOn> unmanagedAddOnsList = new RealmList<com.sylebex.core.models.user.TicketAddOn>();
            unmanagedCopy.b(unmanagedAddOnsList);
            int nextDepth = currentDepth + 1;
            int size = managedAddOnsList.size();
            for (int i = 0; i < size; i++) {
                // Each add-on is copied one level deeper through fd.a(...) with the same cache, so
                // an add-on shared by several objects becomes one unmanaged instance.
                unmanagedAddOnsList.add(fd.a(managedAddOnsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, including "_id", and
     * returns realmObject itself. The caller must pass a proxy that was built over the row
     * matching newObject's primary key, as a(Realm, a_2, ...) does.
     */
    static com.sylebex.core.models.user.Ticket a(Realm realm, a_2 columnInfo, com.sylebex.core.models.user.Ticket realmObject, com.sylebex.core.models.user.Ticket newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        fi realmObjectTarget = (fi) realmObject;
        fi realmObjectSource = (fi) newObject;
        Table table = realm.b(com.sylebex.core.models.user.Ticket.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        builder.a(columnInfo.b, realmObjectSource.g());
        builder.a(columnInfo.c, realmObjectSource.h());
        builder.a(columnInfo.d, realmObjectSource.i());
        builder.a(columnInfo.e, realmObjectSource.j());
        builder.a(columnInfo.f, realmObjectSource.k());
        builder.a(columnInfo.g, realmObjectSource.l());
        builder.a(columnInfo.h, realmObjectSource.m());

        RealmList<com.sylebex.core.models.user.TicketAddOn> addOnsList = realmObjectSource.n();
        // A null source list is staged as an empty list, so the update removes every existing
        // add-on link rather than keeping the old ones.
        if (addOnsList != null) {
            RealmList<com.sylebex.core.models.user.TicketAddOn> managedAddOnsList = new RealmList<com.sylebex.core.models.user.TicketAddOn>();
            for (int i = 0; i < addOnsList.size(); i++) {
                com.sylebex.core.models.user.TicketAddOn addOnsItem = addOnsList.get(i);
                com.sylebex.core.models.user.TicketAddOn cachedAddOn = (com.sylebex.core.models.user.TicketAddOn) cache.get(addOnsItem);
                if (cachedAddOn != null) {
                    managedAddOnsList.add(cachedAddOn);
                } else {
                    // Add-ons not in cache go through fd.a(...) with update always true here, so
                    // nested add-ons are matched against existing rows whatever the outer call
                    // asked for.
                    managedAddOnsList.add(fd.a(realm, (fd.a_2) realm.l().c(com.sylebex.core.models.user.TicketAddOn.class), addOnsItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.i, managedAddOnsList);
        } else {
            builder.a(columnInfo.i, new RealmList<com.sylebex.core.models.user.TicketAddOn>());
        }

        // builder.a() is called only after all eight columns are staged, and its result is not
        // used; the proxy passed in is returned.
        builder.a();
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid(this) is false, no row access is attempted and a fixed text is
        // returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // "_id", "email" and "bookingReference" are appended as read; the four nullable fields get
        // an explicit "null" text, and addOns shows only its size, e.g.
        // "RealmList<TicketAddOn>[2]".
        StringBuilder stringBuilder = new StringBuilder("UserTicket = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(g());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(h());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookingReference:");
        stringBuilder.append(i());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicRole:");
        stringBuilder.append(k() != null ? k() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationArea:");
        stringBuilder.append(l() != null ? l() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accreditation:");
        stringBuilder.append(m() != null ? m() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addOns:");
        stringBuilder.append("RealmList<TicketAddOn>[").append(n().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies' static helpers reach this object's realm and row through this accessor,
        // as the copy and insert methods above do.
        return d;
    }

    @Override
    public int hashCode() {
        // The hash combines the realm's g(), the table's g() and the row index, the same three
        // values equals() compares, so objects that are equal hash alike. With both names null and
        // row index 5: 17*31 = 527, 527*31 = 16337, then 16337*31 + 5 = 506452.
        String realmName = d.a().g();
        String tableName = d.b().getTable().g();
        long rowIndex = d.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves. For indices below
        // 2^32 the high half is zero and the result is the index itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class fh, so an unmanaged model object is never equal to a proxy,
        // even for the same data.
        if (o == null || getClass() != o.getClass()) return false;

        fh aUserTicket = (fh) o;

        String path = d.a().g();
        String otherPath = aUserTicket.d.a().g();
        // Null-safe comparison: two null values count as equal, while null against non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.b().getTable().g();
        String otherTableName = aUserTicket.d.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and same table leave only the row index to decide equality.
        return d.b().getIndex() == aUserTicket.d.b().getIndex();
    }
}
