/*
 * Backs a SearchConfig model object with a row in a Realm table. The nested column-info class
 * finds the apiKey and indexes column indices in the schema, and the instance accessors read and
 * write that row through a ProxyState. Static helpers copy or insert unmanaged SearchConfig
 * objects into a Realm, passing each linked KeyValuePair to ep along with a shared identity cache,
 * and build detached unmanaged copies up to a depth limit. The constructor needs proxyState
 * already filled by realm$injectObjectContext, which reads the per-thread object context that
 * newProxyInstance sets just before construction and clears just after.
 */
package io.realm;

import com.sylebex.core.models.ai.config.KeyValuePair;
import com.sylebex.core.models.ai.config.SearchConfig;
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

@SuppressWarnings("all")
public class er extends SearchConfig
    implements RealmObjectProxy, es {

    /**
     * Holds the column indices of the SearchConfig table, found by property name, so the accessors
     * and copy helpers can address columns without a name lookup on every access.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Highest column index in the table schema; copy sizes its OsObjectBuilder from it so that
         * any index held here fits.
         */
        long maxColumnIndexValue;
        long apiKeyColIndex;
        long indexesColIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // Reserves room for the two columns registered below.
            super(2);
            // Indices come from the schema entry named SearchConfig, so they follow the table
            // layout actually stored in the Realm.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchConfig");
            this.apiKeyColIndex = addColumnDetails("apiKey", "apiKey", objectSchemaInfo);
            this.indexesColIndex = addColumnDetails("indexes", "indexes", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.apiKeyColIndex = src1.apiKeyColIndex;
            dst1.indexesColIndex = src1.indexesColIndex;
            dst1.maxColumnIndexValue = src1.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every instance through
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    private a_2 columnInfo;
    private ProxyState<SearchConfig> proxyState;
    /**
     * Wrapper around this row's link list, created on the first getIndexes call and returned by
     * later calls.
     */
    private RealmList<KeyValuePair> indexesRealmList;

    er() {
        // proxyState must already be non-null when this body runs, or this call throws
        // NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy: a non-null proxyState means the context was already
        // injected, so later calls keep the first row.
        if (this.proxyState != null) {
            return;
        }
        // Copies the realm, row, default-acceptance flag and excluded fields from the per-thread
        // context that newProxyInstance fills just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<SearchConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getApiKey() {
        // Validates the Realm before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.apiKeyColIndex);
    }

    @Override
    public void setApiKey(String value) {

        // During construction the value is written to the table as a default; afterwards it goes
        // through the row after a validity check. apiKey is a required column, so null is rejected
        // on both paths, but during construction only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            // While under construction, a value is only written as a default if defaults are accepted
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'apiKey' to null.");
                }
                // The final true marks this write as a default value.
                row.getTable().setString(
                    columnInfo.apiKeyColIndex,
                    row.getIndex(),
                    value,
                    true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'apiKey' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.apiKeyColIndex, value);
        }

    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<KeyValuePair> getIndexes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (indexesRealmList != null) {
            return indexesRealmList;
        } else {
            // The OsList is bound to this row's indexes column, and the RealmList built on it
            // reads through to the stored links, so caching the wrapper does not freeze its
            // contents.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.indexesColIndex);
            indexesRealmList = new RealmList<KeyValuePair>(KeyValuePair.class, osList, proxyState.getRealm$realm());
            return indexesRealmList;
        }
    }

    @Override
    public void setIndexes(RealmList<KeyValuePair> value) {
        // Under construction, the value is written only when defaults are accepted and the field
        // is not excluded, and unmanaged input is first swapped for a list of managed items. The
        // write below then runs as usual.
        if (proxyState.isUnderConstruction()) {
            // While under construction, a value is only written as a default if defaults are accepted
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left untouched
            if (proxyState.getExcludeFields$realm().contains("indexes")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                @SuppressWarnings("unchecked") Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<KeyValuePair> original = value;
                // A new list is built so that the caller's list is not changed; null items and
                // items that are already managed are kept as they are.
                value = new RealmList<KeyValuePair>();
                for (KeyValuePair item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.indexesColIndex);
        // Reuse the existing link slots when the sizes match; otherwise rebuild the list.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                KeyValuePair linkedObject = value.get(i);
                // Each item is checked by checkValidObject before its row index is read, since
                // only a managed proxy has a row to link to.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                KeyValuePair linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the shared schema instance rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes a class named SearchConfig with room for two persisted properties and no
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SearchConfig", 2, 0);
        // apiKey is a required string that is neither a primary key nor indexed, which matches the
        // null checks in setApiKey.
        builder.addPersistedProperty("apiKey", RealmFieldType.STRING, false, false, true);
        // indexes is a list of links into the table named Index.
        builder.addPersistedLinkProperty("indexes", RealmFieldType.LIST, "Index");
        return builder.build();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    private static er newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes acceptDefaultValue false and no excluded fields, so the setters of this class
        // write nothing while the proxy is being constructed.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SearchConfig.class), false, Collections.<String>emptyList());
        er proxyObject = new er();
        // Clearing the context after construction keeps it from carrying over into the next proxy
        // built on this thread.
        objectContext.clear();
        return proxyObject;
    }

    public static SearchConfig copyOrUpdate(Realm realm, a_2 columnInfo, SearchConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm on this thread with the same path is returned
        // unchanged; a managed object from another thread is rejected.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its copy, so an object reached twice in one object
        // graph is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchConfig) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SearchConfig copy(Realm realm, a_2 columnInfo, SearchConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchConfig) cachedRealmObject;
        }
        es realmObjectSource = (es) newObject;
        Table table = realm.getTable(SearchConfig.class);
        // Sized by maxColumnIndexValue so that every column index from a_2 is addressable.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.apiKeyColIndex, realmObjectSource.getApiKey());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        er realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new object's indexes list untouched.
        RealmList<KeyValuePair> indexesList = realmObjectSource.getIndexes();
        if (indexesList != null) {
            RealmList<KeyValuePair> indexesManagedList = realmObjectCopy.getIndexes();
            // Clearing first leaves the managed list holding exactly the source items, in source
            // order.
            indexesManagedList.clear();
            for (int i = 0; i < indexesList.size(); i++) {
                KeyValuePair indexesItem = indexesList.get(i);
                // Items already copied in this pass are linked again from the cache; the rest go
                // to ep.a with the same cache and flags.
                KeyValuePair cacheindexes = (KeyValuePair) cache.get(indexesItem);
                if (cacheindexes != null) {
                    indexesManagedList.add(cacheindexes);
                } else {
                    indexesManagedList.add(ep.a(realm, (ep.a_2) realm.getSchema().getColumnInfo(KeyValuePair.class), indexesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, SearchConfig object, Map<RealmModel, Long> cache) {
        // Returns the existing row index, and writes nothing, when the object already belongs to a
        // Realm with the same path.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SearchConfig.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SearchConfig.class);
        // Any other object always gets a new row, and its index is cached before the list is
        // walked, so a reference back to this object resolves to that row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        es realmObjectSource = (es) object;
        String apiKeyValue = realmObjectSource.getApiKey();
        // A null apiKey leaves the column as the new row holds it; insertOrUpdate writes null
        // explicitly instead.
        if (apiKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiKeyColIndex, rowIndex, apiKeyValue, false);
        }
        RealmList<KeyValuePair> indexesList = realmObjectSource.getIndexes();
        if (indexesList != null) {
            // The OsList wraps the new row's link column, and each item is appended by its row
            // index, taken from the cache or from ep.a.
            OsList indexesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.indexesColIndex);
            for (KeyValuePair indexesItem : indexesList) {
                Long cacheItemIndex = cache.get(indexesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ep.a(realm, indexesItem, cache);
                }
                indexesOsList.addRow(cacheItemIndex.longValue());
            }
        }
        return rowIndex;
    }

    /**
     * Follows insert, but also writes null for a missing apiKey and reconciles the link list with
     * setRow, or with removeAll followed by addRow.
     */
    public static long insertOrUpdate(Realm realm, SearchConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SearchConfig.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SearchConfig.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        es realmObjectSource = (es) object;
        String apiKeyValue = realmObjectSource.getApiKey();
        if (apiKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiKeyColIndex, rowIndex, apiKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiKeyColIndex, rowIndex, false);
        }
        // On a freshly created row this list is empty, so the in-place branch runs only for an
        // empty source list; any other list is appended after removeAll.
        OsList indexesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.indexesColIndex);
        RealmList<KeyValuePair> indexesList = realmObjectSource.getIndexes();
        if (indexesList != null && indexesList.size() == indexesOsList.size()) {
            int objects = indexesList.size();
            for (int i = 0; i < objects; i++) {
                KeyValuePair indexesItem = indexesList.get(i);
                Long cacheItemIndex = cache.get(indexesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ep.b(realm, indexesItem, cache);
                }
                indexesOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            indexesOsList.removeAll();
            if (indexesList != null) {
                for (KeyValuePair indexesItem : indexesList) {
                    Long cacheItemIndex = cache.get(indexesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ep.b(realm, indexesItem, cache);
                    }
                    indexesOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Handles a batch with a single table and column-info lookup. Objects already in the cache are
     * skipped, and objects managed by a Realm with this path are only recorded with their row
     * index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SearchConfig.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SearchConfig.class);
        while (objects.hasNext()) {
            SearchConfig object = (SearchConfig) objects.next();
            // Skipping cached objects keeps a model that appeared earlier in the batch from
            // getting a second row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            es realmObjectSource = (es) object;
            String apiKeyValue = realmObjectSource.getApiKey();
            if (apiKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiKeyColIndex, rowIndex, apiKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiKeyColIndex, rowIndex, false);
            }
            // Reconciles the link list the same way as the single-object insertOrUpdate.
            OsList indexesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.indexesColIndex);
            RealmList<KeyValuePair> indexesList = realmObjectSource.getIndexes();
            if (indexesList != null && indexesList.size() == indexesOsList.size()) {
                int size = indexesList.size();
                for (int i = 0; i < size; i++) {
                    KeyValuePair indexesItem = indexesList.get(i);
                    Long cacheItemIndex = cache.get(indexesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ep.b(realm, indexesItem, cache);
                    }
                    indexesOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                indexesOsList.removeAll();
                if (indexesList != null) {
                    for (KeyValuePair indexesItem : indexesList) {
                        Long cacheItemIndex = cache.get(indexesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = ep.b(realm, indexesItem, cache);
                        }
                        indexesOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null source. Example with maxDepth 1: the root at
     * depth 0 gets a new indexes list whose items are requested at depth 1, while a SearchConfig
     * copied at depth 1 gets a null indexes list.
     */
    public static SearchConfig createDetachedCopy(SearchConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache, keyed by the managed object, records the shallowest depth at which each copy
        // was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SearchConfig unmanagedObject;
        if (cachedObject == null) {
            // If the cache does not contain the requested realmObject, instantiate and insert a new unmanaged object
            // into the cache.
            unmanagedObject = new SearchConfig();
            // Deeper levels will reuse the cached object
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A shallower visit lowers the recorded depth; otherwise the cached copy is reused
            if (currentDepth < cachedObject.minDepth) {
                // Example: a copy first filled at depth 3 and reached again at depth 1 gets
                // minDepth 1 and is filled again below, so its list is now copied deeper; a visit
                // at depth 3 or more returns it as is.
                cachedObject.minDepth = currentDepth;
            } else {
                return (SearchConfig) cachedObject.object;
            }
            unmanagedObject = (SearchConfig) cachedObject.object;
        }
        es unmanagedCopy = (es) unmanagedObject;
        es realmSource = (es) realmObject;

        unmanagedCopy.setApiKey(realmSource.getApiKey());

        // At the maximum depth the list field is left null
        if (currentDepth == maxDepth) {
            unmanagedCopy.setIndexes(null);
        } else {
            RealmList<KeyValuePair> managedIndexes = realmSource.getIndexes();
            RealmList<KeyValuePair> unmanagedIndexes = new RealmList<KeyValuePair>();
            // The list is attached first and then filled in place.
            unmanagedCopy.setIndexes(unmanagedIndexes);
            int nextDepth = currentDepth + 1;
            // managedIndexes is used without a null check, so the source must return a list here.
            int size = managedIndexes.size();
            for (int i = 0; i < size; i++) {
                // Each item is passed to ep.a one level deeper, with the same cache.
                KeyValuePair item = ep.a(managedIndexes.get(i), nextDepth, maxDepth, cache);
                unmanagedIndexes.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Invalid or deleted objects print a fixed marker instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchConfig = proxy[");
        {
            stringBuilder.append("{apiKey:");
            stringBuilder.append(getApiKey());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{indexes:");
            // Only the list length is printed, labelled with the element type Index, not the
            // items.
            stringBuilder.append("RealmList<Index>[").append(getIndexes().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, the table name and the row index, the same three
        // values that equals compares. The row index mixes in as (int)(rowIndex ^ (rowIndex >>>
        // 32)), so row 5 adds 5, while row 4294967296 adds 1.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only another instance of this exact class can be equal. Two proxies are equal when they
        // point at the same row of the same table in Realms with the same path, even if they are
        // distinct Java objects.
        if (getClass() != o.getClass()) return false;
        er aSearchConfig = (er)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSearchConfig.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSearchConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aSearchConfig.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
