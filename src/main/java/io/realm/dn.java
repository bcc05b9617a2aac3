/*
 * Maps the two-column "Point" table of doubles onto GeoPoint objects. a_2 resolves the latitude
 * and longitude column indices from the schema, and the proxy reads and writes those two columns
 * of one row through its ProxyState. Static helpers move data both ways: a and b with a column
 * info build a new row with OsObjectBuilder, a and b with a Long cache write through native Table
 * calls and return row indices, and the depth-taking a makes an unmanaged copy. A proxy gets its
 * realm, row and columns only from the per-thread BaseRealm.objectContext, which a(BaseRealm, Row)
 * sets just before new dn() and clears right after.
 */
package io.realm;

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
 * Managed proxy for the "Point" table: a point of a venue outline (venue.GeoPoint); it has no primary key.
 */
@SuppressWarnings("all")
public class dn extends com.sylebex.core.models.venue.GeoPoint
    implements RealmObjectProxy, do_ {

    // Column indices of the "Point" table: b = latitude, c = longitude; a = highest column index.
    static final class a_2 extends ColumnInfo {
        /**
         * Column index of latitude; a() reads it and a(double) writes it.
         */
        long b;
        long c;
        /**
         * Highest column index of "Point" in the schema this instance was built from; b(...)
         * passes it to OsObjectBuilder.
         */
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            // The argument matches the two addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Point");
            // addColumnDetails finds the property in the "Point" object schema and returns its
            // column index; the Java name and the stored name are the same here.
            this.b = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.c = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.a = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.b = src.b;
            dst.c = src.c;
            dst.a = src.a;
        }
    }

    /**
     * Built once when the class loads; e() hands out this same instance as the schema the class
     * expects for "Point".
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences both.
     */
    private a_2 columnInfo;
    private ProxyState<com.sylebex.core.models.venue.GeoPoint> proxyState;

    dn() {
        // proxyState must already be set when this line runs. After it, isUnderConstruction() is
        // false, so the setters write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sylebex.core.models.venue.GeoPoint>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public double a() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.b);
    }

    @Override
    public void a(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.b, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.b, value);
    }

    @Override
    public double b() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.c);
    }

    @Override
    public void b(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.c, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.c, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for two persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Point", 2, 0);
        // The flags read as not primary key, not indexed and required, so latitude can never be
        // null; longitude below is the same.
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo e() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices afresh from the given schema, for use with the static copy
     * methods.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps an existing row in a new proxy
    private static dn a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is given acceptDefaultValue false and no excluded fields. new dn() reads it
        // through realm$injectObjectContext. clear() right after means the next proxy built on
        // this thread does not see this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sylebex.core.models.venue.GeoPoint.class), false, Collections.<String>emptyList());
        dn obj = new dn();
        objectContext.clear();
        return obj;
    }

    // Returns the managed object for the given one; with update, a row with the same primary key is overwritten
    public static com.sylebex.core.models.venue.GeoPoint a(Realm realm, a_2 columnInfo, com.sylebex.core.models.venue.GeoPoint object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed source from a realm on another thread is rejected. One from a realm with the
        // same path is returned as is, so nothing is written. A managed source from a different
        // path falls through and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to proxies already made in this call tree, so a GeoPoint
        // reached twice becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.venue.GeoPoint) cachedRealmObject;
        }
        // update is not read here. Without a cache hit, the result is always a new row built by b.
        return b(realm, columnInfo, object, update, cache, flags);
    }

    // Writes a new row from the values of newObject, then its links
    public static com.sylebex.core.models.venue.GeoPoint b(Realm realm, a_2 columnInfo, com.sylebex.core.models.venue.GeoPoint newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.venue.GeoPoint) cachedRealmObject;
        }

        // The source may be unmanaged; its a() and b() supply the latitude and longitude.
        do_ realmObjectSource = (do_) newObject;
        Table table = realm.getTable(com.sylebex.core.models.venue.GeoPoint.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        builder.addDouble(columnInfo.b, realmObjectSource.a());
        builder.addDouble(columnInfo.c, realmObjectSource.b());

        // createNewObject writes the row with both doubles. The cache entry is put in before
        // returning, so later references to newObject resolve to this copy.
        dn realmObjectCopy = a(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // insert: the row index of object, a new row (a second row with the same primary key is an error)
    public static long a(Realm realm, com.sylebex.core.models.venue.GeoPoint object, Map<RealmModel, Long> cache) {
        // A source already managed by a realm with this path returns its own row index. An
        // unmanaged source, or one from another path, gets a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.venue.GeoPoint.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.venue.GeoPoint.class);
        // The row index is cached before the values are set; callers look it up to link to this
        // row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        do_ source = (do_) object;
        // The last argument false marks a normal write, not a default value.
        Table.nativeSetDouble(tableNativePtr, columnInfo.b, rowIndex, source.a(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.c, rowIndex, source.b(), false);
        return rowIndex;
    }

    // insertOrUpdate: the row index of object, the row with its primary key reused when there is one
    public static long b(Realm realm, com.sylebex.core.models.venue.GeoPoint object, Map<RealmModel, Long> cache) {
        // The steps are the same as in a(Realm, object, cache): no existing row is searched for,
        // so each uncached source that is not managed by this realm adds one row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.venue.GeoPoint.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.venue.GeoPoint.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        do_ source = (do_) object;
        Table.nativeSetDouble(tableNativePtr, columnInfo.b, rowIndex, source.a(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.c, rowIndex, source.b(), false);
        return rowIndex;
    }

    // insertOrUpdate of each object of the iterator that is not in the cache yet
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Objects already in the cache are skipped, and b caches each one it writes, so an object
        // repeated in the iterator is written once.
        while (objects.hasNext()) {
            com.sylebex.core.models.venue.GeoPoint object = (com.sylebex.core.models.venue.GeoPoint) objects.next();
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    // An unmanaged copy; null past maxDepth or for null input
    public static com.sylebex.core.models.venue.GeoPoint a(com.sylebex.core.models.venue.GeoPoint realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a copy is made at depth 0, and anything asked for at depth 1 comes back
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.venue.GeoPoint unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.venue.GeoPoint();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was already copied at the same depth or a smaller one, that copy is
            // reused. If it was copied deeper, for example cached at depth 2 and now reached at
            // depth 1, the same object is filled again and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.venue.GeoPoint) cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.venue.GeoPoint) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        do_ unmanagedCopy = (do_) unmanagedObject;
        do_ realmSource = (do_) realmObject;
        // Reads from the managed source and writes through the plain object's own setters.
        unmanagedCopy.a(realmSource.a());
        unmanagedCopy.b(realmSource.b());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy, for example one whose row was deleted or whose realm was closed,
        // prints this text and does not reach the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like "Point = proxy[{latitude:1.5},{longitude:2.0}]".
        StringBuilder stringBuilder = new StringBuilder("Point = proxy[");
        stringBuilder.append("{latitude:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(b());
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
        // The hash is built from the same realm path, table name and row index that equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. For row 5 the
        // high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another dn can be equal; an unmanaged GeoPoint with the same values never is.
        if (o == null || getClass() != o.getClass()) return false;
        dn other = (dn) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point at the same row index of the same table in the
        // same realm file, whatever their values.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
