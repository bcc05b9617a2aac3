/*
 * Maps the "ContentTheme" table to the contenttheme.Conference model, with each managed instance
 * reading and writing its row through the column indices held in a_2. A new proxy gets its realm,
 * row and settings from BaseRealm.objectContext, which the private row-wrapping helper fills and
 * clears around new cp(). Copying into a Realm starts at the public copy-or-update method and then
 * either overwrites the row that update found by _id or writes a new row through b. The two
 * long-returning methods write straight to native tables for insert and insertOrUpdate, and the
 * detached-copy method builds unmanaged objects down to a depth limit. Each of these passes along
 * a cache keyed by source object, so one source maps to one result; equals and hashCode use realm
 * path, table name and row index rather than field values.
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
 * Managed proxy for the "ContentTheme" table: a content theme (contenttheme.Conference); _id is the primary key.
 */
@SuppressWarnings("all")
public class cp extends com.sylebex.core.models.contenttheme.Conference
    implements RealmObjectProxy, cq {

    // Column indices of the "ContentTheme" table: b = _id, c = name, d = description, e = iconCharacter, f = conferenceTopics, g = order; a = highest column index.
    static final class a_2 extends ColumnInfo {
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long a;

        /**
         * Each column is resolved by name from the schema's "ContentTheme" info, so the indices
         * follow the stored schema and not the field order here; super(6) matches the six columns
         * registered below.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentTheme");
            this.b = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.c = addColumnDetails("name", "name", objectSchemaInfo);
            this.d = addColumnDetails("description", "description", objectSchemaInfo);
            this.e = addColumnDetails("iconCharacter", "iconCharacter", objectSchemaInfo);
            this.f = addColumnDetails("conferenceTopics", "conferenceTopics", objectSchemaInfo);
            this.g = addColumnDetails("order", "order", objectSchemaInfo);
            // Passed to OsObjectBuilder in b when a new row is created.
            this.a = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index field from another a_2 so an existing instance can be refreshed in
         * place; a column added to this class must also be copied here or the refreshed instance
         * keeps a stale index.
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
            dst.a = src.a;
        }
    }

    /**
     * Built once when the class loads; k() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext fills them, and every
     * accessor dereferences both.
     */
    private a_2 columnInfo;
    private ProxyState<com.sylebex.core.models.contenttheme.Conference> proxyState;
    /**
     * Cached wrapper for realmGet$conferenceTopics; the list setter resets it to null so the next
     * get wraps the row's list again.
     */
    private RealmList<com.sylebex.core.models.topic.TopicEntry> conferenceTopicsRealmList;

    /**
     * setConstructionFinished needs proxyState to be set already by realm$injectObjectContext;
     * until this call, isUnderConstruction sends the setters into their construction branch.
     */
    cp() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: a second call sees proxyState set and keeps the first
        // context.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info, default-value flag and excluded fields that
        // a(BaseRealm, Row) put into the thread-local context just before calling new cp().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sylebex.core.models.contenttheme.Conference>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$_id() {
        // checkIfValid runs before the read so an unusable realm fails before the row is touched;
        // every getter follows this order.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.b);
    }

    @Override
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only written while the object is created.
            return;
        }

        // After construction every call fails, checkIfValid first and then the exception, even
        // when value equals the stored key.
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
        // During construction a value is written only when the context accepts defaults; the
        // trailing true passes the isDefault flag to the table setter.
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
        // A null value clears the column through setNull rather than passing null to setString;
        // the schema declares name as not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.c);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.c, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.d);
    }

    @Override
    public void realmSet$description(String value) {
        // Same two-branch pattern as realmSet$name, applied to column d.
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
    public String realmGet$iconCharacter() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    @Override
    public void realmSet$iconCharacter(String value) {
        // Same two-branch pattern as realmSet$name, applied to column e.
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
    public RealmList<com.sylebex.core.models.topic.TopicEntry> realmGet$conferenceTopics() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is built once over the row's list cell and kept.
        if (conferenceTopicsRealmList != null) {
            return conferenceTopicsRealmList;
        }
        // getModelList gives the native list of linked row indices, and the RealmList built over
        // it reads and writes the row's list directly.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.f);
        conferenceTopicsRealmList = new RealmList<com.sylebex.core.models.topic.TopicEntry>(com.sylebex.core.models.topic.TopicEntry.class, osList, proxyState.getRealm$realm());
        return conferenceTopicsRealmList;
    }

    @Override
    public void realmSet$conferenceTopics(RealmList<com.sylebex.core.models.topic.TopicEntry> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A new list is not written while the object is created; copy fills it afterwards.
            return;
        }

        // Outside construction the stored list is emptied first, so a null value leaves an empty
        // list, not a null one.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.f);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.sylebex.core.models.topic.TopicEntry item : value) {
            // Each item must pass checkValidObject before its row index is appended; if one fails,
            // the items before it have already been added.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
        }
        // Drops the cached wrapper so the next getter call builds a fresh RealmList over the
        // updated native list.
        conferenceTopicsRealmList = null;
    }

    @Override
    public long realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.g);
    }

    @Override
    public void realmSet$order(long value) {
        // order is a primitive long, so there is no null branch; construction writes it with the
        // default flag like the string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.g, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.g, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected schema: six persisted properties and no computed ones; _id is
        // primary key, indexed and required, the three strings are optional, conferenceTopics is a
        // list linking to the "ConferenceTopic" table, and order is a required integer.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ContentTheme", 6, 0);
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iconCharacter", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("conferenceTopics", RealmFieldType.LIST, "ConferenceTopic");
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo k() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        // Each call builds a new a_2, resolving the columns from schemaInfo.
        return new a_2(schemaInfo);
    }

    // Wraps an existing row in a new proxy
    private static cp a(BaseRealm realm, Row row) {
        // The thread's context is loaded with realm, row and this table's column info for the new
        // instance to read, then clear() empties it so a later construction does not pick up this
        // row; false turns default values off and no fields are excluded.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sylebex.core.models.contenttheme.Conference.class), false, Collections.<String>emptyList());
        cp obj = new cp();
        objectContext.clear();
        return obj;
    }

    // Returns the managed object for the given one; with update, a row with the same primary key is overwritten
    public static com.sylebex.core.models.contenttheme.Conference a(Realm realm, a_2 columnInfo, com.sylebex.core.models.contenttheme.Conference object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object already living in a realm with the same path is returned unchanged; one
        // from a realm on another thread is refused before any lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps sources already handled in this copy to their managed result, so shared
        // or cyclic references end on one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.contenttheme.Conference) cachedRealmObject;
        }
        com.sylebex.core.models.contenttheme.Conference realmObject = null;
        boolean canUpdate = update;
        // With update, a null _id skips the search and so leads to a new row; a found row is
        // wrapped and cached before the overwrite so links back to this object reach it.
        if (canUpdate) {
            Table table = realm.getTable(com.sylebex.core.models.contenttheme.Conference.class);
            long rowIndex = Table.NO_MATCH;
            String value = ((cq) object).realmGet$_id();
            if (value != null) {
                rowIndex = table.findFirstString(columnInfo.b, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                realmObject = a(realm, table.getUncheckedRow(rowIndex));
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // Example: update true and _id "x" already stored, so the row of "x" is overwritten
        // through the six-argument a; update false or no match, so b writes a new row.
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    // Writes a new row from the values of newObject, then its links
    public static com.sylebex.core.models.contenttheme.Conference b(Realm realm, a_2 columnInfo, com.sylebex.core.models.contenttheme.Conference newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because b is public and can be called without going through the
        // copy-or-update method.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.contenttheme.Conference) cachedRealmObject;
        }

        cq realmObjectSource = (cq) newObject;
        Table table = realm.getTable(com.sylebex.core.models.contenttheme.Conference.class);
        // The builder gets the highest column index and the import flags; the scalar values below
        // are collected and written together when createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        builder.addString(columnInfo.b, realmObjectSource.realmGet$_id());
        builder.addString(columnInfo.c, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.d, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.e, realmObjectSource.realmGet$iconCharacter());
        builder.addInteger(columnInfo.g, realmObjectSource.realmGet$order());

        // The new proxy is cached before the list is copied, so an item that links back to
        // newObject gets this copy instead of a second row.
        cp realmObjectCopy = a(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list empty; otherwise cached items are reused
        // and the rest are copied through et.copyOrUpdate with the same update flag, cache and
        // flags.
        RealmList<com.sylebex.core.models.topic.TopicEntry> conferenceTopicsList = realmObjectSource.realmGet$conferenceTopics();
        if (conferenceTopicsList != null) {
            RealmList<com.sylebex.core.models.topic.TopicEntry> conferenceTopicsManagedList = realmObjectCopy.realmGet$conferenceTopics();
            // Emptied before refilling so the managed list ends up in exactly the source order.
            conferenceTopicsManagedList.clear();
            for (int i = 0; i < conferenceTopicsList.size(); i++) {
                com.sylebex.core.models.topic.TopicEntry conferenceTopicsItem = conferenceTopicsList.get(i);
                com.sylebex.core.models.topic.TopicEntry cacheconferenceTopics = (com.sylebex.core.models.topic.TopicEntry) cache.get(conferenceTopicsItem);
                if (cacheconferenceTopics != null) {
                    conferenceTopicsManagedList.add(cacheconferenceTopics);
                } else {
                    conferenceTopicsManagedList.add(et.copyOrUpdate(realm, (et.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.topic.TopicEntry.class), conferenceTopicsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    // insert: the row index of object, a new row (a second row with the same primary key is an error)
    public static long a(Realm realm, com.sylebex.core.models.contenttheme.Conference object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with this path needs no write, and its own row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.contenttheme.Conference.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contenttheme.Conference.class);
        String primaryKeyValue = ((cq) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search, so createRowWithPrimaryKey receives null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.b, primaryKeyValue);
        }
        // This is where insert differs from insertOrUpdate: a key already present throws through
        // throwDuplicatePrimaryKeyException instead of reusing the row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.b, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the list is written so an item linking back to object resolves to
        // rowIndex.
        cache.put(object, rowIndex);
        cq source = (cq) object;
        String nameValue = source.realmGet$name();
        // Null strings are not written at all here, because the row was only just created by this
        // call.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, nameValue, false);
        }
        String descriptionValue = source.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, descriptionValue, false);
        }
        String iconCharacterValue = source.realmGet$iconCharacter();
        if (iconCharacterValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, iconCharacterValue, false);
        }
        // The list column is emptied and refilled with row indices; items not yet cached are
        // written first through et.insert, whose result is used as the index.
        OsList conferenceTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
        conferenceTopicsOsList.removeAll();
        RealmList<com.sylebex.core.models.topic.TopicEntry> conferenceTopicsList = source.realmGet$conferenceTopics();
        if (conferenceTopicsList != null) {
            for (com.sylebex.core.models.topic.TopicEntry conferenceTopicsItem : conferenceTopicsList) {
                Long cacheItemIndexconferenceTopics = cache.get(conferenceTopicsItem);
                if (cacheItemIndexconferenceTopics == null) {
                    cacheItemIndexconferenceTopics = et.insert(realm, conferenceTopicsItem, cache);
                }
                conferenceTopicsOsList.addRow(cacheItemIndexconferenceTopics);
            }
        }
        // order is written last, with false so it is not marked as a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, source.realmGet$order(), false);
        return rowIndex;
    }

    // insertOrUpdate: the row index of object, the row with its primary key reused when there is one
    public static long b(Realm realm, com.sylebex.core.models.contenttheme.Conference object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.contenttheme.Conference.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contenttheme.Conference.class);
        String primaryKeyValue = ((cq) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.b, primaryKeyValue);
        }
        // Unlike insert, a match reuses the existing row, so every column below is written again.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.b, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        cq source = (cq) object;
        String nameValue = source.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, nameValue, false);
        } else {
            // An explicit null is written because a reused row may still hold an older value from
            // a previous write.
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String descriptionValue = source.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String iconCharacterValue = source.realmGet$iconCharacter();
        if (iconCharacterValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, iconCharacterValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        // The reused row's list is emptied before refilling so earlier links do not survive; items
        // not yet cached go through et.insertOrUpdate.
        OsList conferenceTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
        conferenceTopicsOsList.removeAll();
        RealmList<com.sylebex.core.models.topic.TopicEntry> conferenceTopicsList = source.realmGet$conferenceTopics();
        if (conferenceTopicsList != null) {
            for (com.sylebex.core.models.topic.TopicEntry conferenceTopicsItem : conferenceTopicsList) {
                Long cacheItemIndexconferenceTopics = cache.get(conferenceTopicsItem);
                if (cacheItemIndexconferenceTopics == null) {
                    cacheItemIndexconferenceTopics = et.insertOrUpdate(realm, conferenceTopicsItem, cache);
                }
                conferenceTopicsOsList.addRow(cacheItemIndexconferenceTopics);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, source.realmGet$order(), false);
        return rowIndex;
    }

    // insertOrUpdate of each object of the iterator that is not in the cache yet
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Objects already in the cache were written earlier with the same cache and are skipped,
        // so each is written only once per batch.
        while (objects.hasNext()) {
            com.sylebex.core.models.contenttheme.Conference object = (com.sylebex.core.models.contenttheme.Conference) objects.next();
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    // An unmanaged copy; null past maxDepth or for null input
    public static com.sylebex.core.models.contenttheme.Conference a(com.sylebex.core.models.contenttheme.Conference realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps each copy with the smallest depth it was filled at; a later visit at the
        // same or greater depth reuses it, while a shallower visit refills it so its list can
        // reach further.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.contenttheme.Conference unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.contenttheme.Conference();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: with maxDepth 2, an object first reached at depth 2 gets a null list;
            // reached again at depth 1, minDepth drops to 1 and its list is refilled with items
            // copied at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.contenttheme.Conference) cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.contenttheme.Conference) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        cq unmanagedCopy = (cq) unmanagedObject;
        cq realmSource = (cq) realmObject;
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$iconCharacter(realmSource.realmGet$iconCharacter());
        // At maxDepth the list is set to null, not to an empty list, and no linked items are
        // copied.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$conferenceTopics((RealmList<com.sylebex.core.models.topic.TopicEntry>) null);
        } else {
            RealmList<com.sylebex.core.models.topic.TopicEntry> managedconferenceTopicsList = realmSource.realmGet$conferenceTopics();
            RealmList<com.sylebex.core.models.topic.TopicEntry> unmanagedconferenceTopicsList = new RealmList<com.sylebex.core.models.topic.TopicEntry>();
            // The list is attached before it is filled; each item goes through
            // et.createDetachedCopy at currentDepth + 1 with the same cache.
            unmanagedCopy.realmSet$conferenceTopics(unmanagedconferenceTopicsList);
            for (int i = 0; i < managedconferenceTopicsList.size(); i++) {
                unmanagedconferenceTopicsList.add(et.createDetachedCopy(managedconferenceTopicsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        return unmanagedObject;
    }

    // Overwrites the row of realmObject with the values of newObject
    static com.sylebex.core.models.contenttheme.Conference a(Realm realm, a_2 columnInfo, com.sylebex.core.models.contenttheme.Conference realmObject, com.sylebex.core.models.contenttheme.Conference newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Every column but _id is copied, because the target already holds that key and its setter
        // throws once construction is finished.
        cq realmObjectTarget = (cq) realmObject;
        cq realmObjectSource = (cq) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectTarget.realmSet$iconCharacter(realmObjectSource.realmGet$iconCharacter());
        RealmList<com.sylebex.core.models.topic.TopicEntry> conferenceTopicsList = realmObjectSource.realmGet$conferenceTopics();
        // The list is rebuilt from managed items, reusing cached ones and copying the rest through
        // et.copyOrUpdate with update forced to true; realmSet$conferenceTopics then replaces the
        // row's list, and a null source list leaves it empty.
        RealmList<com.sylebex.core.models.topic.TopicEntry> conferenceTopicsManagedCopy = new RealmList<com.sylebex.core.models.topic.TopicEntry>();
        if (conferenceTopicsList != null) {
            for (com.sylebex.core.models.topic.TopicEntry conferenceTopicsItem : conferenceTopicsList) {
                com.sylebex.core.models.topic.TopicEntry cacheconferenceTopics = (com.sylebex.core.models.topic.TopicEntry) cache.get(conferenceTopicsItem);
                conferenceTopicsManagedCopy.add(cacheconferenceTopics != null ? cacheconferenceTopics : et.copyOrUpdate(realm, (et.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.topic.TopicEntry.class), conferenceTopicsItem, true, cache, flags));
            }
        }
        realmObjectTarget.realmSet$conferenceTopics(conferenceTopicsManagedCopy);
        realmObjectTarget.realmSet$order(realmObjectSource.realmGet$order());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints as "Invalid object" instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContentTheme = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconCharacter:");
        stringBuilder.append(realmGet$iconCharacter() != null ? realmGet$iconCharacter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conferenceTopics:");
        // The list appears only as its size, for example RealmList<ConferenceTopic>[3], so
        // printing does not visit the linked objects.
        stringBuilder.append("RealmList<ConferenceTopic>[" + realmGet$conferenceTopics().size() + "]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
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
        // Hashes location, not contents, matching equals. The long row index is folded into an int
        // by XOR of its halves: index 7 adds 7, while for 2^32 + 1 both halves are 1 and they
        // cancel to 0.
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
        // The getClass comparison means only another cp can be equal, not a plain Conference or
        // any other subclass.
        if (o == null || getClass() != o.getClass()) return false;
        cp other = (cp) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Each comparison treats two nulls as equal and one null against a value as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies for the same row are equal even when they are distinct instances, and the
        // field values are never compared.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
