/*
 * Maps the Person model onto rows of the "DiscoveryItem" table, which holds a type string and a
 * string _id primary key. Column indices live in a_2 and are looked up by name in the schema. Each
 * proxy receives them, along with its realm and row, from a per-thread object context. The private
 * wrapper a(BaseRealm, Row) fills that context just before construction and clears it afterwards.
 * Copying into a realm goes through a(..., update, ...), which either overwrites the row found by
 * _id or hands off to b to build a new row, while insert and insertOrUpdate write to the native
 * table and return row indices. The depth-limited a(...) works in the other direction, making a
 * plain Person from a managed one.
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
 * Managed proxy for the "DiscoveryItem" table: an item of a discovery list (discover.Person); only type and _id are stored, _id is the primary key.
 */
@SuppressWarnings("all")
public class ct extends com.sylebex.core.models.discover.Person
    implements RealmObjectProxy, cu {

    // Column indices of the "DiscoveryItem" table: b = type, c = _id; a = highest column index.
    static final class a_2 extends ColumnInfo {
        long b;
        long c;
        /**
         * b passes this to OsObjectBuilder when it builds a new row.
         */
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            // The 2 sizes this info for the two columns registered below; a new column needs both
            // a higher count and its own addColumnDetails call.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiscoveryItem");
            // Indices are looked up by property name in the schema the realm was opened with, so
            // they follow that table's layout rather than the order of these lines.
            this.b = addColumnDetails("type", "type", objectSchemaInfo);
            this.c = addColumnDetails("_id", "_id", objectSchemaInfo);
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
     * Built once when the class loads; o() returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private a_2 columnInfo;
    private ProxyState<com.sylebex.core.models.discover.Person> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it
     * from the context that a(BaseRealm, Row) sets just before calling new ct().
     */
    ct() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return fixes a proxy's realm, row and column indices once they are set; a
        // second call changes nothing.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and only holds data between objectContext.set and clear in
        // a(BaseRealm, Row).
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sylebex.core.models.discover.Person>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$type() {
        // checkIfValid runs before each read and each write, so an accessor fails instead of using
        // a realm that is no longer usable.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.b);
    }

    @Override
    public void realmSet$type(String value) {
        // Calls made before setConstructionFinished are dropped when acceptDefaultValue is false;
        // otherwise they are written with the trailing true, which marks them as default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the column rather than storing an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.b, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.b, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.b);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.b, value);
    }

    @Override
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.c);
    }

    @Override
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only written while the object is created.
            return;
        }

        // After construction any call throws, even one with the current value, which is why the
        // overwrite method a(..., realmObject, newObject, ...) copies only type.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares two persisted properties and no computed ones. The three flags are primary key,
        // indexed and required, so _id is an indexed, required primary key and type is a required
        // plain column.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DiscoveryItem", 2, 0);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo o() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps an existing row in a new proxy
    private static ct a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries acceptDefaultValue false and no excluded fields, so any assignment
        // made while the proxy is being built is not written to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sylebex.core.models.discover.Person.class), false, Collections.<String>emptyList());
        ct obj = new ct();
        // Clearing right after construction stops this row from being handed to the next proxy
        // built on the same thread.
        objectContext.clear();
        return obj;
    }

    // Returns the managed object for the given one; with update, a row with the same primary key is overwritten
    public static com.sylebex.core.models.discover.Person a(Realm realm, a_2 columnInfo, com.sylebex.core.models.discover.Person object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from another thread is rejected, and one already in this realm's file
        // is returned as is. One managed by a realm at another path falls through and is copied
        // like an unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy for this call, so an object
        // reached twice ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.discover.Person) cachedRealmObject;
        }
        com.sylebex.core.models.discover.Person realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.sylebex.core.models.discover.Person.class);
            long rowIndex = Table.NO_MATCH;
            String value = ((cu) object).realmGet$_id();
            // A null _id is never looked up, so it leads to a new row through b.
            if (value != null) {
                rowIndex = table.findFirstString(columnInfo.c, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                realmObject = a(realm, table.getUncheckedRow(rowIndex));
                // The found row is cached before it is overwritten, so later references to the
                // same object resolve to it.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // For example, with update true and an existing row whose _id is "x", that row gets the
        // new type; with no such row, or with update false, b creates a row.
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    // Writes a new row from the values of newObject, then its links
    public static com.sylebex.core.models.discover.Person b(Realm realm, a_2 columnInfo, com.sylebex.core.models.discover.Person newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.discover.Person) cachedRealmObject;
        }

        cu realmObjectSource = (cu) newObject;
        Table table = realm.getTable(com.sylebex.core.models.discover.Person.class);
        // The builder gathers the values and writes them in one createNewObject call, which
        // returns the new row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        builder.addString(columnInfo.b, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.c, realmObjectSource.realmGet$_id());

        ct realmObjectCopy = a(realm, builder.createNewObject());
        // Caching the new proxy lets a second reference to newObject in the same call reuse this
        // row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // insert: the row index of object, a new row (a second row with the same primary key is an error)
    public static long a(Realm realm, com.sylebex.core.models.discover.Person object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm's file is not written again; its current row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.discover.Person.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.discover.Person.class);
        String primaryKeyValue = ((cu) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        // With a null key the lookup is skipped, and the row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.c, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.c, primaryKeyValue);
        } else {
            // An existing row with this key makes insert fail, whereas insertOrUpdate b(...)
            // reuses that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The index is cached before the fields are written, and the iterator form uses the cache
        // to skip objects already written.
        cache.put(object, rowIndex);
        cu source = (cu) object;
        String typeValue = source.realmGet$type();
        // A null type is skipped, leaving the new row's default value in place.
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, typeValue, false);
        }
        return rowIndex;
    }

    // insertOrUpdate: the row index of object, the row with its primary key reused when there is one
    public static long b(Realm realm, com.sylebex.core.models.discover.Person object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.discover.Person.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.discover.Person.class);
        String primaryKeyValue = ((cu) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.c, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.c, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        cu source = (cu) object;
        String typeValue = source.realmGet$type();
        // Unlike insert, a null type is written as null, so a reused row loses its old value
        // instead of keeping it.
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        return rowIndex;
    }

    // insertOrUpdate of each object of the iterator that is not in the cache yet
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            com.sylebex.core.models.discover.Person object = (com.sylebex.core.models.discover.Person) objects.next();
            // Objects already in the cache were written earlier in this call, so an object that
            // appears twice in the iterator is written once.
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    // An unmanaged copy; null past maxDepth or for null input
    public static com.sylebex.core.models.discover.Person a(com.sylebex.core.models.discover.Person realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // An object deeper than maxDepth becomes null; the top call supplies the starting depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.discover.Person unmanagedObject;
        // The cache records the shallowest depth each object was copied at. For example, an object
        // first copied at depth 3 and met again at depth 1 is refilled and its minDepth set to 1;
        // met again at depth 2, it is returned as is.
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.discover.Person();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.discover.Person) cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.discover.Person) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a new Person, not a ct, so setting _id here does not go through the
        // primary-key check of ct.realmSet$_id.
        cu unmanagedCopy = (cu) unmanagedObject;
        cu realmSource = (cu) realmObject;
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        return unmanagedObject;
    }

    // Overwrites the row of realmObject with the values of newObject
    static com.sylebex.core.models.discover.Person a(Realm realm, a_2 columnInfo, com.sylebex.core.models.discover.Person realmObject, com.sylebex.core.models.discover.Person newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only type is copied: the row was found by _id, so the key already matches, and
        // realmSet$_id would throw.
        cu realmObjectTarget = (cu) realmObject;
        cu realmObjectSource = (cu) newObject;
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        return realmObject;
    }

    @Override
    public String toString() {
        // The validity check comes first because the getters below call checkIfValid, which would
        // throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiscoveryItem = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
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
        // The hash uses the same three values that equals compares (realm path, table name and row
        // index), so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For row 5 the upper half is 0, so 5 is added; the
        // upper bits matter only for indices of 2^32 and above.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ct can be equal; a plain Person with the same values is not.
        if (o == null || getClass() != o.getClass()) return false;
        ct other = (ct) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once the file and table match, equality comes down to the row index.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
