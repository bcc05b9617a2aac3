/*
 * Maps the Company model onto a Realm table. Its proxy subclass reads and writes one database row
 * through column keys held in a_2. Static helpers build the table schema, copy or update unmanaged
 * objects into a realm, bulk-insert them, and produce detached copies. The schema is built once
 * into c, and a_2 looks up each column key by property name. A proxy gets its a_2 and ProxyState
 * from the thread-local BaseRealm.objectContext, so that context must be filled before new av()
 * runs. Links are handed to dj, ExternalUrlsRealmProxy and CountryRealmProxy, which share one
 * identity cache so each source object is written once and cycles end.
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

import com.sylebex.core.models.CompanyLinks;
import com.sylebex.core.models.country.Country;
import com.sylebex.core.models.industry.Industry;
import com.sylebex.core.models.realm.Company;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each getter or setter overrides a Company accessor and works on the row behind this proxy, not
 * on inherited fields. Static methods take a Company that may or may not already be a proxy and
 * branch on that.
 */
public class av extends Company implements aw, RealmObjectProxy {

    /**
     * Holds the column key of each Company property for one schema; b through h follow the seven
     * properties in schema order, and a holds a separate value from the object schema.
     */
    static final class a_2 extends ColumnInfo {
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        /**
         * Passed as the second argument to every OsObjectBuilder this class creates.
         */
        long a;

        /**
         * The 7 passed to super must equal the number of addColumnDetails calls, and each name
         * must match a property declared in p(). Adding a field means changing this count, p(),
         * copy() and the builder code together.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Company");
            this.b = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.c = addColumnDetails("name", "name", objectSchemaInfo);
            this.d = addColumnDetails("elevatorPitch", "elevatorPitch", objectSchemaInfo);
            this.e = addColumnDetails("industry", "industry", objectSchemaInfo);
            this.f = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.g = addColumnDetails("externalUrls", "externalUrls", objectSchemaInfo);
            this.h = addColumnDetails("country", "country", objectSchemaInfo);
            this.a = objectSchemaInfo.b();
        }

        /**
         * Copies all eight keys, including a, so an existing instance can take over another's
         * column mapping; a new key field must be added here too or it keeps its old value.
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
            dst.h = src.h;
            dst.a = src.a;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by o().
     */
    private static final OsObjectSchemaInfo c = p();

    /**
     * Both this and e stay null until realm$injectObjectContext runs; every accessor dereferences
     * them without a check.
     */
    private a_2 d;
    private ProxyState<Company> e;

    /**
     * Calls into e right away, so e must already be set by the time this body runs.
     */
    av() {
        e.f();
    }

    /**
     * Copies the realm, row, column info and two further values from the thread-local context into
     * a new ProxyState. Callers set that context just before new av(); without it the cast at the
     * next lines reads whatever the context holds.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes a second call a no-op, so the first context seen wins.
        if (this.e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.d = (a_2) realmContext.c();
        this.e = new ProxyState<Company>(this);
        e.a(realmContext.a());
        e.a(realmContext.b());
        e.a(realmContext.d());
        e.a(realmContext.e());
    }

    /**
     * Every getter calls e.a().e() first and only then reads the row, and each one follows this
     * same order.
     */
    @Override
    @SuppressWarnings("cast")
    public String h() {
        e.a().e();
        // d.b is the _id column key, so this reads the primary key string straight from the row.
        return (java.lang.String) e.b().getString(d.b);
    }

