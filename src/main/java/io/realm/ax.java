/*
 * Binds a PitchVideo object to a row of the "PitchVideo" table, whose only column is the string
 * "vimeoUrl". Each instance starts without state; realm$injectObjectContext fills d and c from the
 * objectContext that a(BaseRealm, Row) prepares just before construction. The getter b and setter
 * a then read and write that one column through d's row. Static methods build the schema once,
 * copy unmanaged objects into a Realm, insert rows straight through native Table calls, and detach
 * managed objects into plain copies. equals and hashCode compare the realm's g(), the table's g()
 * and the row index.
 */
package io.realm;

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

public class ax extends com.sylebex.core.models.realm.PitchVideo
    implements RealmObjectProxy, ay {

    // Column indices of the "PitchVideo" table.
    static final class a_2 extends ColumnInfo {
        /**
         * Column key of vimeoUrl, read from the schema in the constructor and used by every
         * getter, setter and insert path below.
         */
        long b;
        /**
         * Taken from objectSchemaInfo.b() and passed as the second argument when OsObjectBuilder
         * creates a row in b(...).
         */
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            // The count 1 matches the single column registered on the next lines.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PitchVideo");
            this.b = this.a("vimeoUrl", "vimeoUrl", objectSchemaInfo);
            this.a = objectSchemaInfo.b();
        }

        /**
         * Both arguments must be a_2 instances, or the casts throw ClassCastException; b and a are
         * copied together so dst never mixes keys from two schemas.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.b = srcInfo.b;
            dstInfo.a = srcInfo.a;
        }
    }

    /**
     * Set once in realm$injectObjectContext from the context's c().
     */
    private a_2 c;

    /**
     * Stays null until realm$injectObjectContext runs; that method returns early once d is set, so
     * the context is bound at most once.
     */
    private ProxyState<com.sylebex.core.models.realm.PitchVideo> d;
    /**
     * Built by f() when the class loads and returned unchanged by e().
     */
    private static final OsObjectSchemaInfo b = f();

    ax() {
        d.f();
    }

    @Override
    public void realm$injectObjectContext() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.c = (a_2) context.c();
        this.d = new ProxyState<com.sylebex.core.models.realm.PitchVideo>(this);
        d.a(context.a());
        d.a(context.b());
        d.a(context.d());
        d.a(context.e());
    }

    @Override
    public String b() {
        // d.a().e() runs before the row is read.
        this.d.a().e();
        return this.d.b().getString(this.c.b);
    }

    @Override
    public void a(String value) {
        // Two write paths: when d.e() is true, the value goes through the row's Table with a
        // trailing true; otherwise through the Row after d.a().e().
        if (this.d.e()) {
            // With d.e() true and d.c() false the write is dropped without error.
            if (!this.d.c()) {
                return;
            }
            final Row row = this.d.b();
            // Null takes a separate overload because setString is not given null here.
            if (value == null) {
                row.getTable().a(this.c.b, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.c.b, row.getIndex(), value, true);

        } else {
            this.d.a().e();
            if (value == null) {
                this.d.b().setNull(this.c.b);
                return;
            }
            this.d.b().setString(this.c.b, value);
        }
    }

    /**
     * Declares one STRING property, vimeoUrl, on "PitchVideo".
     */
    private static OsObjectSchemaInfo f() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PitchVideo", 1, 0);
        builder.a("vimeoUrl", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo e() {
        return b;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    private static ax a(final BaseRealm realm, final Row row) {
        // The context is filled before `new ax()` and reset by context.f() afterwards, so the
        // proxy's injection step sees exactly this realm, row and column info.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        final ColumnInfo columnInfo = realm.l().c(com.sylebex.core.models.realm.PitchVideo.class);
        context.a(realm, row, columnInfo, false, Collections.<String>emptyList());
        final ax target;
        target = new ax();
        context.f();
        return target;
    }

    /**
     * A proxy whose realm has the same g() as the target is returned as it is, with no copy; one
     * whose realm c differs raises the exception below; any other object is first looked up in
     * cache, then copied by b.
     */
    public static com.sylebex.core.models.realm.PitchVideo a(final Realm realm, a_2 columnInfo, final com.sylebex.core.models.realm.PitchVideo object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).realmGet$proxyState().a() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().a();
                // Managed objects may only be copied within the thread that owns them
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.realm.PitchVideo) cachedRealmObject;
        }
        return b(realm, columnInfo, object, update, cache, flags);
    }

    public static com.sylebex.core.models.realm.PitchVideo b(final Realm realm, a_2 columnInfo, final com.sylebex.core.models.realm.PitchVideo newObject, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps source objects to their new proxies, so an object met twice in one copy
        // yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.realm.PitchVideo) cachedRealmObject;
        }
        ay realmObjectSource = (ay) newObject;
        Table table = realm.b(com.sylebex.core.models.realm.PitchVideo.class);
        // A new row gets the vimeoUrl value in one build; builder.b() creates it and a(realm, row)
        // wraps it in a proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        builder.a(columnInfo.b, realmObjectSource.b());

        ax realmObjectCopy = a(realm, builder.b());
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * For a proxy already in this realm (equal g()) the existing row index is returned and nothing
     * is written.
     */
    public static long a(Realm realm, com.sylebex.core.models.realm.PitchVideo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
            }
        }
        final Table table = realm.b(com.sylebex.core.models.realm.PitchVideo.class);
        final long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.realm.PitchVideo.class);
        long rowIndex = OsObject.createRow(table);
        // The index is recorded before the value is set; a null vimeoUrl leaves the new row's
        // column as created.
        cache.put(object, rowIndex);
        String realmGetter21 = ((ay) object).b();
        if (realmGetter21 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGetter21, false);
        }
        return rowIndex;
    }

    /**
     * Same as the method above except that a null vimeoUrl is written explicitly with
     * nativeSetNull.
     */
    public static long b(Realm realm, com.sylebex.core.models.realm.PitchVideo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
            }
        }
        final Table table = realm.b(com.sylebex.core.models.realm.PitchVideo.class);
        final long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.realm.PitchVideo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGetter21 = ((ay) object).b();
        if (realmGetter21 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGetter21, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        return rowIndex;
    }

    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(com.sylebex.core.models.realm.PitchVideo.class);
        final long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.sylebex.core.models.realm.PitchVideo.class);
        com.sylebex.core.models.realm.PitchVideo object = null;
        while (objects.hasNext()) {
            object = (com.sylebex.core.models.realm.PitchVideo) objects.next();
            // Objects already in cache are skipped, so duplicates in the iterator create one row;
            // proxies of this realm are mapped to their existing index without a new row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    if (((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGetter21 = ((ay) object).b();
                if (realmGetter21 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGetter21, false);

                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);

                }
            }

        }
    }

    public static com.sylebex.core.models.realm.PitchVideo a(com.sylebex.core.models.realm.PitchVideo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limits the copy: with maxDepth 0 a call at depth 0 is copied while one at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        final com.sylebex.core.models.realm.PitchVideo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.realm.PitchVideo();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at a shallower or equal depth is reused; for example cached minDepth 2
            // and currentDepth 1 refills the same object and lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.realm.PitchVideo) cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.realm.PitchVideo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((ay) unmanagedObject).a(((ay) realmObject).b());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // The validity check comes first so b() is not called on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PitchVideo = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("vimeoUrl");
        stringBuilder.append(":");
        // A null value prints as the word null, giving "PitchVideo = proxy[{vimeoUrl:null}]".
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal proxies get equal hashes.
        String realmName = d.a().g();
        String tableName = d.b().getTable().g();
        long rowIndex = d.b().getIndex();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The high and low 32 bits of the row index are folded together; for rowIndex 5 the term
        // adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two ax proxies can be equal; a plain PitchVideo with the same vimeoUrl is not.
        if (o == null || getClass() != o.getClass()) return false;

        ax aPitchVideo = (ax) o;

        String path = d.a().g();
        String otherPath = aPitchVideo.d.a().g();
        // Null-safe comparison: two null paths count as equal, one null and one not do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.b().getTable().g();
        String otherTableName = aPitchVideo.d.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.b().getIndex() != aPitchVideo.d.b().getIndex()) return false;

        return true;
    }

}
