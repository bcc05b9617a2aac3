/*
 * Binds a Category object to one row of the realm table whose schema is named ResponseStatus,
 * which has four string columns: _id as primary key, then label, color and icon. Every read and
 * write goes through the ProxyState in field e and the column indices cached in the a_2 field d.
 * realm$injectObjectContext fills both from the thread's BaseRealm.objectContext, which callers
 * set just before constructing a proxy and clear right after. The static methods build the schema,
 * copy unmanaged objects into the realm, insert rows directly by native table pointer, and make
 * detached unmanaged copies. Equality and hashing use the realm path, the table name and the row
 * index.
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

@SuppressWarnings("all")
public class eh extends com.sylebex.core.models.category.Category
    implements RealmObjectProxy, ei {

    /**
     * Caches the column index of each persisted field, resolved once against the live schema, so
     * that accessors address columns by number instead of by name.
     */
    static final class a_2 extends ColumnInfo {
        // column index of "_id"
        long b;
        // column index of "label"
        long c;
        // column index of "color"
        long d;
        // column index of "icon"
        long e;
        // highest column index of the table
        long a;

        /**
         * Sizes the base class for 4 columns, then looks up each field in the ResponseStatus
         * object schema, where the Java name and the column name are the same. Field a stores
         * getMaxColumnIndex, which the copy and update paths later pass to OsObjectBuilder.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ResponseStatus");
            this.b = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.c = addColumnDetails("label", "label", objectSchemaInfo);
            this.d = addColumnDetails("color", "color", objectSchemaInfo);
            this.e = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.a = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites all five indices in dst with those of src. Both arguments must really be a_2
         * instances, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.a = src.a;
        }
    }

    // column indices of the bound table
    private a_2 d;
    // realm and row this proxy is bound to
    private ProxyState<com.sylebex.core.models.category.Category> e;

    /**
     * Expects e to be set by realm$injectObjectContext before this body runs, or this line throws
     * NullPointerException. Once the state is marked finished, the setters below stop taking their
     * under-construction branch.
     */
    eh() {
        e.setConstructionFinished();
    }

    /**
     * Takes effect only once per instance, because the early return keeps a second call from
     * replacing the state. It copies realm, row, column info, the default-value flag and the
     * excluded fields from the thread-local context, so that context must be set before
     * construction, as a(BaseRealm, Row) and the update branch of the copy method do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        d = (a_2) context.getColumnInfo();
        e = new ProxyState<com.sylebex.core.models.category.Category>(this);
        e.setRealm$realm(context.getRealm());
        e.setRow$realm(context.getRow());
        e.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        e.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the _id of the bound row. checkIfValid runs first so that an unusable realm is
     * reported before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String e() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.b);
    }

    /**
     * The primary key can only be supplied when the row is created. During construction the value
     * is dropped silently; afterwards every call, including one with null, passes the realm check
     * and then throws RealmException.
     */
    @Override
    public void b(String value) {
        if (e.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        e.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    /**
     * Returns label, which can be null because the column is declared optional in j.
     */
    @Override
    @SuppressWarnings("cast")
    public String f() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.c);
    }

    /**
     * Writes label. During construction the value is written only if default values are accepted,
     * through the Table with the row index and a true trailing flag. After construction it
     * validates the realm and writes through the Row. A null value becomes setNull in both
     * branches, since the column is nullable.
     */
    @Override
    public void c(String value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.c, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.c, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.c);
            return;
        }
        e.getRow$realm().setString(d.c, value);
    }

    /**
     * Returns color, or null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public String g() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.d);
    }

    /**
     * Follows the same construction and null handling as c, applied to the color column d.d.
     */
    @Override
    public void d(String value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.d, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.d, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.d);
            return;
        }
        e.getRow$realm().setString(d.d, value);
    }

    /**
     * Returns icon, or null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public String h() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.e);
    }

    /**
     * Follows the same construction and null handling as c, applied to the icon column d.e.
     */
    @Override
    public void e(String value) {
        if (e.isUnderConstruction()) {
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.e, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.e, row.getIndex(), value, true);
            return;
        }
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.e);
            return;
        }
        e.getRow$realm().setString(d.e, value);
    }

    /**
     * Built once when the class loads and shared by every caller of i.
     */
    private static final OsObjectSchemaInfo c = j();

    /**
     * Declares ResponseStatus with 4 persisted and 0 computed properties. Only _id passes true for
     * all three flags, which are primary key, indexed and required. label, color and icon pass
     * false for all three, so they are optional, unindexed strings.
     */
    private static OsObjectSchemaInfo j() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ResponseStatus", 4, 0);
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("icon", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * Builds a new column-info object for the given schema, resolving the indices again on each
     * call.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. It sets the context to the Category column info,
     * acceptDefaultValue false and no excluded fields; the constructor reads this through
     * realm$injectObjectContext. The context is then cleared so that later constructions on this
     * thread do not pick it up.
     */
    @SuppressWarnings("cast")
    private static eh a(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sylebex.core.models.category.Category.class), false, Collections.<String> emptyList());
        eh obj = new eh();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Category for object. A proxy from a realm on another thread is rejected. A
     * proxy already in a realm with the same path is returned unchanged. Otherwise the cache is
     * checked, so an object met twice in one copy maps to a single result. When update is true,
     * the _id is looked up: a hit wraps that row and overwrites its fields, while a miss falls
     * through to b, which creates a new row.
     */
    public static com.sylebex.core.models.category.Category a(Realm realm, a_2 columnInfo, com.sylebex.core.models.category.Category object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.category.Category) cachedRealmObject;
        } else {
            com.sylebex.core.models.category.Category realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.sylebex.core.models.category.Category.class);
                long pkColumnIndex = columnInfo.b;
                // Yields Table.NO_MATCH when no row holds this _id, for example a key that has
                // never been stored in the table.
                long rowIndex = table.findFirstString(pkColumnIndex, ((ei) object).e());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The new proxy reads this context during construction. The finally block
                        // clears it even if construction throws, so the thread is not left holding
                        // a stale row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.eh();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return a(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return b(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from the four field values of newObject through OsObjectBuilder. It then
     * wraps the row in a proxy and maps newObject to that proxy in the cache. A cache hit returns
     * the earlier result without writing anything.
     */
    public static com.sylebex.core.models.category.Category b(Realm realm, a_2 columnInfo, com.sylebex.core.models.category.Category newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.category.Category) cachedRealmObject;
        }
        ei realmObjectSource = (ei) newObject;
        Table table = realm.getTable(com.sylebex.core.models.category.Category.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
        builder.addString(columnInfo.b, realmObjectSource.e());
        builder.addString(columnInfo.c, realmObjectSource.f());
        builder.addString(columnInfo.d, realmObjectSource.g());
        builder.addString(columnInfo.e, realmObjectSource.h());

        // The cache entry is added only after the row exists, so a failure in createNewObject
        // leaves the cache unchanged.
        eh realmObjectCopy = a(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts object as a new row without creating a proxy and returns the row index. A proxy from
     * a realm with the same path just yields its current index. A non-null _id that is already
     * present reaches throwDuplicatePrimaryKeyException. A null _id skips the lookup and goes
     * straight to row creation. Null label, color or icon values are simply not written to the new
     * row.
     */
    public static long a(Realm realm, com.sylebex.core.models.category.Category object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.category.Category.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.category.Category.class);
        long pkColumnIndex = columnInfo.b;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ei) object).e();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String label = ((ei) object).f();
        if (label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, label, false);
        }
        String color = ((ei) object).g();
        if (color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, color, false);
        }
        String icon = ((ei) object).h();
        if (icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, icon, false);
        }
        return rowIndex;
    }

    /**
     * Works like the insert above, but an existing row with the same _id is reused rather than
     * rejected, and every optional field is written. A null becomes setNull, so a row holding
     * color red, updated from an object whose color is null, ends with color null.
     */
    public static long b(Realm realm, com.sylebex.core.models.category.Category object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.category.Category.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.category.Category.class);
        long pkColumnIndex = columnInfo.b;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ei) object).e();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String label = ((ei) object).f();
        if (label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String color = ((ei) object).g();
        if (color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String icon = ((ei) object).h();
        if (icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the insert-or-update above: table, native pointer and column info are fetched
     * once for the whole loop. Objects already in the cache are skipped, so an object repeated in
     * the iterator is written only once. Managed objects from a realm with the same path only
     * record their row index.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.sylebex.core.models.category.Category.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.category.Category.class);
        long pkColumnIndex = columnInfo.b;
        com.sylebex.core.models.category.Category object = null;
        while (objects.hasNext()) {
            object = (com.sylebex.core.models.category.Category) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((ei) object).e();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String label = ((ei) object).f();
            if (label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            String color = ((ei) object).g();
            if (color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }
            String icon = ((ei) object).h();
            if (icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, icon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Category holding the four values of realmObject. It returns null for
     * null input or past maxDepth, for example currentDepth 3 with maxDepth 2. The cache records
     * the shallowest depth at which each source was seen. If the source is seen again at depth 2
     * after minDepth 1, the cached copy is returned as it is. If it is seen at depth 0 after
     * minDepth 1, the same copy is refilled and minDepth drops to 0.
     */
    public static com.sylebex.core.models.category.Category a(com.sylebex.core.models.category.Category realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.category.Category unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.category.Category();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.category.Category)cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.category.Category) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ei unmanagedCopy = (ei) unmanagedObject;
        ei realmSource = (ei) realmObject;
        // Each value is read through the getters of realmSource, so a managed source reads its row
        // once per field.
        unmanagedCopy.b(realmSource.e());
        unmanagedCopy.c(realmSource.f());
        unmanagedCopy.d(realmSource.g());
        unmanagedCopy.e(realmSource.h());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing row with the values from newObject, _id included,
     * through OsObjectBuilder.updateExistingObject. It returns the same managed realmObject it was
     * given.
     */
    static com.sylebex.core.models.category.Category a(Realm realm, a_2 columnInfo, com.sylebex.core.models.category.Category realmObject, com.sylebex.core.models.category.Category newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ei realmObjectTarget = (ei) realmObject;
        ei realmObjectSource = (ei) newObject;
        Table table = realm.getTable(com.sylebex.core.models.category.Category.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
        builder.addString(columnInfo.b, realmObjectSource.e());
        builder.addString(columnInfo.c, realmObjectSource.f());
        builder.addString(columnInfo.d, realmObjectSource.g());
        builder.addString(columnInfo.e, realmObjectSource.h());
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns Invalid object when RealmObject.isValid is false, so the getters below never run on
     * an invalid proxy. For example, _id a1, label Work and no color or icon produce
     * ResponseStatus = proxy[{_id:a1},{label:Work},{color:null},{icon:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ResponseStatus = proxy[");
        stringBuilder.append("{_id:");
        // Unlike the other fields, _id has no null check here, but StringBuilder prints a null
        // String as null anyway.
        stringBuilder.append(e());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(f() != null ? f() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(g() != null ? g() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(h() != null ? h() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return e;
    }

    /**
     * Combines the same three values that equals compares, so proxies that are equal also hash
     * alike. Row index 5 folds to 5 because 5 >>> 32 is 0. An index of 2^32 folds to 1, because
     * the upper half XORs into the lower half before the int cast.
     */
    @Override
    public int hashCode() {
        String realmName = e.getRealm$realm().getPath();
        String tableName = e.getRow$realm().getTable().getName();
        long rowIndex = e.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both have exactly this class and are bound to the same realm
     * path, table name and row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        eh aResponseStatus = (eh)o;

        String path = e.getRealm$realm().getPath();
        String otherPath = aResponseStatus.e.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = e.getRow$realm().getTable().getName();
        String otherTableName = aResponseStatus.e.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.getRow$realm().getIndex() != aResponseStatus.e.getRow$realm().getIndex()) return false;

        return true;
    }

}