    /**
     * Never stores the value. It does nothing when e.e() is true; otherwise it throws the
     * exception below after calling e.a().e().
     */
    @Override
    public void e(String value) {
        if (!e.e()) {
            // Primary key fields are not allowed to be changed once the object is managed.
            e.a().e();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String i() {
        e.a().e();
        return (java.lang.String) e.b().getString(d.c);
    }

    /**
     * Both branches reject null before any write, matching the non-nullable message. When e.e() is
     * true and e.c() is false the call returns without checking the value at all.
     */
    @Override
    public void f(String value) {
        if (e.e()) {
            if (!e.c()) {
                return;
            }
            final Row row = e.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // Writes through the Table with the row index and a trailing true rather than through
            // the Row setter used in the other branch.
            row.getTable().a(d.c, row.getIndex(), value, true);
        } else {
            e.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            e.b().setString(d.c, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String j() {
        e.a().e();
        return (java.lang.String) e.b().getString(d.d);
    }

    /**
     * Same two-branch shape as f, but null is allowed. When e.e() is true it uses the
     * three-argument Table call; otherwise it uses Row.setNull.
     */
    @Override
    public void g(String value) {
        if (e.e()) {
            if (!e.c()) {
                return;
            }
            final Row row = e.b();
            if (value == null) {
                row.getTable().a(d.d, row.getIndex(), true);
            } else {
                row.getTable().a(d.d, row.getIndex(), value, true);
            }
        } else {
            e.a().e();
            if (value == null) {
                e.b().setNull(d.d);
            } else {
                e.b().setString(d.d, value);
            }
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for an Industry at
     * the linked row index, so each call builds a new object rather than caching one.
     */
    @Override
    @SuppressWarnings("cast")
    public Industry k() {
        e.a().e();
        if (e.b().isNullLink(d.e)) {
            return null;
        }
        return e.a().a(Industry.class, e.b().getLink(d.e), false, Collections.<String>emptyList());
    }

    /**
     * When e.e() is true the method returns early unless e.c() is true, and also when e.d() names
     * "industry". An unmanaged value is first copied into the realm so the link can point at a
     * real row. When e.e() is false the value is linked as given. Either way the link stores the
     * target proxy's row index.
     */
    @Override
    public void b(Industry value) {
        if (e.e()) {
            if (!e.c()) {
                return;
            }

            if (e.d().contains("industry")) {
                return;
            }

            // Needs e.a() to be a Realm, as the cast requires. The copy replaces value, so the row
            // index read below comes from the new managed object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) e.a()).a(value, new ImportFlag[] {});
            }

            final Row row = e.b();
            if (value == null) {
                row.nullifyLink(d.e);
            } else {
                e.a(value);
                row.getTable().b(d.e, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex(), true);
            }
        } else {
            e.a().e();
            if (value == null) {
                e.b().nullifyLink(d.e);
            } else {
                e.a(value);
                e.b().setLink(d.e, ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String l() {
        e.a().e();
        return (java.lang.String) e.b().getString(d.f);
    }

    @Override
    public void h(String value) {
        if (e.e()) {
            if (!e.c()) {
                return;
            }
            final Row row = e.b();
            if (value == null) {
                row.getTable().a(d.f, row.getIndex(), true);
            } else {
                row.getTable().a(d.f, row.getIndex(), value, true);
            }
        } else {
            e.a().e();
            if (value == null) {
                e.b().setNull(d.f);
            } else {
                e.b().setString(d.f, value);
            }
        }
    }

    /**
     * Same pattern as k() but for the externalUrls link column g.
     */
    @Override
    @SuppressWarnings("cast")
    public CompanyLinks m() {
        e.a().e();
        if (e.b().isNullLink(d.g)) {
            return null;
        }
        return e.a().a(CompanyLinks.class, e.b().getLink(d.g), false, Collections.<String>emptyList());
    }

    /**
     * Follows b(Industry) step for step, with "externalUrls" as the skip key and column g.
     */
    @Override
    public void b(CompanyLinks value) {
        if (e.e()) {
            if (!e.c()) {
                return;
            }

            if (e.d().contains("externalUrls")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) e.a()).a(value, new ImportFlag[] {});
            }

            final Row row = e.b();
            if (value == null) {
                row.nullifyLink(d.g);
            } else {
                e.a(value);
                row.getTable().b(d.g, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex(), true);
            }
        } else {
            e.a().e();
            if (value == null) {
                e.b().nullifyLink(d.g);
            } else {
                e.a(value);
                e.b().setLink(d.g, ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
            }
        }
    }

    /**
     * Same pattern as k() but for the country link column h.
     */
    @Override
    @SuppressWarnings("cast")
    public Country n() {
        e.a().e();
        if (e.b().isNullLink(d.h)) {
            return null;
        }
        return e.a().a(Country.class, e.b().getLink(d.h), false, Collections.<String>emptyList());
    }

    /**
     * Follows b(Industry) step for step, with "country" as the skip key and column h.
     */
    @Override
    public void b(Country value) {
        if (e.e()) {
            if (!e.c()) {
                return;
            }

            if (e.d().contains("country")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) e.a()).a(value, new ImportFlag[] {});
            }

            final Row row = e.b();
            if (value == null) {
                row.nullifyLink(d.h);
            } else {
                e.a(value);
                row.getTable().b(d.h, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex(), true);
            }
        } else {
            e.a().e();
            if (value == null) {
                e.b().nullifyLink(d.h);
            } else {
                e.a(value);
                e.b().setLink(d.h, ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
            }
        }
    }

    /**
     * Declares seven properties on "Company", matching the 7 passed here and in a_2. Four are
     * STRING with three flags each, and three are OBJECT links given by target class name. The
     * externalUrls link targets "ExternalUrls" even though the Java type is CompanyLinks.
     */
    private static OsObjectSchemaInfo p() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Company", 7, 0);
        builder.a("_id", RealmFieldType.STRING, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, true);
        builder.a("elevatorPitch", RealmFieldType.STRING, false, false, false);
        builder.a("industry", RealmFieldType.OBJECT, "Industry");
        builder.a("logoUrl", RealmFieldType.STRING, false, false, false);
        builder.a("externalUrls", RealmFieldType.OBJECT, "ExternalUrls");
        builder.a("country", RealmFieldType.OBJECT, "Country");
        return builder.a();
    }

    /**
     * Returns the shared schema built once by p(); every caller gets the same instance.
     */
    public static OsObjectSchemaInfo o() {
        return c;
    }

    /**
     * Builds a fresh a_2 each call, resolving column keys against the given schema.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context, which new av() reads
     * through realm$injectObjectContext, and then calling realmContext.f(). Uses the Company
     * column info the realm holds for Company.class.
     */
    private static av a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        realmContext.a(realm, row, realm.l().c(Company.class), false, Collections.<String>emptyList());
        av obj = new av();
        realmContext.f();
        return obj;
    }

    /**
     * Returns a managed Company for object. An existing proxy from the same realm comes back
     * unchanged, and a source already in cache returns its copy. With update set, a row with the
     * same _id is updated through the six-argument a(). Otherwise, or when no such row exists, b()
     * creates a new row.
     */
    public static com.sylebex.core.models.realm.Company a(Realm realm, a_2 columnInfo, Company object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().a() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().a();
                // Compares field c of both realms and refuses the copy when they differ. This
                // check runs before the g() comparison, so a mismatch there never returns the
                // object.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal g() values mean the object already lives in this realm, so no copy is made
                // and the cache is left untouched.
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache is keyed by the source object. A hit means this object was already copied in
        // the current call tree, for example through a link cycle.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Company) cachedRealmObject;
        }

        Company realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Company.class);
            long pkColumnIndex = columnInfo.b;
            // Looks up the source's _id in the primary key column; -1 means no row has it. For
            // example, _id "x" absent gives -1, canUpdate turns false and the object is created
            // instead.
            long rowIndex = table.a(pkColumnIndex, ((aw) object).h());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // realm$injectObjectContext fills a proxy from this thread-local context, so the context is set around
                // new av(). The finally clears it even if construction throws.
                try {
                    realmContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new av();
                    // Caching the proxy before a() copies its links lets a link that leads back to
                    // this object resolve to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.f();
                }
            }
        }

        // update true with an existing row goes to a(); update false, or no row found, goes to
        // b(). In that case update is still passed on so linked objects are copied with the
        // caller's flag.
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. The four string columns go through the builder, then the row is wrapped
     * and cached, then the three links are set through the proxy's own setters. Linked objects are
     * reused from cache or copied with the same update flag.
     */
    public static com.sylebex.core.models.realm.Company b(Realm realm, a_2 columnInfo, Company newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Company) cachedRealmObject;
        }

        aw realmObjectSource = (aw) newObject;

        Table table = realm.b(Company.class);
        // The builder collects column values and writes them together; only scalar columns are
        // added before the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.b, realmObjectSource.h());
        builder.a(columnInfo.c, realmObjectSource.i());
        builder.a(columnInfo.d, realmObjectSource.j());
        builder.a(columnInfo.f, realmObjectSource.l());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.b();
        av realmObjectCopy = a(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Industry industry = realmObjectSource.k();
        // A null source link is still passed to the setter, so the new row's link column is set to
        // null explicitly.
        if (industry == null) {
            realmObjectCopy.b((Industry) null);
        } else {
            Industry cacheindustry = (Industry) cache.get(industry);
            if (cacheindustry != null) {
                realmObjectCopy.b(cacheindustry);
            } else {
                // A cache miss hands the linked Industry to dj.a with the realm's Industry column
                // info, so it is copied or updated by the same rules.
                realmObjectCopy.b(dj.a(realm, (dj.a_2) realm.l().c(Industry.class), (Industry) industry, update, cache, flags));
            }
        }

        CompanyLinks externalUrls = realmObjectSource.m();
        if (externalUrls == null) {
            realmObjectCopy.b((CompanyLinks) null);
        } else {
            CompanyLinks cacheexternalUrls = (CompanyLinks) cache.get(externalUrls);
            if (cacheexternalUrls != null) {
                realmObjectCopy.b(cacheexternalUrls);
            } else {
                realmObjectCopy.b(ExternalUrlsRealmProxy.copyOrUpdate(realm, (ExternalUrlsRealmProxy.ExternalUrlsColumnInfo) realm.l().c(CompanyLinks.class), (CompanyLinks) externalUrls, update, cache, flags));
            }
        }

        Country country = realmObjectSource.n();
        if (country == null) {
            realmObjectCopy.b((Country) null);
        } else {
            Country cachecountry = (Country) cache.get(country);
            if (cachecountry != null) {
                realmObjectCopy.b(cachecountry);
            } else {
                realmObjectCopy.b(CountryRealmProxy.copyOrUpdate(realm, (CountryRealmProxy.CountryColumnInfo) realm.l().c(Country.class), (Country) country, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one Company and returns its row index. A proxy from the same realm returns its own
     * index and writes nothing. Otherwise a new row is created from the _id, null strings and null
     * links are skipped, and links are inserted through the other helpers unless cache already has
     * them.
     */
    public static long a(Realm realm, Company object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(Company.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Company.class);
        long pkColumnIndex = columnInfo.b;
        // -1 stands for not found; a null _id skips the lookup and keeps -1, so a row is then
        // created with a null key.
        long rowIndex = -1L;
        Object primaryKeyValue = ((aw) object).h();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // A found row ends the call with the duplicate-key exception, so this method never
        // overwrites an existing Company.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are written, so a linked object that refers back to this Company
        // reuses rowIndex instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$name = ((aw)object).i();
        // Null values are skipped, not written, so the new row keeps whatever value its columns
        // start with.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$name, false);
        }
        String realmGet$elevatorPitch = ((aw)object).j();
        if (realmGet$elevatorPitch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$elevatorPitch, false);
        }

        Industry industry = ((aw)object).k();
        if (industry != null) {
            Long cacheIndustry = cache.get(industry);
            if (cacheIndustry == null) {
                // A cache miss inserts the Industry through dj.a and uses the row index it
                // returns.
                cacheIndustry = dj.a(realm, industry, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheIndustry, false);
        }
        String realmGet$logoUrl = ((aw)object).l();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$logoUrl, false);
        }

        CompanyLinks externalUrls = ((aw)object).m();
        if (externalUrls != null) {
            Long cacheexternalUrls = cache.get(externalUrls);
            if (cacheexternalUrls == null) {
                cacheexternalUrls = ExternalUrlsRealmProxy.insert(realm, externalUrls, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheexternalUrls, false);
        }

        Country country = ((aw)object).n();
        if (country != null) {
            Long cachecountry = cache.get(country);
            if (cachecountry == null) {
                cachecountry = CountryRealmProxy.insert(realm, country, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachecountry, false);
        }
        return rowIndex;
    }

    /**
     * Same as the insert above, but a row with a matching _id is reused rather than rejected.
     * Every column is then overwritten, with null strings written as null and null links cleared,
     * so the row ends up matching the object exactly.
     */
    public static long b(Realm realm, Company object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(Company.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Company.class);
        long pkColumnIndex = columnInfo.b;
        long rowIndex = -1L;
        Object primaryKeyValue = ((aw) object).h();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // Only when no row matched is a new one created; otherwise the matched rowIndex is updated
        // in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((aw)object).i();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$elevatorPitch = ((aw)object).j();
        if (realmGet$elevatorPitch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$elevatorPitch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }

        Industry industry = ((aw)object).k();
        if (industry != null) {
            Long cacheIndustry = cache.get(industry);
            if (cacheIndustry == null) {
                // Uses dj.b, the Industry counterpart of this update path, instead of the dj.a
                // used by plain insert.
                cacheIndustry = dj.b(realm, industry, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheIndustry, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        String realmGet$logoUrl = ((aw)object).l();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        CompanyLinks externalUrls = ((aw)object).m();
        if (externalUrls != null) {
            Long cacheexternalUrls = cache.get(externalUrls);
            if (cacheexternalUrls == null) {
                cacheexternalUrls = ExternalUrlsRealmProxy.insertOrUpdate(realm, externalUrls, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheexternalUrls, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        Country country = ((aw)object).n();
        if (country != null) {
            Long cachecountry = cache.get(country);
            if (cachecountry == null) {
                cachecountry = CountryRealmProxy.insertOrUpdate(realm, country, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachecountry, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object update logic above for each element, with the table, column info and
     * key column looked up once. Objects already in cache are skipped, and proxies from the same
     * realm are only cached by their own row index. Nothing is returned; callers read row indexes
     * from cache.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Company.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Company.class);
        long pkColumnIndex = columnInfo.b;
        Company object = null;
        while (objects.hasNext()) {
            object = (Company) objects.next();
            // Skips an object that was already written, for example as a link target of an earlier
            // element.
            if(cache.containsKey(object)) {
                continue;
            }
            // Uses the same same-realm test as the single-object methods and records the existing
            // row index without writing.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((aw) object).h();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((aw)object).i();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            String realmGet$elevatorPitch = ((aw)object).j();
            if (realmGet$elevatorPitch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$elevatorPitch, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }

            Industry industry = ((aw)object).k();
            if (industry != null) {
                Long cacheIndustry = cache.get(industry);
                if (cacheIndustry == null) {
                    cacheIndustry = dj.b(realm, industry, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheIndustry, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
            }
            String realmGet$logoUrl = ((aw)object).l();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$logoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            CompanyLinks externalUrls = ((aw)object).m();
            if (externalUrls != null) {
                Long cacheexternalUrls = cache.get(externalUrls);
                if (cacheexternalUrls == null) {
                    cacheexternalUrls = ExternalUrlsRealmProxy.insertOrUpdate(realm, externalUrls, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheexternalUrls, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
            }

            Country country = ((aw)object).n();
            if (country != null) {
                Long cachecountry = cache.get(country);
                if (cachecountry == null) {
                    cachecountry = CountryRealmProxy.insertOrUpdate(realm, country, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachecountry, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged Company tree up to maxDepth. Returns null past maxDepth or for a null
     * source. Each link goes one level deeper, so with maxDepth 1 and currentDepth 0 the Company
     * and its three links are copied, while the links of those links come back null.
     */
    public static com.sylebex.core.models.realm.Company a(com.sylebex.core.models.realm.Company realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Company unmanagedObject;
        // The entry is stored before fields are copied, so a cycle back to this object finds it
        // and stops.
        if (cachedObject == null) {
            unmanagedObject = new Company();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Company) cachedObject.object;
            } else {
                // The same object is reused and refilled below, so links first cut off at a deeper
                // level are now copied with more depth left. For example, with minDepth 2 and
                // currentDepth 1, minDepth becomes 1 and the children are copied at depth 2.
                unmanagedObject = (Company) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        aw unmanagedCopy = (aw) unmanagedObject;
        aw realmSource = (aw) realmObject;
        // Uses the proxy setters, so a detached object gets the same rules as any unmanaged
        // Company.
        unmanagedCopy.e(realmSource.h());
        unmanagedCopy.f(realmSource.i());
        unmanagedCopy.g(realmSource.j());

        // Deep copy of industry
        unmanagedCopy.b(dj.a(realmSource.k(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.h(realmSource.l());

        // Deep copy of externalUrls
        unmanagedCopy.b(ExternalUrlsRealmProxy.createDetachedCopy(realmSource.m(), currentDepth + 1, maxDepth, cache));

        // Deep copy of country
        unmanagedCopy.b(CountryRealmProxy.createDetachedCopy(realmSource.n(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Updates the existing row behind realmObject with every field of newObject, links included,
     * through one builder, and returns realmObject itself. Linked objects not in cache are copied
     * with update true, whatever flag the top-level call had.
     */
    static Company a(Realm realm, a_2 columnInfo, Company realmObject, Company newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        aw realmObjectTarget = (aw) realmObject;
        aw realmObjectSource = (aw) newObject;
        Table table = realm.b(Company.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
        builder.a(columnInfo.b, realmObjectSource.h());
        builder.a(columnInfo.c, realmObjectSource.i());
        builder.a(columnInfo.d, realmObjectSource.j());

        Industry industry = realmObjectSource.k();
        if (industry == null) {
            builder.a(columnInfo.e);
        } else {
            Industry cacheindustry = (Industry) cache.get(industry);
            if (cacheindustry != null) {
                builder.a(columnInfo.e, cacheindustry);
            } else {
                // A cache miss copies or updates the Industry through dj.a with update true before
                // its value goes to the builder.
                builder.a(columnInfo.e, dj.a(realm, (dj.a_2) realm.l().c(Industry.class), (Industry) industry, true, cache, flags));
            }
        }
        builder.a(columnInfo.f, realmObjectSource.l());

        CompanyLinks externalUrls = realmObjectSource.m();
        if (externalUrls == null) {
            builder.a(columnInfo.g);
        } else {
            CompanyLinks cacheexternalUrls = (CompanyLinks) cache.get(externalUrls);
            if (cacheexternalUrls != null) {
                builder.a(columnInfo.g, cacheexternalUrls);
            } else {
                builder.a(columnInfo.g, ExternalUrlsRealmProxy.copyOrUpdate(realm, (ExternalUrlsRealmProxy.ExternalUrlsColumnInfo) realm.l().c(CompanyLinks.class), (CompanyLinks) externalUrls, true, cache, flags));
            }
        }

        Country country = realmObjectSource.n();
        if (country == null) {
            builder.a(columnInfo.h);
        } else {
            Country cachecountry = (Country) cache.get(country);
            if (cachecountry != null) {
                builder.a(columnInfo.h, cachecountry);
            } else {
                builder.a(columnInfo.h, CountryRealmProxy.copyOrUpdate(realm, (CountryRealmProxy.CountryColumnInfo) realm.l().c(Country.class), (Country) country, true, cache, flags));
            }
        }

        // Nothing is written to the row until this final call; every builder.a call above only
        // adds a value to the builder.
        builder.a();
        return realmObject;
    }

    /**
     * Invalid proxies print "Invalid object" without touching the row. Links print only their type
     * name or null, for example Company =
     * proxy[{_id:x},{name:y},{elevatorPitch:null},{industry:Industry},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Company = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(h());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(i());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{elevatorPitch:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{industry:");
        // Calls k() twice, and each call builds a new Industry object, so only presence is shown,
        // not contents.
        stringBuilder.append(k() != null ? "Industry" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(l() != null ? l() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalUrls:");
        stringBuilder.append(m() != null ? "ExternalUrls" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(n() != null ? "Country" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return e;
    }

    /**
     * Combines the realm's g() value, the table's g() value and the row index, the same three
     * values equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = e.a().g();
        String tableName = e.b().getTable().g();
        long rowIndex = e.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: index 5 gives 5, while 2^32 + 1 gives (2^32 + 1) ^ 1
        // = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are av and match on the realm's g() value, the table's
     * g() value and the row index; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        av aCompany = (av)o;

        String path = e.a().g();
        String otherPath = aCompany.e.a().g();
        // Null-safe: two null values count as equal, and one null with one non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = e.b().getTable().g();
        String otherTableName = aCompany.e.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after the realm and table tests; rows in different tables may share an
        // index.
        if (e.b().getIndex() != aCompany.e.b().getIndex()) return false;

        return true;
    }
}
