package io.realm;

import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.realm.Appearance;
import com.sylebex.core.models.request.ConnectionRequest;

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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Overrides the ConnectionRequest accessors so that reads and writes go to the underlying row
 * rather than to inherited Java fields; a cn holds no model data of its own, only d and e.
 */
public class cn extends ConnectionRequest
    implements RealmObjectProxy, co {

  /**
   * Maps each of the seven ConnectionRequest properties to the long column key returned by
   * addColumnDetails, so accessors index the row by number rather than by name; cn.a(OsSchemaInfo)
   * builds one for a given schema.
   */
  static final class a extends ColumnInfo {
    long b;
    long c;
    long d;
    long e;
    long f;
    long g;
    long h;
    /**
     * Unlike b to h this holds objectSchemaInfo.b() rather than a column key; every
     * OsObjectBuilder in this class is constructed with it alongside the table.
     */
    long a;

    a(OsSchemaInfo schemaInfo) {
      // 7 matches the seven addColumnDetails calls below.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ConnectionRequest");
      this.b = addColumnDetails("_id", "_id", objectSchemaInfo);
      this.c = addColumnDetails("status", "status", objectSchemaInfo);
      this.d = addColumnDetails("fromAttendance", "fromAttendance", objectSchemaInfo);
      this.e = addColumnDetails("fromAppearance", "fromAppearance", objectSchemaInfo);
      this.f = addColumnDetails("toAttendance", "toAttendance", objectSchemaInfo);
      this.g = addColumnDetails("toAppearance", "toAppearance", objectSchemaInfo);
      this.h = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.a = objectSchemaInfo.b();
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a src = (a) rawSrc;
      final a dst = (a) rawDst;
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

  /**
   * d and e stay null until realm$injectObjectContext runs.
   */
  private a d;
  /**
   * Read by every accessor here and, through realmGet$proxyState, by the static methods of this
   * and other proxies; e.b() yields the row that the keys in d index into.
   */
  private ProxyState<ConnectionRequest> e;

  cn() {
    e.f();
  }

  /**
   * The null check on e makes every call after the first return at once, so the context read here
   * is the one present at the first call on this thread.
   */
  @Override
  public void realm$injectObjectContext() {
    if (e != null) {
      return;
    }
    // objectContext is thread-local, so realm$injectObjectContext only sees what was put into it on this thread just
    // before new cn().
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The column info in the context is cast to a, so whoever fills the context must supply this
    // class's column info, as the factories below do.
    d = (a) context.c();
    e = new ProxyState<ConnectionRequest>(this);
    e.a(context.a());
    e.a(context.b());
    e.a(context.d());
    e.a(context.e());
  }

  @SuppressWarnings("cast")
  @Override
  public String h() {
    e.a().e();
    return (java.lang.String) e.b().getString(d.b);
  }

  @Override
  public void a(String value) {
    if (e.e()) {
      // Primary Key
      if(!e.c()) {
        return;
      }
      // Do nothing.
    } else {
      e.a().e();
      throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String i() {
    e.a().e();
    return (java.lang.String) e.b().getString(d.c);
  }

  @Override
  public void b(String value) {
    if (e.e()) {
      if (!e.c()) {
        return;
      }
      final Row row = e.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
      }
      row.getTable().a(d.c, row.getIndex(), value, true);
    } else {
      e.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
      }
      e.b().setString(d.c, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Attendance j() {
    e.a().e();
    if (e.b().isNullLink(d.d)) {
      return null;
    }
    return (Attendance) e.a().a(Attendance.class, e.b().getLink(d.d), false, Collections.<String>emptyList());
  }

  @Override
  public void c(Attendance value) {
    if (e.e()) {
      if (!e.c()) {
        return;
      }
      if (e.d().contains("fromAttendance")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) e.a()).a(value, new ImportFlag[]{});
      }
      // Other RealmObjects
      final Row row = e.b();
      if (value == null) {
        row.nullifyLink(d.d);
        return;
      }
      e.a(value);
      // The link stores the target's row index, read through its proxy state, not a reference to
      // the Java object.
      row.getTable().b(d.d, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex(), true);
    } else {
      e.a().e();
      if (value == null) {
        e.b().nullifyLink(d.d);
        return;
      }
      e.a(value);
      e.b().setLink(d.d, ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Appearance k() {
    e.a().e();
    if (e.b().isNullLink(d.e)) {
      return null;
    }
    return (Appearance) e.a().a(Appearance.class, e.b().getLink(d.e), false, Collections.<String>emptyList());
  }

  @Override
  public void c(Appearance value) {
    if (e.e()) {
      if (!e.c()) {
        return;
      }
      if (e.d().contains("fromAppearance")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) e.a()).a(value, new ImportFlag[]{});
      }
      // Other RealmObjects
      final Row row = e.b();
      if (value == null) {
        row.nullifyLink(d.e);
        return;
      }
      e.a(value);
      row.getTable().b(d.e, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex(), true);
    } else {
      e.a().e();
      if (value == null) {
        e.b().nullifyLink(d.e);
        return;
      }
      e.a(value);
      e.b().setLink(d.e, ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Attendance l() {
    e.a().e();
    if (e.b().isNullLink(d.f)) {
      return null;
    }
    return (Attendance) e.a().a(Attendance.class, e.b().getLink(d.f), false, Collections.<String>emptyList());
  }

  @Override
  public void d(Attendance value) {
    if (e.e()) {
      if (!e.c()) {
        return;
      }
      if (e.d().contains("toAttendance")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) e.a()).a(value, new ImportFlag[]{});
      }
      // Other RealmObjects
      final Row row = e.b();
      if (value == null) {
        row.nullifyLink(d.f);
        return;
      }
      e.a(value);
      row.getTable().b(d.f, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex(), true);
    } else {
      e.a().e();
      if (value == null) {
        e.b().nullifyLink(d.f);
        return;
      }
      e.a(value);
      e.b().setLink(d.f, ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Appearance m() {
    e.a().e();
    if (e.b().isNullLink(d.g)) {
      return null;
    }
    return (Appearance) e.a().a(Appearance.class, e.b().getLink(d.g), false, Collections.<String>emptyList());
  }

  @Override
  public void d(Appearance value) {
    if (e.e()) {
      if (!e.c()) {
        return;
      }
      if (e.d().contains("toAppearance")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) e.a()).a(value, new ImportFlag[]{});
      }
      // Other RealmObjects
      final Row row = e.b();
      if (value == null) {
        row.nullifyLink(d.g);
        return;
      }
      e.a(value);
      row.getTable().b(d.g, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex(), true);
    } else {
      e.a().e();
      if (value == null) {
        e.b().nullifyLink(d.g);
        return;
      }
      e.a(value);
      e.b().setLink(d.g, ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Date n() {
    e.a().e();
    if (e.b().isNull(d.h)) {
      return null;
    }
    return (java.util.Date) e.b().getDate(d.h);
  }

  @Override
  public void a(Date value) {
    if (e.e()) {
      if (!e.c()) {
        return;
      }
      final Row row = e.b();
      if (value == null) {
        row.getTable().a(d.h, row.getIndex(), true);
        return;
      }
      row.getTable().a(d.h, row.getIndex(), value, true);
    } else {
      e.a().e();
      if (value == null) {
        e.b().setNull(d.h);
        return;
      }
      e.b().setDate(d.h, value);
    }
  }

  /**
   * Describes the seven properties in the same order as the keys in a, with the four OBJECT
   * properties naming their target classes "Attendance" and "Appearance" as strings.
   */
  private static OsObjectSchemaInfo p() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConnectionRequest", 7, 0);
    builder.a("_id", RealmFieldType.STRING, true, true, true);
    builder.a("status", RealmFieldType.STRING, false, false, true);
    builder.a("fromAttendance", RealmFieldType.OBJECT, "Attendance");
    builder.a("fromAppearance", RealmFieldType.OBJECT, "Appearance");
    builder.a("toAttendance", RealmFieldType.OBJECT, "Attendance");
    builder.a("toAppearance", RealmFieldType.OBJECT, "Appearance");
    // status and createdAt differ in their last flag: status's is true and its setter rejects
    // null, createdAt's is false and its setter accepts null.
    builder.a("createdAt", RealmFieldType.DATE, false, false, false);
    return builder.a();
  }

  /**
   * Built once at class initialisation; o() returns this same instance on every call.
   */
  private static final OsObjectSchemaInfo c = p();

  public static OsObjectSchemaInfo o() {
    return c;
  }

  public static a a(OsSchemaInfo schemaInfo) {
    return new a(schemaInfo);
  }

  /**
   * Wraps an existing row in a new proxy: the context is filled with the realm, the row and this
   * class's column info from realm.l(), new cn() is constructed, then context.f() runs.
   */
  private static cn a(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.a(realm, row, realm.l().c(com.sylebex.core.models.request.ConnectionRequest.class), false, Collections.<String>emptyList());
    cn obj = new cn();
    context.f();
    return obj;
  }

  /**
   * Returns a managed ConnectionRequest for object. A proxy from a realm whose c differs is
   * rejected, and one whose realm gives an equal g() is returned as is. After the cache check,
   * update true triggers a lookup by _id: if a row is found, a proxy over it is cached and
   * overwritten by the update path a(realm, columnInfo, realmObject, ...); otherwise the create
   * path b runs. Example: update is true but no row has the key, so table.a returns -1, canUpdate
   * becomes false and b is called with update still true.
   */
  public static com.sylebex.core.models.request.ConnectionRequest a(Realm realm, a columnInfo, com.sylebex.core.models.request.ConnectionRequest object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = objProxy.realmGet$proxyState().a();
      if (otherRealm != null) {
        // Compares the c fields of the two realms; a mismatch throws before anything is read or
        // written.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // When both realms give equal g() values the object is returned without copying and
        // without a cache entry.
        if (otherRealm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // Keyed by the source object, so one source reached twice during the same copy yields one
    // managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.sylebex.core.models.request.ConnectionRequest) cachedRealmObject;
    }

    com.sylebex.core.models.request.ConnectionRequest realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(com.sylebex.core.models.request.ConnectionRequest.class);
      long pkColumnIndex = columnInfo.b;
      // The lookup key is the source's h(), its _id; -1 means no row carries it.
      long rowIndex = table.a(pkColumnIndex, ((co) object).h());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled just before new cn() so realm$injectObjectContext can pick it up, and context.f() sits
          // in finally so it runs even if construction throws.
          context.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new cn();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          context.f();
        }
      }
    }

    return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject and returns its proxy. The scalar columns go through one
   * OsObjectBuilder whose b() yields the row wrapped by a(realm, row). The four links are then
   * filled one by one: null clears the link, a value already in the cache is reused, and anything
   * else is first passed to bb.copyOrUpdate or AppearanceRealmProxy.copyOrUpdate with the same
   * update flag, cache and flags.
   */
  public static com.sylebex.core.models.request.ConnectionRequest b(Realm realm, a columnInfo, com.sylebex.core.models.request.ConnectionRequest newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (com.sylebex.core.models.request.ConnectionRequest) cachedRealmObject;
    }

    co realmObjectSource = (co) newObject;

    Table table = realm.b(com.sylebex.core.models.request.ConnectionRequest.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
    // Only _id, status and createdAt are queued here; the link columns are set after the row
    // exists, through the proxy's setters.
    builder.a(columnInfo.b, ((co) realmObjectSource).h());
    builder.a(columnInfo.c, ((co) realmObjectSource).i());
    builder.a(columnInfo.h, ((co) realmObjectSource).n());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    cn realmObjectCopy = a(realm, builder.b());
    cache.put(newObject, realmObjectCopy);

    // The setters below run on the new proxy, so each link write follows that setter's e.e()
    // branching.
    Attendance primaryAttendance = ((co) realmObjectSource).j();
    if (primaryAttendance == null) {
      ((co) realmObjectCopy).c((Attendance) null);
    } else {
      Attendance cachePrimaryAttendance = (Attendance) cache.get(primaryAttendance);
      if (cachePrimaryAttendance != null) {
        ((co) realmObjectCopy).c(cachePrimaryAttendance);
      } else {
        ((co) realmObjectCopy).c(bb.copyOrUpdate(realm, (bb.a_2) realm.l().c(Attendance.class), primaryAttendance, update, cache, flags));
      }
    }

    Appearance primaryAppearance = ((co) realmObjectSource).k();
    if (primaryAppearance == null) {
      ((co) realmObjectCopy).c((Appearance) null);
    } else {
      Appearance cachePrimaryAppearance = (Appearance) cache.get(primaryAppearance);
      if (cachePrimaryAppearance != null) {
        ((co) realmObjectCopy).c(cachePrimaryAppearance);
      } else {
        ((co) realmObjectCopy).c(AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceColumnInfo) realm.l().c(Appearance.class), primaryAppearance, update, cache, flags));
      }
    }

    Attendance secondaryAttendance = ((co) realmObjectSource).l();
    if (secondaryAttendance == null) {
      ((co) realmObjectCopy).d((Attendance) null);
    } else {
      Attendance cacheSecondaryAttendance = (Attendance) cache.get(secondaryAttendance);
      if (cacheSecondaryAttendance != null) {
        ((co) realmObjectCopy).d(cacheSecondaryAttendance);
      } else {
        ((co) realmObjectCopy).d(bb.copyOrUpdate(realm, (bb.a_2) realm.l().c(Attendance.class), secondaryAttendance, update, cache, flags));
      }
    }

    Appearance secondaryAppearance = ((co) realmObjectSource).m();
    if (secondaryAppearance == null) {
      ((co) realmObjectCopy).d((Appearance) null);
    } else {
      Appearance cacheSecondaryAppearance = (Appearance) cache.get(secondaryAppearance);
      if (cacheSecondaryAppearance != null) {
        ((co) realmObjectCopy).d(cacheSecondaryAppearance);
      } else {
        ((co) realmObjectCopy).d(AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceColumnInfo) realm.l().c(Appearance.class), secondaryAppearance, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes object as a new row without creating a ConnectionRequest proxy and returns its row
   * index. A proxy whose realm gives an equal g() is not written, and its own row index is
   * returned without a cache entry. A null _id skips the lookup and creates a row with a null key;
   * an _id that already exists throws through throwDuplicatePrimaryKeyException. Only non-null
   * values are written, so a null status, link or createdAt leaves that cell as the new row has
   * it.
   */
  public static long a(Realm realm, com.sylebex.core.models.request.ConnectionRequest object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
    }
    Table table = realm.b(com.sylebex.core.models.request.ConnectionRequest.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.l().c(com.sylebex.core.models.request.ConnectionRequest.class);
    long pkColumnIndex = columnInfo.b;
    long rowIndex = -1L;
    Object primaryKeyValue = ((co) object).h();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // Unlike b(Realm, ConnectionRequest, Map), this path refuses a key that is already present.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the links are followed, so a linked object whose insert leads back to this
    // object finds the row index instead of inserting it again.
    cache.put(object, rowIndex);
    String realmGet$description = ((co) object).i();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$description, false);
    }

    Attendance primaryAttendance = ((co) object).j();
    if (primaryAttendance != null) {
      Long cacheprimaryAttendance = cache.get(primaryAttendance);
      if (cacheprimaryAttendance == null) {
        // A linked object missing from the cache is inserted through bb.insert; one already cached
        // contributes its stored row index.
        cacheprimaryAttendance = bb.insert(realm, primaryAttendance, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cacheprimaryAttendance, false);
    }

    Appearance primaryAppearance = ((co) object).k();
    if (primaryAppearance != null) {
      Long cacheprimaryAppearance = cache.get(primaryAppearance);
      if (cacheprimaryAppearance == null) {
        cacheprimaryAppearance = AppearanceRealmProxy.insert(realm, primaryAppearance, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheprimaryAppearance, false);
    }

    Attendance secondaryAttendance = ((co) object).l();
    if (secondaryAttendance != null) {
      Long cachesecondaryAttendance = cache.get(secondaryAttendance);
      if (cachesecondaryAttendance == null) {
        cachesecondaryAttendance = bb.insert(realm, secondaryAttendance, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachesecondaryAttendance, false);
    }

    Appearance secondaryAppearance = ((co) object).m();
    if (secondaryAppearance != null) {
      Long cachesecondaryAppearance = cache.get(secondaryAppearance);
      if (cachesecondaryAppearance == null) {
        cachesecondaryAppearance = AppearanceRealmProxy.insert(realm, secondaryAppearance, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachesecondaryAppearance, false);
    }

    java.util.Date realmGet$startDate = ((co) object).n();
    if (realmGet$startDate != null) {
      // Stored as getTime(), milliseconds since the epoch: a Date of 1000 ms is written as 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$startDate.getTime(), false);
    }
    return rowIndex;
  }

  /**
   * Like the insert above, but an existing row with the same _id is reused instead of throwing,
   * and every column is written: null status or createdAt is set to null and a null link is
   * nullified, so no old value of a reused row survives. Linked objects go through insertOrUpdate
   * of bb or AppearanceRealmProxy instead of insert.
   */
  public static long b(Realm realm, com.sylebex.core.models.request.ConnectionRequest object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
    }
    Table table = realm.b(com.sylebex.core.models.request.ConnectionRequest.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.l().c(com.sylebex.core.models.request.ConnectionRequest.class);
    long pkColumnIndex = columnInfo.b;
    long rowIndex = -1L;
    Object primaryKeyValue = ((co) object).h();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$description = ((co) object).i();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$description, false);
    } else {
      // Needed because the row may be an existing one whose old status would otherwise stay in
      // place.
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }

    Attendance primaryAttendance = ((co) object).j();
    if (primaryAttendance != null) {
      Long cacheprimaryAttendance = cache.get(primaryAttendance);
      if (cacheprimaryAttendance == null) {
        cacheprimaryAttendance = bb.insertOrUpdate(realm, primaryAttendance, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cacheprimaryAttendance, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex);
    }

    Appearance primaryAppearance = ((co) object).k();
    if (primaryAppearance != null) {
      Long cacheprimaryAppearance = cache.get(primaryAppearance);
      if (cacheprimaryAppearance == null) {
        cacheprimaryAppearance = AppearanceRealmProxy.insertOrUpdate(realm, primaryAppearance, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheprimaryAppearance, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
    }

    Attendance secondaryAttendance = ((co) object).l();
    if (secondaryAttendance != null) {
      Long cachesecondaryAttendance = cache.get(secondaryAttendance);
      if (cachesecondaryAttendance == null) {
        cachesecondaryAttendance = bb.insertOrUpdate(realm, secondaryAttendance, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachesecondaryAttendance, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
    }

    Appearance secondaryAppearance = ((co) object).m();
    if (secondaryAppearance != null) {
      Long cachesecondaryAppearance = cache.get(secondaryAppearance);
      if (cachesecondaryAppearance == null) {
        cachesecondaryAppearance = AppearanceRealmProxy.insertOrUpdate(realm, secondaryAppearance, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachesecondaryAppearance, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
    }

    java.util.Date realmGet$startDate = ((co) object).n();
    if (realmGet$startDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$startDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Applies the insertOrUpdate steps to each element of objects, looking up the table, the column
   * info and the key column once before the loop. Each element is cast to ConnectionRequest, so an
   * element of any other type throws ClassCastException.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.b(com.sylebex.core.models.request.ConnectionRequest.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.l().c(com.sylebex.core.models.request.ConnectionRequest.class);
    long pkColumnIndex = columnInfo.b;
    com.sylebex.core.models.request.ConnectionRequest object = null;
    while (objects.hasNext()) {
      object = (com.sylebex.core.models.request.ConnectionRequest) objects.next();
      // containsKey rather than a null test on get, so an object recorded earlier in the batch, or
      // by a linked object's insert, is not written twice.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
          // A proxy whose realm gives an equal g() is only recorded with its row index; none of
          // its fields are written.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex());
          continue;
        }
        long rowIndex = -1L;
        Object primaryKeyValue = ((co) object).h();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$description = ((co) object).i();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }

        Attendance primaryAttendance = ((co) object).j();
        if (primaryAttendance != null) {
          Long cacheprimaryAttendance = cache.get(primaryAttendance);
          if (cacheprimaryAttendance == null) {
            cacheprimaryAttendance = bb.insertOrUpdate(realm, primaryAttendance, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cacheprimaryAttendance, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex);
        }

        Appearance primaryAppearance = ((co) object).k();
        if (primaryAppearance != null) {
          Long cacheprimaryAppearance = cache.get(primaryAppearance);
          if (cacheprimaryAppearance == null) {
            cacheprimaryAppearance = AppearanceRealmProxy.insertOrUpdate(realm, primaryAppearance, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheprimaryAppearance, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }

        Attendance secondaryAttendance = ((co) object).l();
        if (secondaryAttendance != null) {
          Long cachesecondaryAttendance = cache.get(secondaryAttendance);
          if (cachesecondaryAttendance == null) {
            cachesecondaryAttendance = bb.insertOrUpdate(realm, secondaryAttendance, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachesecondaryAttendance, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }

        Appearance secondaryAppearance = ((co) object).m();
        if (secondaryAppearance != null) {
          Long cachesecondaryAppearance = cache.get(secondaryAppearance);
          if (cachesecondaryAppearance == null) {
            cachesecondaryAppearance = AppearanceRealmProxy.insertOrUpdate(realm, secondaryAppearance, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachesecondaryAppearance, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        java.util.Date realmGet$startDate = ((co) object).n();
        if (realmGet$startDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$startDate.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged ConnectionRequest from realmObject, following links down to maxDepth; null
   * input or currentDepth past maxDepth gives null. The cache maps each source to its copy and the
   * smallest depth it was filled at: meeting it again at that depth or deeper returns the existing
   * copy, while meeting it shallower refills the same copy so its links reach further. Example:
   * with maxDepth 2, an object first reached at depth 2 passes depth 3 to its links; when later
   * reached at depth 1, minDepth becomes 1 and the links are re-read with depth 2.
   */
  public static com.sylebex.core.models.request.ConnectionRequest a(com.sylebex.core.models.request.ConnectionRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.sylebex.core.models.request.ConnectionRequest unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new com.sylebex.core.models.request.ConnectionRequest();
      // Stored before the fields are filled, so a link cycle leading back to realmObject finds
      // this copy instead of recursing.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (com.sylebex.core.models.request.ConnectionRequest) cachedObject.object;
      } else {
        unmanagedObject = (com.sylebex.core.models.request.ConnectionRequest) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    co unmanagedCopy = (co) unmanagedObject;
    co realmSource = (co) realmObject;
    // The copy is a plain ConnectionRequest, not a cn, so cn.a(String)'s primary-key guard does
    // not run and _id is simply set.
    unmanagedCopy.a(realmSource.h());
    unmanagedCopy.b(realmSource.i());
    unmanagedCopy.c(bb.createDetachedCopy(realmSource.j(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.c(AppearanceRealmProxy.createDetachedCopy(realmSource.k(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.d(bb.createDetachedCopy(realmSource.l(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.d(AppearanceRealmProxy.createDetachedCopy(realmSource.m(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.a(realmSource.n());
    return unmanagedObject;
  }

  /**
   * Overwrites the row behind realmObject with newObject's values and returns realmObject itself.
   * All seven columns are queued on one OsObjectBuilder: a null link through the one-argument
   * builder.a(column), a cached link as it is, and any other link through bb.copyOrUpdate or
   * AppearanceRealmProxy.copyOrUpdate with update passed as true whatever flag the caller held.
   * builder.a() with no arguments runs last, after every column is queued.
   */
  static com.sylebex.core.models.request.ConnectionRequest a(Realm realm, a columnInfo, com.sylebex.core.models.request.ConnectionRequest realmObject, com.sylebex.core.models.request.ConnectionRequest newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    co realmObjectTarget = (co) realmObject;
    co realmObjectSource = (co) newObject;
    Table table = realm.b(com.sylebex.core.models.request.ConnectionRequest.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
    builder.a(columnInfo.b, ((co) realmObjectSource).h());
    builder.a(columnInfo.c, ((co) realmObjectSource).i());

    Attendance primaryAttendance = ((co) realmObjectSource).j();
    if (primaryAttendance == null) {
      builder.a(columnInfo.d);
    } else {
      com.sylebex.core.models.contact.Attendance cachePrimaryAttendance = (Attendance) cache.get(primaryAttendance);
      if (cachePrimaryAttendance != null) {
        builder.a(columnInfo.d, cachePrimaryAttendance);
      } else {
        builder.a(columnInfo.d, bb.copyOrUpdate(realm, (bb.a_2) realm.l().c(Attendance.class), primaryAttendance, true, cache, flags));
      }
    }

    Appearance primaryAppearance = ((co) realmObjectSource).k();
    if (primaryAppearance == null) {
      builder.a(columnInfo.e);
    } else {
      com.sylebex.core.models.realm.Appearance cachePrimaryAppearance = (Appearance) cache.get(primaryAppearance);
      if (cachePrimaryAppearance != null) {
        builder.a(columnInfo.e, cachePrimaryAppearance);
      } else {
        builder.a(columnInfo.e, AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceColumnInfo) realm.l().c(Appearance.class), primaryAppearance, true, cache, flags));
      }
    }

    Attendance secondaryAttendance = ((co) realmObjectSource).l();
    if (secondaryAttendance == null) {
      builder.a(columnInfo.f);
    } else {
      com.sylebex.core.models.contact.Attendance cacheSecondaryAttendance = (Attendance) cache.get(secondaryAttendance);
      if (cacheSecondaryAttendance != null) {
        builder.a(columnInfo.f, cacheSecondaryAttendance);
      } else {
        builder.a(columnInfo.f, bb.copyOrUpdate(realm, (bb.a_2) realm.l().c(Attendance.class), secondaryAttendance, true, cache, flags));
      }
    }

    Appearance secondaryAppearance = ((co) realmObjectSource).m();
    if (secondaryAppearance == null) {
      builder.a(columnInfo.g);
    } else {
      com.sylebex.core.models.realm.Appearance cacheSecondaryAppearance = (Appearance) cache.get(secondaryAppearance);
      if (cacheSecondaryAppearance != null) {
        builder.a(columnInfo.g, cacheSecondaryAppearance);
      } else {
        builder.a(columnInfo.g, AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceColumnInfo) realm.l().c(Appearance.class), secondaryAppearance, true, cache, flags));
      }
    }

    builder.a(columnInfo.h, ((co) realmObjectSource).n());

    builder.a();

    return realmObject;
  }

  /**
   * Links appear only as their class name or "null", so printing never reads into linked objects;
   * n() is called twice, once for the null test and once for the value.
   */
  @Override
  public String toString() {
    // When RealmObject.isValid(this) is false, a fixed text is returned and no getter runs.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ConnectionRequest = proxy[");
    stringBuilder.append("{_id:");
    stringBuilder.append(h());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(i());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fromAttendance:");
    stringBuilder.append(j() != null ? "Attendance" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fromAppearance:");
    stringBuilder.append(k() != null ? "Appearance" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{toAttendance:");
    stringBuilder.append(l() != null ? "Attendance" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{toAppearance:");
    stringBuilder.append(m() != null ? "Appearance" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(n() != null ? n() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns e as it is; the static methods read the realm and row index of proxies through this.
    return e;
  }

  @Override
  public int hashCode() {
    String realmName = e.a().g();
    String tableName = e.b().getTable().g();
    long rowIndex = e.b().getIndex();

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

    cn aConnectionRequest = (cn)o;

    String path = e.a().g();
    String otherPath = aConnectionRequest.e.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = e.b().getTable().g();
    String otherTableName = aConnectionRequest.e.b().getTable().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (e.b().getIndex() != aConnectionRequest.e.b().getIndex()) return false;

    return true;
  }

}
