/*
 * Binds the Track model to a Realm table named "ScheduleTrack", exposing its eleven persisted
 * columns through getters and setters that read and write one stored row. A nested ColumnInfo
 * caches the column keys resolved from the schema, and each proxy holds that info plus a
 * ProxyState carrying its realm, row and construction flags, filled from the thread's object
 * context by realm$injectObjectContext. Static helpers build the schema, copy Track objects into a
 * Realm (creating rows or updating them by the "_id" primary key), write rows straight through
 * native table calls, and copy managed objects back out to plain Track instances down to a depth
 * limit. Setters take one of two paths, depending on whether the proxy is still under
 * construction.
 */
package io.realm;

import com.sylebex.core.models.agenda.track.Track;
import com.sylebex.core.models.venue.Venue;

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

/**
 * Managed proxy for Track: every accessor goes to the row held in f rather than to inherited
 * fields, so a read always reflects what is stored at the moment of the call. The static helpers
 * cast any Track, managed or unmanaged, to eo so they can read fields through the same accessor
 * names.
 */
public class en extends Track
    implements RealmObjectProxy, eo {

    /**
     * Holds the column keys of the "ScheduleTrack" table, resolved once per schema so accessors
     * index the row without name lookups. Mapping: b _id, c name, d description, e visible, f
     * iconChar, g order, h isActive, i isCurated, j location, k ifNoneMatch, l ifModifiedSince.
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
        long j;
        long k;
        long l;
        /**
         * Not a column key: holds the schema's maximum column index, which both builder-based copy
         * paths pass to OsObjectBuilder.
         */
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            // The 11 here matches the eleven addColumnDetails calls below; adding a column means
            // raising both.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScheduleTrack");
            this.b = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.c = addColumnDetails("name", "name", objectSchemaInfo);
            this.d = addColumnDetails("description", "description", objectSchemaInfo);
            this.e = addColumnDetails("visible", "visible", objectSchemaInfo);
            this.f = addColumnDetails("iconChar", "iconChar", objectSchemaInfo);
            this.g = addColumnDetails("order", "order", objectSchemaInfo);
            this.h = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.i = addColumnDetails("isCurated", "isCurated", objectSchemaInfo);
            this.j = addColumnDetails("location", "location", objectSchemaInfo);
            this.k = addColumnDetails("ifNoneMatch", "ifNoneMatch", objectSchemaInfo);
            this.l = addColumnDetails("ifModifiedSince", "ifModifiedSince", objectSchemaInfo);
            // Read only after every column is registered, so it covers all eleven keys.
            this.a = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.b = srcInfo.b;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.a = srcInfo.a;
        }
    }

    /**
     * Built once at class load by w(); v() always hands out this same instance.
     */
    private static final OsObjectSchemaInfo d = w();
    /**
     * Both are set only by realm$injectObjectContext, and every accessor dereferences them without
     * null checks, so that method must have run before any accessor is used.
     */
    private en.a_2 e;
    private ProxyState<Track> f;

    /**
     * Expects f to be set already; once construction is marked finished, setters stop taking the
     * under-construction branch and instead validate the realm and write through the row.
     */
    en() {
        f.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.f != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.e = (en.a_2) context.getColumnInfo();
        this.f = new ProxyState<Track>(this);
        f.setRealm$realm(context.getRealm());
        f.setRow$realm(context.getRow());
        f.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        f.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String k() {
        f.getRealm$realm().checkIfValid();
        return f.getRow$realm().getString(e.b);
    }

    @Override
    public void f(String value) {
        if (f.isUnderConstruction()) {
            // Ignored while the object is being constructed.
            return;
        }

        f.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String l() {
        f.getRealm$realm().checkIfValid();
        return f.getRow$realm().getString(e.c);
    }

    @Override
    public void g(String value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = f.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(e.c, row.getIndex(), value, true);
            return;
        }

        f.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        f.getRow$realm().setString(e.c, value);
    }

    @Override
    public String m() {
        f.getRealm$realm().checkIfValid();
        return f.getRow$realm().getString(e.d);
    }

    @Override
    public void h(String value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = f.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(e.d, row.getIndex(), value, true);
            return;
        }

        f.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        f.getRow$realm().setString(e.d, value);
    }

    @Override
    public boolean n() {
        f.getRealm$realm().checkIfValid();
        return f.getRow$realm().getBoolean(e.e);
    }

    @Override
    public void a(boolean value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = f.getRow$realm();
            row.getTable().setBoolean(e.e, row.getIndex(), value, true);
            return;
        }

        f.getRealm$realm().checkIfValid();
        f.getRow$realm().setBoolean(e.e, value);
    }

    @Override
    public String o() {
        f.getRealm$realm().checkIfValid();
        return f.getRow$realm().getString(e.f);
    }

    @Override
    public void i(String value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = f.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'iconChar' to null.");
            }
            row.getTable().setString(e.f, row.getIndex(), value, true);
            return;
        }

        f.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'iconChar' to null.");
        }
        f.getRow$realm().setString(e.f, value);
    }

    @Override
    public int p() {
        f.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer and the cast keeps the low 32 bits; for example a
        // stored 4294967297 reads back as 1.
        return (int) f.getRow$realm().getLong(e.g);
    }

    @Override
    public void a(int value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = f.getRow$realm();
            // The int is widened to long for the integer column, so every int value is stored
            // unchanged.
            row.getTable().setLong(e.g, row.getIndex(), value, true);
            return;
        }

        f.getRealm$realm().checkIfValid();
        f.getRow$realm().setLong(e.g, (long) value);
    }

    @Override
    public boolean q() {
        f.getRealm$realm().checkIfValid();
        return f.getRow$realm().getBoolean(e.h);
    }

    @Override
    public void b(boolean value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = f.getRow$realm();
            row.getTable().setBoolean(e.h, row.getIndex(), value, true);
            return;
        }

        f.getRealm$realm().checkIfValid();
        f.getRow$realm().setBoolean(e.h, value);
    }

    @Override
    public boolean r() {
        f.getRealm$realm().checkIfValid();
        return f.getRow$realm().getBoolean(e.i);
    }

    @Override
    public void c(boolean value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = f.getRow$realm();
            row.getTable().setBoolean(e.i, row.getIndex(), value, true);
            return;
        }

        f.getRealm$realm().checkIfValid();
        f.getRow$realm().setBoolean(e.i, value);
    }

    @Override
    public Venue s() {
        f.getRealm$realm().checkIfValid();
        if (f.getRow$realm().isNullLink(e.j)) {
            return null;
        }
        return f.getRealm$realm().get(Venue.class, f.getRow$realm().getLink(e.j), false, Collections.<String>emptyList());
    }

    @Override
    public void b(Venue value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }

            if (f.getExcludeFields$realm().contains("location")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) f.getRealm$realm()).copyToRealm(value);
            }

            final Row row = f.getRow$realm();
            if (value == null) {
                row.nullifyLink(e.j);
                return;
            }
            // Checked before the row index is read, in both branches, so the link only targets a
            // Venue the proxy state accepts.
            f.checkValidObject(value);
            row.getTable().setLink(e.j, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        f.getRealm$realm().checkIfValid();
        if (value == null) {
            f.getRow$realm().nullifyLink(e.j);
            return;
        }
        f.checkValidObject(value);
        // The link stores the target Venue's row index, taken from that object's own proxy state.
        f.getRow$realm().setLink(e.j, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String t() {
        f.getRealm$realm().checkIfValid();
        return f.getRow$realm().getString(e.k);
    }

    @Override
    public void j(String value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = f.getRow$realm();
            if (value == null) {
                row.getTable().setNull(e.k, row.getIndex(), true);
                return;
            }
            row.getTable().setString(e.k, row.getIndex(), value, true);
            return;
        }

        f.getRealm$realm().checkIfValid();
        if (value == null) {
            f.getRow$realm().setNull(e.k);
            return;
        }
        f.getRow$realm().setString(e.k, value);
    }

    @Override
    public String u() {
        f.getRealm$realm().checkIfValid();
        return f.getRow$realm().getString(e.l);
    }

    @Override
    public void k(String value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = f.getRow$realm();
            if (value == null) {
                row.getTable().setNull(e.l, row.getIndex(), true);
                return;
            }
            row.getTable().setString(e.l, row.getIndex(), value, true);
            return;
        }

        f.getRealm$realm().checkIfValid();
        if (value == null) {
            f.getRow$realm().setNull(e.l);
            return;
        }
        f.getRow$realm().setString(e.l, value);
    }

    private static OsObjectSchemaInfo w() {
        // Declares 11 persisted properties and 0 computed ones. The flags after the type are
        // primary key, indexed and required; only _id sets the first two, and only ifNoneMatch and
        // ifModifiedSince leave required false, which matches their setters accepting null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ScheduleTrack", 11, 0);
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("visible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("iconChar", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isCurated", RealmFieldType.BOOLEAN, false, false, true);
        // The link column targets the class named "Location", which is the table that Venue values
        // are read from and written to.
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "Location");
        builder.addPersistedProperty("ifNoneMatch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ifModifiedSince", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo v() {
        return d;
    }

    /**
     * Creates a new ColumnInfo on each call, resolving the keys from the given schema.
     */
    public static en.a_2 a(OsSchemaInfo schemaInfo) {
        return new en.a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy: the context is filled so the constructor's injection finds
     * this realm and row, then cleared so a later new en() cannot pick up the same row.
     */
    private static en a(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(Track.class), false, Collections.<String> emptyList());
        en obj = new en();
        context.clear();
        return obj;
    }

    /**
     * Copy-or-update entry point, checked in order: a proxy from another thread throws
     * IllegalArgumentException; a proxy already in a realm with the same path is returned as is;
     * an object already in the cache returns its copy. With update true, the _id is looked up: if
     * found, the existing row is wrapped and overwritten by the update method; otherwise, or with
     * update false, b creates a new row. Example: update true and _id "x" absent gives NO_MATCH,
     * so canUpdate turns false and b runs.
     */
    public static Track a(Realm realm, en.a_2 columnInfo, Track object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Track) cachedRealmObject;
        }

        Track realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Track.class);
            long pkColumnIndex = columnInfo.b;
            String value = ((eo) object).k();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new en();
                    // Cached before any fields are written, so a reference that leads back to this
                    // object during the update resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The finally block clears the context even if construction throws, so a stale
                    // row never leaks into the next proxy built on this thread.
                    context.clear();
                }
            }
        }

        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row: all scalar columns go into one builder call, the row is created and
     * wrapped, and only then is the location link set, through the proxy's normal setter.
     */
    public static Track b(Realm realm, en.a_2 columnInfo, Track newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Track) cachedRealmObject;
        }

        eo realmObjectSource = (eo) newObject;
        Table table = realm.getTable(Track.class);
        // columnInfo.a sets the builder's column range; the location key j is left out here
        // because links are set after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.b, realmObjectSource.k());
        builder.addString(columnInfo.c, realmObjectSource.l());
        builder.addString(columnInfo.d, realmObjectSource.m());
        builder.addBoolean(columnInfo.e, realmObjectSource.n());
        builder.addString(columnInfo.f, realmObjectSource.o());
        builder.addInteger(columnInfo.g, realmObjectSource.p());
        builder.addBoolean(columnInfo.h, realmObjectSource.q());
        builder.addBoolean(columnInfo.i, realmObjectSource.r());
        builder.addString(columnInfo.k, realmObjectSource.t());
        builder.addString(columnInfo.l, realmObjectSource.u());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        en realmObjectCopy = a(realm, row);
        // Caching the new proxy before resolving location lets a cycle that leads back to this
        // Track reuse the row instead of creating a second one.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Venue locationObj = realmObjectSource.s();
        if (locationObj == null) {
            // A null location clears the link through the setter's normal (post-construction)
            // branch.
            realmObjectCopy.b((Venue) null);
        } else {
            Venue cachelocation = (Venue) cache.get(locationObj);
            if (cachelocation != null) {
                realmObjectCopy.b(cachelocation);
            } else {
                // An uncached location is replaced by the result of dl.a, given the realm's Venue
                // column info and the same update flag, cache and import flags.
                realmObjectCopy.b(dl.a(realm, (dl.a_2) realm.getSchema().getColumnInfo(Venue.class), locationObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Insert without update: a proxy already in this realm just returns its row index. A null _id
     * skips the lookup and creates a row with a null key; an _id that already exists triggers
     * throwDuplicatePrimaryKeyException. Null strings are not written, so the new row keeps its
     * column defaults, and the link is set only when location is non-null.
     */
    public static long a(Realm realm, Track object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Track.class);
        long tableNativePtr = table.getNativePtr();
        en.a_2 columnInfo = (en.a_2) realm.getSchema().getColumnInfo(Track.class);
        long pkColumnIndex = columnInfo.b;
        eo object2 = (eo) object;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object2.k();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the link is resolved, so a cycle back to this Track gets
        // the index instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$name = object2.l();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$name, false);
        }
        String realmGet$description = object2.m();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$description, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object2.n(), false);
        String realmGet$iconCharacter = object2.o();
        if (realmGet$iconCharacter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$iconCharacter, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object2.p(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object2.q(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object2.r(), false);

        Venue locationObj = object2.s();
        if (locationObj != null) {
            Long cacheitem_0 = cache.get(locationObj);
            if (cacheitem_0 == null) {
                // An uncached location is resolved by dl.a with the same cache, and its returned
                // row index becomes the link target.
                cacheitem_0 = dl.a(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheitem_0, false);
        }

        String realmGet$subtitle = object2.t();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$logoUrl = object2.u();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$logoUrl, false);
        }
        return rowIndex;
    }

    /**
     * Insert-or-update: the same lookup as insert, but an existing _id reuses that row instead of
     * throwing. Every column is then written, with nulls sent explicitly through nativeSetNull or
     * nativeNullifyLink, so on a reused row no old value survives where the source holds null.
     */
    public static long b(Realm realm, Track object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Track.class);
        long tableNativePtr = table.getNativePtr();
        en.a_2 columnInfo = (en.a_2) realm.getSchema().getColumnInfo(Track.class);
        long pkColumnIndex = columnInfo.b;
        eo object2 = (eo) object;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object2.k();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object2.l();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$description = object2.m();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object2.n(), false);
        String realmGet$iconCharacter = object2.o();
        if (realmGet$iconCharacter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$iconCharacter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object2.p(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object2.q(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object2.r(), false);

        Venue locationObj = object2.s();
        if (locationObj != null) {
            Long cacheitem_0 = cache.get(locationObj);
            if (cacheitem_0 == null) {
                // Unlike insert, an uncached location goes through dl.b with the same cache.
                cacheitem_0 = dl.b(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheitem_0, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }

        String realmGet$subtitle = object2.t();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$logoUrl = object2.u();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk insert-or-update over an iterator: the table, pointer and column info are fetched once
     * before the loop. Objects already in the cache are skipped, so duplicates in the input are
     * written once; proxies from this realm only record their row index. Each element is cast to
     * Track, so a mixed iterator throws ClassCastException.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Track.class);
        long tableNativePtr = table.getNativePtr();
        en.a_2 columnInfo = (en.a_2) realm.getSchema().getColumnInfo(Track.class);
        long pkColumnIndex = columnInfo.b;
        Track object = null;
        while (objects.hasNext()) {
            object = (Track) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            eo object2 = (eo) object;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object2.k();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the link is resolved, so a Venue path back to this Track finds this
            // row during the same batch.
            cache.put(object, rowIndex);
            String realmGet$name = object2.l();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            String realmGet$description = object2.m();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object2.n(), false);
            String realmGet$iconCharacter = object2.o();
            if (realmGet$iconCharacter != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$iconCharacter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object2.p(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object2.q(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object2.r(), false);

            Venue locationObj = object2.s();
            if (locationObj != null) {
                Long cacheitem_0 = cache.get(locationObj);
                if (cacheitem_0 == null) {
                    cacheitem_0 = dl.b(realm, locationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheitem_0, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
            }

            String realmGet$subtitle = object2.t();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$logoUrl = object2.u();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$logoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed Track into a new plain Track. Returns null past maxDepth or for a null
     * input. Example with maxDepth 1: the Track at depth 0 is copied, its location at depth 1 is
     * copied, and anything that location links is reached at depth 2 and comes back null.
     */
    public static Track a(Track realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Track unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Track();
            // Cached before the fields are filled, so a cycle back to this Track returns this same
            // copy and stops.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Track) cachedObject.object;
            }
            unmanagedObject = (Track) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        eo unmanagedCopy = (eo) unmanagedObject;
        eo realmSource = (eo) realmObject;
        unmanagedCopy.f(realmSource.k());
        unmanagedCopy.g(realmSource.l());
        unmanagedCopy.h(realmSource.m());
        unmanagedCopy.a(realmSource.n());
        unmanagedCopy.i(realmSource.o());
        unmanagedCopy.a(realmSource.p());
        unmanagedCopy.b(realmSource.q());
        unmanagedCopy.c(realmSource.r());

        // Deep copy of location
        unmanagedCopy.b(dl.a(realmSource.s(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.j(realmSource.t());
        unmanagedCopy.k(realmSource.u());

        return unmanagedObject;
    }

    /**
     * Updates an existing row: the first Track is returned and the second one supplies every
     * value, all collected in one builder. At the call in the copy-or-update method the first
     * argument is the proxy of the row found by _id.
     */
    static Track a(Realm realm, en.a_2 columnInfo, Track unmanagedObject, Track realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        eo unmanagedCopy = (eo) unmanagedObject;
        eo realmSource = (eo) realmObject;
        Table table = realm.getTable(Track.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.b, realmSource.k());
        builder.addString(columnInfo.c, realmSource.l());
        builder.addString(columnInfo.d, realmSource.m());
        builder.addBoolean(columnInfo.e, realmSource.n());
        builder.addString(columnInfo.f, realmSource.o());
        builder.addInteger(columnInfo.g, realmSource.p());
        builder.addBoolean(columnInfo.h, realmSource.q());
        builder.addBoolean(columnInfo.i, realmSource.r());

        // Add the field that references another Realm Object
        Venue locationObj = realmSource.s();
        if (locationObj == null) {
            builder.addNull(columnInfo.j);
        } else {
            Venue cachelocation = (Venue) cache.get(locationObj);
            if (cachelocation != null) {
                builder.addObject(columnInfo.j, cachelocation);
            } else {
                // An uncached location is resolved by dl.a with update forced to true, whatever
                // the caller passed.
                builder.addObject(columnInfo.j, dl.a(realm, (dl.a_2) realm.getSchema().getColumnInfo(Venue.class), locationObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.k, realmSource.t());
        builder.addString(columnInfo.l, realmSource.u());
        // Writes the collected values over an existing object rather than creating a new one, so
        // nothing is written before every field has been gathered.
        builder.updateExistingObject();
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ScheduleTrack = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(k());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(l());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(m());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visible:");
        stringBuilder.append(n());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconChar:");
        stringBuilder.append(o());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(p());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(q());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCurated:");
        stringBuilder.append(r());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(s() != null ? "Location" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifNoneMatch:");
        stringBuilder.append(t() != null ? t() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifModifiedSince:");
        stringBuilder.append(u() != null ? u() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return f;
    }

    @Override
    public int hashCode() {
        String realmName = f.getRealm$realm().getPath();
        String tableName = f.getRow$realm().getTable().getName();
        long rowIndex = f.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        en aScheduleTrack = (en)o;

        String path = f.getRealm$realm().getPath();
        String otherPath = aScheduleTrack.f.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = f.getRow$realm().getTable().getName();
        String otherTableName = aScheduleTrack.f.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (f.getRow$realm().getIndex() != aScheduleTrack.f.getRow$realm().getIndex()) return false;

        return true;
    }
}
