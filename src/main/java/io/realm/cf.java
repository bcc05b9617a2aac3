/*
 * Backs the Attachment model with a row of the "MessageMedia" table, mapping its getters and
 * setters onto five columns whose native indices the nested a_2 holder keeps. Both shown creation
 * paths, newInstanceFromRow and copyOrUpdate, fill the thread-local object context before calling
 * the constructor, so realm$injectObjectContext can take the realm, row and column info from it.
 * Static helpers copy, update, insert or detach objects; the lookups by primary key use the "id"
 * column, which is fed from getFileName. Accessor names and column names do not line up one to
 * one: getFileName reads "id", getUrl reads "path" and getId reads "fileName".
 */
package io.realm;

import com.sylebex.core.models.channel.Attachment;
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
 * Implements cg so the static helpers can read any Attachment, managed or unmanaged, through the
 * same accessor calls.
 */
public class cf extends Attachment
        implements RealmObjectProxy, cg {

    /**
     * Holds the native column indices of the "MessageMedia" table, resolved by name once per
     * schema; every accessor and static helper takes its column positions from here instead of
     * looking names up again.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long sizeIndex;
        long pathIndex;
        long mediaTypeIndex;
        long fileNameIndex;
        long maxColumnIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 5 matches the number of columns resolved by name below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MessageMedia");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.sizeIndex = a("size", "size", objectSchemaInfo);
            this.pathIndex = a("path", "path", objectSchemaInfo);
            this.mediaTypeIndex = a("mediaType", "mediaType", objectSchemaInfo);
            this.fileNameIndex = a("fileName", "fileName", objectSchemaInfo);
            // Taken from the table schema rather than counted here; copy and update size their
            // OsObjectBuilder with it.
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be a_2 instances or these casts throw ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.sizeIndex = src.sizeIndex;
            dst.pathIndex = src.pathIndex;
            dst.mediaTypeIndex = src.mediaTypeIndex;
            dst.fileNameIndex = src.fileNameIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Both instance fields stay null until realm$injectObjectContext runs, so every accessor
     * depends on that call having happened first.
     */
    private a_2 columnInfo;
    private ProxyState<Attachment> proxyState;
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs; realm$injectObjectContext is the only place that
     * assigns it.
     */
    cf() {
        proxyState.f();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state set by the first one.
        if (proxyState != null) {
            return;
        }

        // This context must already hold the realm, row and column info for this object;
        // newInstanceFromRow and copyOrUpdate fill it just before constructing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<Attachment>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String getFileName() {
        // Reads the "id" primary key column, not a "fileName" column.
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.idIndex);
    }

    @Override
    public void setFileName(String value) {
        // Ignores the value when proxyState.e() is true; in every other case it throws, so the key
        // returned by getFileName cannot be changed through this setter.
        if (proxyState.e()) {
            return;
        } else {
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public long getFileSize() {
        proxyState.a().e();
        return (long) proxyState.b().getLong(columnInfo.sizeIndex);
    }

    @Override
    public void setFileSize(long value) {
        // Two write paths: when proxyState.e() is true the value goes straight into the table at
        // this row's index and is skipped entirely if proxyState.c() is false; otherwise it is
        // written through the Row after the realm's e() call.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.getTable().a(columnInfo.sizeIndex, row.getIndex(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.sizeIndex, value);
        }
    }

    @Override
    public String getUrl() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.pathIndex);
    }

    @Override
    public void setUrl(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // A null value uses the separate null overload rather than storing a string; the same
            // split is repeated in setMediaType and setId.
            if (value == null) {
                row.getTable().a(columnInfo.pathIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.pathIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.pathIndex);
            } else {
                proxyState.b().setString(columnInfo.pathIndex, value);
            }
        }
    }

    @Override
    public String getMediaType() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.mediaTypeIndex);
    }

    @Override
    public void setMediaType(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.mediaTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.mediaTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.mediaTypeIndex);
            } else {
                proxyState.b().setString(columnInfo.mediaTypeIndex, value);
            }
        }
    }

    @Override
    public String getId() {
        // Reads the "fileName" column, not "id".
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.fileNameIndex);
    }

    @Override
    public void setId(String value) {
        // Writes the "fileName" column, so this setter changes neither the primary key nor
        // anything getFileName returns.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.fileNameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.fileNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.fileNameIndex);
            } else {
                proxyState.b().setString(columnInfo.fileNameIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the same five columns, in the same order and with the same names, that a_2
        // resolves; a mismatch in a name would break those lookups.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MessageMedia", 5, 0);
        // Only "id" has its first two flags set, in line with its use as the key searched by
        // copyOrUpdate, insert and insertOrUpdate.
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("size", RealmFieldType.INTEGER, false, false, true);
        builder.a("path", RealmFieldType.STRING, false, false, false);
        builder.a("mediaType", RealmFieldType.STRING, false, false, false);
        builder.a("fileName", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy; copy uses it on the row produced by OsObjectBuilder.
     */
    private static cf newInstanceFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Fills the shared context so the new proxy's realm$injectObjectContext picks up this realm and row. It is
        // cleared right after construction.
        context.a(
                realm,
                row,
                realm.l().c(Attachment.class),
                false,
                Collections.<String>emptyList());
        cf realmObject = new cf();
        context.f();
        return realmObject;
    }

    /**
     * An object already managed by a realm whose g() value matches is returned unchanged, while
     * one whose realm has a different c field raises the other-thread error.
     */
    public static Attachment copyOrUpdate(Realm realm, a_2 columnInfo, Attachment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().a() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A source already copied earlier in the same operation returns its cached proxy, so a
        // graph that reaches one object twice maps it to one row.
        RealmObjectProxy cacheObject = cache.get(object);
        if (cacheObject != null) {
            return (Attachment)cacheObject;
        }

        Attachment realmObject = null;
        // With update set, looks up the row whose "id" equals getFileName(); NO_MATCH falls back
        // to copy, and a hit wraps that row in a proxy and caches it before update runs.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Attachment.class);
            long pkColumnIndex = table.a(columnInfo.idIndex, ((cg) object).getFileName());
            if (pkColumnIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The finally clears the context even if the constructor throws, so no later
                    // construction on this thread picks up this row.
                    context.a(realm, table.i(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new cf();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }

        // Example: update true and the key found leads to update writing the source's values into
        // the existing row; update false or the key missing leads to copy creating a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Attachment copy(Realm realm, a_2 columnInfo, Attachment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Attachment) cachedRealmObject;
        }

        cg realmObjectSource = (cg) newObject;

        Table table = realm.b(Attachment.class);
        // The builder collects all five values first and creates the row in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, realmObjectSource.getFileName());
        builder.a(columnInfo.sizeIndex, realmObjectSource.getFileSize());
        builder.a(columnInfo.pathIndex, realmObjectSource.getUrl());
        builder.a(columnInfo.mediaTypeIndex, realmObjectSource.getMediaType());
        // getId fills the "fileName" column and getUrl the "path" column, matching the accessors'
        // own mapping.
        builder.a(columnInfo.fileNameIndex, realmObjectSource.getId());

        // Create the underlying object and cache it
        cf realmObjectCopy = newInstanceFromRow(realm, builder.b());
        // Caching the source before returning lets later calls in the same operation reuse this
        // proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object with native table calls and returns its row index without creating a
     * proxy; an object already managed by a realm with the same g() value is not rewritten, and
     * its existing index is returned.
     */
    public static long insert(Realm realm, Attachment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(Attachment.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Attachment.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((cg) object).getFileName();
        // A null key skips the lookup, so rowIndex stays NO_MATCH and a row is created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key is an error here, unlike insertOrUpdate, which reuses that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching before the field writes records the row for this object even though the
        // remaining columns are still being filled.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, rowIndex, ((cg)object).getFileSize(), false);
        String realmGet$url = ((cg)object).getUrl();
        // Null strings are not written at all, leaving the column as the new row was created.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$mediaType = ((cg)object).getMediaType();
        if (realmGet$mediaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeIndex, rowIndex, realmGet$mediaType, false);
        }
        String realmGet$id = ((cg)object).getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$id, false);
        }
        return rowIndex;
    }

    /**
     * Same lookup as insert, but a found key reuses that row and all four non-key columns are
     * overwritten.
     */
    public static long insertOrUpdate(Realm realm, Attachment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(Attachment.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Attachment.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((cg) object).getFileName();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, rowIndex, ((cg)object).getFileSize(), false);
        String realmGet$url = ((cg)object).getUrl();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, realmGet$url, false);
        } else {
            // Null is written explicitly because a reused row may already hold a value; insert can
            // skip nulls since it only writes to a row it has just created.
            Table.nativeSetNull(tableNativePtr, columnInfo.pathIndex, rowIndex, false);
        }
        String realmGet$mediaType = ((cg)object).getMediaType();
        if (realmGet$mediaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeIndex, rowIndex, realmGet$mediaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaTypeIndex, rowIndex, false);
        }
        String realmGet$id = ((cg)object).getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's rules to each element, with the table and column info fetched once
     * before the loop.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(Attachment.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Attachment.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
                    // A managed object of the same realm only records its existing row index.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((cg) object).getFileName();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, rowIndex, ((cg)object).getFileSize(), false);
                    String realmGet$url = ((cg)object).getUrl();
                    if (realmGet$url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, realmGet$url, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.pathIndex, rowIndex, false);
                    }
                    String realmGet$mediaType = ((cg)object).getMediaType();
                    if (realmGet$mediaType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeIndex, rowIndex, realmGet$mediaType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mediaTypeIndex, rowIndex, false);
                    }
                    String realmGet$id = ((cg)object).getId();
                    if (realmGet$id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged Attachment holding the same values; returns null for a null object or
     * when currentDepth exceeds maxDepth.
     */
    public static Attachment createDetachedCopy(Attachment realmObject, 
                                                int currentDepth, 
                                                int maxDepth, 
                                                Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Attachment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Attachment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as is; one cached deeper
            // is refilled and gets the lower depth. Example: cached at depth 2 and reached again
            // at depth 1, the fields are copied again and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Attachment) cachedObject.object;
            } else {
                unmanagedObject = (Attachment) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        cg unmanagedCopy = (cg) unmanagedObject;
        cg realmSource = (cg) realmObject;


        // Deep copy of fileName
        unmanagedCopy.setFileName(realmSource.getFileName());

        // Deep copy of fileSize
        unmanagedCopy.setFileSize(realmSource.getFileSize());

        // Deep copy of url
        unmanagedCopy.setUrl(realmSource.getUrl());

        // Deep copy of mediaType
        unmanagedCopy.setMediaType(realmSource.getMediaType());

        // Deep copy of id
        unmanagedCopy.setId(realmSource.getId());

        return unmanagedObject;
    }

    /**
     * Writes newObject's values, key included, over the row behind realmObject and returns
     * realmObject itself.
     */
    static Attachment update(Realm realm, a_2 columnInfo, Attachment realmObject, Attachment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        cg realmObjectTarget = (cg) realmObject;
        cg realmObjectSource = (cg) newObject;
        Table table = realm.b(Attachment.class);
        // Sized by maxColumnIndex, as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.getFileName());
        builder.a(columnInfo.sizeIndex, realmObjectSource.getFileSize());
        builder.a(columnInfo.pathIndex, realmObjectSource.getUrl());
        builder.a(columnInfo.mediaTypeIndex, realmObjectSource.getMediaType());
        builder.a(columnInfo.fileNameIndex, realmObjectSource.getId());
        builder.a();
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid prints a fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels use column names, so "id" prints getFileName() and "fileName" prints getId();
        // null strings print as "null".
        StringBuilder stringBuilder = new StringBuilder("MessageMedia = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getFileName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(getFileSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(getUrl() != null ? getUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaType:");
        stringBuilder.append(getMediaType() != null ? getMediaType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileName:");
        stringBuilder.append(getId() != null ? getId() : "null");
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
        // Combines the realm's g() string, the table's g() string and the row index, the same
        // three parts equals compares, so proxies that are equal hash alike.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().getTable().g();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: rowIndex 0x100000002 gives 0x100000002 ^ 1, whose
        // low 32 bits are 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another cf proxy can be equal; an unmanaged Attachment never is, since its class
        // differs.
        if (o == null || getClass() != o.getClass()) return false;
        cf aMessageMedia = (cf)o;

        String path = proxyState.a().g();
        String otherPath = aMessageMedia.proxyState.a().g();
        // Two null strings count as equal; the table name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().g();
        String otherTableName = aMessageMedia.proxyState.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table but different rows means different objects.
        if (proxyState.b().getIndex() != aMessageMedia.proxyState.b().getIndex()) return false;

        return true;
    }
}
