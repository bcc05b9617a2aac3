/*
 * Maps the User model onto a five-column string table, with columns _id, avatarUrl, name,
 * profileUrl and provider, in a Realm database. A managed proxy reads and writes its fields
 * through a Row held in proxyState, using column indexes resolved once into
 * MutualSocialConnectionColumnInfo. The static methods bring unmanaged objects in: copyOrUpdate
 * chooses between copy, which builds a new row with OsObjectBuilder, and update, which rewrites a
 * row found by _id. insert and insertOrUpdate write through native table calls instead, and
 * createDetachedCopy copies back out to a plain User. A proxy takes its realm, row and column info
 * from the thread-local BaseRealm.objectContext, which createProxy and copyOrUpdate fill right
 * before constructing it and realm$injectObjectContext reads.
 */
package io.realm;

import com.sylebex.core.models.contact.User;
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
public class MutualSocialConnectionRealmProxy extends User
        implements RealmObjectProxy, MutualSocialConnectionRealmInterface {

    /**
     * Holds the native column index of each field, looked up by name in the MutualSocialConnection
     * object schema. Every getter, setter and static writer takes its index from here rather than
     * searching by name.
     */
    static final class MutualSocialConnectionColumnInfo extends ColumnInfo {
        long idIndex;
        long avatarUrlIndex;
        long nameIndex;
        long profileUrlIndex;
        long providerIndex;
        /**
         * Read from the object schema and passed to OsObjectBuilder in copy and update.
         */
        long maxColumnIndex;

        MutualSocialConnectionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five addColumnDetails calls below and the field count in
            // createExpectedObjectSchemaInfo.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MutualSocialConnection");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.avatarUrlIndex = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.profileUrlIndex = addColumnDetails("profileUrl", "profileUrl", objectSchemaInfo);
            this.providerIndex = addColumnDetails("provider", "provider", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        @Override
        protected final void a(ColumnInfo columnInfo, ColumnInfo other) {
            MutualSocialConnectionColumnInfo src = (MutualSocialConnectionColumnInfo) columnInfo;
            MutualSocialConnectionColumnInfo dst = (MutualSocialConnectionColumnInfo) other;
            dst.idIndex = src.idIndex;
            dst.avatarUrlIndex = src.avatarUrlIndex;
            dst.nameIndex = src.nameIndex;
            dst.profileUrlIndex = src.profileUrlIndex;
            dst.providerIndex = src.providerIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every instance; getExpectedObjectSchemaInfo
     * hands out this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them,
     * so a proxy must be injected before any getter or setter is used.
     */
    private MutualSocialConnectionColumnInfo columnInfo;
    private ProxyState<User> proxyState;

    MutualSocialConnectionRealmProxy() {
        proxyState.f();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (MutualSocialConnectionColumnInfo) context.c();
        proxyState = new ProxyState<User>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // Each getter makes this same proxyState.a().e() call before touching the row; a new
        // getter should keep that order.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // While proxyState.e() is true the call is ignored; otherwise it never writes and ends in
        // a RealmException. So _id is only set when a row is created, by the builders or the
        // insert paths.
        if (proxyState.e()) {
            // Primary Key must be read-only
            return;
        }

        proxyState.a().e();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String getAvatarUrl() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.avatarUrlIndex);
    }

    @Override
    public void setAvatarUrl(String value) {
        // When proxyState.e() is true the value is written through the row's Table by row index,
        // and it is dropped without error if proxyState.c() is false. Otherwise it goes through
        // the Row directly.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // Both paths refuse null with IllegalArgumentException before anything is written,
            // unlike the other three setters.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avatarUrl' to null.");
            }
            row.getTable().a(columnInfo.avatarUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'avatarUrl' to null.");
        }
        proxyState.b().setString(columnInfo.avatarUrlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // Same two-path layout as setAvatarUrl, but null is accepted. The Table path uses the
        // overload without a value, and the Row path calls setNull.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.b().setString(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getProfileUrl() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.profileUrlIndex);
    }

    @Override
    public void setProfileUrl(String value) {
        // Null is stored as an empty column here, as in setName.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.profileUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.profileUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.profileUrlIndex);
            return;
        }
        proxyState.b().setString(columnInfo.profileUrlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getProvider() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.providerIndex);
    }

    @Override
    public void setProvider(String value) {
        // Follows setName exactly, including the silent drop when proxyState.c() is false.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.providerIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.providerIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.providerIndex);
            return;
        }
        proxyState.b().setString(columnInfo.providerIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declared with 5 fields, matching super(5) in the column info; the table name must equal
        // the one looked up in MutualSocialConnectionColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MutualSocialConnection", 5, 0);
        // _id is registered with all three flags true and the other columns with the first two
        // false. avatarUrl shares _id's last flag, and it is also the one field whose setter
        // refuses null.
        builder.a("_id", RealmFieldType.STRING, true, true, true);
        builder.a("avatarUrl", RealmFieldType.STRING, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("profileUrl", RealmFieldType.STRING, false, false, false);
        builder.a("provider", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves indexes against the given schema; the result is what copyOrUpdate, copy and update
     * take as their columnInfo argument.
     */
    public static MutualSocialConnectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MutualSocialConnectionColumnInfo(schemaInfo);
    }

    private static MutualSocialConnectionRealmProxy createProxy(BaseRealm realm, Row row) {
        // The context is filled with the realm, the new row and the column info registered for
        // User just before the constructor runs. realmContext.f() is called after construction,
        // here outside a finally block.
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        realmContext.a(realm, row, realm.l().c(User.class), false, Collections.emptyList());
        MutualSocialConnectionRealmProxy proxy = new MutualSocialConnectionRealmProxy();
        realmContext.f();
        return proxy;
    }

    /**
     * Returns a managed User for realmObject, reusing, updating or creating a row as the checks
     * below decide.
     */
    public static User copyOrUpdate(Realm realm, MutualSocialConnectionColumnInfo columnInfo, User realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm whose g() equals this realm's g() is returned as
        // is. One from a Realm with a different c field is refused with the thread message.
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().a();
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for one call tree, so the same
        // unmanaged object reached twice yields a single row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(realmObject);
        if (cachedProxy != null) {
            return (User) cachedProxy;
        }

        User realmObjectCopy = null;
        // With update the row is looked up by _id. No match turns the call into a plain copy; for
        // example, an object with id "a" absent from the table is inserted as new.
        if (update) {
            Table table = realm.b(User.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.a(pkColumnIndex, ((MutualSocialConnectionRealmInterface) realmObject).getId());
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // Wraps a proxy around the found row and caches it. The finally makes sure
                    // realmContext.f() runs even if construction throws.
                    realmContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new MutualSocialConnectionRealmProxy();
                    cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    realmContext.f();
                }
            }
        }

        // The update path overwrites every field of the found row from realmObject, while copy
        // creates a fresh row.
        return update ? update(realm, columnInfo, realmObjectCopy, realmObject, cache, flags) : copy(realm, columnInfo, realmObject, update, cache, flags);
    }

    public static User copy(Realm realm, MutualSocialConnectionColumnInfo columnInfo, User newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked first, so repeated references to one object map to one managed proxy.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(newObject);
        if (cachedProxy != null) {
            return (User) cachedProxy;
        }

        MutualSocialConnectionRealmInterface realmObjectSource = (MutualSocialConnectionRealmInterface) newObject;

        Table table = realm.b(User.class);
        // All five values, including a null name, profileUrl or provider, are staged in the
        // builder. The Row from builder.b() is then wrapped by createProxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.avatarUrlIndex, realmObjectSource.getAvatarUrl());
        builder.a(columnInfo.nameIndex, realmObjectSource.getName());
        builder.a(columnInfo.profileUrlIndex, realmObjectSource.getProfileUrl());
        builder.a(columnInfo.providerIndex, realmObjectSource.getProvider());

        MutualSocialConnectionRealmProxy realmObjectCopy = createProxy(realm, builder.b());
        // Cached after creation so later references to newObject in the same copy reuse this
        // proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, User object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same g() is not written again; its current
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(User.class);
        long tableNativePtr = table.getNativePtr();
        MutualSocialConnectionColumnInfo columnInfo = (MutualSocialConnectionColumnInfo) realm.l().c(User.class);
        long pkColumnIndex = columnInfo.idIndex;
        MutualSocialConnectionRealmInterface u = (MutualSocialConnectionRealmInterface) object;
        String primaryKeyValue = u.getId();
        long rowIndex = Table.NO_MATCH;
        // A null _id skips the lookup, so rowIndex stays NO_MATCH and a row is created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insertOrUpdate and the bulk insert, an existing row with this key is not reused;
        // the key goes to throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // The row index is cached before the fields are written.
        cache.put(object, rowIndex);
        // Only non-null values are written; a null field keeps whatever the freshly created row
        // holds.
        String realmGet$avatarUrl = u.getAvatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
        }
        String realmGet$name = u.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$profileUrl = u.getProfileUrl();
        if (realmGet$profileUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileUrlIndex, rowIndex, realmGet$profileUrl, false);
        }
        String realmGet$provider = u.getProvider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerIndex, rowIndex, realmGet$provider, false);
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, User object, Map<RealmModel, Long> cache) {
        // Same managed-object shortcut as insert, returning the existing row index.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(User.class);
        long tableNativePtr = table.getNativePtr();
        MutualSocialConnectionColumnInfo columnInfo = (MutualSocialConnectionColumnInfo) realm.l().c(User.class);
        long pkColumnIndex = columnInfo.idIndex;
        MutualSocialConnectionRealmInterface u = (MutualSocialConnectionRealmInterface) object;
        String primaryKeyValue = u.getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with this _id is reused. Two calls with id "a" leave one row holding the
        // second call's values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Every column is written either way. A null source value is stored with nativeSetNull, so
        // no field keeps a value from an earlier write.
        String realmGet$avatarUrl = u.getAvatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
        }
        String realmGet$name = u.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$profileUrl = u.getProfileUrl();
        if (realmGet$profileUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileUrlIndex, rowIndex, realmGet$profileUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileUrlIndex, rowIndex, false);
        }
        String realmGet$provider = u.getProvider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerIndex, rowIndex, realmGet$provider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Table, pointer and column info are resolved once for the whole iterator rather than per
     * object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(User.class);
        long tableNativePtr = table.getNativePtr();
        MutualSocialConnectionColumnInfo columnInfo = (MutualSocialConnectionColumnInfo) realm.l().c(User.class);
        long pkColumnIndex = columnInfo.idIndex;
        User object = null;
        while (objects.hasNext()) {
            object = (User) objects.next();
            // Objects already cached, including duplicates earlier in the same iterator, are
            // skipped, so each is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm are only recorded with their row index, not rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex());
                continue;
            }
            MutualSocialConnectionRealmInterface u = (MutualSocialConnectionRealmInterface) object;
            String primaryKeyValue = u.getId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // As in insertOrUpdate, a matching _id reuses the row, and every column, null or not,
            // is overwritten.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$avatarUrl = u.getAvatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
            }
            String realmGet$name = u.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$profileUrl = u.getProfileUrl();
            if (realmGet$profileUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileUrlIndex, rowIndex, realmGet$profileUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileUrlIndex, rowIndex, false);
            }
            String realmGet$provider = u.getProvider();
            if (realmGet$provider != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerIndex, rowIndex, realmGet$provider, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providerIndex, rowIndex, false);
            }
        }
    }

    public static User createDetachedCopy(User realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input. For example, with maxDepth 0 the object is
        // copied at depth 0 but yields null at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        User unmanagedObject;
        // On the first visit a new User is cached with the current depth. If the object comes back
        // at the same or greater depth, the cached copy is returned. If it comes back shallower,
        // for example cached at depth 2 and reached at 1, the same User is refilled and minDepth
        // drops to 1.
        if (cachedObject == null) {
            unmanagedObject = new User();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (User) cachedObject.object;
            }
            unmanagedObject = (User) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        MutualSocialConnectionRealmInterface unmanagedCopy = (MutualSocialConnectionRealmInterface) unmanagedObject;
        MutualSocialConnectionRealmInterface realmSource = (MutualSocialConnectionRealmInterface) realmObject;
        // All five fields are copied. The schema has only string columns and no links, so depth
        // limits only this object itself.
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setAvatarUrl(realmSource.getAvatarUrl());
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setProfileUrl(realmSource.getProfileUrl());
        unmanagedCopy.setProvider(realmSource.getProvider());

        return unmanagedObject;
    }

    /**
     * Stages all five source values, _id included, into a builder over the User table and then
     * calls builder.a(). The managed realmObject passed in is returned, not a new proxy.
     */
    static User update(Realm realm, MutualSocialConnectionColumnInfo columnInfo, User realmObject, User newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MutualSocialConnectionRealmInterface realmObjectTarget = (MutualSocialConnectionRealmInterface) realmObject;
        MutualSocialConnectionRealmInterface realmObjectSource = (MutualSocialConnectionRealmInterface) newObject;
        Table table = realm.b(User.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.avatarUrlIndex, realmObjectSource.getAvatarUrl());
        builder.a(columnInfo.nameIndex, realmObjectSource.getName());
        builder.a(columnInfo.profileUrlIndex, realmObjectSource.getProfileUrl());
        builder.a(columnInfo.providerIndex, realmObjectSource.getProvider());
        builder.a();
        return realmObject;
    }

    @Override
    public String toString() {
        // A valid object prints as MutualSocialConnection =
        // proxy[{_id:x},{avatarUrl:y},{name:null},{profileUrl:null},{provider:z}]; a null in the
        // last three is shown as the text null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MutualSocialConnection = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(getAvatarUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileUrl:");
        stringBuilder.append(getProfileUrl() != null ? getProfileUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provider:");
        stringBuilder.append(getProvider() != null ? getProvider() : "null");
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
        // Combines the realm's g() string, the table name and the row index, the same three values
        // equals compares, so equal proxies always hash alike.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().getTable().g();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its halves; for rowIndex 5 the high half is
        // 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class compares equal, so a plain User never equals a proxy even
        // when its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        MutualSocialConnectionRealmProxy aMutualSocialConnection = (MutualSocialConnectionRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aMutualSocialConnection.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().g();
        String otherTableName = aMutualSocialConnection.proxyState.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy objects on the same realm, table and row are equal.
        if (proxyState.b().getIndex() != aMutualSocialConnection.proxyState.b().getIndex()) return false;

        return true;
    }
}
