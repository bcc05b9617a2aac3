/*
 * Realm proxy for Tag objects stored in the TrackType table, with a string primary key _id, a
 * required string name, a nullable string colorHex and a boolean profileTag. Instance accessors
 * read and write the bound row through proxyState, using column indices held in a_2; a_2 is built
 * from the schema and injected from the thread's object context. Static helpers copy plain Tag
 * objects into a realm (optionally updating a row found by primary key), insert them directly
 * through native table calls, and make detached copies. Proxies are compared and hashed by realm
 * path, table name and row index.
 */
package io.realm;

import com.sylebex.core.models.tag.Tag;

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

public class ex extends Tag
    implements RealmObjectProxy, ey {

    // Column indices of the TrackType table.
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long colorHexIndex;
        long profileTagIndex;
        /**
         * Column count reported by the schema; used as the size of every OsObjectBuilder in the
         * copy and update helpers.
         */
        long maxColumnIndexValue;

        /**
         * Capacity 4 matches the four columns looked up below; each a(...) call maps a Java name
         * to the column of the same name and returns its index in the TrackType schema.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TrackType");
            this.idIndex = a("_id", "_id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.colorHexIndex = a("colorHex", "colorHex", objectSchemaInfo);
            this.profileTagIndex = a("profileTag", "profileTag", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.b();
        }

        /**
         * Copy hook that carries all five values from one instance to another; a new index field
         * must also be copied here, or the copy keeps a stale value.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.colorHexIndex = src.colorHexIndex;
            dst.profileTagIndex = src.profileTagIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once at class load; g() hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    private a_2 columnInfo;
    private ProxyState<Tag> proxyState;

    /**
     * Both places in this file that construct a proxy first fill the thread's object context and
     * clear it with f() right after, so the context is populated while the proxy is created.
     */
    ex() {
        proxyState.f();
    }

    /**
     * Runs at most once per proxy: the null check stops a second call from replacing state. Column
     * info and the four other context values come from the per-thread object context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<Tag>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Each getter calls e() on the owning realm before reading the row, then reads by the index
     * held in columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String c() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.idIndex);
    }

    /**
     * _id can be assigned only while proxyState.e() is true, and such a call is dropped without
     * writing. At any other time this throws, because the primary key is fixed once the row
     * exists.
     */
    @Override
    public void a(String value) {
        if (proxyState.e()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.a().e();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String d() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.nameIndex);
    }

    /**
     * Name setter with two paths. While proxyState.e() is true, the value is written as a default
     * (last argument true), and only when proxyState.c() allows it. Otherwise it is a normal
     * write. Both paths reject null.
     */
    @Override
    public void b(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().a(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.b().setString(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String e() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.colorHexIndex);
    }

    /**
     * Same two paths as the name setter, but colorHex is nullable, so null clears the cell instead
     * of throwing.
     */
    @Override
    public void c(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.colorHexIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.colorHexIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.colorHexIndex);
        } else {
            proxyState.b().setString(columnInfo.colorHexIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean f() {
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.profileTagIndex);
    }

    /**
     * A boolean cannot be null, so there is no null branch; the default-value path mirrors the
     * string setters.
     */
    @Override
    public void a(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.getTable().a(columnInfo.profileTagIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().setBoolean(columnInfo.profileTagIndex, value);
    }

    /**
     * Declares TrackType with four persisted properties. The flags mark _id as the primary key.
     * The final flag is false only for colorHex, which is also the one property whose setter
     * accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TrackType", 4, 0);
        builder.a("_id", RealmFieldType.STRING, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, true);
        builder.a("colorHex", RealmFieldType.STRING, false, false, false);
        builder.a("profileTag", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo g() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row. The context is filled with the realm's column info for Tag, the new
     * proxy picks it up, and the context is then cleared.
     */
    private static ex createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.a(realm, row, realm.l().c(Tag.class), false, Collections.<String>emptyList());
        ex proxy = new ex();
        context.f();
        return proxy;
    }

    /**
     * Copy-or-update entry point. With update set, the row whose _id equals the object's _id is
     * looked up. A hit binds a new proxy to that row and overwrites it. A miss (index -1) falls
     * back to a plain copy, as does update being false.
     */
    public static Tag a(Realm realm, a_2 columnInfo,
            Tag object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> importFlags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().a() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().a();
                // The thread comparison comes before the path check, so a realm with the same path
                // on another thread still throws.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A same-thread object from a realm with a different path is not returned here; it
                // falls through and is copied as a new row.
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during this copy, so an object met
        // twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Tag) cachedRealmObject;
        }

        Tag realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.b(Tag.class);
            long pkColumnIndex = columnInfo.idIndex;

            final long rowIndex = table.a(pkColumnIndex, ((ey) object).c());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // finally clears the context even if proxy construction throws, so no stale row is
                // left for the next proxy created on this thread.
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ex();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, importFlags) : b(realm, columnInfo, object, update, cache, importFlags);
    }

    /**
     * Plain copy: all four values, _id included, go into an OsObjectBuilder. builder.b() produces
     * the new row, which createFromRow wraps, and the proxy is cached under the source object.
     */
    public static Tag b(Realm realm, a_2 columnInfo,
            Tag newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> importFlags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Tag) cachedRealmObject;
        }

        ey source = (ey) newObject;

        Table table = realm.b(Tag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, importFlags);
        builder.a(columnInfo.idIndex, source.c());
        builder.a(columnInfo.nameIndex, source.d());
        builder.a(columnInfo.colorHexIndex, source.e());
        builder.a(columnInfo.profileTagIndex, source.f());

        ex realmObject = createFromRow(realm, builder.b());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Insert without update. An object already managed by this realm just returns its row index.
     * Otherwise a row is created for the primary key, and an existing row with that key throws a
     * duplicate-key exception. A null name or colorHex is left unwritten, so the new row keeps its
     * initial value; profileTag is always written.
     */
    public static long a(Realm realm, Tag object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().a() != null && objectProxy.realmGet$proxyState().a().g().equals(realm.g())) {
                return objectProxy.realmGet$proxyState().b().getIndex();
            }
        }
        Table table = realm.b(Tag.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Tag.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ey) object).c();
        // -1 means no row found. A null key skips the search and goes straight to row creation.
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // The index is cached, keyed by the source object, before the fields are written.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$name = ((ey) object).d();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$colorHex = ((ey) object).e();
        if (realmGet$colorHex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorHexIndex, rowIndex, realmGet$colorHex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.profileTagIndex, rowIndex, ((ey) object).f(), false);
        return rowIndex;
    }

    /**
     * Insert-or-update: same lookup, but a row found by _id is reused and overwritten. Nulls are
     * written explicitly, so old values are cleared; for example, an object with _id "t1" and
     * colorHex null clears colorHex on the stored t1 row.
     */
    public static long b(Realm realm, Tag object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().a() != null && objectProxy.realmGet$proxyState().a().g().equals(realm.g())) {
                return objectProxy.realmGet$proxyState().b().getIndex();
            }
        }
        Table table = realm.b(Tag.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Tag.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ey) object).c();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$name = ((ey) object).d();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$colorHex = ((ey) object).e();
        if (realmGet$colorHex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorHexIndex, rowIndex, realmGet$colorHex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorHexIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.profileTagIndex, rowIndex, ((ey) object).f(), false);
        return rowIndex;
    }

    /**
     * Batch form of the insert-or-update above. The table, native pointer and column info are
     * fetched once. Each object not yet in the cache is then handled like b(Realm, Tag, Map),
     * while objects already in this realm only record their row index.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Tag.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Tag.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            Tag object = (Tag) objects.next();
            // Objects already in the cache, including ones seen earlier in this batch, are skipped
            // entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                  RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                  if (objectProxy.realmGet$proxyState().a() != null && objectProxy.realmGet$proxyState().a().g().equals(realm.g())) {
                        cache.put(object, Long.valueOf(objectProxy.realmGet$proxyState().b().getIndex()));
                        continue;
                    }
                }
                String primaryKeyValue = ((ey) object).c();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$name = ((ey) object).d();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$colorHex = ((ey) object).e();
                if (realmGet$colorHex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colorHexIndex, rowIndex, realmGet$colorHex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.colorHexIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.profileTagIndex, rowIndex, ((ey) object).f(), false);
            }
        }
    }

    /**
     * Detached copy into a new plain Tag, limited by depth. Null comes back when currentDepth
     * exceeds maxDepth or the input is null.
     */
    public static Tag a(Tag realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Tag unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Tag();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache records the shallowest depth at which each source was copied. Met again at
            // the same or a deeper level, the earlier copy is returned. Met at a shallower level,
            // the same copy is refilled and minDepth lowered; for example, first copied at depth
            // 3, then met at depth 1, the copy is rewritten and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Tag) cachedObject.object;
            }
            unmanagedObject = (Tag) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((ey) unmanagedObject).a(((ey) realmObject).c());
        ((ey) unmanagedObject).b(((ey) realmObject).d());
        ((ey) unmanagedObject).c(((ey) realmObject).e());
        ((ey) unmanagedObject).a(((ey) realmObject).f());
        return unmanagedObject;
    }

    /**
     * Update path: fills a builder with every value from newObject, including the unchanged
     * primary key, and applies it with builder.a(). The returned object is the proxy already bound
     * to the matched row, not a new one.
     */
    static Tag a(Realm realm, a_2 columnInfo, Tag realmObject, Tag newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ey realmObjectSource = (ey) newObject;
        Table table = realm.b(Tag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.c());
        builder.a(columnInfo.nameIndex, realmObjectSource.d());
        builder.a(columnInfo.colorHexIndex, realmObjectSource.e());
        builder.a(columnInfo.profileTagIndex, realmObjectSource.f());
        builder.a();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * A proxy that is not valid prints "Invalid object" without reading any column. Otherwise, for
     * example, _id "a1", name "Work", colorHex null and profileTag true print as TrackType =
     * proxy[{_id:a1},{name:Work},{colorHex:null},{profileTag:true}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrackType = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(c());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(d());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorHex:");
        stringBuilder.append(e() != null ? e() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileTag:");
        stringBuilder.append(f());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same three values as equals, so equal proxies hash alike. The 64-bit row index is
     * folded by XOR of its two halves; for example, index 5 adds 5 after the realm and table
     * terms.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().getTable().g();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two distinct proxy instances are equal when they point at the same row: same realm path,
     * same table name and same row index. An object of any other class, plain Tag included, is
     * never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ex other = (ex)o;

        String path = proxyState.a().g();
        String otherPath = other.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().g();
        String otherTableName = other.proxyState.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b().getIndex() == other.proxyState.b().getIndex();
    }
}
