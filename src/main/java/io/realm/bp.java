/*
 * Presents a stored "CalendarLocation" row as a Category: each getter and setter reads or writes
 * the row through column keys held in a_2, which come from the schema registered by h(). Static
 * methods copy unmanaged objects into a Realm, insert them straight into the table, or copy
 * managed ones back out as plain Category objects down to a given depth. Each copy and insert path
 * records the objects it handles in a caller-supplied cache and passes the linked Venue to dl
 * methods. Equality and hashing compare where the row lives, not field values.
 */
package io.realm;

import com.sylebex.core.models.schedule.Category;
import com.sylebex.core.models.venue.Venue;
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

public class bp extends Category
    implements RealmObjectProxy, bq {

  /**
   * Holds the column keys of the four fields, looked up by name in the "CalendarLocation" schema,
   * plus a fifth value, a, which every OsObjectBuilder in this class receives.
   */
  static final class a_2 extends ColumnInfo {
    long b;
    long c;
    long d;
    long e;
    long a;

    a_2(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CalendarLocation");
      this.b = a("_id", "_id", objectSchemaInfo);
      this.c = a("type", "type", objectSchemaInfo);
      this.d = a("name", "name", objectSchemaInfo);
      this.e = a("location", "location", objectSchemaInfo);
      this.a = objectSchemaInfo.b();
    }

    /**
     * Overwrites every key in dst with the one in src; both casts fail for any ColumnInfo that is
     * not an a_2.
     */
    @Override
    protected final void a(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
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
   * Built once when the class loads; g() hands out this same instance.
   */
  private static final OsObjectSchemaInfo b = h();

  /**
   * Column keys used by every accessor; set only in realm$injectObjectContext.
   */
  private a_2 c;
  /**
   * Stays null until realm$injectObjectContext runs, which uses that null as its not-yet-injected
   * test.
   */
  private ProxyState<Category> d;

  bp() {
    d.f();
  }

  /**
   * Returns at once when state already exists, so repeated calls keep the first context. Otherwise
   * it takes column info and four values from the thread-local object context, which must be
   * filled beforehand, as the private a(BaseRealm, Row) and the update path of a(Realm, ...) do.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.d != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.c = (a_2) context.c();
    this.d = new ProxyState<Category>(this);
    d.a(context.a());
    d.a(context.b());
    d.a(context.d());
    d.a(context.e());
  }

  @Override
  @SuppressWarnings("cast")
  public String c() {
    d.a().e();
    return (java.lang.String) d.b().getString(c.b);
  }

  /**
   * Never writes the _id column: under d.e() it returns silently, and otherwise it always throws
   * RealmException.
   */
  @Override
  public void d(String value) {
    if (d.e()) {
      // The primary key is only accepted while the object is under construction.
      return;
    }

    d.a().e();
    throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
  }


  @Override
  @SuppressWarnings("cast")
  public String d() {
    d.a().e();
    return (java.lang.String) d.b().getString(c.c);
  }

  /**
   * Under d.e() the value is written only when d.c() holds, through the table call with a trailing
   * true. Null is rejected on both paths, matching h(), which registers type with a final true
   * flag.
   */
  @Override
  public void e(String value) {
    if (d.e()) {
      if (!d.c()) {
        return;
      }
      final Row row = d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }
      row.getTable().a(c.c, row.getIndex(), value, true);
      return;
    }

    d.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
    }
    d.b().setString(c.c, value);
  }


  @Override
  @SuppressWarnings("cast")
  public String e() {
    d.a().e();
    return (java.lang.String) d.b().getString(c.d);
  }

  /**
   * Unlike the type setter, null is accepted and stored as a null cell, both under d.e() and
   * after.
   */
  @Override
  public void f(String value) {
    if (d.e()) {
      if (!d.c()) {
        return;
      }
      final Row row = d.b();
      if (value == null) {
        row.getTable().a(c.d, row.getIndex(), true);
      } else {
        row.getTable().a(c.d, row.getIndex(), value, true);
      }
      return;
    }

    d.a().e();
    if (value == null) {
      d.b().setNull(c.d);
    } else {
      d.b().setString(c.d, value);
    }
  }


  /**
   * An empty link gives null; otherwise the linked row is wrapped as a Venue from the same Realm
   * with an empty string list.
   */
  @Override
  @SuppressWarnings("cast")
  public Venue f() {
    d.a().e();
    if (d.b().isNullLink(c.e)) {
      return null;
    }
    return (Venue) d.a().a(Venue.class, d.b().getLink(c.e), false, Collections.<String> emptyList());
  }

  /**
   * Under d.e() the write is skipped entirely when d.d() contains "location", and an unmanaged
   * Venue is first copied into the Realm so it has a row index to link to. Outside that branch the
   * value is cast to RealmObjectProxy directly, so it must already be a proxy.
   */
  @Override
  public void b(Venue value) {
    if (d.e()) {
      if (!d.c()) {
        return;
      }
      if (!d.d().contains("location")) {
        if (value != null && !RealmObject.isManaged(value)) {
          value = ((Realm) d.a()).a(value, new ImportFlag[0]);
        }
        final Row row = d.b();
        if (value == null) {
          row.nullifyLink(c.e);
        } else {
          d.a(value);
          row.getTable().b(c.e, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex(), true);
        }
      }
      return;
    }

    d.a().e();
    if (value == null) {
      d.b().nullifyLink(c.e);
    } else {
      d.a(value);
      d.b().setLink(c.e, ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex());
    }
  }


  /**
   * Registers four persisted fields. _id and type get a final true flag, and their setters reject
   * null; name gets false. location links to the "Location" class.
   */
  private static OsObjectSchemaInfo h() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CalendarLocation", 4, 0);
    builder.a("_id", RealmFieldType.STRING, true, true, true);
    builder.a("type", RealmFieldType.STRING, false, false, true);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    builder.a("location", RealmFieldType.OBJECT, "Location");
    return builder.a();
  }

  public static OsObjectSchemaInfo g() {
    return b;
  }

  /**
   * A fresh a_2 per call; its constructor does the key lookups.
   */
  public static a_2 a(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Fills the thread-local context with the row and Category column info from realm.l() just
   * before new bp(), then calls f(); unlike the update path of a(Realm, ...), there is no finally
   * here.
   */
  private static bp a(BaseRealm realm, Row row) {
    // Default values are not accepted for the proxy created here.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.a(realm, row, realm.l().c(Category.class), false, Collections.<String>emptyList());
    bp obj = new bp();
    objectContext.f();
    return obj;
  }

  /**
   * An object that is already a proxy in a Realm with the same g() value is returned as is, and
   * one whose Realm has a different c throws. A cache hit returns the earlier copy. With update
   * true, a row holding the same _id is wrapped, cached and overwritten by the six-argument a;
   * otherwise b creates a new row. For example, update true with key "x" absent gives rowIndex -1,
   * so canUpdate turns false and b runs.
   */
  public static Category a(Realm realm, a_2 columnInfo, Category object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().a() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().a();
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Category) cachedRealmObject;
    }

    Category realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(Category.class);
      long pkColumnIndex = columnInfo.b;
      String value = ((bq) object).c();
      long rowIndex = table.a(pkColumnIndex, value);
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is in place only around new bp(), and finally runs f() even if
          // construction throws.
          objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new bp();
          // Cached before the fields are copied, so a later lookup of this object in the same pass
          // reuses this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.f();
        }
      }
    }

    return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes the three strings into one OsObjectBuilder, creates and wraps the row with builder.b(),
   * then resolves location through the proxy's own setter.
   */
  public static Category b(Realm realm, a_2 columnInfo, Category newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Category) cachedRealmObject;
    }

    bq realmObjectSource = (bq) newObject;

    Table table = realm.b(Category.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
    builder.a(columnInfo.b, realmObjectSource.c());
    builder.a(columnInfo.c, realmObjectSource.d());
    builder.a(columnInfo.d, realmObjectSource.e());

    // Create the row and wrap it in a new proxy.
    bp realmObjectCopy = a(realm, builder.b());
    // Cached before location is followed, so meeting newObject again in this pass returns this
    // copy rather than a second row.
    cache.put(newObject, realmObjectCopy);

    Venue locationObj = realmObjectSource.f();
    if (locationObj == null) {
      realmObjectCopy.b((Venue) null);
    } else {
      // A Venue already copied in this pass is linked directly; otherwise dl.a is called with the
      // same update flag, cache and flags.
      Venue cachelocation = (Venue) cache.get(locationObj);
      if (cachelocation != null) {
        realmObjectCopy.b(cachelocation);
      } else {
        realmObjectCopy.b(dl.a(realm, (dl.a_2) realm.l().c(Venue.class), locationObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Insert without update. A proxy from a Realm with the same g() value just returns its row
   * index. An existing row with a non-null _id leads to throwDuplicatePrimaryKeyException, while a
   * null _id skips the search and goes straight to row creation. Null type, name or location are
   * left unwritten.
   */
  public static long a(Realm realm, Category object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().g().equals(realm.g())) {
        return proxy.realmGet$proxyState().b().getIndex();
      }
    }
    Table table = realm.b(Category.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().c(Category.class);
    long pkColumnIndex = columnInfo.b;
    String primaryKeyValue = ((bq) object).c();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
    }
    // Recorded before location is followed, so a repeat lookup of this object in the same cache
    // yields this row.
    cache.put(object, rowIndex);
    String realmGet$type = ((bq)object).d();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$type, false);
    }
    String realmGet$name = ((bq)object).e();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$name, false);
    }

    Venue locationObj = ((bq)object).f();
    if (locationObj != null) {
      // A cached index keeps the same Venue from being inserted twice.
      Long cacheLocation = cache.get(locationObj);
      if (cacheLocation == null) {
        cacheLocation = dl.a(realm, locationObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheLocation, false);
    }

    return rowIndex;
  }

  /**
   * Like a(Realm, Category, Map), except that a row with the same _id is reused rather than
   * reported. Null values are written as null cells or cleared links, so each column ends up
   * matching the object.
   */
  public static long b(Realm realm, Category object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().g().equals(realm.g())) {
        return proxy.realmGet$proxyState().b().getIndex();
      }
    }
    Table table = realm.b(Category.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().c(Category.class);
    long pkColumnIndex = columnInfo.b;
    String primaryKeyValue = ((bq) object).c();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$type = ((bq)object).d();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }
    String realmGet$name = ((bq)object).e();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
    }

    Venue locationObj = ((bq)object).f();
    if (locationObj != null) {
      Long cacheLocation = cache.get(locationObj);
      if (cacheLocation == null) {
        cacheLocation = dl.b(realm, locationObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheLocation, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
    }

    return rowIndex;
  }

  /**
   * Batch form of b(Realm, Category, Map), sharing one table pointer and column info. Objects
   * already in the cache are skipped, so repeats in the iterator are written once; each next() is
   * cast to Category.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.b(Category.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().c(Category.class);
    long pkColumnIndex = columnInfo.b;
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (Category) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          // A proxy from the same Realm only has its existing row index recorded; nothing is
          // written.
          if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().g().equals(realm.g())) {
            cache.put(object, proxy.realmGet$proxyState().b().getIndex());
            continue;
          }
        }
        String primaryKeyValue = ((bq) object).c();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$type = ((bq)object).d();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$name = ((bq)object).e();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }

        Venue locationObj = ((bq)object).f();
        if (locationObj != null) {
          Long cacheLocation = cache.get(locationObj);
          if (cacheLocation == null) {
            cacheLocation = dl.b(realm, locationObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheLocation, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }

      }
    }
  }

  /**
   * Null input or depth past maxDepth gives null. The cache keeps each copy with the smallest
   * depth it was made at. Reaching it again at the same or a greater depth returns it unchanged;
   * reaching it shallower refills it so deeper links fit. Example: with maxDepth 1, a first copy
   * at depth 1 gets a null location, because depth 2 exceeds 1. Met again at depth 0, minDepth
   * drops to 0 and location is copied at depth 1.
   */
  public static Category a(Category realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Category unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Category();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Another object in the graph has already created an unmanaged copy of this object
      // Did we cache the copy recently enough or should we update it?
      if (currentDepth >= cachedObject.minDepth) {
        return (Category) cachedObject.object;
      } else {
        unmanagedObject = (Category) cachedObject.object;
        // We are just about to update the cache with fresh data,
        // set the minimum depth of the cached one to be sure we get a cache hit
        cachedObject.minDepth = currentDepth;
      }
    }
    bq unmanagedCopy = (bq) unmanagedObject;
    bq realmSource = (bq) realmObject;
    unmanagedCopy.d(realmSource.c());
    unmanagedCopy.e(realmSource.d());
    unmanagedCopy.f(realmSource.e());

    // Deep copy of location
    unmanagedCopy.b(dl.a(realmSource.f(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Puts all four columns of newObject into one OsObjectBuilder, clearing location with
   * builder.a(columnInfo.e) when it is null. An uncached Venue goes through dl.a with update
   * forced to true. It finishes with builder.a() rather than builder.b(), and returns the
   * realmObject passed in.
   */
  static Category a(Realm realm, a_2 columnInfo, Category realmObject, Category newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    bq realmObjectTarget = (bq) realmObject;
    bq realmObjectSource = (bq) newObject;
    Table table = realm.b(Category.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
    builder.a(columnInfo.b, ((bq) realmObjectSource).c());
    builder.a(columnInfo.c, ((bq) realmObjectSource).d());
    builder.a(columnInfo.d, ((bq) realmObjectSource).e());

    Venue locationObj = ((bq) realmObjectSource).f();
    if (locationObj == null) {
      builder.a(columnInfo.e);
    } else {
      Venue cachelocation = (Venue) cache.get(locationObj);
      if (cachelocation != null) {
        builder.a(columnInfo.e, cachelocation);
      } else {
        dl.a_2 locationColumnInfo = (dl.a_2) realm.l().c(Venue.class);
        builder.a(columnInfo.e, dl.a(realm, locationColumnInfo, locationObj, true, cache, flags));
      }
    }
    builder.a();
    return realmObject;
  }

  /**
   * An invalid proxy prints "Invalid object" without reading the row. location prints only as
   * "Location" or "null", never its contents, and e() and f() are each read twice.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CalendarLocation = proxy[");
    stringBuilder.append("{_id:");
    stringBuilder.append(c());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(d());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(e() != null ? e() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{location:");
    stringBuilder.append(f() != null ? "Location" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return d;
  }

  /**
   * Built from the Realm's g() value, the table name and the row index, the same three things
   * equals compares. The index is folded into an int by xoring its halves: index 5 gives 5, and
   * index 2^32 gives 1.
   */
  @Override
  public int hashCode() {
    String realmName = d.a().g();
    String tableName = d.b().getTable().g();
    long rowIndex = d.b().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equal only when both are bp and share the Realm g() value, table name and row index. Field
   * values are never compared, so two rows holding identical data are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    bp aCalendarLocation = (bp)o;

    String path = d.a().g();
    String otherPath = aCalendarLocation.d.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = d.b().getTable().g();
    String otherTableName = aCalendarLocation.d.b().getTable().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (d.b().getIndex() != aCalendarLocation.d.b().getIndex()) return false;

    return true;
  }

}
