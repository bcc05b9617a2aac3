/*
 * Backs a Tag object with one row of the PublicRole table, whose column indices are resolved by
 * name from the schema and held in a_2. Each proxy takes its realm, row, column info and
 * default-value setting from the thread's object context, which a(BaseRealm, Row) fills just
 * before construction and clears just after. Copying into a realm goes through a(Realm, a_2, Tag,
 * ...), which overwrites the row already holding the same id when updating, or else has b build a
 * fresh row, then links the Role through ef. The insert methods write rows directly with native
 * table calls and return row indices. Each chain of calls shares one identity map keyed by the
 * source object, so an object reached twice maps to a single row.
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
 * Managed proxy for the "PublicRole" table: a public role (publicrole.Tag) and its type; id is the primary key.
 */
@SuppressWarnings("all")
public class ed extends com.sylebex.core.models.publicrole.Tag
    implements RealmObjectProxy, ee {

    // Column indices of the "PublicRole" table: b = id, c = colorHex, d = profileTag, e = publicRoleType; a = highest column index.
    static final class a_2 extends ColumnInfo {
        long b;
        long c;
        long d;
        long e;
        /**
         * Read by b as the column bound handed to OsObjectBuilder; it is taken from the schema,
         * not counted from the four columns added above.
         */
        long a;

        a_2(OsSchemaInfo schemaInfo) {
            // Four columns are tracked, matching the four addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PublicRole");
            this.b = addColumnDetails("id", "id", objectSchemaInfo);
            this.c = addColumnDetails("colorHex", "colorHex", objectSchemaInfo);
            this.d = addColumnDetails("profileTag", "profileTag", objectSchemaInfo);
            this.e = addColumnDetails("publicRoleType", "publicRoleType", objectSchemaInfo);
            this.a = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Lets an existing a_2 take over another instance's indices in place, so every holder
            // of dst sees the new indices.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.a = src.a;
        }
    }

    /**
     * Built once when the class loads; i() hands out this same instance each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private a_2 columnInfo;
    private ProxyState<com.sylebex.core.models.publicrole.Tag> proxyState;

    ed() {
        // The constructor expects proxyState to be set already, from the context read in
        // realm$injectObjectContext; once construction is finished, the setters stop taking their
        // under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once; a later call keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds because a(BaseRealm, Row) puts this table's a_2 into the context.
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sylebex.core.models.publicrole.Tag>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // Each getter first checks that the realm is still usable on this thread and fails
        // otherwise, then reads the row by column index.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.b);
    }

    @Override
    public void realmSet$id(String value) {
        // While the object is being created the key is already written by the builder or by
        // createRowWithPrimaryKey, so this setter has nothing to do.
        if (proxyState.isUnderConstruction()) {
            // The primary key is only written while the object is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once construction is finished, any call fails, even one that passes the current value.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$colorHex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.c);
    }

    @Override
    public void realmSet$colorHex(String value) {
        if (proxyState.isUnderConstruction()) {
            // Writes made during construction are kept only when the context allows default
            // values; a(BaseRealm, Row) passes false, so those proxies ignore them.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an ordinary
                // change.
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

    @Override
    public boolean realmGet$profileTag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.d);
    }

    @Override
    public void realmSet$profileTag(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.d, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.d, value);
    }

    @Override
    public com.sylebex.core.models.publicrole.Role realmGet$publicRoleType() {
        proxyState.getRealm$realm().checkIfValid();
        // A row with no linked Role yields null rather than an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.e)) {
            return null;
        }
        // The link stores only a row index, so a Role proxy is built for that row of the linked
        // table.
        return proxyState.getRealm$realm().get(com.sylebex.core.models.publicrole.Role.class, proxyState.getRow$realm().getLink(columnInfo.e), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$publicRoleType(com.sylebex.core.models.publicrole.Role value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.e);
                return;
            }
            // Only the value's row index is stored, so it has to be a valid managed object of this
            // realm; checkValidObject enforces that before the link is written.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.e, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.e);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.e, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Four persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PublicRole", 4, 0);
        // The flags after the type mark id as primary key, indexed and required.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // colorHex is neither key nor indexed and may hold null.
        builder.addPersistedProperty("colorHex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("profileTag", RealmFieldType.BOOLEAN, false, false, true);
        // The link points into the "PublicRoleType" table.
        builder.addPersistedLinkProperty("publicRoleType", RealmFieldType.OBJECT, "PublicRoleType");
        return builder.build();
    }

    public static OsObjectSchemaInfo i() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps an existing row in a new proxy
    private static ed a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused and no fields are excluded for proxies built here.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sylebex.core.models.publicrole.Tag.class), false, Collections.<String>emptyList());
        ed obj = new ed();
        // Clearing the context keeps the next proxy built on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    // Returns the managed object for the given one; with update, a row with the same primary key is overwritten
    public static com.sylebex.core.models.publicrole.Tag a(Realm realm, a_2 columnInfo, com.sylebex.core.models.publicrole.Tag object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed source is only accepted from the same thread; if it already lives in a realm
        // at this path it is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source already copied earlier in this chain returns that copy, which keeps shared or
        // cyclic references from making extra rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.publicrole.Tag) cachedRealmObject;
        }
        com.sylebex.core.models.publicrole.Tag realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.sylebex.core.models.publicrole.Tag.class);
            long rowIndex = Table.NO_MATCH;
            // A null id never matches a row, so the object goes to b and gets a new row.
            String value = ((ee) object).realmGet$id();
            if (value != null) {
                rowIndex = table.findFirstString(columnInfo.b, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                realmObject = a(realm, table.getUncheckedRow(rowIndex));
                // The found row is cached before its fields are overwritten, so a link that leads
                // back to this object reuses it.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // For example, with update true and id "x" stored in row 5, row 5 is overwritten from
        // object; with no match, or with update false, b creates a new row.
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    // Writes a new row from the values of newObject, then its links
    public static com.sylebex.core.models.publicrole.Tag b(Realm realm, a_2 columnInfo, com.sylebex.core.models.publicrole.Tag newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.publicrole.Tag) cachedRealmObject;
        }

        ee realmObjectSource = (ee) newObject;
        Table table = realm.getTable(com.sylebex.core.models.publicrole.Tag.class);
        // The builder collects the non-link values so the row is created in one step, key
        // included.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        builder.addString(columnInfo.b, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.c, realmObjectSource.realmGet$colorHex());
        builder.addBoolean(columnInfo.d, realmObjectSource.realmGet$profileTag());

        ed realmObjectCopy = a(realm, builder.createNewObject());
        // The copy is cached before its link is resolved, so a Role graph that leads back to this
        // Tag gets this copy.
        cache.put(newObject, realmObjectCopy);

        com.sylebex.core.models.publicrole.Role publicRoleTypeObj = realmObjectSource.realmGet$publicRoleType();
        if (publicRoleTypeObj == null) {
            realmObjectCopy.realmSet$publicRoleType((com.sylebex.core.models.publicrole.Role) null);
        } else {
            com.sylebex.core.models.publicrole.Role cachepublicRoleType = (com.sylebex.core.models.publicrole.Role) cache.get(publicRoleTypeObj);
            if (cachepublicRoleType != null) {
                realmObjectCopy.realmSet$publicRoleType(cachepublicRoleType);
            } else {
                // An uncached Role is copied through ef with the same update flag and cache, and
                // the link then points at that copy.
                realmObjectCopy.realmSet$publicRoleType(ef.a(realm, (ef.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.publicrole.Role.class), publicRoleTypeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    // insert: the row index of object, a new row (a second row with the same primary key is an error)
    public static long a(Realm realm, com.sylebex.core.models.publicrole.Tag object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm is not written again; its own row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.publicrole.Tag.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.publicrole.Tag.class);
        String primaryKeyValue = ((ee) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.b, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.b, primaryKeyValue);
        } else {
            // Any row that already holds this id fails the insert, so this method only ever adds
            // rows.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        ee source = (ee) object;
        String colorHexValue = source.realmGet$colorHex();
        // A null colorHex is skipped because the new row still has its null default.
        if (colorHexValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, colorHexValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.d, rowIndex, source.realmGet$profileTag(), false);
        com.sylebex.core.models.publicrole.Role publicRoleTypeObj = source.realmGet$publicRoleType();
        // A null link is left unset; a non-null Role is inserted first through ef, sharing the
        // cache, and its row index is then linked.
        if (publicRoleTypeObj != null) {
            Long cachepublicRoleType = cache.get(publicRoleTypeObj);
            if (cachepublicRoleType == null) {
                cachepublicRoleType = ef.a(realm, publicRoleTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachepublicRoleType, false);
        }
        return rowIndex;
    }

    // insertOrUpdate: the row index of object, the row with its primary key reused when there is one
    public static long b(Realm realm, com.sylebex.core.models.publicrole.Tag object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.publicrole.Tag.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.publicrole.Tag.class);
        String primaryKeyValue = ((ee) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.b, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.b, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        ee source = (ee) object;
        String colorHexValue = source.realmGet$colorHex();
        if (colorHexValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, colorHexValue, false);
        } else {
            // Unlike insert, null is written explicitly, since a reused row may still hold an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.d, rowIndex, source.realmGet$profileTag(), false);
        com.sylebex.core.models.publicrole.Role publicRoleTypeObj = source.realmGet$publicRoleType();
        if (publicRoleTypeObj != null) {
            Long cachepublicRoleType = cache.get(publicRoleTypeObj);
            if (cachepublicRoleType == null) {
                cachepublicRoleType = ef.b(realm, publicRoleTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachepublicRoleType, false);
        } else {
            // For the same reason a null Role clears any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        return rowIndex;
    }

    // insertOrUpdate of each object of the iterator that is not in the cache yet
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            com.sylebex.core.models.publicrole.Tag object = (com.sylebex.core.models.publicrole.Tag) objects.next();
            // Objects already present in the cache are skipped, and the single cache spans the
            // whole iteration, so a Role linked from several Tags is written once.
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    // An unmanaged copy; null past maxDepth or for null input
    public static com.sylebex.core.models.publicrole.Tag a(com.sylebex.core.models.publicrole.Tag realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1 the Tag at depth 0 and its Role at depth 1 are copied,
        // while anything the Role links to at depth 2 comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.publicrole.Tag unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.publicrole.Tag();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as it is; one
            // reached first at a deeper level is refilled from this shallower depth so its links
            // reach further.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.publicrole.Tag) cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.publicrole.Tag) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ee unmanagedCopy = (ee) unmanagedObject;
        ee realmSource = (ee) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$colorHex(realmSource.realmGet$colorHex());
        unmanagedCopy.realmSet$profileTag(realmSource.realmGet$profileTag());
        // The Role is copied one level deeper with the same cache.
        unmanagedCopy.realmSet$publicRoleType(ef.a(realmSource.realmGet$publicRoleType(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    // Overwrites the row of realmObject with the values of newObject
    static com.sylebex.core.models.publicrole.Tag a(Realm realm, a_2 columnInfo, com.sylebex.core.models.publicrole.Tag realmObject, com.sylebex.core.models.publicrole.Tag newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ee realmObjectTarget = (ee) realmObject;
        ee realmObjectSource = (ee) newObject;
        // id is not written: this row was found by id, and the id setter would fail on a finished
        // object.
        realmObjectTarget.realmSet$colorHex(realmObjectSource.realmGet$colorHex());
        realmObjectTarget.realmSet$profileTag(realmObjectSource.realmGet$profileTag());
        com.sylebex.core.models.publicrole.Role publicRoleTypeObj = realmObjectSource.realmGet$publicRoleType();
        if (publicRoleTypeObj == null) {
            realmObjectTarget.realmSet$publicRoleType((com.sylebex.core.models.publicrole.Role) null);
        } else {
            com.sylebex.core.models.publicrole.Role cachepublicRoleType = (com.sylebex.core.models.publicrole.Role) cache.get(publicRoleTypeObj);
            // A Role not yet in the cache is copied with update true, so a Role row with a
            // matching key is overwritten as well.
            realmObjectTarget.realmSet$publicRoleType(cachepublicRoleType != null ? cachepublicRoleType : ef.a(realm, (ef.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.publicrole.Role.class), publicRoleTypeObj, true, cache, flags));
        }
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PublicRole = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorHex:");
        stringBuilder.append(realmGet$colorHex() != null ? realmGet$colorHex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileTag:");
        stringBuilder.append(realmGet$profileTag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicRoleType:");
        // A linked Role is shown only by its table name, not by its fields.
        stringBuilder.append(realmGet$publicRoleType() != null ? "PublicRoleType" : "null");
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
        // The hash is built from realm path, table name and row index, the same three values
        // equals compares, so two proxies of one row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ed can be equal; a plain Tag with the same values is not.
        if (o == null || getClass() != o.getClass()) return false;
        ed other = (ed) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
