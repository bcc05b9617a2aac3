/*
 * Reads and writes one Venue object's fields directly in a row of the Location table, and copies
 * Venue objects into and out of a Realm. a_2 looks up each column's index by name once, and every
 * accessor combines those indices with the row and Realm held in proxyState. The static copy,
 * insert and unmanaged-copy methods walk a source object field by field. They record each handled
 * object in a caller-supplied cache, so shared or cyclic references map to one result, and they
 * pass outline points not yet cached to dn. A proxy is built only while BaseRealm.objectContext
 * holds a Realm, row and column info, which a(BaseRealm, Row) arranges around the constructor
 * call.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for the "Location" table: a venue (venue.Venue) with its outline points; _id is the primary key.
 */
@SuppressWarnings("all")
public class dl extends com.sylebex.core.models.venue.Venue
    implements RealmObjectProxy, dm {

    // Column indices of the "Location" table: b = _id, c = name, d = address, e = city, f = geometryCoordinates, g = region, h = active, i = notes; a = highest column index.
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

        /**
         * Looks up each of the eight columns by its property name in the schema of the Location
         * table; super(8) sizes the base for exactly those eight, so adding a property means
         * changing both the count and the lookups here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Location");
            this.b = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.c = addColumnDetails("name", "name", objectSchemaInfo);
            this.d = addColumnDetails("address", "address", objectSchemaInfo);
            this.e = addColumnDetails("city", "city", objectSchemaInfo);
            this.f = addColumnDetails("geometryCoordinates", "geometryCoordinates", objectSchemaInfo);
            this.g = addColumnDetails("region", "region", objectSchemaInfo);
            this.h = addColumnDetails("active", "active", objectSchemaInfo);
            this.i = addColumnDetails("notes", "notes", objectSchemaInfo);
            // Read after all lookups; b passes it to OsObjectBuilder together with the table.
            this.a = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies all nine indices from src into dst; both arguments must be a_2 instances, or the
         * casts throw ClassCastException.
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
            dst.i = src.i;
            dst.a = src.a;
        }
    }

    /**
     * Built once when the class loads; l() returns this same instance unchanged.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext from the context's column info; every accessor uses it
     * to find its column.
     */
    private a_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs; the constructor and all accessors dereference it.
     */
    private ProxyState<com.sylebex.core.models.venue.Venue> proxyState;
    /**
     * Lazily built view of the outline-point list cell; the setter resets it to null after
     * replacing the list, so the next read rebuilds it.
     */
    private RealmList<com.sylebex.core.models.venue.GeoPoint> geometryCoordinatesRealmList;

    /**
     * proxyState must already be set when this runs, by realm$injectObjectContext from the
     * thread's object context; after this call the setters stop treating writes as
     * construction-time defaults.
     */
    dl() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first row and Realm, so a later call cannot rebind the proxy
        // to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it holds what a(BaseRealm, Row) stored on this same
        // thread just before calling new dl().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sylebex.core.models.venue.Venue>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$_id() {
        // checkIfValid runs before each read, so a closed Realm, or one used from another thread,
        // fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.b);
    }

    @Override
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only written while the object is created.
            return;
        }

        // Outside construction every call, even one passing the current value, throws once the
        // Realm passes its validity check.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.c);
    }

    @Override
    public void realmSet$name(String value) {
        // While the object is under construction, values count as defaults: they are dropped
        // unless the context accepts default values, and otherwise written through the table with
        // the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.c, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.c, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null value takes the setNull path, and any non-null string replaces
        // the stored one.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.c);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.c, value);
    }

    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.d);
    }

    @Override
    public void realmSet$address(String value) {
        // Same construction rule as name: dropped when default values are not accepted, otherwise
        // stored as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.d, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.d, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.d);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.d, value);
    }

    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    @Override
    public void realmSet$city(String value) {
        // Same construction rule as name and address, for the city column e.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.e, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.e, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.e);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.e, value);
    }

    @Override
    public RealmList<com.sylebex.core.models.venue.GeoPoint> realmGet$geometryCoordinates() {
        // Validity is checked even when the cached list is returned, so a closed Realm still fails
        // here.
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is built once over the row's list cell and kept.
        if (geometryCoordinatesRealmList != null) {
            return geometryCoordinatesRealmList;
        }
        // getModelList gives the native list stored in column f; the RealmList wraps it, so adds
        // and removes on it change the row directly.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.f);
        geometryCoordinatesRealmList = new RealmList<com.sylebex.core.models.venue.GeoPoint>(com.sylebex.core.models.venue.GeoPoint.class, osList, proxyState.getRealm$realm());
        return geometryCoordinatesRealmList;
    }

    @Override
    public void realmSet$geometryCoordinates(RealmList<com.sylebex.core.models.venue.GeoPoint> value) {
        // Under construction nothing is written, whether or not default values are accepted; both
        // branches return.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A new list is not written while the object is created; copy fills it afterwards.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The stored list is cleared before adding, so afterwards it holds exactly the items of
        // value, in order, and a null value leaves it empty. Example: stored [p1, p2] and value
        // [p3] give [p3].
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.f);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.sylebex.core.models.venue.GeoPoint item : value) {
            // checkValidObject rejects an item that is not a valid managed object of this Realm
            // before its row index is read.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
        }
        // The cached wrapper is dropped so the next getter call builds a fresh one over the
        // rewritten list; with a null value the early return keeps it.
        geometryCoordinatesRealmList = null;
    }

    @Override
    public String realmGet$region() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.g);
    }

    @Override
    public void realmSet$region(String value) {
        // Same construction rule as the other string setters, for the region column g.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.g, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.g, value);
    }

    @Override
    public boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.h);
    }

    @Override
    public void realmSet$active(boolean value) {
        // The boolean has no null case, so under construction it is either dropped or stored as a
        // default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.h, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.h, value);
    }

    @Override
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.i);
    }

    @Override
    public void realmSet$notes(String value) {
        // Same construction rule as the other string setters, for the notes column i.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.i, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.i, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.i, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder takes the table name, 8 persisted properties and 0 computed ones; the count
        // must match the number of add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Location", 8, 0);
        // The three flags after the type mark primary key, indexed and required: _id is all three,
        // name and active are required, and the other strings are optional.
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        // The outline is a list of links to the "Point" table, matching the "RealmList<Point>"
        // label in toString.
        builder.addPersistedLinkProperty("geometryCoordinates", RealmFieldType.LIST, "Point");
        builder.addPersistedProperty("region", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("notes", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo l() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new a_2 on each call, with indices looked up in the given schema.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps an existing row in a new proxy
    private static dl a(BaseRealm realm, Row row) {
        // The context is set only around the constructor call and cleared right after, so it
        // cannot carry over into another proxy created later on this thread. Passing false means
        // default values are not accepted, so setters called during construction write nothing.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sylebex.core.models.venue.Venue.class), false, Collections.<String>emptyList());
        dl obj = new dl();
        objectContext.clear();
        return obj;
    }

    // Returns the managed object for the given one; with update, a row with the same primary key is overwritten
    public static com.sylebex.core.models.venue.Venue a(Realm realm, a_2 columnInfo, com.sylebex.core.models.venue.Venue object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm at the same path and thread is returned as is; one
        // from another thread throws, and one from a Realm at another path falls through and is
        // copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects already handled in this copy to their managed results, so
        // a Venue reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.venue.Venue) cachedRealmObject;
        }
        com.sylebex.core.models.venue.Venue realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.sylebex.core.models.venue.Venue.class);
            long rowIndex = Table.NO_MATCH;
            // Without update, or with a null _id, no lookup is made and b creates a new row.
            // Example: update true and _id "v1" matching row 4: row 4 is wrapped, cached and
            // overwritten; with no match the call goes to b with update still true.
            String value = ((dm) object).realmGet$_id();
            if (value != null) {
                rowIndex = table.findFirstString(columnInfo.b, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                realmObject = a(realm, table.getUncheckedRow(rowIndex));
                // Cached before the fields are overwritten, so an outline point that leads back to
                // this Venue resolves to the same object.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    // Writes a new row from the values of newObject, then its links
    public static com.sylebex.core.models.venue.Venue b(Realm realm, a_2 columnInfo, com.sylebex.core.models.venue.Venue newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // b is public, so it repeats the cache check for callers that reach it without the method
        // above.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.venue.Venue) cachedRealmObject;
        }

        dm realmObjectSource = (dm) newObject;
        Table table = realm.getTable(com.sylebex.core.models.venue.Venue.class);
        // All scalar columns are gathered first and createNewObject makes the row in one step; the
        // list column f is left out and filled below, once the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        builder.addString(columnInfo.b, realmObjectSource.realmGet$_id());
        builder.addString(columnInfo.c, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.d, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.e, realmObjectSource.realmGet$city());
        builder.addString(columnInfo.g, realmObjectSource.realmGet$region());
        builder.addBoolean(columnInfo.h, realmObjectSource.realmGet$active());
        builder.addString(columnInfo.i, realmObjectSource.realmGet$notes());

        dl realmObjectCopy = a(realm, builder.createNewObject());
        // Cached before the links are copied, so a point that refers back to this Venue resolves
        // to the new copy instead of recursing.
        cache.put(newObject, realmObjectCopy);

        RealmList<com.sylebex.core.models.venue.GeoPoint> geometryCoordinatesList = realmObjectSource.realmGet$geometryCoordinates();
        if (geometryCoordinatesList != null) {
            RealmList<com.sylebex.core.models.venue.GeoPoint> geometryCoordinatesManagedList = realmObjectCopy.realmGet$geometryCoordinates();
            // Emptied so the copy holds just the source items, in source order.
            geometryCoordinatesManagedList.clear();
            for (int i = 0; i < geometryCoordinatesList.size(); i++) {
                com.sylebex.core.models.venue.GeoPoint geometryCoordinatesItem = geometryCoordinatesList.get(i);
                com.sylebex.core.models.venue.GeoPoint cachegeometryCoordinates = (com.sylebex.core.models.venue.GeoPoint) cache.get(geometryCoordinatesItem);
                // Items already copied in this call are reused; the others go to dn.a with the
                // same update flag, cache and import flags.
                if (cachegeometryCoordinates != null) {
                    geometryCoordinatesManagedList.add(cachegeometryCoordinates);
                } else {
                    geometryCoordinatesManagedList.add(dn.a(realm, (dn.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.venue.GeoPoint.class), geometryCoordinatesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    // insert: the row index of object, a new row (a second row with the same primary key is an error)
    public static long a(Realm realm, com.sylebex.core.models.venue.Venue object, Map<RealmModel, Long> cache) {
        // An object managed by a Realm at the same path is not inserted again, and its current row
        // index is returned; unlike the copy method, the thread is not compared here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.venue.Venue.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.venue.Venue.class);
        String primaryKeyValue = ((dm) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        // A null _id skips the lookup and goes straight to createRowWithPrimaryKey with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.b, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.b, primaryKeyValue);
        } else {
            // throwDuplicatePrimaryKeyException throws, so insert never reuses an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is written, so a cycle back to this object finds its index
        // instead of inserting it again.
        cache.put(object, rowIndex);
        dm source = (dm) object;
        String nameValue = source.realmGet$name();
        // The row was just created, so a null field is simply not written.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, nameValue, false);
        }
        String addressValue = source.realmGet$address();
        if (addressValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, addressValue, false);
        }
        String cityValue = source.realmGet$city();
        if (cityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, cityValue, false);
        }
        // Builds the native list directly on the row; removeAll makes the stored list match the
        // source exactly.
        OsList geometryCoordinatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
        geometryCoordinatesOsList.removeAll();
        RealmList<com.sylebex.core.models.venue.GeoPoint> geometryCoordinatesList = source.realmGet$geometryCoordinates();
        if (geometryCoordinatesList != null) {
            for (com.sylebex.core.models.venue.GeoPoint geometryCoordinatesItem : geometryCoordinatesList) {
                Long cacheItemIndexgeometryCoordinates = cache.get(geometryCoordinatesItem);
                // Points not yet in the cache go to dn.a with the same cache, and the returned row
                // index is appended.
                if (cacheItemIndexgeometryCoordinates == null) {
                    cacheItemIndexgeometryCoordinates = dn.a(realm, geometryCoordinatesItem, cache);
                }
                geometryCoordinatesOsList.addRow(cacheItemIndexgeometryCoordinates);
            }
        }
        String regionValue = source.realmGet$region();
        if (regionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, regionValue, false);
        }
        // Every write here passes false as the default flag, unlike the construction-time setters,
        // which pass true.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, source.realmGet$active(), false);
        String notesValue = source.realmGet$notes();
        if (notesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, notesValue, false);
        }
        return rowIndex;
    }

    // insertOrUpdate: the row index of object, the row with its primary key reused when there is one
    public static long b(Realm realm, com.sylebex.core.models.venue.Venue object, Map<RealmModel, Long> cache) {
        // Same shortcut as insert for objects already managed at this path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.venue.Venue.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.venue.Venue.class);
        String primaryKeyValue = ((dm) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.b, primaryKeyValue);
        }
        // A missing key creates a row; an existing key reuses that row, and the writes below
        // overwrite all of its columns.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.b, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        dm source = (dm) object;
        String nameValue = source.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, nameValue, false);
        } else {
            // The reused row may hold older values, so null is written explicitly where insert
            // leaves the column untouched. Example: stored name "A" and source name null leave
            // null after this call.
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String addressValue = source.realmGet$address();
        if (addressValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, addressValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String cityValue = source.realmGet$city();
        if (cityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, cityValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        OsList geometryCoordinatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
        // Old links are removed first, so a reused row ends up with only the source's points.
        geometryCoordinatesOsList.removeAll();
        RealmList<com.sylebex.core.models.venue.GeoPoint> geometryCoordinatesList = source.realmGet$geometryCoordinates();
        if (geometryCoordinatesList != null) {
            for (com.sylebex.core.models.venue.GeoPoint geometryCoordinatesItem : geometryCoordinatesList) {
                Long cacheItemIndexgeometryCoordinates = cache.get(geometryCoordinatesItem);
                if (cacheItemIndexgeometryCoordinates == null) {
                    // Unlike insert, points not yet cached go to dn.b with the same cache.
                    cacheItemIndexgeometryCoordinates = dn.b(realm, geometryCoordinatesItem, cache);
                }
                geometryCoordinatesOsList.addRow(cacheItemIndexgeometryCoordinates);
            }
        }
        String regionValue = source.realmGet$region();
        if (regionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, regionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, source.realmGet$active(), false);
        String notesValue = source.realmGet$notes();
        if (notesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, notesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    // insertOrUpdate of each object of the iterator that is not in the cache yet
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Objects already in the cache, such as one passed twice, are skipped, so each is written
        // once.
        while (objects.hasNext()) {
            // Every element must be a Venue, or the cast throws ClassCastException.
            com.sylebex.core.models.venue.Venue object = (com.sylebex.core.models.venue.Venue) objects.next();
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    // An unmanaged copy; null past maxDepth or for null input
    public static com.sylebex.core.models.venue.Venue a(com.sylebex.core.models.venue.Venue realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // currentDepth counts link hops from the first object; past maxDepth, or for null input,
        // nothing is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.venue.Venue unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.venue.Venue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused. If it is now
            // reached at a shallower depth, its fields are copied again so links are followed
            // further. Example: cached minDepth 2, now reached at depth 1: 1 >= 2 fails, so the
            // same instance is refilled and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.venue.Venue) cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.venue.Venue) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        dm unmanagedCopy = (dm) unmanagedObject;
        dm realmSource = (dm) realmObject;
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        // At the depth limit links are not followed, and the list is set to null rather than to an
        // empty list. Example: maxDepth 0 gives a Venue with its scalar fields only.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$geometryCoordinates((RealmList<com.sylebex.core.models.venue.GeoPoint>) null);
        } else {
            RealmList<com.sylebex.core.models.venue.GeoPoint> managedgeometryCoordinatesList = realmSource.realmGet$geometryCoordinates();
            RealmList<com.sylebex.core.models.venue.GeoPoint> unmanagedgeometryCoordinatesList = new RealmList<com.sylebex.core.models.venue.GeoPoint>();
            // The empty list is attached before it is filled, and dn.a receives each point one
            // level deeper with the same cache.
            unmanagedCopy.realmSet$geometryCoordinates(unmanagedgeometryCoordinatesList);
            for (int i = 0; i < managedgeometryCoordinatesList.size(); i++) {
                unmanagedgeometryCoordinatesList.add(dn.a(managedgeometryCoordinatesList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$region(realmSource.realmGet$region());
        unmanagedCopy.realmSet$active(realmSource.realmGet$active());
        unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());
        return unmanagedObject;
    }

    // Overwrites the row of realmObject with the values of newObject
    static com.sylebex.core.models.venue.Venue a(Realm realm, a_2 columnInfo, com.sylebex.core.models.venue.Venue realmObject, com.sylebex.core.models.venue.Venue newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes go through the target's proxy setters, so each one checks the Realm; _id is not
        // written because the row was found by it.
        dm realmObjectTarget = (dm) realmObject;
        dm realmObjectSource = (dm) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$address(realmObjectSource.realmGet$address());
        realmObjectTarget.realmSet$city(realmObjectSource.realmGet$city());
        RealmList<com.sylebex.core.models.venue.GeoPoint> geometryCoordinatesList = realmObjectSource.realmGet$geometryCoordinates();
        // A new unmanaged list collects managed points, either cached ones or results of dn.a with
        // update forced to true; the setter then replaces the stored list with it.
        RealmList<com.sylebex.core.models.venue.GeoPoint> geometryCoordinatesManagedCopy = new RealmList<com.sylebex.core.models.venue.GeoPoint>();
        if (geometryCoordinatesList != null) {
            for (com.sylebex.core.models.venue.GeoPoint geometryCoordinatesItem : geometryCoordinatesList) {
                com.sylebex.core.models.venue.GeoPoint cachegeometryCoordinates = (com.sylebex.core.models.venue.GeoPoint) cache.get(geometryCoordinatesItem);
                geometryCoordinatesManagedCopy.add(cachegeometryCoordinates != null ? cachegeometryCoordinates : dn.a(realm, (dn.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.venue.GeoPoint.class), geometryCoordinatesItem, true, cache, flags));
            }
        }
        // The row's list is replaced even when the source list is null, which leaves it empty.
        realmObjectTarget.realmSet$geometryCoordinates(geometryCoordinatesManagedCopy);
        realmObjectTarget.realmSet$region(realmObjectSource.realmGet$region());
        realmObjectTarget.realmSet$active(realmObjectSource.realmGet$active());
        realmObjectTarget.realmSet$notes(realmObjectSource.realmGet$notes());
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first because every getter below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Location = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geometryCoordinates:");
        // Only the list size is shown, not its points.
        stringBuilder.append("RealmList<Point>[" + realmGet$geometryCoordinates().size() + "]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{region:");
        stringBuilder.append(realmGet$region() != null ? realmGet$region() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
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
        // Combines the Realm path, the table name and the row index, the same three things equals
        // compares, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 gives 5, while index 4294967297 xor 1 is
        // 4294967296, whose low 32 bits are 0, so it gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another dl can be equal; an unmanaged Venue with the same field values is not.
        if (o == null || getClass() != o.getClass()) return false;
        dl other = (dl) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point at the same row of the same table in the same
        // Realm file, whatever their field values.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
