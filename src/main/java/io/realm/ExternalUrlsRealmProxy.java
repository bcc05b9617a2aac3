/*
 * Maps CompanyLinks objects onto rows of the "ExternalUrls" table, which has seven nullable string
 * columns. ExternalUrlsColumnInfo resolves each field to a column index. The getters and setters
 * then read and write the bound row through proxyState. The static helpers copy, insert and detach
 * objects. copyOrUpdate and copy build a managed proxy for an unmanaged object. The insert
 * variants write rows straight through the table's native pointer and return only row indexes.
 * createDetachedCopy fills a plain CompanyLinks from a managed one. Every path shares a
 * caller-supplied cache map, so each source object is written at most once per call.
 */
package io.realm;

import com.sylebex.core.models.CompanyLinks;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ExternalUrlsRealmProxy extends CompanyLinks
    implements RealmObjectProxy, ExternalUrlsRealmInterface {

    /**
     * Holds the column index of each field, resolved once from the schema so the accessors never
     * look columns up by name.
     */
    static final class ExternalUrlsColumnInfo extends ColumnInfo {
        long homepageIndex;
        long crunchbaseIndex;
        long twitterIndex;
        long facebookIndex;
        long linkedInIndex;
        long angelListIndex;
        long instagramIndex;
        /**
         * Passed to OsObjectBuilder in copy to size the new object's property slots.
         */
        long maxColumnIndex;

        ExternalUrlsColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven is the number of columns registered below and must match the property count in
            // createSchemaInfo.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExternalUrls");
            // The Java field name and the stored column name are the same string for every column.
            this.homepageIndex = addColumnDetails("homepage", "homepage", objectSchemaInfo);
            this.crunchbaseIndex = addColumnDetails("crunchbase", "crunchbase", objectSchemaInfo);
            this.twitterIndex = addColumnDetails("twitter", "twitter", objectSchemaInfo);
            this.facebookIndex = addColumnDetails("facebook", "facebook", objectSchemaInfo);
            this.linkedInIndex = addColumnDetails("linkedIn", "linkedIn", objectSchemaInfo);
            this.angelListIndex = addColumnDetails("angelList", "angelList", objectSchemaInfo);
            this.instagramIndex = addColumnDetails("instagram", "instagram", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in dst with the value from src. Any field added to this class
         * must also be copied here, or a refreshed dst keeps a stale index.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ExternalUrlsColumnInfo srcInfo = (ExternalUrlsColumnInfo) src;
            final ExternalUrlsColumnInfo dstInfo = (ExternalUrlsColumnInfo) dst;
            dstInfo.homepageIndex = srcInfo.homepageIndex;
            dstInfo.crunchbaseIndex = srcInfo.crunchbaseIndex;
            dstInfo.twitterIndex = srcInfo.twitterIndex;
            dstInfo.facebookIndex = srcInfo.facebookIndex;
            dstInfo.linkedInIndex = srcInfo.linkedInIndex;
            dstInfo.angelListIndex = srcInfo.angelListIndex;
            dstInfo.instagramIndex = srcInfo.instagramIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext; every accessor reads its column index from here.
     */
    private ExternalUrlsColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row; null until realm$injectObjectContext runs.
     */
    private ProxyState<CompanyLinks> proxyState;

    /**
     * newProxyInstance fills the thread's object context before calling this constructor and
     * clears it afterwards. The construction-finished flag set here switches the setters from
     * their default-value branch to the normal write branch.
     */
    ExternalUrlsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and flags from the thread-local context that
     * newProxyInstance prepared. Returns at once if proxyState already exists, so a second call
     * cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must be filled on the same thread that constructs the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ExternalUrlsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CompanyLinks>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    /**
     * Reads the homepage column of the bound row; a null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$homepage() {
        // Checks the realm before touching the row, so a read fails instead of reaching a row
        // whose realm is no longer valid.
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.homepageIndex);
    }

    /**
     * Writes homepage to the bound row. The other six setters follow the same two-phase pattern
     * with their own column index.
     */
    @Override
    public void realmSet$homepage(String value) {
        // While the proxy is still being constructed, a write counts as a default value from the
        // model's constructor.
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept defaults, as in newProxyInstance, which passes
            // false, the write is dropped so it cannot overwrite values already stored in the row.
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                // This goes through the table by row index with the final flag true, unlike the
                // direct row setters used once construction has finished.
                row.getTable().setNull(columnInfo.homepageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.homepageIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, every write first checks the realm, then stores null or the string
        // in the row.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.homepageIndex);
        } else {
            proxyState.getRow().setString(columnInfo.homepageIndex, value);
        }
    }

    /**
     * Same read pattern as homepage, using the crunchbase column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crunchbase() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.crunchbaseIndex);
    }

    /**
     * Same two-phase write as realmSet$homepage, against the crunchbase column.
     */
    @Override
    public void realmSet$crunchbase(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.crunchbaseIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crunchbaseIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.crunchbaseIndex);
        } else {
            proxyState.getRow().setString(columnInfo.crunchbaseIndex, value);
        }
    }

    /**
     * Reads the twitter column of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$twitter() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.twitterIndex);
    }

    /**
     * Same two-phase write as realmSet$homepage, against the twitter column.
     */
    @Override
    public void realmSet$twitter(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.twitterIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.twitterIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.twitterIndex);
        } else {
            proxyState.getRow().setString(columnInfo.twitterIndex, value);
        }
    }

    /**
     * Reads the facebook column of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$facebook() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.facebookIndex);
    }

    /**
     * Same two-phase write as realmSet$homepage, against the facebook column.
     */
    @Override
    public void realmSet$facebook(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.facebookIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.facebookIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.facebookIndex);
        } else {
            proxyState.getRow().setString(columnInfo.facebookIndex, value);
        }
    }

    /**
     * Reads the linkedIn column of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkedIn() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.linkedInIndex);
    }

    /**
     * Same two-phase write as realmSet$homepage, against the linkedIn column.
     */
    @Override
    public void realmSet$linkedIn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkedInIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.linkedInIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.linkedInIndex);
        } else {
            proxyState.getRow().setString(columnInfo.linkedInIndex, value);
        }
    }

    /**
     * Reads the angelList column of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$angelList() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.angelListIndex);
    }

    /**
     * Same two-phase write as realmSet$homepage, against the angelList column.
     */
    @Override
    public void realmSet$angelList(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.angelListIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.angelListIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.angelListIndex);
        } else {
            proxyState.getRow().setString(columnInfo.angelListIndex, value);
        }
    }

    /**
     * Reads the instagram column of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$instagram() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.instagramIndex);
    }

    /**
     * Same two-phase write as realmSet$homepage, against the instagram column.
     */
    @Override
    public void realmSet$instagram(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.instagramIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.instagramIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.instagramIndex);
        } else {
            proxyState.getRow().setString(columnInfo.instagramIndex, value);
        }
    }

    /**
     * Describes the "ExternalUrls" table. Its property names must match the ones
     * ExternalUrlsColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        // Declares seven persisted properties and zero computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExternalUrls", 7, 0);
        // All three flags are false, so no column is a primary key or indexed, and each may hold
        // null; the setters rely on that when they store null.
        builder.addPersistedProperty("homepage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("crunchbase", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("twitter", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("facebook", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("linkedIn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("angelList", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("instagram", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every caller of getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Needs an OsSchemaInfo that contains an "ExternalUrls" entry, because the column info
     * constructor reads its indexes from it.
     */
    public static ExternalUrlsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExternalUrlsColumnInfo(schemaInfo);
    }

    /**
     * Binds a new proxy to an existing row by filling the thread's object context around the
     * constructor call.
     */
    private static ExternalUrlsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so any field writes the constructor makes are dropped and
        // the row keeps its stored values.
        context.set(realm, row, realm.getSchema().getColumnInfo(CompanyLinks.class), false, Collections.<String> emptyList());
        ExternalUrlsRealmProxy obj = new ExternalUrlsRealmProxy();
        // The context is cleared straight away so a later construction on this thread cannot pick
        // up this realm and row.
        context.clear();
        return obj;
    }

    /**
     * Returns a managed CompanyLinks for the given object, copying it only when needed. The update
     * flag is passed on to copy.
     */
    public static CompanyLinks copyOrUpdate(Realm realm, ExternalUrlsColumnInfo columnInfo, CompanyLinks object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm();
            if (otherRealm != null) {
                // A proxy owned by a realm on another thread is rejected with
                // IllegalArgumentException before any other check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path is returned as is, with no
                // new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation, so an object
        // met twice becomes a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CompanyLinks) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the seven field values of newObject and returns a proxy bound to
     * it.
     */
    public static CompanyLinks copy(Realm realm, ExternalUrlsColumnInfo columnInfo, CompanyLinks newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CompanyLinks) cachedRealmObject;
        }

        // The source can be unmanaged or a proxy from another realm; both implement the accessor
        // interface.
        ExternalUrlsRealmInterface realmObjectSource = (ExternalUrlsRealmInterface) newObject;

        Table table = realm.getTable(CompanyLinks.class);
        // Values are staged in the builder and written as one object by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.homepageIndex, realmObjectSource.realmGet$homepage());
        builder.addString(columnInfo.crunchbaseIndex, realmObjectSource.realmGet$crunchbase());
        builder.addString(columnInfo.twitterIndex, realmObjectSource.realmGet$twitter());
        builder.addString(columnInfo.facebookIndex, realmObjectSource.realmGet$facebook());
        builder.addString(columnInfo.linkedInIndex, realmObjectSource.realmGet$linkedIn());
        builder.addString(columnInfo.angelListIndex, realmObjectSource.realmGet$angelList());
        builder.addString(columnInfo.instagramIndex, realmObjectSource.realmGet$instagram());

        // createNewObject makes the row, and newProxyInstance binds a fresh proxy to it.
        ExternalUrlsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded after creation so later lookups of the same source in this operation reuse this
        // copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through the native table and returns its row index; no proxy
     * is built.
     */
    public static long insert(Realm realm, CompanyLinks object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm();
            // An object already managed by a realm at the same path is not copied; its existing
            // row index is returned. This path has no thread check.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(CompanyLinks.class);
        long tableNativePtr = table.getNativePtr();
        ExternalUrlsColumnInfo columnInfo = (ExternalUrlsColumnInfo) realm.getSchema().getColumnInfo(CompanyLinks.class);
        // Each call creates a new row. The input cache is not consulted here, so passing the same
        // object twice yields two rows.
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, so callers can map the object to its row index.
        cache.put(object, rowIndex);
        String realmGet$homepage = ((ExternalUrlsRealmInterface) object).realmGet$homepage();
        // Null values are skipped, so that column keeps whatever the new row starts with rather
        // than getting an explicit null.
        if (realmGet$homepage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homepageIndex, rowIndex, realmGet$homepage, false);
        }
        String realmGet$crunchbase = ((ExternalUrlsRealmInterface) object).realmGet$crunchbase();
        if (realmGet$crunchbase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crunchbaseIndex, rowIndex, realmGet$crunchbase, false);
        }
        String realmGet$twitter = ((ExternalUrlsRealmInterface) object).realmGet$twitter();
        if (realmGet$twitter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterIndex, rowIndex, realmGet$twitter, false);
        }
        String realmGet$facebook = ((ExternalUrlsRealmInterface) object).realmGet$facebook();
        if (realmGet$facebook != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebookIndex, rowIndex, realmGet$facebook, false);
        }
        String realmGet$linkedIn = ((ExternalUrlsRealmInterface) object).realmGet$linkedIn();
        if (realmGet$linkedIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkedInIndex, rowIndex, realmGet$linkedIn, false);
        }
        String realmGet$angelList = ((ExternalUrlsRealmInterface) object).realmGet$angelList();
        if (realmGet$angelList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.angelListIndex, rowIndex, realmGet$angelList, false);
        }
        String realmGet$instagram = ((ExternalUrlsRealmInterface) object).realmGet$instagram();
        if (realmGet$instagram != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instagramIndex, rowIndex, realmGet$instagram, false);
        }
        return rowIndex;
    }

    /**
     * Same as insert, except that a null field is written as an explicit null. It still creates a
     * new row each time rather than finding an existing one.
     */
    public static long insertOrUpdate(Realm realm, CompanyLinks object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(CompanyLinks.class);
        long tableNativePtr = table.getNativePtr();
        ExternalUrlsColumnInfo columnInfo = (ExternalUrlsColumnInfo) realm.getSchema().getColumnInfo(CompanyLinks.class);
        long rowIndex = OsObject.createRow(table);
        // Records the new row index against the source object for the caller.
        cache.put(object, rowIndex);
        String realmGet$homepage = ((ExternalUrlsRealmInterface) object).realmGet$homepage();
        if (realmGet$homepage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homepageIndex, rowIndex, realmGet$homepage, false);
        } else {
            // Writing null here, where insert skips the column, means the stored cell always
            // reflects the object's current null.
            Table.nativeSetNull(tableNativePtr, columnInfo.homepageIndex, rowIndex, false);
        }
        String realmGet$crunchbase = ((ExternalUrlsRealmInterface) object).realmGet$crunchbase();
        if (realmGet$crunchbase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crunchbaseIndex, rowIndex, realmGet$crunchbase, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crunchbaseIndex, rowIndex, false);
        }
        String realmGet$twitter = ((ExternalUrlsRealmInterface) object).realmGet$twitter();
        if (realmGet$twitter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterIndex, rowIndex, realmGet$twitter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.twitterIndex, rowIndex, false);
        }
        String realmGet$facebook = ((ExternalUrlsRealmInterface) object).realmGet$facebook();
        if (realmGet$facebook != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebookIndex, rowIndex, realmGet$facebook, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facebookIndex, rowIndex, false);
        }
        String realmGet$linkedIn = ((ExternalUrlsRealmInterface) object).realmGet$linkedIn();
        if (realmGet$linkedIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkedInIndex, rowIndex, realmGet$linkedIn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkedInIndex, rowIndex, false);
        }
        String realmGet$angelList = ((ExternalUrlsRealmInterface) object).realmGet$angelList();
        if (realmGet$angelList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.angelListIndex, rowIndex, realmGet$angelList, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.angelListIndex, rowIndex, false);
        }
        String realmGet$instagram = ((ExternalUrlsRealmInterface) object).realmGet$instagram();
        if (realmGet$instagram != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instagramIndex, rowIndex, realmGet$instagram, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instagramIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form that writes each object in the iterator as a new row. It resolves the table,
     * native pointer and column info once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CompanyLinks.class);
        long tableNativePtr = table.getNativePtr();
        ExternalUrlsColumnInfo columnInfo = (ExternalUrlsColumnInfo) realm.getSchema().getColumnInfo(CompanyLinks.class);
        CompanyLinks object = null;
        while (objects.hasNext()) {
            object = (CompanyLinks) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator or from
            // earlier calls produce one row each at most.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm();
                    // Managed objects of the same realm are only recorded under their current row
                    // index and are not copied.
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow().getIndex());
                        continue;
                    }
                }
                // Like insertOrUpdate, this branch writes explicit nulls for null fields.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$homepage = ((ExternalUrlsRealmInterface) object).realmGet$homepage();
                if (realmGet$homepage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.homepageIndex, rowIndex, realmGet$homepage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.homepageIndex, rowIndex, false);
                }
                String realmGet$crunchbase = ((ExternalUrlsRealmInterface) object).realmGet$crunchbase();
                if (realmGet$crunchbase != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crunchbaseIndex, rowIndex, realmGet$crunchbase, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crunchbaseIndex, rowIndex, false);
                }
                String realmGet$twitter = ((ExternalUrlsRealmInterface) object).realmGet$twitter();
                if (realmGet$twitter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.twitterIndex, rowIndex, realmGet$twitter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.twitterIndex, rowIndex, false);
                }
                String realmGet$facebook = ((ExternalUrlsRealmInterface) object).realmGet$facebook();
                if (realmGet$facebook != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facebookIndex, rowIndex, realmGet$facebook, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facebookIndex, rowIndex, false);
                }
                String realmGet$linkedIn = ((ExternalUrlsRealmInterface) object).realmGet$linkedIn();
                if (realmGet$linkedIn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkedInIndex, rowIndex, realmGet$linkedIn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkedInIndex, rowIndex, false);
                }
                String realmGet$angelList = ((ExternalUrlsRealmInterface) object).realmGet$angelList();
                if (realmGet$angelList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.angelListIndex, rowIndex, realmGet$angelList, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.angelListIndex, rowIndex, false);
                }
                String realmGet$instagram = ((ExternalUrlsRealmInterface) object).realmGet$instagram();
                if (realmGet$instagram != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.instagramIndex, rowIndex, realmGet$instagram, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.instagramIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged CompanyLinks holding the field values of a managed object. The depth
     * limits and cache keep repeated visits bounded.
     */
    public static CompanyLinks createDetachedCopy(CompanyLinks realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, the result is null. For example, maxDepth 0 allows
        // currentDepth 0, while currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CompanyLinks unmanagedObject;
        // On first sight, a new unmanaged object is cached with the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new CompanyLinks();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth: for example, cached at depth 1 and
                // now at depth 2 returns the cached copy without refilling it.
                return (CompanyLinks)cachedObject.object;
            }
            // Seen before only at a deeper level, for example cached at 2 and now at 1. The same
            // object is refilled and its recorded depth lowered to 1.
            unmanagedObject = (CompanyLinks)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Writes go through the unmanaged object's setters and reads through the managed source's
        // getters.
        ExternalUrlsRealmInterface unmanagedCopy = (ExternalUrlsRealmInterface) unmanagedObject;
        ExternalUrlsRealmInterface realmSource = (ExternalUrlsRealmInterface) realmObject;

        // Deep copy of homepage
        unmanagedCopy.realmSet$homepage(realmSource.realmGet$homepage());

        // Deep copy of crunchbase
        unmanagedCopy.realmSet$crunchbase(realmSource.realmGet$crunchbase());

        // Deep copy of twitter
        unmanagedCopy.realmSet$twitter(realmSource.realmGet$twitter());

        // Deep copy of facebook
        unmanagedCopy.realmSet$facebook(realmSource.realmGet$facebook());

        // Deep copy of linkedIn
        unmanagedCopy.realmSet$linkedIn(realmSource.realmGet$linkedIn());

        // Deep copy of angelList
        unmanagedCopy.realmSet$angelList(realmSource.realmGet$angelList());

        // Deep copy of instagram
        unmanagedCopy.realmSet$instagram(realmSource.realmGet$instagram());

        return unmanagedObject;
    }

    /**
     * Lists the seven fields as "ExternalUrls = proxy[{homepage:v},{crunchbase:v},...]", printing
     * a null value as the text null.
     */
    @Override
    public String toString() {
        // A deleted or closed object gives "Invalid object", so the getters below never run on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExternalUrls = proxy[");
        stringBuilder.append("{homepage:");
        stringBuilder.append(realmGet$homepage() != null ? realmGet$homepage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crunchbase:");
        stringBuilder.append(realmGet$crunchbase() != null ? realmGet$crunchbase() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{twitter:");
        stringBuilder.append(realmGet$twitter() != null ? realmGet$twitter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facebook:");
        stringBuilder.append(realmGet$facebook() != null ? realmGet$facebook() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkedIn:");
        stringBuilder.append(realmGet$linkedIn() != null ? realmGet$linkedIn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{angelList:");
        stringBuilder.append(realmGet$angelList() != null ? realmGet$angelList() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instagram:");
        stringBuilder.append(realmGet$instagram() != null ? realmGet$instagram() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, so two proxies for the same row share a
     * hash whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, rowIndex 2^32+3 gives (2^32+3) ^ 1 =
        // 2^32+2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm path, same table name and
     * same row index. Field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain CompanyLinks never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        ExternalUrlsRealmProxy aExternalUrls = (ExternalUrlsRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aExternalUrls.proxyState.getRealm().getPath();
        // Null paths count as equal only when both are null; the same rule applies to table names
        // below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aExternalUrls.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getIndex() != aExternalUrls.proxyState.getRow().getIndex()) return false;

        return true;
    }
}
