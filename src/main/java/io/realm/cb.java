/*
 * Binds the five-column "ChatUser" table to RealmUser objects. Each cb instance wraps one row
 * through its proxy state e and reads or writes columns by the indices held in its column info d.
 * The static copy-or-update method uses OsObjectBuilder to turn an unmanaged object into a managed
 * proxy. The insert methods write rows directly through native table calls and return row indices,
 * and the detached-copy method fills fresh RealmUser objects from managed ones. The copy and
 * insert methods record each processed source object in a cache supplied by the caller. Before
 * calling the constructor, the factory paths set the thread-local object context and clear it
 * afterwards, so realm$injectObjectContext can pick up the realm and row.
 */
package io.realm;

import com.sylebex.core.models.channel.RealmUser;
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

// Realm proxy for the "ChatUser" schema class
public class cb extends RealmUser
        implements cc, RealmObjectProxy {

    /**
     * Schema description built once when the class loads and handed out unchanged by o().
     */
    private static final OsObjectSchemaInfo c = p();

    /**
     * Column indices of the realm this proxy belongs to; filled by realm$injectObjectContext and
     * read by every getter and setter.
     */
    private a_2 d;
    /**
     * Per-proxy state: owning realm, backing row, whether default values may be written, and which
     * fields are excluded; stays null until realm$injectObjectContext runs.
     */
    private ProxyState<RealmUser> e;

    /**
     * e must already be set when this runs, otherwise setConstructionFinished throws
     * NullPointerException; once it has run, the primary-key setter b rejects every call.
     */
    cb() {
        e.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per proxy; a second call keeps the original realm and
        // row.
        if (this.e != null) {
            return;
        }
        // Reads the values that the code creating this proxy, such as a(BaseRealm, Row) or the
        // update path of the copy-or-update method, placed in the thread-local context just before
        // new cb().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        d = (a_2) context.getColumnInfo();
        e = new ProxyState<RealmUser>(this);
        e.setRealm$realm(context.getRealm());
        e.setRow$realm(context.getRow());
        e.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        e.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String j() {
        // checkIfValid runs before the read so a closed realm or a call from the wrong thread
        // fails before touching the row; column d.b is the primary key.
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.b);
    }

    /**
     * Write access to personId: after construction every call throws once the realm is checked,
     * and during construction the value is simply ignored, since the key is supplied when the row
     * is created.
     */
    @Override
    public void b(String value) {
        // the primary key can only be set while the object is under construction
        if (!e.isUnderConstruction()) {
            e.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'personId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String k() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.c);
    }

    @Override
    public void c(String value) {
        // During construction the value goes straight to the table with the default flag set to
        // true, and is skipped entirely when the context said default values are not accepted.
        if (e.isUnderConstruction()) {
            // default value of the field is used
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = e.getRow$realm();
            // attendanceId is required in the schema, so null is refused in both branches instead
            // of being stored.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attendanceId' to null.");
            }
            row.getTable().setString(d.c, row.getIndex(), value, true);
            return;
        }

        // After construction the realm must be valid and the write goes through the row rather
        // than the table.
        e.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'attendanceId' to null.");
        }
        e.getRow$realm().setString(d.c, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String l() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.d);
    }

    @Override
    public void d(String value) {
        // Same flow as c, for the required firstName column at d.d.
        if (e.isUnderConstruction()) {
            // default value of the field is used
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = e.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            row.getTable().setString(d.d, row.getIndex(), value, true);
            return;
        }

        e.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
        }
        e.getRow$realm().setString(d.d, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String m() {
        // May return null, since lastName is an optional column.
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.e);
    }

    @Override
    public void e(String value) {
        if (e.isUnderConstruction()) {
            // default value of the field is used
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = e.getRow$realm();
            if (value == null) {
                // lastName is optional, so null clears the column instead of throwing.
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

    @Override
    @SuppressWarnings("cast")
    public String n() {
        e.getRealm$realm().checkIfValid();
        return (java.lang.String) e.getRow$realm().getString(d.f);
    }

    @Override
    public void f(String value) {
        // Same flow as e, for the optional avatarUrl column at d.f.
        if (e.isUnderConstruction()) {
            // default value of the field is used
            if (!e.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = e.getRow$realm();
            if (value == null) {
                row.getTable().setNull(d.f, row.getIndex(), true);
                return;
            }
            row.getTable().setString(d.f, row.getIndex(), value, true);
            return;
        }

        e.getRealm$realm().checkIfValid();
        if (value == null) {
            e.getRow$realm().setNull(d.f);
            return;
        }
        e.getRow$realm().setString(d.f, value);
    }

    private static OsObjectSchemaInfo p() {
        // Class "ChatUser" with 5 persisted and 0 computed properties; the count matches the five
        // addPersistedProperty calls and super(5) in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatUser", 5, 0);
        // Flags are primary key, indexed, required: personId is all three, attendanceId and
        // firstName are required only, and lastName and avatarUrl are none, which is why only c
        // and d refuse null.
        builder.addPersistedProperty("personId", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("attendanceId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("firstName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatarUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo o() {
        return c;
    }

    /**
     * Resolves column indices against a concrete schema; the result is what the static copy
     * methods take as columnInfo.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    private static cb a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the context with default values not accepted and no excluded fields, then clears it
        // right after the constructor so later proxies do not inherit this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmUser.class), false, Collections.<String> emptyList());
        cb obj = new cb();
        objectContext.clear();
        return obj;
    }

    public static RealmUser a(Realm realm, a_2 columnInfo, RealmUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object managed by a realm on another thread is rejected; one managed by a realm at
        // the same path is returned as is, with no copy; a different path falls through to a copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already recorded in cache returns the proxy made for it earlier.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmUser) cachedRealmObject;
        }

        cb realmObject = null;
        boolean canUpdate = update;
        // With update, the primary key decides between updating and creating; for example personId
        // "p1" found at row 4 binds a new proxy to row 4, and its fields are then overwritten from
        // object.
        if (canUpdate) {
            Table table = realm.getTable(RealmUser.class);
            long pkColumnIndex = columnInfo.b;
            String value = ((cc) object).j();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The finally block clears the thread-local context even if the constructor
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new cb();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // When the key is not found, canUpdate is false and a new object is created even though
        // update was requested.
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    public static RealmUser b(Realm realm, a_2 columnInfo, RealmUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already in cache returns its earlier proxy without writing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmUser) cachedRealmObject;
        }

        cc realmObjectSource = (cc) newObject;
        Table table = realm.getTable(RealmUser.class);
        // The builder receives the highest column index from the column info along with the import
        // flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.b, realmObjectSource.j());
        builder.addString(columnInfo.c, realmObjectSource.k());
        builder.addString(columnInfo.d, realmObjectSource.l());
        builder.addString(columnInfo.e, realmObjectSource.m());
        builder.addString(columnInfo.f, realmObjectSource.n());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The row built from all five values, primary key included, is wrapped in a managed proxy
        // and cached under the source object.
        cb realmObjectCopy = a(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long a(Realm realm, RealmUser object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at this path is not copied; its row index is
        // returned, and unlike the batch method it is not added to cache.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmUser.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(RealmUser.class);
        long pkColumnIndex = columnInfo.b;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((cc) object).j();
        // A null primary key skips the lookup, so rowIndex stays NO_MATCH and a row is created
        // with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Plain insert: an existing row with the same key throws instead of being overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Only non-null values are written, with the default flag false; a null field leaves that
        // column of the new row as it was created.
        String realmGet$attendanceId = ((cc) object).k();
        if (realmGet$attendanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$attendanceId, false);
        }
        String realmGet$firstName = ((cc) object).l();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = ((cc) object).m();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$lastName, false);
        }
        String realmGet$avatarUrl = ((cc) object).n();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$avatarUrl, false);
        }
        return rowIndex;
    }

    /**
     * Same lookup as the plain insert, but an existing key is reused instead of rejected, making
     * this an insert-or-update.
     */
    public static long b(Realm realm, RealmUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmUser.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(RealmUser.class);
        long pkColumnIndex = columnInfo.b;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((cc) object).j();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Each field is written whether null or not, so a null in the source clears a value left
        // on a reused row.
        String realmGet$attendanceId = ((cc) object).k();
        if (realmGet$attendanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$attendanceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$firstName = ((cc) object).l();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$lastName = ((cc) object).m();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$avatarUrl = ((cc) object).n();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the insert-or-update: table, native pointer and column info are looked up once
     * for all objects.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmUser.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(RealmUser.class);
        long pkColumnIndex = columnInfo.b;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Every element is cast to RealmUser, so an iterator holding another model type fails
            // with ClassCastException.
            object = (RealmUser) objects.next();
            // Objects already in cache, including repeats within objects, are skipped, so each is
            // written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm only records its existing row index.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((cc) object).j();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$attendanceId = ((cc) object).k();
                if (realmGet$attendanceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$attendanceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                String realmGet$firstName = ((cc) object).l();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
                String realmGet$lastName = ((cc) object).m();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$avatarUrl = ((cc) object).n();
                if (realmGet$avatarUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$avatarUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
            }
        }
    }

    public static RealmUser a(RealmUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the top object at depth 0 is copied and anything at depth 1
        // returns null; a null source returns null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmUser unmanagedObject;
        // First sighting: a new unmanaged RealmUser is cached with currentDepth as its minimum
        // depth before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new RealmUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmUser)cachedObject.object;
            }
            // Seen earlier at a greater depth: the same instance is reused, its fields copied
            // again, and minDepth lowered; first met at depth 3 and now at depth 1 gives minDepth
            // 1.
            unmanagedObject = (RealmUser)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Fields move through the cc setters of the copy, each paired with the getter of the same
        // field on the source.
        cc unmanagedCopy = (cc) unmanagedObject;
        cc realmSource = (cc) realmObject;

        // Deep copy of personId
        unmanagedCopy.b(realmSource.j());

        // Deep copy of attendanceId
        unmanagedCopy.c(realmSource.k());

        // Deep copy of firstName
        unmanagedCopy.d(realmSource.l());

        // Deep copy of lastName
        unmanagedCopy.e(realmSource.m());

        // Deep copy of avatarUrl
        unmanagedCopy.f(realmSource.n());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with values from newObject,
     * primary key included, and returns the same managed proxy.
     */
    static RealmUser a(Realm realm, a_2 columnInfo, RealmUser realmObject, RealmUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        cc realmObjectTarget = (cc) realmObject;
        cc realmObjectSource = (cc) newObject;
        Table table = realm.getTable(RealmUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.b, realmObjectSource.j());
        builder.addString(columnInfo.c, realmObjectSource.k());
        builder.addString(columnInfo.d, realmObjectSource.l());
        builder.addString(columnInfo.e, realmObjectSource.m());
        builder.addString(columnInfo.f, realmObjectSource.n());

        // Values reach the row only here, after all five were added to the builder.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy that is no longer valid prints "Invalid object" instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ChatUser =
        // proxy[{personId:p1},{attendanceId:a1},{firstName:Ann},{lastName:null},{avatarUrl:null}].
        StringBuilder stringBuilder = new StringBuilder("ChatUser = proxy[");
        stringBuilder.append("{personId:");
        stringBuilder.append(j());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendanceId:");
        stringBuilder.append(k());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(l());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(m() != null ? m() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(n() != null ? n() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return e;
    }

    @Override
    public int hashCode() {
        // The hash uses only realm path, table name and row index, matching equals, so two proxies
        // of the same row hash alike whatever their field values.
        String realmName = e.getRealm$realm().getPath();
        String tableName = e.getRow$realm().getTable().getName();
        long rowIndex = e.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its halves; row 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another cb can be equal; an unmanaged RealmUser with the same values is not.
        if (o == null || getClass() != o.getClass()) return false;
        cb aChatUser = (cb)o;

        String path = e.getRealm$realm().getPath();
        String otherPath = aChatUser.e.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = e.getRow$realm().getTable().getName();
        String otherTableName = aChatUser.e.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal means same realm path, same table name and same row index.
        if (e.getRow$realm().getIndex() != aChatUser.e.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of each ChatUser field for one schema, resolved by field name.
     */
    static final class a_2 extends ColumnInfo {
        // column indices of personId, attendanceId, firstName, lastName and avatarUrl
        long b;
        long c;
        long d;
        long e;
        long f;
        // highest column index of the table
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            // Room for five columns, one per persisted property.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatUser");
            this.b = addColumnDetails("personId", "personId", objectSchemaInfo);
            this.c = addColumnDetails("attendanceId", "attendanceId", objectSchemaInfo);
            this.d = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.e = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.f = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            // Passed to OsObjectBuilder by the copy methods.
            this.a = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Copies every index, so dst resolves the same columns as src.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.a = src.a;
        }
    }
}
