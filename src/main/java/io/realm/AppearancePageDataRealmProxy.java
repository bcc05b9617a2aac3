/*
 * Binds the AppearancePageData table to objects of the Link model type. A managed proxy reads and
 * writes three columns, the integer primary key pageNum and two optional strings, through a row
 * held in its ProxyState, while static helpers copy, update, insert and detach objects. Column
 * indices are resolved from the schema into AppearancePageDataColumnInfo, which both the proxy and
 * the helpers use. A proxy gets its realm, row and column info only from the thread-local object
 * context, so callers set that context, construct the proxy, and then clear it.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Code in this class casts any Link to AppearancePageDataRealmInterface to read the three fields.
 * That works for managed proxies and for other Link instances alike.
 */
public class AppearancePageDataRealmProxy extends com.sylebex.core.models.realm.Link
    implements RealmObjectProxy, AppearancePageDataRealmInterface {

    /**
     * Holds the column index of each field as found in the live schema, so accessors never look
     * columns up by name on each call.
     */
    static final class AppearancePageDataColumnInfo extends ColumnInfo {
        long pageNumIndex;
        long ifNoneMatchIndex;
        long ifModifiedSinceIndex;
        long maxColumnIndexValue;

        /**
         * Resolves each field's index from the AppearancePageData object schema, with super(3)
         * sizing the base for three columns. maxColumnIndexValue is kept to size the
         * OsObjectBuilder in copy and update.
         */
        AppearancePageDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppearancePageData");
            this.pageNumIndex = addColumnDetails("pageNum", "pageNum", objectSchemaInfo);
            this.ifNoneMatchIndex = addColumnDetails("ifNoneMatch", "ifNoneMatch", objectSchemaInfo);
            this.ifModifiedSinceIndex = addColumnDetails("ifModifiedSince", "ifModifiedSince", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppearancePageDataColumnInfo src = (AppearancePageDataColumnInfo) rawSrc;
            final AppearancePageDataColumnInfo dst = (AppearancePageDataColumnInfo) rawDst;
            dst.pageNumIndex = src.pageNumIndex;
            dst.ifNoneMatchIndex = src.ifNoneMatchIndex;
            dst.ifModifiedSinceIndex = src.ifModifiedSinceIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private AppearancePageDataColumnInfo columnInfo;
    private ProxyState<com.sylebex.core.models.realm.Link> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs, or this
     * line throws NullPointerException. Marking construction finished ends the phase in which the
     * setters treat writes as default values.
     */
    AppearancePageDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppearancePageDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sylebex.core.models.realm.Link>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int getPageNum() {
        // checkIfValid runs before each read, so an invalid realm fails here rather than reading
        // the row. The stored long is narrowed to int, which loses nothing for values this class
        // writes, since it writes only ints to this column.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageNumIndex);
    }

    /**
     * During construction the call is ignored, so a value set while the object is being built
     * never overwrites the key the row already has. Afterwards, any call throws once the realm is
     * confirmed valid, even one that passes the same value.
     */
    public void setPageNum(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'pageNum' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String getIfNoneMatch() {
        proxyState.getRealm$realm().checkIfValid();
        // Both string columns are optional in the expected schema, so this can return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ifNoneMatchIndex);
    }

    /**
     * While under construction, the value is written only when the context accepts default values,
     * and it goes through the table with the default flag set. newProxyInstance passes false, so
     * proxies built there skip these writes. After construction, null clears the column and any
     * other value is stored as given.
     */
    public void setIfNoneMatch(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ifNoneMatchIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ifNoneMatchIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ifNoneMatchIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ifNoneMatchIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String getIfModifiedSince() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ifModifiedSinceIndex);
    }

    /**
     * Follows the same two phases as setIfNoneMatch, applied to the ifModifiedSince column.
     */
    public void setIfModifiedSince(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ifModifiedSinceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ifModifiedSinceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ifModifiedSinceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ifModifiedSinceIndex, value);
        }
    }

    /**
     * Describes the table this class expects. pageNum is an integer primary key that is indexed
     * and required, while both strings are optional and unindexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppearancePageData", 3, 0);
        builder.addPersistedProperty("pageNum", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("ifNoneMatch", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("ifModifiedSince", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the indices afresh from the given schema.
     */
    public static AppearancePageDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppearancePageDataColumnInfo(schemaInfo);
    }

    /**
     * Wraps a newly created row in a proxy. The context is set, the proxy is constructed and the
     * context is cleared, in that order, so the next construction on this thread starts from an
     * empty context. Column info comes from the realm schema entry for Link.class.
     */
    @SuppressWarnings("cast")
    private static AppearancePageDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sylebex.core.models.realm.Link.class), false, Collections.<String> emptyList());
        AppearancePageDataRealmProxy obj = new AppearancePageDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Link for the given object. A proxy from the same realm path comes back
     * unchanged, one from another thread's realm is rejected, and an object already in the cache
     * returns its earlier result. With update true, a row whose pageNum matches is wrapped and
     * overwritten by update; otherwise copy creates a new row. Example: with update true and
     * pageNum 4 but no row 4, canUpdate turns false and copy runs.
     */
    public static com.sylebex.core.models.realm.Link copyOrUpdate(Realm realm, AppearancePageDataColumnInfo columnInfo, com.sylebex.core.models.realm.Link object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes first, so an object from another thread fails even if its
                // realm path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results, so an object reached twice in one
        // operation yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.realm.Link) cachedRealmObject;
        }

        com.sylebex.core.models.realm.Link realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.sylebex.core.models.realm.Link.class);
            long pkColumnIndex = columnInfo.pageNumIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((AppearancePageDataRealmInterface) object).getPageNum());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is cached before update runs, and the finally block clears the
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AppearancePageDataRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all three fields from the source via OsObjectBuilder, then wraps
     * it with newProxyInstance and caches it. If newObject was already handled in this operation,
     * the cached result is returned first.
     */
    public static com.sylebex.core.models.realm.Link copy(Realm realm, AppearancePageDataColumnInfo columnInfo, com.sylebex.core.models.realm.Link newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.realm.Link) cachedRealmObject;
        }

        AppearancePageDataRealmInterface realmObjectSource = (AppearancePageDataRealmInterface) newObject;

        Table table = realm.getTable(com.sylebex.core.models.realm.Link.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addInteger(columnInfo.pageNumIndex, realmObjectSource.getPageNum());
        builder.addString(columnInfo.ifNoneMatchIndex, realmObjectSource.getIfNoneMatch());
        builder.addString(columnInfo.ifModifiedSinceIndex, realmObjectSource.getIfModifiedSince());

        AppearancePageDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table through its native pointer without building a
     * proxy, and returns the row index. A managed object from the same realm path returns its own
     * row index untouched. If pageNum already has a row, a duplicate primary key exception is
     * thrown. Otherwise a row is created with that key, and only non-null strings are written, so
     * null ones keep the new row's value.
     */
    public static long insert(Realm realm, com.sylebex.core.models.realm.Link object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.realm.Link.class);
        long tableNativePtr = table.getNativePtr();
        AppearancePageDataColumnInfo columnInfo = (AppearancePageDataColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.realm.Link.class);
        long pkColumnIndex = columnInfo.pageNumIndex;
        long rowIndex = Table.NO_MATCH;
        AppearancePageDataRealmInterface source = (AppearancePageDataRealmInterface) object;
        // getPageNum returns int, so the boxed key is never null and the lookup always runs.
        Integer primaryKeyValue = source.getPageNum();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.getPageNum());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AppearancePageDataRealmInterface) object).getPageNum());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before the strings are set, mapping the source object to its row index
        // for the caller.
        cache.put(object, rowIndex);
        String realmGet$ifNoneMatch = ((AppearancePageDataRealmInterface) object).getIfNoneMatch();
        if (realmGet$ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, realmGet$ifNoneMatch, false);
        }
        String realmGet$ifModifiedSince = ((AppearancePageDataRealmInterface) object).getIfModifiedSince();
        if (realmGet$ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, realmGet$ifModifiedSince, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert, except that a matching pageNum reuses the existing row instead of
     * throwing, and every string column is written, with null stored as null. Example: a row for
     * pageNum 7 that holds an old ifNoneMatch ends up with null there when the source value is
     * null.
     */
    public static long insertOrUpdate(Realm realm, com.sylebex.core.models.realm.Link object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.realm.Link.class);
        long tableNativePtr = table.getNativePtr();
        AppearancePageDataColumnInfo columnInfo = (AppearancePageDataColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.realm.Link.class);
        long pkColumnIndex = columnInfo.pageNumIndex;
        long rowIndex = Table.NO_MATCH;
        AppearancePageDataRealmInterface source = (AppearancePageDataRealmInterface) object;
        Integer primaryKeyValue = source.getPageNum();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.getPageNum());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AppearancePageDataRealmInterface) object).getPageNum());
        }
        cache.put(object, rowIndex);
        String realmGet$ifNoneMatch = ((AppearancePageDataRealmInterface) object).getIfNoneMatch();
        if (realmGet$ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, realmGet$ifNoneMatch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, false);
        }
        String realmGet$ifModifiedSince = ((AppearancePageDataRealmInterface) object).getIfModifiedSince();
        if (realmGet$ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, realmGet$ifModifiedSince, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate rules to each object from the iterator, resolving the table,
     * pointer and column info once for the whole batch. Objects already in the cache are skipped,
     * and managed objects from the same realm path are only recorded with their row index. Two
     * distinct objects with the same pageNum end up in one row, with the later object's strings
     * kept.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.sylebex.core.models.realm.Link.class);
        long tableNativePtr = table.getNativePtr();
        AppearancePageDataColumnInfo columnInfo = (AppearancePageDataColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.realm.Link.class);
        long pkColumnIndex = columnInfo.pageNumIndex;
        com.sylebex.core.models.realm.Link object = null;
        while (objects.hasNext()) {
            object = (com.sylebex.core.models.realm.Link) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            AppearancePageDataRealmInterface source = (AppearancePageDataRealmInterface) object;
            Integer primaryKeyValue = source.getPageNum();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.getPageNum());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AppearancePageDataRealmInterface) object).getPageNum());
            }
            cache.put(object, rowIndex);
            String realmGet$ifNoneMatch = ((AppearancePageDataRealmInterface) object).getIfNoneMatch();
            if (realmGet$ifNoneMatch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, realmGet$ifNoneMatch, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, false);
            }
            String realmGet$ifModifiedSince = ((AppearancePageDataRealmInterface) object).getIfModifiedSince();
            if (realmGet$ifModifiedSince != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, realmGet$ifModifiedSince, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Link holding the three field values, limited by depth and shared through
     * the cache. A null object, or a currentDepth above maxDepth, yields null, so with maxDepth 0
     * a call at depth 1 returns null. An object cached at depth 2 and reached again at depth 1 is
     * refilled and its minDepth lowered to 1. Reached again at depth 3, it is returned as it is.
     */
    @SuppressWarnings("cast")
    public static com.sylebex.core.models.realm.Link createDetachedCopy(com.sylebex.core.models.realm.Link realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.realm.Link unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.realm.Link();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.realm.Link) cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.realm.Link) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        AppearancePageDataRealmInterface unmanagedCopy = (AppearancePageDataRealmInterface) unmanagedObject;
        AppearancePageDataRealmInterface realmSource = (AppearancePageDataRealmInterface) realmObject;
        // Values are copied through the interface, so the new object holds plain int and String
        // values rather than a row.
        unmanagedCopy.setPageNum(realmSource.getPageNum());
        unmanagedCopy.setIfNoneMatch(realmSource.getIfNoneMatch());
        unmanagedCopy.setIfModifiedSince(realmSource.getIfModifiedSince());

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject, the primary key included, using
     * updateExistingObject, and returns the managed object passed in. copyOrUpdate calls this only
     * after finding a row whose pageNum equals the source's, so the key written matches the row's.
     */
    static com.sylebex.core.models.realm.Link update(Realm realm, AppearancePageDataColumnInfo columnInfo, com.sylebex.core.models.realm.Link realmObject, com.sylebex.core.models.realm.Link newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        AppearancePageDataRealmInterface realmObjectSource = (AppearancePageDataRealmInterface) newObject;
        Table table = realm.getTable(com.sylebex.core.models.realm.Link.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addInteger(columnInfo.pageNumIndex, realmObjectSource.getPageNum());
        builder.addString(columnInfo.ifNoneMatchIndex, realmObjectSource.getIfNoneMatch());
        builder.addString(columnInfo.ifModifiedSinceIndex, realmObjectSource.getIfModifiedSince());

        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Example: pageNum 2 with both strings null prints AppearancePageData =
     * proxy[{pageNum:2},{ifNoneMatch:null},{ifModifiedSince:null}]. An object that is no longer
     * valid prints Invalid object instead of reading its row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppearancePageData = proxy[");
        stringBuilder.append("{pageNum:");
        stringBuilder.append(getPageNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifNoneMatch:");
        stringBuilder.append(getIfNoneMatch() != null ? getIfNoneMatch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifModifiedSince:");
        stringBuilder.append(getIfModifiedSince() != null ? getIfModifiedSince() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, the same parts that equals compares, so
     * equal proxies hash alike. Each part is folded in with 31 starting from 17. The index is
     * reduced to 32 bits by XOR of its halves, so row 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have this exact class and point at the same row index of a
     * same-named table in a realm with the same path. Field values are never compared, so two rows
     * with identical contents are still different objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppearancePageDataRealmProxy aAppearancePageData = (AppearancePageDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAppearancePageData.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppearancePageData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aAppearancePageData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
