/*
 * Backs a TopicEntry model with a row of the "ConferenceTopic" table. It reads and writes the _id
 * string key, the topic link and the position integer through ProxyState and the column indices
 * kept in ConferenceTopicColumnInfo. A proxy takes its realm, row and column info from the
 * thread's object context in realm$injectObjectContext, and that must happen before the
 * constructor marks construction finished. The static helpers move unmanaged objects into the
 * Realm: copyOrUpdate picks either copy, which builds a new row, or updateInfo, which overwrites a
 * row found by primary key. insert and insertOrUpdate write straight to the native table, each
 * helper shares an identity cache so an object met twice maps to one row, and createDetachedCopy
 * goes the other way to unmanaged objects with a depth limit.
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
 * The helpers below cast TopicEntry arguments to eu and reach their fields through these
 * accessors.
 */
public class et extends com.sylebex.core.models.topic.TopicEntry
    implements RealmObjectProxy, eu {

    @Override
    public void realm$injectObjectContext() {
        // Returns early once a proxy state exists, so a second call cannot rebind the proxy to
        // another realm or row.
        if (proxyState != null) {
            return;
        }
        // Reads what newProxyInstance or copyOrUpdate placed in the thread's object context; those
        // callers set it before construction and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConferenceTopicColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sylebex.core.models.topic.TopicEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Default-value acceptance and the excluded fields decide whether setters called during
        // construction store anything at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter checks the realm first, so a realm that can no longer be used throws before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the key column is never written by this setter, so the key stays the
        // one the row was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call throws after the validity check, even when the value
        // equals the current key.
        throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public com.sylebex.core.models.topic.Topic realmGet$topic() {
        proxyState.getRealm$realm().checkIfValid();
        // The link is tested for emptiness first, and getLink is only read when a target row
        // exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo.topicIndex)) {
            return null;
        }
        // Wraps the linked row in a managed Topic of the same realm, accepting no defaults and
        // excluding no fields.
        return (com.sylebex.core.models.topic.Topic) proxyState.getRealm$realm().get(com.sylebex.core.models.topic.Topic.class, proxyState.getRow$realm().getLink(columnInfo.topicIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$topic(com.sylebex.core.models.topic.Topic value) {
        // During construction the link is stored only when defaults are accepted and "topic" is
        // not among the excluded fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("topic")) {
                return;
            }
            // An unmanaged Topic is copied into this Realm first, because a link can only point to
            // a row; a managed one is used as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.topicIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Writes through the table with the default flag set to true, like the construction
            // path of realmSet$position.
            row.getTable().setLink(columnInfo.topicIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction there is no automatic copy: the value must already be managed, and
        // checkValidObject checks it before its row index is used.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.topicIndex);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.topicIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast keeps only the low 32 bits of what is stored.
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        // Under construction the value is stored only if the context accepts defaults; unlike
        // topic, excluded fields are not checked here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected schema: class "ConferenceTopic" with three persisted properties
        // and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConferenceTopic", 3, 0);
        // _id is the primary key, indexed and required.
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, true);
        // topic is a single-object link to the "Topic" class.
        builder.addPersistedLinkProperty("topic", RealmFieldType.OBJECT, "Topic");
        // position is a required, non-indexed integer.
        builder.addPersistedProperty("position", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Built once when the class loads, so every call returns the same instance.
        return expectedObjectSchemaInfo;
    }

    /**
     * Indices are resolved against the schema passed in, not against the expected schema above.
     */
    public static ConferenceTopicColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConferenceTopicColumnInfo(schemaInfo);
    }

    /**
     * Holds the column index of each field for one schema, so the accessors never look columns up
     * by name.
     */
    static final class ConferenceTopicColumnInfo extends ColumnInfo {
        long idIndex;
        long topicIndex;
        long positionIndex;
        /**
         * Highest column index of the table; OsObjectBuilder is sized with it in copy and
         * updateInfo.
         */
        long maxColumnIndexValue;

        ConferenceTopicColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 matches the number of columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConferenceTopic");
            // For all three fields the Java name and the column name are the same.
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.topicIndex = addColumnDetails("topic", "topic", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConferenceTopicColumnInfo src = (ConferenceTopicColumnInfo) rawSrc;
            final ConferenceTopicColumnInfo dst = (ConferenceTopicColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.topicIndex = src.topicIndex;
            dst.positionIndex = src.positionIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Filled when the class loads; getExpectedObjectSchemaInfo only hands this instance out.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext and null until then, like proxyState.
     */
    private ConferenceTopicColumnInfo columnInfo;
    private ProxyState<com.sylebex.core.models.topic.TopicEntry> proxyState;

    /**
     * Relies on realm$injectObjectContext having created proxyState already, or this line throws
     * NullPointerException; afterwards setters write normally instead of as defaults.
     */
    et() {
        proxyState.setConstructionFinished();
    }

    /**
     * Sets the object context around the constructor so the new proxy binds to row, then clears it
     * so a later proxy cannot pick up this row.
     */
    private static et newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false and an empty list mean no defaults are accepted, so the topic and position setters
        // store nothing during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sylebex.core.models.topic.TopicEntry.class), false, Collections.<String>emptyList());
        et proxy = new et();
        objectContext.clear();
        return proxy;
    }

    /**
     * Returns a managed TopicEntry for object, reusing, updating or creating a row as the checks
     * below decide.
     */
    public static com.sylebex.core.models.topic.TopicEntry copyOrUpdate(Realm realm, ConferenceTopicColumnInfo columnInfo, com.sylebex.core.models.topic.TopicEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object of another thread is rejected, even when both realms use the
                // same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object is already managed here and is
                // returned unchanged; any other path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies made earlier in this operation, so shared
        // references and cycles give one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.topic.TopicEntry) cachedRealmObject;
        }

        et realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(com.sylebex.core.models.topic.TopicEntry.class);
            // Looks the existing row up by primary key; -1 means no match, which leads to copy.
            long rowIndex = table.findFirstString(columnInfo.idIndex, ((eu) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is cached before updateInfo runs, so nested copies that reach this
                    // object reuse it; finally clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new et();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // Example: update true with a matching id goes to updateInfo on that row; update false, or
        // no match, goes to copy, which creates a row.
        return canUpdate ? updateInfo(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.sylebex.core.models.topic.TopicEntry copy(Realm realm, ConferenceTopicColumnInfo columnInfo, com.sylebex.core.models.topic.TopicEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so the cache is checked here as well as in copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.topic.TopicEntry) cachedRealmObject;
        }

        eu realmObjectSource = (eu) newObject;
        Table table = realm.getTable(com.sylebex.core.models.topic.TopicEntry.class);
        // Scalar fields are collected first and the row is created with them in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.positionIndex, realmObjectSource.realmGet$position());

        // The created row becomes the proxy's row; as no defaults are accepted during
        // construction, only the builder's values are stored.
        et realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the topic is handled, so any path back to this entry during the nested
        // copy finds this proxy instead of making a second row.
        cache.put(newObject, realmObjectCopy);

        // Deep copy of topic
        com.sylebex.core.models.topic.Topic topicObj = realmObjectSource.realmGet$topic();
        if (topicObj == null) {
            // The proxy has left construction here, so realmSet$topic takes its managed path and
            // only checks the value.
            realmObjectCopy.realmSet$topic(null);
        } else {
            // A Topic already handled in this operation is linked, not copied again.
            com.sylebex.core.models.topic.Topic cachetopic = (com.sylebex.core.models.topic.Topic) cache.get(topicObj);
            if (cachetopic != null) {
                realmObjectCopy.realmSet$topic(cachetopic);
            } else {
                // Otherwise the Topic, its column info, the update flag, the cache and the flags
                // go to ev.a, and the result becomes the link target.
                realmObjectCopy.realmSet$topic(ev.a(realm, (ev.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.topic.Topic.class), topicObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row with native table calls, builds no proxies, and returns the row
     * index.
     */
    public static long insert(Realm realm, com.sylebex.core.models.topic.TopicEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a realm at the same path is not written again; its row
            // index is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.sylebex.core.models.topic.TopicEntry.class);
        long tableNativePtr = table.getNativePtr();
        ConferenceTopicColumnInfo columnInfo = (ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.topic.TopicEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        eu realmObjectSource = (eu) object;
        String primaryKeyValue = realmObjectSource.realmGet$id();
        long rowIndex;
        // A null key skips the lookup, so a row with a null key is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row with the same key makes insert throw instead of overwriting it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is written, so nested writes that reach this object reuse
        // rowIndex.
        cache.put(object, rowIndex);

        com.sylebex.core.models.topic.Topic topicObj = realmObjectSource.realmGet$topic();
        // A null topic leaves the new row's link unset.
        if (topicObj != null) {
            Long cachetopic = cache.get(topicObj);
            if (cachetopic == null) {
                cachetopic = ev.a(realm, topicObj, cache);
            }
            // The trailing false writes the value as a normal set, not as a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.topicIndex, rowIndex, cachetopic, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, realmObjectSource.realmGet$position(), false);
        return rowIndex;
    }

    /**
     * Like insert, except a row with the same key is reused and overwritten and a null topic
     * clears the link.
     */
    public static long insertOrUpdate(Realm realm, com.sylebex.core.models.topic.TopicEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.sylebex.core.models.topic.TopicEntry.class);
        long tableNativePtr = table.getNativePtr();
        ConferenceTopicColumnInfo columnInfo = (ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.topic.TopicEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        eu realmObjectSource = (eu) object;
        String primaryKeyValue = realmObjectSource.realmGet$id();
        long foundIndex;
        if (primaryKeyValue != null) {
            foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            foundIndex = -1L;
        }
        // Example: id "k" found at row 5 means row 5 is rewritten; no match means a new row with
        // key "k".
        long rowIndex = foundIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundIndex;
        cache.put(object, rowIndex);

        com.sylebex.core.models.topic.Topic topicObj = realmObjectSource.realmGet$topic();
        if (topicObj != null) {
            Long cachetopic = cache.get(topicObj);
            if (cachetopic == null) {
                cachetopic = ev.b(realm, topicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topicIndex, rowIndex, cachetopic, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.topicIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, realmObjectSource.realmGet$position(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; the table, native pointer and column info are fetched once for
     * the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.sylebex.core.models.topic.TopicEntry.class);
        long tableNativePtr = table.getNativePtr();
        ConferenceTopicColumnInfo columnInfo = (ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.topic.TopicEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            // Each element must be a TopicEntry, or this cast throws ClassCastException.
            com.sylebex.core.models.topic.TopicEntry object = (com.sylebex.core.models.topic.TopicEntry) objects.next();
            // Objects already cached, earlier in this batch or by nested writes, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same realm is only recorded with its row index.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            eu realmObjectSource = (eu) object;
            String primaryKeyValue = realmObjectSource.realmGet$id();
            long rowIndex;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            com.sylebex.core.models.topic.Topic topicObj = realmObjectSource.realmGet$topic();
            if (topicObj != null) {
                Long cachetopic = cache.get(topicObj);
                if (cachetopic == null) {
                    cachetopic = ev.b(realm, topicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.topicIndex, rowIndex, cachetopic, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.topicIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, realmObjectSource.realmGet$position(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed entry, following links up to maxDepth; null in, or a
     * depth past maxDepth, gives null.
     */
    public static com.sylebex.core.models.topic.TopicEntry createDetachedCopy(com.sylebex.core.models.topic.TopicEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.topic.TopicEntry unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.topic.TopicEntry) cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.topic.TopicEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.sylebex.core.models.topic.TopicEntry();
            // Cached before the fields are filled, so a link cycle returns this same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        eu unmanagedCopy = (eu) unmanagedObject;
        eu realmSource = (eu) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of topic
        unmanagedCopy.realmSet$topic(ev.a(realmSource.realmGet$topic(), currentDepth + 1, maxDepth, cache));
        // The topic above is converted at currentDepth + 1 with the same cache and maxDepth;
        // position is a plain value.
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());

        return unmanagedObject;
    }

    /**
     * Overwrites the fields of the row behind realmObject with newObject's values in one builder
     * call and returns realmObject.
     */
    static com.sylebex.core.models.topic.TopicEntry updateInfo(Realm realm, ConferenceTopicColumnInfo columnInfo, com.sylebex.core.models.topic.TopicEntry realmObject, com.sylebex.core.models.topic.TopicEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        eu realmObjectTarget = (eu) realmObject;
        eu realmObjectSource = (eu) newObject;
        Table table = realm.getTable(com.sylebex.core.models.topic.TopicEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());

        // Add "object reference" fields
        com.sylebex.core.models.topic.Topic topicObj = realmObjectSource.realmGet$topic();
        // A null topic is written as an explicit null, which clears any existing link.
        if (topicObj == null) {
            builder.addNull(columnInfo.topicIndex);
        } else {
            com.sylebex.core.models.topic.Topic cachetopic = (com.sylebex.core.models.topic.Topic) cache.get(topicObj);
            if (cachetopic != null) {
                builder.addObject(columnInfo.topicIndex, cachetopic);
            } else {
                // update is passed as true, matching the only path from copyOrUpdate that reaches
                // updateInfo.
                builder.addObject(columnInfo.topicIndex, ev.a(realm, (ev.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.topic.Topic.class), topicObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.positionIndex, realmObjectSource.realmGet$position());

        // Writes all collected values in one step; the existing proxy is returned, not a new one.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed text and its row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ConferenceTopic = proxy[{_id:a1},{topic:Topic},{position:2}].
        StringBuilder stringBuilder = new StringBuilder("ConferenceTopic = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topic:");
        // The linked Topic is shown only as "Topic" or "null", so its own fields are never read.
        stringBuilder.append(realmGet$topic() != null ? "Topic" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The copy helpers read this to tell managed objects, and their realm and row, from
        // unmanaged ones.
        return proxyState;
    }
}
