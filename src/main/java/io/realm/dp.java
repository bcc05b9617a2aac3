/*
 * Realm proxy that stores AttendanceRecord objects in the "AppearanceContactRequest" table. Each
 * dp instance reads and writes one row through its ProxyState e, using the column keys held in its
 * a_2 d. Both are taken from the thread-local BaseRealm.objectContext when the object context is
 * injected, so the static factories set that context just before each new dp() and clear it just
 * after. The static side builds the seven-property schema and copies unmanaged objects in,
 * creating or overwriting rows and recursing into linked Attendance and Appearance objects. It
 * also bulk-inserts through native table calls and makes depth-limited detached copies. Each copy
 * path passes one identity cache along, so an object reached twice or through a cycle maps to a
 * single row or copy.
 */
package io.realm;

import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.realm.Appearance;
import com.sylebex.core.models.connect.request.appearance.AttendanceRecord;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy implementation for {@link AppearanceContactRequest} in order to inject Realm APIs into
 * the implementation of this type.
 */
@SuppressWarnings({"all", "warnings"})
public class dp extends AttendanceRecord
    implements dq,
        RealmObjectProxy {
  // Schema for the table, built once when the class loads by o() and handed out unchanged by n().
  private static final OsObjectSchemaInfo c = o();

  // Column keys for this row's table; stays null until realm$injectObjectContext copies them from
  // the thread's object context.
  private a_2 d;
  // Holds the realm, row, default-value flag and excluded field names for this object; every
  // accessor goes through it.
  private ProxyState<AttendanceRecord> e;

  // The factories below set BaseRealm.objectContext around each new dp(), and e is built from that
  // context. Once this marks construction finished, the setters stop taking their
  // under-construction branch and write through the live row.
  dp() {
    e.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs at most once per object; a later call keeps the realm and row already bound instead of
    // taking whatever the context now holds.
    if (this.e != null) {
      return;
    }
    // The context was filled by the caller of new dp() (see a(BaseRealm, Row) and the update path
    // of a), so its values belong to the object being built.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    d = (a_2) context.getColumnInfo();
    e = new ProxyState<AttendanceRecord>(this);
    e.setRealm$realm(context.getRealm());
    e.setRow$realm(context.getRow());
    e.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    e.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String g() {
    // The validity check comes first, so a closed realm or wrong thread fails before the row is
    // read; _id is a required column, so no null check is needed.
    e.getRealm$realm().checkIfValid();
    return (String) e.getRow$realm().getString(d.b);
  }

  @Override
  public void b(String value) {
    // The primary key field '_id' is ignored during construction and fixed afterwards
    if (e.isUnderConstruction()) {
      return;
    } else {
      // Outside construction, every call fails, even one that passes the current value; the
      // validity check runs first, so a closed realm reports that error instead.
      e.getRealm$realm().checkIfValid();
      throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date h() {
    e.getRealm$realm().checkIfValid();
    // acceptedAt is nullable in the schema, so a null cell is tested first and returned as null
    // rather than read as a date.
    if (e.getRow$realm().isNull(d.c)) {
      return null;
    }
    return (java.util.Date) e.getRow$realm().getDate(d.c);
  }

  @Override
  public void d(Date value) {
    if (e.isUnderConstruction()) {
      // During construction the value is written only when the context's acceptDefaultValue flag
      // is set; otherwise the call does nothing and the column keeps what the row was created
      // with.
      if (!e.getAcceptDefaultValue$realm()) {
        return;
      }
      // Writes through the table by row index, with a trailing true flag, rather than through the
      // Row setters used once construction is finished.
      Row row = e.getRow$realm();
      if (value == null) {
        row.getTable().setNull(d.c, row.getIndex(), true);
      } else {
        row.getTable().setDate(d.c, row.getIndex(), value, true);
      }
      return;
    }
    // After construction, a null argument clears the cell, and any other value is stored as a
    // date.
    e.getRealm$realm().checkIfValid();
    if (value == null) {
      e.getRow$realm().setNull(d.c);
    } else {
      e.getRow$realm().setDate(d.c, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date i() {
    e.getRealm$realm().checkIfValid();
    // rejectedAt is also nullable, so the getter and setter follow the same null handling as
    // acceptedAt, on column d.d.
    if (e.getRow$realm().isNull(d.d)) {
      return null;
    }
    return (java.util.Date) e.getRow$realm().getDate(d.d);
  }

  @Override
  public void e(Date value) {
    if (e.isUnderConstruction()) {
      if (!e.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = e.getRow$realm();
      if (value == null) {
        row.getTable().setNull(d.d, row.getIndex(), true);
      } else {
        row.getTable().setDate(d.d, row.getIndex(), value, true);
      }
      return;
    }
    e.getRealm$realm().checkIfValid();
    if (value == null) {
      e.getRow$realm().setNull(d.d);
    } else {
      e.getRow$realm().setDate(d.d, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date j() {
    e.getRealm$realm().checkIfValid();
    // scannedAt, on column d.e, uses the same nullable pattern.
    if (e.getRow$realm().isNull(d.e)) {
      return null;
    }
    return (java.util.Date) e.getRow$realm().getDate(d.e);
  }

  @Override
  public void f(Date value) {
    if (e.isUnderConstruction()) {
      if (!e.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = e.getRow$realm();
      if (value == null) {
        row.getTable().setNull(d.e, row.getIndex(), true);
      } else {
        row.getTable().setDate(d.e, row.getIndex(), value, true);
      }
      return;
    }
    e.getRealm$realm().checkIfValid();
    if (value == null) {
      e.getRow$realm().setNull(d.e);
    } else {
      e.getRow$realm().setDate(d.e, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Attendance k() {
    e.getRealm$realm().checkIfValid();
    // The link column is tested first, so an unset link returns null; otherwise the realm builds a
    // managed Attendance for the linked row index with no excluded fields.
    if (e.getRow$realm().isNullLink(d.f)) {
      return null;
    }
    return e.getRealm$realm().get(Attendance.class, e.getRow$realm().getLink(d.f), false, Collections.<String>emptyList());
  }

  @Override
  public void b(Attendance value) {
    if (e.isUnderConstruction()) {
      if (!e.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field named in the context's exclude list is left untouched while the object is being
      // built.
      if (e.getExcludeFields$realm()
          .contains("attendance")) {
        return;
      }

      Realm realm = (Realm) e.getRealm$realm();
      // An unmanaged Attendance is first copied into this realm so there is a row to link to;
      // value is replaced by that managed copy.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm((Attendance) value, new ImportFlag[] {});
      }

      Row row = e.getRow$realm();
      if (value == null) {
        row.nullifyLink(d.f);
      } else {
        // checkValidObject runs before value's row index is read, and the link then stores that
        // index in column d.f.
        e.checkValidObject(value);
        row.getTable().setLink(d.f, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }
    // After construction, an unmanaged value is not copied in; it goes straight to
    // checkValidObject.
    e.getRealm$realm().checkIfValid();
    if (value == null) {
      e.getRow$realm().nullifyLink(d.f);
    } else {
      e.checkValidObject(value);
        e.getRow$realm().setLink(d.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Appearance l() {
    e.getRealm$realm().checkIfValid();
    // The appearance link on column d.g follows the same pattern as attendance: null link gives
    // null, otherwise a managed Appearance for the linked row.
    if (e.getRow$realm().isNullLink(d.g)) {
      return null;
    }
    return e.getRealm$realm().get(Appearance.class, e.getRow$realm().getLink(d.g), false, Collections.<String>emptyList());
  }

  @Override
  public void b(Appearance value) {
    if (e.isUnderConstruction()) {
      if (!e.getAcceptDefaultValue$realm()) {
        return;
      }
      // Skipped during construction when "appearance" is among the excluded fields.
      if (e.getExcludeFields$realm()
          .contains("appearance")) {
        return;
      }

      Realm realm = (Realm) e.getRealm$realm();
      // Unmanaged Appearance values are copied into the realm first, so the link always points at
      // a stored row.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm((Appearance) value, new ImportFlag[] {});
      }

      Row row = e.getRow$realm();
      if (value == null) {
        row.nullifyLink(d.g);
      } else {
        e.checkValidObject(value);
        row.getTable().setLink(d.g, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }
    e.getRealm$realm().checkIfValid();
    if (value == null) {
      e.getRow$realm().nullifyLink(d.g);
    } else {
      e.checkValidObject(value);
        e.getRow$realm().setLink(d.g, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean m() {
    e.getRealm$realm().checkIfValid();
    // isSynced is a required boolean column, so it is read without a null check.
    return (boolean) e.getRow$realm().getBoolean(d.h);
  }

  @Override
  public void b(boolean value) {
    // During construction the boolean is written only when acceptDefaultValue is set, through the
    // table with the trailing true flag.
    if (e.isUnderConstruction()) {
      if (!e.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = e.getRow$realm();
      row.getTable().setBoolean(d.h, row.getIndex(), value, true);
      return;
    }
    e.getRealm$realm().checkIfValid();
    e.getRow$realm().setBoolean(d.h, value);
  }

  private static OsObjectSchemaInfo o() {
    // Space for seven persisted properties and no computed ones; the add calls below must match
    // that count.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppearanceContactRequest", 7, 0);
    // The flags are primary key, indexed and required: _id is all three, the three dates are
    // nullable, and isSynced below is required.
    builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, true);
    builder.addPersistedProperty("acceptedAt", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("rejectedAt", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("scannedAt", RealmFieldType.DATE, false, false, false);
    // Object links into the "Attendance" and "Appearance" tables; each holds at most one target
    // row.
    builder.addPersistedLinkProperty("attendance", RealmFieldType.OBJECT, "Attendance");
    builder.addPersistedLinkProperty("appearance", RealmFieldType.OBJECT, "Appearance");
    builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  @SuppressWarnings("all")
  public static OsObjectSchemaInfo n() {
    return c;
  }

  public static a_2 a(OsSchemaInfo schemaInfo) {
    // Resolves this table's column keys from the schema of an open realm.
    return new a_2(schemaInfo);
  }

  @SuppressWarnings("cast")
  private static dp a(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // Fills the thread's context with this row and column info, with acceptDefaultValue false and
    // no exclusions, so the new dp binds to them; the context is cleared right after so a later
    // construction cannot reuse it.
    context.set(realm, row, realm.getSchema().getColumnInfo(AttendanceRecord.class), false, Collections.<String>emptyList());
    dp obj = new dp();
    context.clear();
    return obj;
  }

  @SuppressWarnings("cast")
  public static AttendanceRecord a(Realm realm, a_2 columnInfo, AttendanceRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A proxy managed by a realm on another thread is rejected. One managed by a realm with the
    // same path is returned as-is with no copy. One from a realm with a different path falls
    // through and is copied.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // A cache hit returns the copy made earlier in the same operation, so an object reachable
    // twice becomes one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AttendanceRecord) cachedRealmObject;
    }

    AttendanceRecord realmObject = null;
    boolean canUpdate = update;
    // With update requested, the row is looked up by its _id value. On NO_MATCH the method falls
    // back to creating a row. On a hit it wraps the row in a new dp, clearing the context in
    // finally even if construction throws, and caches it before any fields are overwritten.
    if (canUpdate) {
      Table table = realm.getTable(AttendanceRecord.class);
      long pkColumnIndex = columnInfo.b;
      long rowIndex = table.findFirstString(pkColumnIndex, ((dq) object).g());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new dp();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          context.clear();
        }
      }
    }

    // The original update flag still goes to b. For example, update true with no row for "x"
    // creates that row, and its linked objects are still copied with update true.
    return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
  }

  public static AttendanceRecord b(Realm realm, a_2 columnInfo, AttendanceRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Creates a new row, returning a cached copy if this source object was already copied in the
    // same operation.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AttendanceRecord) cachedRealmObject;
    }

    dq realmSource = (dq) newObject;

    Table table = realm.getTable(AttendanceRecord.class);
    // columnInfo.a is the schema's highest column index, which the builder uses when sizing its
    // column set.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.b, realmSource.g());
    builder.addDate(columnInfo.c, realmSource.h());
    builder.addDate(columnInfo.d, realmSource.i());
    builder.addDate(columnInfo.e, realmSource.j());
    builder.addBoolean(columnInfo.h, realmSource.m());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    dp realmObjectCopy = a(realm, row);
    // Caching before the links are set lets a cycle that leads back to newObject resolve to this
    // copy instead of recursing forever.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    Attendance attendanceObj = realmSource.k();
    // Links are set through the proxy's own setters after construction has finished, so each goes
    // through checkIfValid and checkValidObject. An already-copied target is reused; otherwise it
    // is passed to bb.copyOrUpdate with the same update flag, cache and flags.
    if (attendanceObj == null) {
      realmObjectCopy.b((Attendance) null);
    } else {
      Attendance cachedattendance = (Attendance) cache.get(attendanceObj);
      if (cachedattendance != null) {
        realmObjectCopy.b(cachedattendance);
      } else {
        realmObjectCopy.b(bb.copyOrUpdate(realm, (bb.a_2) realm.getSchema().getColumnInfo(Attendance.class), attendanceObj, update, cache, flags));
      }
    }

    Appearance appearance3Obj = realmSource.l();
    if (appearance3Obj == null) {
      // The appearance link is handled the same way; uncached targets go to
      // AppearanceRealmProxy.copyOrUpdate.
      realmObjectCopy.b((Appearance) null);
    } else {
      Appearance cachedappearance3 = (Appearance) cache.get(appearance3Obj);
      if (cachedappearance3 != null) {
        realmObjectCopy.b(cachedappearance3);
      } else {
        realmObjectCopy.b(AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceColumnInfo) realm.getSchema().getColumnInfo(Appearance.class), appearance3Obj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  public static long a(Realm realm, AttendanceRecord object, Map<RealmModel,Long> cache) {
    // A record already managed by a realm with this path is not written again; only its row index
    // is returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(AttendanceRecord.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(AttendanceRecord.class);
    long pkColumnIndex = columnInfo.b;
    dq object_ = (dq)object;
    String primaryKeyValue = object_.g();
    long rowIndex = Table.NO_MATCH;
    // A null _id skips the lookup, so a new row is always requested for it.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Pure insert: an existing row with the same _id throws a duplicate-key error. For example,
    // inserting two records with _id "a" creates the row on the first and throws on the second.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the links are written, so a cycle back to this object reuses rowIndex.
    cache.put(object, rowIndex);
    java.util.Date aux = object_.h();
    // Null dates and null links are simply skipped here, since the row was just created.
    if (aux != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.c, rowIndex, aux.getTime(), false);
    }
    aux = object_.i();
    if (aux != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.d, rowIndex, aux.getTime(), false);
    }
    aux = object_.j();
    if (aux != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex, aux.getTime(), false);
    }

    Attendance attendanceObj = object_.k();
    if (attendanceObj != null) {
      // The cache maps objects to row indexes; an uncached Attendance is inserted through
      // bb.insert, and the returned index is linked.
      Long cacheattendance = cache.get(attendanceObj);
      if (cacheattendance == null) {
        cacheattendance = bb.insert(realm, attendanceObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheattendance, false);
    }

    Appearance appearance3Obj = object_.l();
    if (appearance3Obj != null) {
      Long cacheappearance3 = cache.get(appearance3Obj);
      if (cacheappearance3 == null) {
        cacheappearance3 = AppearanceRealmProxy.insert(realm, appearance3Obj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheappearance3, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object_.m(), false);
    return rowIndex;
  }

  public static long b(Realm realm, AttendanceRecord object, Map<RealmModel,Long> cache) {
    // Insert-or-update: same early return for records already managed by this realm, but a row
    // found by _id is reused and overwritten rather than rejected.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(AttendanceRecord.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(AttendanceRecord.class);
    long pkColumnIndex = columnInfo.b;
    dq object_ = (dq)object;
    String primaryKeyValue = object_.g();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    java.util.Date aux = object_.h();
    if (aux != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.c, rowIndex, aux.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }
    aux = object_.i();
    if (aux != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.d, rowIndex, aux.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
    }
    aux = object_.j();
    if (aux != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex, aux.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }

    Attendance attendanceObj = object_.k();
    if (attendanceObj != null) {
      Long cacheattendance = cache.get(attendanceObj);
      if (cacheattendance == null) {
        cacheattendance = bb.insertOrUpdate(realm, attendanceObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheattendance, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
    }

    Appearance appearance3Obj = object_.l();
    if (appearance3Obj != null) {
      Long cacheappearance3 = cache.get(appearance3Obj);
      if (cacheappearance3 == null) {
        cacheappearance3 = AppearanceRealmProxy.insertOrUpdate(realm, appearance3Obj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheappearance3, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object_.m(), false);
    return rowIndex;
  }

  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    // The table, column keys and native pointer are resolved once for the whole batch instead of
    // once per object.
    Table table = realm.getTable(AttendanceRecord.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(AttendanceRecord.class);
    long pkColumnIndex = columnInfo.b;
    AttendanceRecord object = null;
    while (objects.hasNext()) {
      object = (AttendanceRecord) objects.next();
      // Objects already in the cache are skipped, so duplicates in the iterator, or objects
      // written earlier through links, are written once.
      if(!cache.containsKey(object)) {
        // Records managed by this realm only record their existing row index in the cache and are
        // not rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        dq object_ = (dq)object;
        String primaryKeyValue = object_.g();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Each remaining object goes through the same find-or-create by _id and full overwrite,
        // nulls included, as the single-object insert-or-update above.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        java.util.Date aux = object_.h();
        if (aux != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.c, rowIndex, aux.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        aux = object_.i();
        if (aux != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.d, rowIndex, aux.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        aux = object_.j();
        if (aux != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex, aux.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        Attendance attendanceObj = object_.k();
        if (attendanceObj != null) {
          Long cacheattendance = cache.get(attendanceObj);
          if (cacheattendance == null) {
            cacheattendance = bb.insertOrUpdate(realm, attendanceObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheattendance, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }

        Appearance appearance3Obj = object_.l();
        if (appearance3Obj != null) {
          Long cacheappearance3 = cache.get(appearance3Obj);
          if (cacheappearance3 == null) {
            cacheappearance3 = AppearanceRealmProxy.insertOrUpdate(realm, appearance3Obj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheappearance3, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object_.m(), false);
      }
    }
  }

  public static AttendanceRecord a(AttendanceRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Beyond maxDepth the copy is null. For example, with maxDepth 0 the record itself is copied,
    // but its links at depth 1 come back null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AttendanceRecord unmanagedObject;
    // Each source maps to one unmanaged copy plus the smallest depth at which it was filled.
    if (cachedObject == null) {
      unmanagedObject = new AttendanceRecord();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // If the object was filled at the same or a shallower depth, that copy already reaches at
        // least as deep. For example, one filled at depth 2 with maxDepth 2 has null links;
        // meeting it again at depth 0 refills the same instance, so its links are copied to depths
        // 1 and 2.
        return (AttendanceRecord)cachedObject.object;
      }
      unmanagedObject = (AttendanceRecord)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    dq unmanagedCopy = (dq) unmanagedObject;
    dq realmSource = (dq) realmObject;

    // Deep copy of id
    unmanagedCopy.b(realmSource.g());

    // Deep copy of acceptedAt
    unmanagedCopy.d(realmSource.h());

    // Deep copy of rejectedAt
    unmanagedCopy.e(realmSource.i());

    // Deep copy of scannedAt
    unmanagedCopy.f(realmSource.j());

    // Deep copy of attendance
    unmanagedCopy.b(bb.createDetachedCopy(realmSource.k(), currentDepth + 1, maxDepth, cache));

    // Deep copy of appearance
    unmanagedCopy.b(AppearanceRealmProxy.createDetachedCopy(realmSource.l(), currentDepth + 1, maxDepth, cache));

    // Deep copy of isSynced
    unmanagedCopy.b(realmSource.m());

    return unmanagedObject;
  }

  static AttendanceRecord a(Realm realm, a_2 columnInfo, AttendanceRecord realmObject, AttendanceRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Overwrites an existing row: realmObject is the proxy bound to the row with the same _id, and
    // newObject supplies the values.
    dq realmObjectTarget = (dq) realmObject;
    dq realmObjectSource = (dq) newObject;
    Table table = realm.getTable(AttendanceRecord.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.b, realmObjectSource.g());
    builder.addDate(columnInfo.c, realmObjectSource.h());
    builder.addDate(columnInfo.d, realmObjectSource.i());
    builder.addDate(columnInfo.e, realmObjectSource.j());

    Attendance attendanceObj = realmObjectSource.k();
    // Linked objects are resolved through the cache first, and uncached ones are copied with
    // update fixed to true, whatever the caller asked for.
    if (attendanceObj == null) {
      builder.addNull(columnInfo.f);
    } else {
      Attendance cacheattendance = (Attendance) cache.get(attendanceObj);
      if (cacheattendance != null) {
        builder.addObject(columnInfo.f, cacheattendance);
      } else {
        builder.addObject(columnInfo.f, bb.copyOrUpdate(realm, (bb.a_2) realm.getSchema().getColumnInfo(Attendance.class), attendanceObj, true, cache, flags));
      }
    }

    Appearance appearance3Obj = realmObjectSource.l();
    if (appearance3Obj == null) {
      builder.addNull(columnInfo.g);
    } else {
      Appearance cacheappearance3 = (Appearance) cache.get(appearance3Obj);
      if (cacheappearance3 != null) {
        builder.addObject(columnInfo.g, cacheappearance3);
      } else {
        builder.addObject(columnInfo.g, AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceColumnInfo) realm.getSchema().getColumnInfo(Appearance.class), appearance3Obj, true, cache, flags));
      }
    }
    builder.addBoolean(columnInfo.h, realmObjectSource.m());
    // All columns, nulls and links included, are written to the existing row in one step, and the
    // same proxy is returned.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // A deleted or closed object prints a fixed marker instead of throwing from the getters below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AppearanceContactRequest = proxy[");
    stringBuilder.append("{").append("_id").append(":");
    stringBuilder.append(g());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("acceptedAt").append(":");
    stringBuilder.append(h() != null ? h() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("rejectedAt").append(":");
    stringBuilder.append(i() != null ? i() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("scannedAt").append(":");
    stringBuilder.append(j() != null ? j() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("attendance").append(":");
    // Links print only the type name or "null", not the linked object's fields, so linked cycles
    // cannot recurse here.
    stringBuilder.append(k() != null ? "Attendance" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("appearance").append(":");
    stringBuilder.append(l() != null ? "Appearance" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("isSynced").append(":");
    stringBuilder.append(m());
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
    // The hash is built from the realm path, table name and row index, so two proxies for the same
    // stored row hash alike.
    String realmName = e.getRealm$realm().getPath();
    String tableName = e.getRow$realm().getTable().getName();
    long rowIndex = e.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR-ing its high half into its low half.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another dp can be equal; subclasses and unmanaged AttendanceRecord objects are never
    // equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    dp aAppearanceContactRequest = (dp)o;

    // Equality is by location: same realm path, same table name and same row index, even for
    // distinct proxy instances.
    String path = e.getRealm$realm().getPath();
    String otherPath = aAppearanceContactRequest.e.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = e.getRow$realm().getTable().getName();
    String otherTableName = aAppearanceContactRequest.e.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (e.getRow$realm().getIndex() != aAppearanceContactRequest.e.getRow$realm().getIndex()) return false;

    return true;
  }

  // Column keys for the seven properties, looked up by name in the "AppearanceContactRequest"
  // schema; a holds the schema's highest column index for the object builder.
  static final class a_2 extends ColumnInfo {
    long b;
    long c;
    long d;
    long e;
    long f;
    long g;
    long h;
    long a;

    a_2(OsSchemaInfo schemaInfo) {
      // Seven column entries, matching the seven properties the constructor registers.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppearanceContactRequest");
      this.b = addColumnDetails("_id", "_id", objectSchemaInfo);
      this.c = addColumnDetails("acceptedAt", "acceptedAt", objectSchemaInfo);
      this.d = addColumnDetails("rejectedAt", "rejectedAt", objectSchemaInfo);
      this.e = addColumnDetails("scannedAt", "scannedAt", objectSchemaInfo);
      this.f = addColumnDetails("attendance", "attendance", objectSchemaInfo);
      this.g = addColumnDetails("appearance", "appearance", objectSchemaInfo);
      this.h = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
      this.a = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    protected final void copy(ColumnInfo other, ColumnInfo dest) {
      final a_2 src = (a_2) other;
      final a_2 dst = (a_2) dest;
      dst.b = src.b;
      dst.c = src.c;
      dst.d = src.d;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.a = src.a;
    }
  }
}
