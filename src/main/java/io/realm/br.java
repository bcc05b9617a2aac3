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
 * Managed proxy for the "Source" table: the source of a calendar event (schedule.EventTag); id is the primary key.
 */
@SuppressWarnings("all")
public class br extends com.sylebex.core.models.schedule.EventTag
    implements RealmObjectProxy, bs {

    // Column indices of the "Source" table: b = id, c = type; a = highest column index.
    static final class a_2 extends ColumnInfo {
        long b;
        long c;
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Source");
            this.b = addColumnDetails("id", "id", objectSchemaInfo);
            this.c = addColumnDetails("type", "type", objectSchemaInfo);
            this.a = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.b = src.b;
            dst.c = src.c;
            dst.a = src.a;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private a_2 columnInfo;
    private ProxyState<com.sylebex.core.models.schedule.EventTag> proxyState;

    br() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sylebex.core.models.schedule.EventTag>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.b);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only written while the object is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.c);
    }

    @Override
    public void realmSet$type(String value) {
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
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.c);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.c, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Source", 2, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo e() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps an existing row in a new proxy
    private static br a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sylebex.core.models.schedule.EventTag.class), false, Collections.<String>emptyList());
        br obj = new br();
        objectContext.clear();
        return obj;
    }

    // Returns the managed object for the given one; with update, a row with the same primary key is overwritten
    public static com.sylebex.core.models.schedule.EventTag a(Realm realm, a_2 columnInfo, com.sylebex.core.models.schedule.EventTag object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.schedule.EventTag) cachedRealmObject;
        }
        com.sylebex.core.models.schedule.EventTag realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.sylebex.core.models.schedule.EventTag.class);
            long rowIndex = Table.NO_MATCH;
            String value = ((bs) object).realmGet$id();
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
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    // Writes a new row from the values of newObject, then its links
    public static com.sylebex.core.models.schedule.EventTag b(Realm realm, a_2 columnInfo, com.sylebex.core.models.schedule.EventTag newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.schedule.EventTag) cachedRealmObject;
        }

        bs realmObjectSource = (bs) newObject;
        Table table = realm.getTable(com.sylebex.core.models.schedule.EventTag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        builder.addString(columnInfo.b, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.c, realmObjectSource.realmGet$type());

        br realmObjectCopy = a(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // insert: the row index of object, a new row (a second row with the same primary key is an error)
    public static long a(Realm realm, com.sylebex.core.models.schedule.EventTag object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.schedule.EventTag.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.schedule.EventTag.class);
        String primaryKeyValue = ((bs) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.b, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.b, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        bs source = (bs) object;
        String typeValue = source.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, typeValue, false);
        }
        return rowIndex;
    }

    // insertOrUpdate: the row index of object, the row with its primary key reused when there is one
    public static long b(Realm realm, com.sylebex.core.models.schedule.EventTag object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.schedule.EventTag.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.schedule.EventTag.class);
        String primaryKeyValue = ((bs) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.b, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.b, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        bs source = (bs) object;
        String typeValue = source.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        return rowIndex;
    }

    // insertOrUpdate of each object of the iterator that is not in the cache yet
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            com.sylebex.core.models.schedule.EventTag object = (com.sylebex.core.models.schedule.EventTag) objects.next();
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    // An unmanaged copy; null past maxDepth or for null input
    public static com.sylebex.core.models.schedule.EventTag a(com.sylebex.core.models.schedule.EventTag realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.schedule.EventTag unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.schedule.EventTag();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.schedule.EventTag) cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.schedule.EventTag) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        bs unmanagedCopy = (bs) unmanagedObject;
        bs realmSource = (bs) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        return unmanagedObject;
    }

    // Overwrites the row of realmObject with the values of newObject
    static com.sylebex.core.models.schedule.EventTag a(Realm realm, a_2 columnInfo, com.sylebex.core.models.schedule.EventTag realmObject, com.sylebex.core.models.schedule.EventTag newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        bs realmObjectTarget = (bs) realmObject;
        bs realmObjectSource = (bs) newObject;
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Source = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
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
        if (o == null || getClass() != o.getClass()) return false;
        br other = (br) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
