/*
 * Binds instances to rows of the "SocialAuthentication" table and exposes them as SocialAccount.
 * a_2 holds the column indices read from the stored schema, and each instance reads and writes its
 * row through its ProxyState. The static methods move data between plain objects and the database.
 * a(Realm, a_2, SocialAccount, boolean, ...) either overwrites the row with the same _id or passes
 * the object to b, which builds a new row; the long-returning a and b write rows directly through
 * native table calls; and the depth-limited a produces a detached copy. Instances are only bound
 * correctly when built between objectContext.set and clear, as a(BaseRealm, Row) does.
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
 * Managed proxy for the "SocialAuthentication" table: a social account (user.SocialAccount); _id is the primary key.
 */
@SuppressWarnings("all")
public class fb extends com.sylebex.core.models.user.SocialAccount
    implements RealmObjectProxy, fc {

    // Column indices of the "SocialAuthentication" table: b = _id, c = provider, d = username, e = displayName, f = url, g = extra; a = highest column index.
    static final class a_2 extends ColumnInfo {
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        /**
         * Filled from getMaxColumnIndex and handed to OsObjectBuilder in b(Realm, a_2, ...) as its
         * second argument.
         */
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            // The 6 matches the six addColumnDetails calls below and the six persisted properties
            // in createExpectedObjectSchemaInfo.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SocialAuthentication");
            // Each call returns the index of the named column in the stored schema, so the values
            // follow the table on disk rather than the order of these lines.
            this.b = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.c = addColumnDetails("provider", "provider", objectSchemaInfo);
            this.d = addColumnDetails("username", "username", objectSchemaInfo);
            this.e = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.f = addColumnDetails("url", "url", objectSchemaInfo);
            this.g = addColumnDetails("extra", "extra", objectSchemaInfo);
            this.a = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be a_2 instances or these casts throw ClassCastException; every
            // index, a included, is copied so dst ends up identical to src.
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
     * Built once when the class loads; m() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    private a_2 columnInfo;
    private ProxyState<com.sylebex.core.models.user.SocialAccount> proxyState;

    fb() {
        // proxyState has no initializer, so it must already have been set by
        // realm$injectObjectContext before this line runs, or this call throws
        // NullPointerException. Once this runs, isUnderConstruction is false, so later _id writes
        // throw.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps an already bound proxy from being rebound to whatever row the
        // thread's context currently holds.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that a(BaseRealm, Row) fills just before new fb(). The cast
        // to a_2 holds because that method stores the column info of SocialAccount.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sylebex.core.models.user.SocialAccount>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$_id() {
        // checkIfValid runs before every read, so a closed or invalid Realm fails here instead of
        // reading a row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.b);
    }

    @Override
    public void realmSet$_id(String value) {
        // While the object is being built, the key is written through createRowWithPrimaryKey or
        // OsObjectBuilder, so a setter call at that point is ignored.
        if (proxyState.isUnderConstruction()) {
            // The primary key is only written while the object is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even with the current value. The validity check
        // runs first, so a closed Realm reports that error instead.
        throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$provider() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.c);
    }

    @Override
    public void realmSet$provider(String value) {
        if (proxyState.isUnderConstruction()) {
            // a(BaseRealm, Row) passes false for acceptDefaultValue, so setter calls made while
            // its proxy is under construction are dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks these table writes as default values, as opposed to the
            // plain row setters used after construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.c, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.c, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null is allowed because provider is declared not required in
        // createExpectedObjectSchemaInfo; null clears the column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.c);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.c, value);
    }

    @Override
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.d);
    }

    @Override
    public void realmSet$username(String value) {
        // Follows the same construction and null rules as realmSet$provider, applied to column d.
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
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    @Override
    public void realmSet$displayName(String value) {
        // Follows the same construction and null rules as realmSet$provider, applied to column e.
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
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.f);
    }

    @Override
    public void realmSet$url(String value) {
        // Follows the same construction and null rules as realmSet$provider, applied to column f.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.f, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.f, value);
    }

    @Override
    public String realmGet$extra() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.g);
    }

    @Override
    public void realmSet$extra(String value) {
        // Follows the same construction and null rules as realmSet$provider, applied to column g.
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity for 6 persisted and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SocialAuthentication", 6, 0);
        // The flags are primary key, indexed and required, in that order, so _id is the indexed
        // primary key and declared non-null. The other five columns are plain nullable strings.
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("provider", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("extra", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo m() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        // A new a_2 is built on each call, from whichever schema is passed.
        return new a_2(schemaInfo);
    }

    // Wraps an existing row in a new proxy
    private static fb a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because realm$injectObjectContext
        // reads the realm, row and column info from it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sylebex.core.models.user.SocialAccount.class), false, Collections.<String>emptyList());
        fb obj = new fb();
        // Cleared right away, so a later proxy built on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    // Returns the managed object for the given one; with update, a row with the same primary key is overwritten
    public static com.sylebex.core.models.user.SocialAccount a(Realm realm, a_2 columnInfo, com.sylebex.core.models.user.SocialAccount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from another thread is rejected. One from the same Realm file is
        // returned unchanged. One managed by a different file falls through and is copied like a
        // plain object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed result, so an object met twice within
        // one copy yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.user.SocialAccount) cachedRealmObject;
        }
        com.sylebex.core.models.user.SocialAccount realmObject = null;
        // With update, the row is looked up by _id. A null _id skips the lookup and ends in b, as
        // does no match. For example, _id "x" found at row 5 wraps row 5, and its other fields are
        // then overwritten by the six-argument a.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.sylebex.core.models.user.SocialAccount.class);
            long rowIndex = Table.NO_MATCH;
            String value = ((fc) object).realmGet$_id();
            if (value != null) {
                rowIndex = table.findFirstString(columnInfo.b, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                realmObject = a(realm, table.getUncheckedRow(rowIndex));
                // The proxy is cached before its fields are copied, so a repeat of the same source
                // during this call returns it.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    // Writes a new row from the values of newObject, then its links
    public static com.sylebex.core.models.user.SocialAccount b(Realm realm, a_2 columnInfo, com.sylebex.core.models.user.SocialAccount newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The same cache check as the copy entry point, for callers that reach b directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.user.SocialAccount) cachedRealmObject;
        }

        fc realmObjectSource = (fc) newObject;
        Table table = realm.getTable(com.sylebex.core.models.user.SocialAccount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        // _id goes through the builder with the other values, so the key is set when the row is
        // created.
        builder.addString(columnInfo.b, realmObjectSource.realmGet$_id());
        builder.addString(columnInfo.c, realmObjectSource.realmGet$provider());
        builder.addString(columnInfo.d, realmObjectSource.realmGet$username());
        builder.addString(columnInfo.e, realmObjectSource.realmGet$displayName());
        builder.addString(columnInfo.f, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.g, realmObjectSource.realmGet$extra());

        // createNewObject writes the collected values into a new row; a(BaseRealm, Row) then binds
        // a fresh proxy to it.
        fb realmObjectCopy = a(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // insert: the row index of object, a new row (a second row with the same primary key is an error)
    public static long a(Realm realm, com.sylebex.core.models.user.SocialAccount object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not written again; its current row index
        // is returned. Unlike the copy path, there is no thread check here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.user.SocialAccount.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.user.SocialAccount.class);
        String primaryKeyValue = ((fc) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // Looks up the primary key through the native table pointer. A null key skips the
            // lookup and creates a new row.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.b, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.b, primaryKeyValue);
        } else {
            // Plain insert refuses an existing key: a second object with _id "x" makes this throw
            // instead of reusing the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached as soon as the row exists, before the columns are written.
        cache.put(object, rowIndex);
        fc source = (fc) object;
        // Null values are skipped rather than written, so the new row keeps whatever its columns
        // start with. The trailing false marks these as ordinary, non-default writes.
        String providerValue = source.realmGet$provider();
        if (providerValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, providerValue, false);
        }
        String usernameValue = source.realmGet$username();
        if (usernameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, usernameValue, false);
        }
        String displayNameValue = source.realmGet$displayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, displayNameValue, false);
        }
        String urlValue = source.realmGet$url();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, urlValue, false);
        }
        String extraValue = source.realmGet$extra();
        if (extraValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, extraValue, false);
        }
        return rowIndex;
    }

    // insertOrUpdate: the row index of object, the row with its primary key reused when there is one
    public static long b(Realm realm, com.sylebex.core.models.user.SocialAccount object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.user.SocialAccount.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.user.SocialAccount.class);
        String primaryKeyValue = ((fc) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.b, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Unlike the insert above, a matching row is reused rather than treated as a
            // duplicate.
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.b, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        fc source = (fc) object;
        // Nulls are written explicitly, so an update clears old values. For example, a stored url
        // "u" becomes null when the object's url is null.
        String providerValue = source.realmGet$provider();
        if (providerValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, providerValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String usernameValue = source.realmGet$username();
        if (usernameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, usernameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String displayNameValue = source.realmGet$displayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, displayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String urlValue = source.realmGet$url();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String extraValue = source.realmGet$extra();
        if (extraValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, extraValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    // insertOrUpdate of each object of the iterator that is not in the cache yet
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            com.sylebex.core.models.user.SocialAccount object = (com.sylebex.core.models.user.SocialAccount) objects.next();
            // The cache check skips objects already written, so the same object listed twice is
            // written once. The cast throws ClassCastException for any other model type.
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    // An unmanaged copy; null past maxDepth or for null input
    public static com.sylebex.core.models.user.SocialAccount a(com.sylebex.core.models.user.SocialAccount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // currentDepth counts from the caller's start. With maxDepth 0, depth 0 is copied and
        // depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.user.SocialAccount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.user.SocialAccount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is reused as is. If it is now
            // reached at a shallower depth, the same instance is filled again and minDepth is
            // lowered. For example, cached at 2 and now reached at 1, it is re-copied and minDepth
            // becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.user.SocialAccount) cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.user.SocialAccount) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        fc unmanagedCopy = (fc) unmanagedObject;
        fc realmSource = (fc) realmObject;
        // Each column value is read from the managed row and set on the fresh object, which is not
        // bound to any row.
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        unmanagedCopy.realmSet$provider(realmSource.realmGet$provider());
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$extra(realmSource.realmGet$extra());
        return unmanagedObject;
    }

    // Overwrites the row of realmObject with the values of newObject
    static com.sylebex.core.models.user.SocialAccount a(Realm realm, a_2 columnInfo, com.sylebex.core.models.user.SocialAccount realmObject, com.sylebex.core.models.user.SocialAccount newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // realmObject is a finished proxy, so these setters take the checked path and write
        // through its row, with null clearing a column.
        fc realmObjectTarget = (fc) realmObject;
        fc realmObjectSource = (fc) newObject;
        // _id is not copied: it already matches the looked-up row, and realmSet$_id would throw on
        // a finished proxy.
        realmObjectTarget.realmSet$provider(realmObjectSource.realmGet$provider());
        realmObjectTarget.realmSet$username(realmObjectSource.realmGet$username());
        realmObjectTarget.realmSet$displayName(realmObjectSource.realmGet$displayName());
        realmObjectTarget.realmSet$url(realmObjectSource.realmGet$url());
        realmObjectTarget.realmSet$extra(realmObjectSource.realmGet$extra());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object returns before any getter touches its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Gives for example SocialAuthentication = proxy[{_id:x},{provider:null},...], with null
        // values shown as the text null.
        StringBuilder stringBuilder = new StringBuilder("SocialAuthentication = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provider:");
        stringBuilder.append(realmGet$provider() != null ? realmGet$provider() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extra:");
        stringBuilder.append(realmGet$extra() != null ? realmGet$extra() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The copy and insert methods use this to tell whether an object is managed and to reach
        // its Realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the same three parts equals compares, so equal proxies hash alike. Field
        // values play no part.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Row 5 contributes 5, and row 2^32 + 5
        // contributes 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a plain SocialAccount, or any other proxy class, is never equal
        // to this one.
        if (o == null || getClass() != o.getClass()) return false;
        fb other = (fb) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies for the same row of the same file and table are equal; two rows holding
        // identical values are not.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
