/*
 * Proxy for MenuItem2 objects kept in a Realm table named "MenuItem" with five string columns: id,
 * type, title, icon and value. An instance gets its realm, row and column indexes from the
 * thread's BaseRealm.objectContext in realm$injectObjectContext, and its getters and setters then
 * read and write that row. The static methods move plain MenuItem2 objects into a Realm.
 * copyOrUpdate and copy build rows through OsObjectBuilder and return proxies; insert,
 * insertOrUpdate and insertAll write columns through native Table calls and return row indexes.
 * createDetachedCopy goes the other way and fills a new plain MenuItem2. MenuItemColumnInfo maps
 * each field name to its column index, and every static path reads its indexes from it.
 */
package io.realm;

import com.sylebex.core.models.menu.MenuItem2;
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

public class cz extends MenuItem2
    implements RealmObjectProxy, da {

    /**
     * Column indexes for the "MenuItem" schema, resolved once per schema and shared by every proxy
     * and static write path, so the field order in the table never has to match the field order
     * here.
     */
    static final class MenuItemColumnInfo extends ColumnInfo {
        long idIndex;
        long typeIndex;
        long titleIndex;
        long iconIndex;
        long valueIndex;
        long maxColumnIndex;

        /**
         * super(5) matches the five fields looked up below; each a(...) call resolves one column
         * name in the "MenuItem" object schema to its index.
         */
        MenuItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MenuItem");
            this.idIndex = a(("id"), ("id"), objectSchemaInfo);
            this.typeIndex = a(("type"), ("type"), objectSchemaInfo);
            this.titleIndex = a(("title"), ("title"), objectSchemaInfo);
            this.iconIndex = a(("icon"), ("icon"), objectSchemaInfo);
            this.valueIndex = a(("value"), ("value"), objectSchemaInfo);
            // maxColumnIndex is kept for copy and update, which pass it to each OsObjectBuilder
            // they create.
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final MenuItemColumnInfo src_ = (MenuItemColumnInfo) src;
            final MenuItemColumnInfo dst_ = (MenuItemColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.typeIndex = src_.typeIndex;
            dst_.titleIndex = src_.titleIndex;
            dst_.iconIndex = src_.iconIndex;
            dst_.valueIndex = src_.valueIndex;
            dst_.maxColumnIndex = src_.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Stays null until realm$injectObjectContext runs; every getter and setter dereferences it.
     */
    private MenuItemColumnInfo columnInfo;
    /**
     * Also null until injection; realmGet$proxyState can return null before that point.
     */
    private ProxyState<MenuItem2> proxyState;

    /**
     * The body dereferences proxyState, so the field must already be set when it runs;
     * realm$injectObjectContext is the method in this class that assigns it.
     */
    cz() {
        proxyState.f();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

        columnInfo = (MenuItemColumnInfo)context.c();
        proxyState  = new ProxyState<MenuItem2>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String getId() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        if (proxyState.e()) {
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getType() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.typeIndex, row.getIndex(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.typeIndex);
                return;
            }
            proxyState.b().setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    public String getTitle() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.titleIndex, row.getIndex(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.titleIndex);
                return;
            }
            proxyState.b().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String getIcon() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.iconIndex);
    }

    @Override
    public void setIcon(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.iconIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.iconIndex, row.getIndex(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.iconIndex);
                return;
            }
            proxyState.b().setString(columnInfo.iconIndex, value);
        }
    }

    @Override
    public String getValue() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.valueIndex);
    }

    @Override
    public void setValue(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.valueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.valueIndex, row.getIndex(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.valueIndex);
                return;
            }
            proxyState.b().setString(columnInfo.valueIndex, value);
        }
    }

    /**
     * The 5 given to the Builder matches the five properties added. id is the only property passed
     * true for all three flags, and idIndex is the column the insert methods search as the primary
     * key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MenuItem", 5, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("icon", RealmFieldType.STRING, false, false, false);
        builder.a("value", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MenuItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MenuItemColumnInfo(schemaInfo);
    }

    /**
     * Puts the realm, the row and the column info for MenuItem2 into the thread's object context
     * before new cz(), so realm$injectObjectContext can read them while the proxy is set up.
     * context.f() runs once construction returns.
     */
    private static cz createProxyForRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.a(
            realm,
            row,
            realm.l().c(MenuItem2.class),
            false,
            Collections.<String>emptyList());
        cz obj = new cz();
        context.f();
        return obj;
    }

    /**
     * The order is: reject objects bound to a realm whose c differs from this realm's; return the
     * object unchanged if its realm's g() equals this realm's; reuse an entry from cache; then,
     * only when update is true, look the id up. A found row is wrapped in a new proxy and
     * overwritten by update; a missing row (index -1) or update being false falls through to copy,
     * which inserts.
     */
    public static MenuItem2 copyOrUpdate(Realm realm, MenuItemColumnInfo columnInfo, MenuItem2 object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MenuItem2) cachedRealmObject;
        }

        MenuItem2 realmObject = null;
        // canUpdate starts as update but is cleared when no row has the id. For example,
        // update=true with an unknown id reaches copy instead of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(MenuItem2.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.a(pkColumnIndex, ((da) object).getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before new cz() because realm$injectObjectContext reads it while the proxy
                    // is set up; the finally calls f() even if construction throws.
                    context.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new cz();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * cache maps each source object to its proxy, so the same source seen twice in one operation
     * is written only once and yields the same proxy.
     */
    public static MenuItem2 copy(Realm realm, MenuItemColumnInfo columnInfo, MenuItem2 newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MenuItem2) cachedRealmObject;
        }

        da realmObjectSource = (da) newObject;

        Table table = realm.b(MenuItem2.class);
        // Each builder.a(index, value) records one column value; builder.b() then yields the Row
        // that createProxyForRow wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.typeIndex, realmObjectSource.getType());
        builder.a(columnInfo.titleIndex, realmObjectSource.getTitle());
        builder.a(columnInfo.iconIndex, realmObjectSource.getIcon());
        builder.a(columnInfo.valueIndex, realmObjectSource.getValue());

        Row row = builder.b();
        cz realmObjectCopy = createProxyForRow(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the row index written for object. An object already bound to this realm (same g())
     * is not written; its existing row index is returned instead.
     */
    public static long insert(Realm realm, MenuItem2 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(MenuItem2.class);
        long tableNativePtr = table.getNativePtr();
        MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.l().c(MenuItem2.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((da) object).getId();
        // A null id skips the lookup, so rowIndex stays -1 and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // A found id always goes to Table.throwDuplicatePrimaryKeyException. For example,
        // inserting id "a" when row "a" exists fails rather than overwriting.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Null fields are skipped here, which leaves the newly created row's columns as they were
        // at creation. insertOrUpdate writes nulls explicitly instead.
        String realmGet$type = ((da)object).getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$title = ((da)object).getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$icon = ((da)object).getIcon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
        }
        String realmGet$value = ((da)object).getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        return rowIndex;
    }

    /**
     * Same lookup as insert, but a found id reuses that row instead of throwing, and every column
     * is rewritten.
     */
    public static long insertOrUpdate(Realm realm, MenuItem2 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(MenuItem2.class);
        long tableNativePtr = table.getNativePtr();
        MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.l().c(MenuItem2.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((da) object).getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$type = ((da)object).getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$title = ((da)object).getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$icon = ((da)object).getIcon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
        }
        String realmGet$value = ((da)object).getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate logic to each object, sharing one table pointer and one column
     * info across the loop.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(MenuItem2.class);
        long tableNativePtr = table.getNativePtr();
        MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.l().c(MenuItem2.class);
        long pkColumnIndex = columnInfo.idIndex;
        MenuItem2 object = null;
        while (objects.hasNext()) {
            object = (MenuItem2) objects.next();
            // An object already present in cache is skipped, so a repeated object is written once.
            // Two distinct objects with the same id both reach the lookup, and the later one
            // overwrites the row the first created.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
                    // A proxy already bound to this realm is only recorded with its row index; no
                    // columns are written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((da) object).getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$type = ((da)object).getType();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                String realmGet$title = ((da)object).getTitle();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$icon = ((da)object).getIcon();
                if (realmGet$icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
                }
                String realmGet$value = ((da)object).getValue();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth. For example, maxDepth 2 and currentDepth 3
     * gives null. There are no link fields, so the depth only affects the cache entry and that
     * cut-off.
     */
    public static MenuItem2 createDetachedCopy(MenuItem2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MenuItem2 unmanagedObject;
        // The new copy is cached before its fields are filled, keyed by the managed object, with
        // currentDepth recorded as its depth.
        if (cachedObject == null) {
            unmanagedObject = new MenuItem2();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MenuItem2) cachedObject.object;
            } else {
                unmanagedObject = (MenuItem2) cachedObject.object;
                // For example, an entry cached at depth 2 and met again at depth 1 gets minDepth
                // 1, and its fields are refilled below.
                cachedObject.minDepth = currentDepth;
            }
        }
        da unmanagedCopy = (da) unmanagedObject;
        da realmSource = (da) realmObject;
        // Each value is read through the source's getters and set on the plain copy, so for a
        // proxy source every value comes from its row.
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setType(realmSource.getType());
        unmanagedCopy.setTitle(realmSource.getTitle());
        unmanagedCopy.setIcon(realmSource.getIcon());
        unmanagedCopy.setValue(realmSource.getValue());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all five values from newObject, id included, and
     * returns the same realmObject instead of a new proxy. The result of the final no-argument
     * builder.a() call is discarded.
     */
    static MenuItem2 update(Realm realm, MenuItemColumnInfo columnInfo, MenuItem2 realmObject, MenuItem2 newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        da realmObjectTarget = (da) realmObject;
        da realmObjectSource = (da) newObject;
        Table table = realm.b(MenuItem2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.typeIndex, realmObjectSource.getType());
        builder.a(columnInfo.titleIndex, realmObjectSource.getTitle());
        builder.a(columnInfo.iconIndex, realmObjectSource.getIcon());
        builder.a(columnInfo.valueIndex, realmObjectSource.getValue());
        builder.a();
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid(this) is false, no getter runs and fixed text is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, id "a1", title "Home", value "v" and null type and icon give "MenuItem =
        // proxy[{id:a1},{type:null},{title:Home},{icon:null},{value:v}]".
        StringBuilder stringBuilder = new StringBuilder("MenuItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(getIcon() != null ? getIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getValue() != null ? getValue() : "null");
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
        if (o == null || getClass() != o.getClass()) return false;

        cz aMenuItem = (cz)o;

        String path = proxyState.a().g();
        String otherPath = aMenuItem.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().g();
        String otherTableName = aMenuItem.proxyState.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b().getIndex() == aMenuItem.proxyState.b().getIndex();
    }
}
