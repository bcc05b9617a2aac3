/*
 * Proxy that backs a Company object with one row of the "ConferenceIndustry" table, which holds a
 * string primary key `_id` and a single link named industry. The getters and setters read and
 * write that row through proxyState and the column indexes kept in a_2. Both of those fields are
 * assigned only by realm$injectObjectContext, from the thread-local BaseRealm.objectContext that
 * the static code fills just before it constructs a dh. The static methods move plain Company
 * objects into the table: copyOrUpdate chooses between copy and update, insert and insertOrUpdate
 * write rows straight through native Table calls, and createDetachedCopy builds a plain copy back
 * out of a managed one. copy, insert and both insertOrUpdate methods put the source into their
 * cache before following the industry link.
 */
package io.realm;

import com.sylebex.core.models.industry.Company;
import com.sylebex.core.models.industry.Industry;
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
 * Extends Company so the proxy can be used wherever a Company is expected; the static methods cast
 * sources to di to read `_id` and industry.
 */
public class dh extends Company
    implements RealmObjectProxy, di {

    /**
     * Column indexes for the two managed fields, looked up by name in the "ConferenceIndustry"
     * schema; the 2 passed to super matches that field count.
     */
    static final class a_2 extends ColumnInfo {
        long idColumnIndex;
        long industryColumnIndex;
        /**
         * Passed to OsObjectBuilder as its column bound in both copy and update.
         */
        long maxColumnIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ConferenceIndustry");
            this.idColumnIndex = a("_id", "_id", objectSchemaInfo);
            this.industryColumnIndex = a("industry", "industry", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.industryColumnIndex = src.industryColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller; getExpectedObjectSchemaInfo
     * returns this same instance rather than a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private a_2 columnInfo;
    /**
     * Assigned only in realm$injectObjectContext, together with columnInfo; every accessor and
     * hashCode and equals dereference it.
     */
    private ProxyState<Company> proxyState;

    /**
     * The constructor does not assign proxyState and calls it at once, so realm$injectObjectContext must have set it
     * before this body runs. Callers fill the thread-local context first; see newProxyInstance.
     */
    dh() {
        proxyState.f();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once the state exists, so repeated calls keep the first context's values
        // and columnInfo.
        if(proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance or copyOrUpdate filled on this thread
        // immediately before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<Company>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String getId() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.idColumnIndex);
    }

    @Override
    public void setId(String value) {
        // When proxyState.e() is true the call is ignored; otherwise `_id` cannot change, so any
        // call throws RealmException, even one passing the current value.
        if (proxyState.e()) {
            // Primary Key
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public Industry getIndustry() {
        proxyState.a().e();
        // A null link returns null rather than building an Industry proxy for a missing row.
        if (proxyState.b().isNullLink(columnInfo.industryColumnIndex)) {
            return null;
        }
        return proxyState.a().a(Industry.class, proxyState.b().getLink(columnInfo.industryColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setIndustry(Industry value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            // A field named in proxyState.d() is left untouched by this branch.
            if (proxyState.d().contains("industry")) {
                return;
            }
            // An unmanaged Industry is swapped for the result of the Realm's a(...) call, and the
            // link below uses that object's row index.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.a()).a(value, new ImportFlag[0]);
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.nullifyLink(columnInfo.industryColumnIndex);
            } else {
                proxyState.a(value);
                row.getTable().b(columnInfo.industryColumnIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex(), true);
            }
            return;
        }
        proxyState.a().e();
        // Null clears the link; otherwise the value's own proxy row index is stored, so a value
        // that is not a RealmObjectProxy fails the cast with ClassCastException.
        if (value == null) {
            proxyState.b().nullifyLink(columnInfo.industryColumnIndex);
        } else {
            proxyState.a(value);
            proxyState.b().setLink(columnInfo.industryColumnIndex, ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "ConferenceIndustry" table with `_id` as a STRING column and industry as an
        // OBJECT link to the "Industry" table.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConferenceIndustry", 2, 0);
        builder.a("_id", RealmFieldType.STRING, true, true, true);
        builder.a("industry", RealmFieldType.OBJECT, "Industry");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * The context is filled before new dh() because realm$injectObjectContext reads it during construction.
     */
    private static dh newProxyInstance(
            BaseRealm realm, Row row) {
        // The same thread-local context that realm$injectObjectContext reads, so this and the
        // constructor must run on one thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.a(realm, row, realm.l().c(Company.class), false, Collections.<String>emptyList());
        dh obj = new dh();
        context.f();
        return obj;
    }

    /**
     * Three outcomes. An object whose proxy realm matches this one by c and g() is returned
     * unchanged. With update true and a row already holding the same `_id`, that row is wrapped in
     * a new dh and overwritten by update. In every other case copy builds a new row. Example:
     * update true, `_id` "x" absent, table.a returns -1, canUpdate becomes false and copy runs
     * with update still true.
     */
    public static Company copyOrUpdate(Realm realm, a_2 columnInfo, Company object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().a() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().a();
                // A proxy whose realm has a different c is rejected outright, before any cache
                // lookup.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in the same pass returns its earlier proxy, so one
        // source shared by several parents maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Company) cachedRealmObject;
        }

        Company realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Company.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex = table.a(pkColumnIndex, ((di) object).getId());
            if (rowIndex != -1L) {
                try {
                    // The try/finally runs objectContext.f() even when constructing the proxy
                    // throws.
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new dh();
                    // Cached before update runs, so nested copies reached through industry that
                    // lead back to this source reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's `_id`, wraps it in a proxy, then sets industry through
     * the proxy's own setter. update is passed on only to the nested Industry copy.
     */
    public static Company copy(Realm realm, a_2 columnInfo, Company newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Company) cachedRealmObject;
        }

        // The cast requires newObject to implement di; a Company that does not throws
        // ClassCastException here.
        di unmanagedSource = (di) newObject;

        Table table = realm.b(Company.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idColumnIndex, unmanagedSource.getId());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.b();
        dh managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm objects
        Industry industryObj = unmanagedSource.getIndustry();
        if (industryObj == null) {
            managedCopy.setIndustry(null);
        } else {
            // A cached Industry is reused as is; otherwise the Industry column info and dj.a
            // produce the value handed to setIndustry.
            Industry cachedindustry = (Industry) cache.get(industryObj);
            if (cachedindustry != null) {
                managedCopy.setIndustry(cachedindustry);
            } else {
                dj.a_2 industryColumnInfo = (dj.a_2) realm.l().c(Industry.class);
                managedCopy.setIndustry(dj.a(realm, industryColumnInfo, industryObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes the row directly without creating proxies and returns its row index. A `_id` that
     * already exists goes to Table.throwDuplicatePrimaryKeyException instead of overwriting. A
     * null `_id` skips the lookup, so rowIndex stays -1 and a row is created with a null key.
     */
    public static long insert(Realm realm, Company object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            // A proxy whose realm reports the same g() is not written again; its current row index
            // is returned and the cache is left as is.
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(Company.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Company.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = -1L;
        String primaryKeyValue = ((di) object).getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // Recorded before the link is written, so an Industry graph that leads back to this object
        // finds its row index in the cache.
        cache.put(object, rowIndex);
        Industry industryObj = ((di) object).getIndustry();
        if (industryObj != null) {
            // The linked row index comes from the cache or, if absent, from dj.a; a null industry
            // leaves the link as the new row has it.
            Long cacheindustry = cache.get(industryObj);
            if (cacheindustry == null) {
                cacheindustry = dj.a(realm, industryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.industryColumnIndex, rowIndex, cacheindustry, false);
        }
        return rowIndex;
    }

    /**
     * Same steps as insert, except an existing `_id` row is reused and overwritten, and a null
     * industry clears the link.
     */
    public static long insertOrUpdate(Realm realm, Company object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(Company.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Company.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = -1L;
        String primaryKeyValue = ((di) object).getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Industry industryObj = ((di) object).getIndustry();
        if (industryObj != null) {
            Long cacheindustry = cache.get(industryObj);
            if (cacheindustry == null) {
                cacheindustry = dj.b(realm, industryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.industryColumnIndex, rowIndex, cacheindustry, false);
        } else {
            // Clearing is needed here because a reused row may still hold a link from its earlier
            // contents.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.industryColumnIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table, native pointer and column info are fetched once for
     * the whole iterator. Each element must be a Company or the cast throws. An element already in
     * the cache is skipped, so repeated elements are written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(Company.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Company.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        Company object = null;
        while (objects.hasNext()) {
            object = (Company) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
                // Records the existing row index without writing, so later links to this object
                // resolve from the cache.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex());
                continue;
            }
            long rowIndex = -1L;
            String primaryKeyValue = ((di) object).getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Industry industryObj = ((di) object).getIndustry();
            if (industryObj != null) {
                Long cacheindustry = cache.get(industryObj);
                if (cacheindustry == null) {
                    cacheindustry = dj.b(realm, industryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.industryColumnIndex, rowIndex, cacheindustry, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.industryColumnIndex, rowIndex);
            }
        }
    }

    /**
     * Returns null for a null object or past maxDepth. Example: maxDepth 0 and currentDepth 0 copy
     * `_id`, then ask dj.a for the industry at depth 1. The cache keeps the shallowest depth each
     * object was seen at, which decides whether a repeat visit reuses or refills the copy.
     */
    public static Company createDetachedCopy(Company realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Company unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Company();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Company) cachedObject.object;
            }
            unmanagedObject = (Company) cachedObject.object;
            // Seen again at a shallower depth: the same unmanaged object is refilled and its
            // minDepth lowered, so links that were cut off before are copied this time.
            cachedObject.minDepth = currentDepth;
        }
        di unmanagedCopy = (di) unmanagedObject;
        di realmSource = (di) realmObject;

        // Deep copy of id
        unmanagedCopy.setId(realmSource.getId());

        // Deep copy of industry
        unmanagedCopy.setIndustry(dj.a(realmSource.getIndustry(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Writes `_id` and industry from newObject into realmObject's row through one OsObjectBuilder
     * and returns realmObject itself. realmObjectTarget is not used after the cast.
     */
    static Company update(Realm realm, a_2 columnInfo, Company realmObject, Company newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        di realmObjectTarget = (di) realmObject;
        di realmObjectSource = (di) newObject;
        Table table = realm.b(Company.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idColumnIndex, realmObjectSource.getId());

        // Add all populated "object reference" fields
        Industry industryObj = realmObjectSource.getIndustry();
        if (industryObj == null) {
            // A null source link passes only the column index to the builder.
            builder.a(columnInfo.industryColumnIndex);
        } else {
            Industry cachedindustry = (Industry) cache.get(industryObj);
            if (cachedindustry != null) {
                builder.a(columnInfo.industryColumnIndex, cachedindustry);
            } else {
                dj.a_2 industryColumnInfo = (dj.a_2) realm.l().c(Industry.class);
                // An Industry not yet cached is copied with update forced to true, whatever the
                // caller passed to copyOrUpdate.
                builder.a(columnInfo.industryColumnIndex, dj.a(realm, industryColumnInfo, industryObj, true, cache, flags));
            }
        }

        builder.a();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConferenceIndustry = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{industry:");
        // Prints only whether the link is set, not the linked object's fields.
        stringBuilder.append(getIndustry() != null ? "Industry" : "null");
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
        // Hashes the same three values that equals compares, so proxies that are equal hash alike.
        // The long row index is folded to an int by XOR of its high and low halves; for example,
        // index 5 contributes 5.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().getTable().g();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring the exact class means a dh never equals a plain Company or an instance of
        // another class, even for the same row.
        if (o == null || getClass() != o.getClass()) return false;

        dh aConferenceIndustry = (dh)o;

        String path = proxyState.a().g();
        String otherPath = aConferenceIndustry.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().g();
        String otherTableName = aConferenceIndustry.proxyState.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm g(), same table name and same row index together mean the same stored object.
        if (proxyState.b().getIndex() != aConferenceIndustry.proxyState.b().getIndex()) return false;

        return true;
    }

}
