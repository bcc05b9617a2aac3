/*
 * Backs the Country model with a database row. Each accessor reads or writes a column whose index
 * comes from CountryColumnInfo, and proxyState holds the realm and row the instance is bound to. A
 * proxy is built by filling BaseRealm.objectContext first and then calling the constructor, whose
 * realm$injectObjectContext step copies that context into columnInfo and proxyState. copyOrUpdate,
 * copy and updateObject move a Country into the realm through an OsObjectBuilder, while insert,
 * insertOrUpdate and insertAll write columns directly through native Table calls located by _id.
 * createDetachedCopy goes the other way, and equals and hashCode identify a proxy by the strings
 * g() returns for its realm and table, plus its row index.
 */
package io.realm;

import com.sylebex.core.models.country.Country;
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
 * Realm proxy for {@link Country}.
 */

public class CountryRealmProxy extends Country implements CountryRealmProxyInterface, RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are assigned only in realm$injectObjectContext, and every accessor dereferences
     * them, so a proxy used before that step throws NullPointerException.
     */
    private CountryColumnInfo columnInfo;
    private ProxyState<Country> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have assigned it before
     * this body runs.
     */
    CountryRealmProxy() {
        proxyState.f();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState is set, so a second call keeps the values from the first
        // context instead of rebinding the proxy.
        if (proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance or copyOrUpdate filled just before calling the
        // constructor; the cast needs that context to hold a CountryColumnInfo, otherwise it
        // throws ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CountryColumnInfo) context.c();
        proxyState = new ProxyState<Country>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public String getId() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.idIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void setId(String value) {
        // The RealmException is thrown only when proxyState.e() is false; when it is true the
        // method returns without writing the value anywhere, so _id is never changed through this
        // setter.
        if (!proxyState.e()) {
            // primary key can only be changed if it has not been set yet
            proxyState.a().e();
            throw new RealmException(
                    "Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getName() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.nameIndex);
    }

    /**
     * There are two paths. When proxyState.e() is true, the write goes through the row's table
     * with a final flag of true, but only if proxyState.c() is also true; otherwise the value is
     * dropped. When e() is false, the string is set on the row directly after the realm's e()
     * call. Null is rejected on both paths, but with e() true and c() false a null value returns
     * silently before the check is reached.
     */
    @SuppressWarnings("cast")
    @Override
    public void setName(String value) {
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

    @SuppressWarnings("cast")
    @Override
    public String getAlpha2Code() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.alpha2CodeIndex);
    }

    /**
     * Follows the same two-path rule and null handling as setName, applied to the alpha2Code
     * column.
     */
    @SuppressWarnings("cast")
    @Override
    public void setAlpha2Code(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alpha2Code' to null.");
            }
            row.getTable().a(columnInfo.alpha2CodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'alpha2Code' to null.");
        }
        proxyState.b().setString(columnInfo.alpha2CodeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int getPosition() {
        proxyState.a().e();
        // The column is stored as a long and narrowed to int, so a stored value outside int range
        // wraps: 4294967297 comes back as 1.
        return (int) proxyState.b().getLong(columnInfo.positionIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void setPosition(int value) {
        // Same two-path structure as setName, but an int cannot be null, so neither path checks
        // the value.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.getTable().a(columnInfo.positionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        // The int is widened to long for storage, so every int value round-trips through
        // getPosition unchanged.
        proxyState.b().setLong(columnInfo.positionIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String getCallingCode() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.callingCodeIndex);
    }

    /**
     * Follows the same two-path rule and null handling as setName, applied to the callingCode
     * column.
     */
    @SuppressWarnings("cast")
    @Override
    public void setCallingCode(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'callingCode' to null.");
            }
            row.getTable().a(columnInfo.callingCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'callingCode' to null.");
        }
        proxyState.b().setString(columnInfo.callingCodeIndex, value);
    }

    /**
     * Declares the five columns of the Country schema. _id is the only one flagged as primary key
     * and indexed, and all five are flagged required, which is why the setters reject null
     * strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Country",
                5, 0);
        // arguments: name, type, primary key, indexed, required
        builder.a("_id", RealmFieldType.STRING, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, true);
        builder.a("alpha2Code", RealmFieldType.STRING, false, false, true);
        builder.a("position", RealmFieldType.INTEGER, false, false, true);
        builder.a("callingCode", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Each call builds a new CountryColumnInfo from the given schema; nothing is cached here.
     */
    public static CountryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountryColumnInfo(schemaInfo);
    }

    /**
     * Wraps an already existing row in a new proxy, using the column info the realm returns for
     * Country.
     */
    private static CountryRealmProxy newProxyInstance(BaseRealm realm,
                                                      Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context is filled before the constructor runs, because realm$injectObjectContext reads it during
        // construction. context.f() afterwards stops the values leaking into the next proxy.
        context.a(realm, row, realm.l().c(Country.class), false, Collections.<String>emptyList());
        CountryRealmProxy obj = new CountryRealmProxy();
        context.f();
        return obj;
    }

    /**
     * Returns the Country that lives in this realm for the given object. An object already managed
     * by this realm comes back as is, one seen earlier in this call tree comes from the cache, an
     * update with a matching _id row goes through updateObject, and anything else is copied into a
     * new row.
     */
    public static Country copyOrUpdate(Realm realm, CountryColumnInfo columnInfo,
                                       Country object, boolean update,
                                       Map<RealmModel, RealmObjectProxy> cache,
                                       Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = objectProxy.realmGet$proxyState().a();
            if (otherRealm != null) {
                // A proxy bound to another realm is rejected when the c fields differ; when they
                // match and g() is equal, the object already belongs here and is returned without
                // copying.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it during this
        // operation, so an object that is reached twice is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }
        CountryRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Country.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks up the row by the source's _id. For example, if no row holds that _id,
            // rowIndex is -1 and control falls through to copy, with update still passed as true.
            long rowIndex = table.a(pkColumnIndex, ((CountryRealmProxyInterface) object).getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is cleared in finally, so a failing constructor cannot leave
                    // this row's values behind for the next proxy.
                    context.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CountryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }
        // Only the update path reaches updateObject; every other case, including a missed _id
        // lookup, creates a row through copy.
        return (canUpdate) ? updateObject(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row from newObject's five getters and returns a new proxy over it. The cast needs
     * newObject to implement CountryRealmProxyInterface, otherwise it throws ClassCastException.
     */
    public static Country copy(Realm realm, CountryColumnInfo columnInfo,
                               Country newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                               Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }
        CountryRealmProxyInterface source = (CountryRealmProxyInterface) newObject;
        Table table = realm.b(Country.class);
        // The builder is sized by maxColumnIndex from the column info, and the caller's import
        // flags are passed straight through.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.idIndex, source.getId());
        builder.a(columnInfo.nameIndex, source.getName());
        builder.a(columnInfo.alpha2CodeIndex, source.getAlpha2Code());
        builder.a(columnInfo.positionIndex, source.getPosition());
        builder.a(columnInfo.callingCodeIndex, source.getCallingCode());
        CountryRealmProxy realmObject = newProxyInstance(realm, builder.b());
        // Caching the new proxy lets later references to the same source object return this row
        // instead of creating a second one.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes a Country straight into the table without building a proxy and returns its row index.
     * A proxy already in this realm simply returns its current row index.
     */
    public static long insert(Realm realm, Country object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.l().c(Country.class);
        long pkColumnIndex = columnInfo.idIndex;
        CountryRealmProxyInterface realmObjectSource = (CountryRealmProxyInterface) object;
        String primaryKeyValue = realmObjectSource.getId();
        long rowIndex = -1;
        // A null _id skips the lookup, so rowIndex stays -1 and a row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Any existing row with this _id makes insert fail with a duplicate primary key
            // exception instead of overwriting it.
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // The row index is cached before the columns are written, so the cache entry already
        // exists while the rest of this method runs.
        cache.put(object, rowIndex);
        String realmGet$name = realmObjectSource.getName();
        // Null strings are skipped here, so those columns keep whatever the new row was created
        // with; insertOrUpdate writes an explicit null instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$alpha2Code = realmObjectSource.getAlpha2Code();
        if (realmGet$alpha2Code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alpha2CodeIndex, rowIndex, realmGet$alpha2Code, false);
        }
        // position is written unconditionally because it is a primitive.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, realmObjectSource.getPosition(), false);
        String realmGet$callingCode = realmObjectSource.getCallingCode();
        if (realmGet$callingCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callingCodeIndex, rowIndex, realmGet$callingCode, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, except that a row already holding this _id is reused and overwritten. For
     * example, if _id "x" sits at row 3, every column of row 3 is rewritten from the object and 3
     * is returned.
     */
    public static long insertOrUpdate(Realm realm, Country object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.l().c(Country.class);
        long pkColumnIndex = columnInfo.idIndex;
        CountryRealmProxyInterface realmObjectSource = (CountryRealmProxyInterface) object;
        String primaryKeyValue = realmObjectSource.getId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = realmObjectSource.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // A null value is written as an explicit null, which clears whatever the reused row
            // held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$alpha2Code = realmObjectSource.getAlpha2Code();
        if (realmGet$alpha2Code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alpha2CodeIndex, rowIndex, realmGet$alpha2Code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alpha2CodeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, realmObjectSource.getPosition(), false);
        String realmGet$callingCode = realmObjectSource.getCallingCode();
        if (realmGet$callingCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callingCodeIndex, rowIndex, realmGet$callingCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.callingCodeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate logic for each object in the iterator, with the table, table pointer
     * and column info fetched once before the loop. Each element is cast to Country, so any other
     * model type throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.l().c(Country.class);
        long pkColumnIndex = columnInfo.idIndex;
        Country object = null;
        while (objects.hasNext()) {
            object = (Country) objects.next();
            // An object already in the cache is skipped, so an object that appears twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                // A proxy already in this realm only records its existing row index and is not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex());
                    continue;
                }
                String primaryKeyValue = ((CountryRealmProxyInterface) object).getId();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in insertOrUpdate, a row with a matching _id is reused and overwritten here
                // rather than raising a duplicate primary key exception.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((CountryRealmProxyInterface) object).getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$alpha2Code = ((CountryRealmProxyInterface) object).getAlpha2Code();
                if (realmGet$alpha2Code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alpha2CodeIndex, rowIndex, realmGet$alpha2Code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alpha2CodeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((CountryRealmProxyInterface) object).getPosition(), false);
                String realmGet$callingCode = ((CountryRealmProxyInterface) object).getCallingCode();
                if (realmGet$callingCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.callingCodeIndex, rowIndex, realmGet$callingCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.callingCodeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain Country holding the same field values, for use outside the realm. The cache
     * maps each source object to its copy and to the shallowest depth at which it was filled.
     */
    public static Country createDetachedCopy(Country realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth past the limit yields null. For example, with maxDepth 0 a call at currentDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Country standardObject;
        if (cachedObject == null) {
            standardObject = new Country();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standardObject));
        } else {
            // If the cached copy was made at the same or a shallower depth, it is returned as is.
            // A copy first made at depth 2 and reached again at depth 1 is reused, its minDepth is
            // lowered to 1, and its fields are refilled below.
            if (currentDepth >= cachedObject.minDepth) {
                return (Country) cachedObject.object;
            } else {
                standardObject = (Country) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        CountryRealmProxyInterface standardDest = (CountryRealmProxyInterface) standardObject;
        CountryRealmProxyInterface realmSource = (CountryRealmProxyInterface) realmObject;
        // Every field is read through the source's getters, so each value comes from its row at
        // the moment of the call.
        standardDest.setId(realmSource.getId());
        standardDest.setName(realmSource.getName());
        standardDest.setAlpha2Code(realmSource.getAlpha2Code());
        standardDest.setPosition(realmSource.getPosition());
        standardDest.setCallingCode(realmSource.getCallingCode());
        return standardObject;
    }

    /**
     * Fills an OsObjectBuilder on the Country table with every column read from newObject, _id
     * included, then calls builder.a(). The proxy passed as realmObject is the value returned.
     */
    static Country updateObject(Realm realm,
                                CountryColumnInfo columnInfo,
                                Country realmObject,
                                Country newObject,
                                Map<RealmModel, RealmObjectProxy> cache,
                                Set<ImportFlag> flags) {
        CountryRealmProxyInterface realmObjectTarget = (CountryRealmProxyInterface) realmObject;
        CountryRealmProxyInterface realmObjectSource = (CountryRealmProxyInterface) newObject;
        Table table = realm.b(Country.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.nameIndex, realmObjectSource.getName());
        builder.a(columnInfo.alpha2CodeIndex, realmObjectSource.getAlpha2Code());
        builder.a(columnInfo.positionIndex, realmObjectSource.getPosition());
        builder.a(columnInfo.callingCodeIndex, realmObjectSource.getCallingCode());
        builder.a();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy never reads its row; it returns the fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result looks like Country =
        // proxy[{_id:x},{name:y},{alpha2Code:z},{position:3},{callingCode:w}], with fields in
        // schema order.
        StringBuilder stringBuilder = new StringBuilder("Country = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alpha2Code:");
        stringBuilder.append(getAlpha2Code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(getPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callingCode:");
        stringBuilder.append(getCallingCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * copyOrUpdate and the insert methods read this to tell whether an object is already bound to
     * a realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three parts that equals compares, starting from 17 and multiplying by 31 at
     * each step, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().getTable().g();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; for example, row 5 contributes 5, since its high
        // half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another CountryRealmProxy can be equal. Two separate proxy instances over the same
        // row compare equal, because identity comes from the realm g(), the table g() and the row
        // index, not from field values.
        if (o == null || getClass() != o.getClass()) return false;

        CountryRealmProxy aCountry = (CountryRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aCountry.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().g();
        String otherTableName = aCountry.proxyState.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aCountry.proxyState.b().getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of each Country field, looked up by name in the realm's schema, so
     * that accessors and inserts address columns by index.
     */
    static final class CountryColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long alpha2CodeIndex;
        long positionIndex;
        long callingCodeIndex;
        long maxColumnIndex;

        CountryColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            // Indices are resolved by field name, so column order in the stored schema does not
            // matter to the accessors.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Country");
            this.idIndex = this.a("_id", "_id", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.alpha2CodeIndex = this.a("alpha2Code", "alpha2Code", objectSchemaInfo);
            this.positionIndex = this.a("position", "position", objectSchemaInfo);
            this.callingCodeIndex = this.a("callingCode", "callingCode", objectSchemaInfo);
            // maxColumnIndex is what copy and updateObject pass to OsObjectBuilder as its size.
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        /**
         * Copies all six indices from src to dst; both arguments must be CountryColumnInfo,
         * otherwise the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final CountryColumnInfo srcInfo = (CountryColumnInfo) src;
            final CountryColumnInfo dstInfo = (CountryColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.alpha2CodeIndex = srcInfo.alpha2CodeIndex;
            dstInfo.positionIndex = srcInfo.positionIndex;
            dstInfo.callingCodeIndex = srcInfo.callingCodeIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }
}
