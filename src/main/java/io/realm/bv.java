/*
 * Backs a MessageReference with a row of the "AttachmentWrapper" table. a_2 holds the column
 * indices, and the proxy reads and writes messageId and the scheduleTimeslot link through its
 * ProxyState. Static methods copy objects into a realm, insert them by primary key, or build
 * unmanaged copies. A proxy gets its realm, row and column info from the thread-local object
 * context, so that context must be set while the proxy is constructed. Copy and insert methods
 * share a cache keyed by source object, so an object reached twice through links is handled once,
 * and linked Session objects are passed on to ej.
 */
package io.realm;

import com.sylebex.core.models.channel.MessageReference;
import com.sylebex.core.models.agenda.session.Session;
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
 * Implements bw so that the messageId and scheduleTimeslot accessors read and write the backing
 * row through d rather than plain fields.
 */
public class bv extends MessageReference
    implements RealmObjectProxy, bw {

  /**
   * Column indices resolved against one realm's schema; the proxy, copy and insert code all read
   * columns b and c from it.
   */
  static final class a_2 extends ColumnInfo {
    // column count
    long a;
    // "messageId" column
    long b;
    // "scheduleTimeslot" column
    long c;

    a_2(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AttachmentWrapper");
      // Both indices are looked up by name in the realm's own schema, so they can differ from one
      // realm file to another.
      this.b = a("messageId", "messageId", objectSchemaInfo);
      this.c = a("scheduleTimeslot", "scheduleTimeslot", objectSchemaInfo);
      // Passed to every OsObjectBuilder this class creates.
      this.a = objectSchemaInfo.b();
    }

    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      // Both arguments are cast to a_2, so any other ColumnInfo subtype throws ClassCastException.
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.b = srcInfo.b;
      dstInfo.c = srcInfo.c;
      dstInfo.a = srcInfo.a;
    }
  }

  // expected schema of "AttachmentWrapper"
  private static final OsObjectSchemaInfo b = f();

  // column info
  private a_2 c;
  // proxy state
  private ProxyState<MessageReference> d;

  /**
   * d is only assigned in realm$injectObjectContext, so that must already have run for this instance when this line
   * executes.
   */
  bv() {
    d.f();
  }

  @Override
  public void realm$injectObjectContext() {
    // An instance that already has a ProxyState keeps its first context; later calls change
    // nothing.
    if (d != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    c = (a_2) context.c();
    d = new ProxyState<MessageReference>(this);
    d.a(context.a());
    d.a(context.b());
    d.a(context.d());
    d.a(context.e());
  }

  @Override
  public String b() {
    d.a().e();
    // Reads the string in the messageId column of the backing row.
    return d.b().getString(c.b);
  }

  @Override
  public void a(String value) {
    // While d.e() is true the call does nothing; otherwise it always throws, so the primary key of
    // a managed object can never be changed here.
    if (!d.e()) {
      // Primary Key
      d.a().e();
      throw new RealmException("Primary key field 'messageId' cannot be changed after object was created.");
    }
  }

  @Override
  public Session c() {
    d.a().e();
    // A null link yields null rather than a proxy.
    if (d.b().isNullLink(c.c)) {
      return null;
    }
    // Builds a Session proxy for the linked row's index with no excluded fields.
    return d.a().a(Session.class, d.b().getLink(c.c), false, Collections.<String> emptyList());
  }

  @Override
  public void b(Session value) {
    if (d.e()) {
      // Returns without writing when d.c() is false or "scheduleTimeslot" is in d.d().
      if (!d.c() || d.d().contains("scheduleTimeslot")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        // An unmanaged Session is first copied into the realm, so the link always points at a
        // managed row.
        value = ((Realm) d.a()).a(value, new ImportFlag[] {});
      }
      Row row = d.b();
      if (value == null) {
        row.nullifyLink(c.c);
      } else {
        d.a(value);
        // Sets the link through the table using the target row's index, with a final true flag.
        row.getTable().b(c.c, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex(), true);
      }
      return;
    }

    d.a().e();
    if (value == null) {
      d.b().nullifyLink(c.c);
      return;
    }
    // Here value is cast to RealmObjectProxy with no copy step, so it must already be managed.
    d.a(value);
    d.b().setLink(c.c, ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
  }

  private static OsObjectSchemaInfo f() {
    // Describes the expected table: messageId is a string, used as the primary key elsewhere in
    // this class, and scheduleTimeslot links to "ScheduleTimeslot".
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AttachmentWrapper", 2, 0);
    builder.a("messageId", RealmFieldType.STRING, true, true, true);
    builder.a("scheduleTimeslot", RealmFieldType.OBJECT, "ScheduleTimeslot");
    return builder.a();
  }

  public static OsObjectSchemaInfo e() {
    // Returns the single schema built once by f() during class initialisation.
    return b;
  }

  public static a_2 a(OsSchemaInfo schemaInfo) {
    // Builds new column info on each call rather than reusing one.
    return new a_2(schemaInfo);
  }

  private static bv a(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The context must hold realm and row before new bv() so that the constructor path can read
    // them; f() clears it afterwards.
    context.a(realm, row, realm.l().c(MessageReference.class), false, Collections.<String>emptyList());
    bv obj = new bv();
    context.f();
    return obj;
  }

  /**
   * Copies an object into realm, or, when update is true and a row with the same messageId exists,
   * overwrites that row. Example: update true and messageId "m1" absent gives rowIndex -1,
   * canUpdate becomes false, and b(...) creates a new row.
   */
  public static MessageReference a(Realm realm, a_2 columnInfo,
        MessageReference object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().a() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().a();
        // The realms are compared through their c fields by reference; a mismatch throws.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // A proxy already in a realm with the same g() value is returned unchanged; objects with
        // no realm fall through and are copied.
        if (otherRealm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MessageReference) cachedRealmObject;
    }

    bv realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(MessageReference.class);
      long pkColumnIndex = columnInfo.b;
      long rowIndex = table.a(pkColumnIndex, ((bw) object).b());
      // A missing key turns an update into a plain copy.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The try/finally clears the thread-local context even if building the proxy throws.
          context.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new bv();
          // The proxy is cached before the update so that links leading back to object reuse it.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          context.f();
        }
      }
    }

    return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row keyed by newObject's messageId and returns a proxy for it; linked Session
   * objects are taken from the cache or copied recursively with the same update flag.
   */
  public static MessageReference b(Realm realm, a_2 columnInfo,
      MessageReference newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MessageReference) cachedRealmObject;
    }

    bw realmObjectSource = (bw) newObject;
    Table table = realm.b(MessageReference.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

    // Add all non-"object reference" fields
    builder.a(columnInfo.b, realmObjectSource.b());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.b();
    // The row exists once builder.b() returns, and its proxy is cached before any link is
    // followed.
    bv realmObjectCopy = a(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    Session scheduleTimeslotObj = realmObjectSource.c();
    if (scheduleTimeslotObj == null) {
      realmObjectCopy.b(null);
    } else {
      Session cachescheduleTimeslot = (Session) cache.get(scheduleTimeslotObj);
      if (cachescheduleTimeslot != null) {
        realmObjectCopy.b(cachescheduleTimeslot);
      } else {
        realmObjectCopy.b(ej.a(realm, (ej.a_2) realm.l().c(Session.class), scheduleTimeslotObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Inserts object without building proxies and returns its row index. A null messageId skips the
   * lookup and creates a row with a null key. An existing key throws. Example: two objects with
   * messageId "m1" — the first creates a row, the second finds it and throws.
   */
  public static long a(Realm realm, MessageReference object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().g().equals(realm.g())) {
        // An object already managed by a realm with the same g() value only reports its row index;
        // nothing is written.
        return proxy.realmGet$proxyState().b().getIndex();
      }
    }
    Table table = realm.b(MessageReference.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().c(MessageReference.class);
    long pkColumnIndex = columnInfo.b;
    bw object5 = (bw) object;
    String primaryKeyValue = object5.b();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
    }
    cache.put(object, rowIndex);

    Session scheduleTimeslotObj = object5.c();
    // A null link is left as it is, and a linked Session not yet in the cache is inserted through
    // ej.a first.
    if (scheduleTimeslotObj != null) {
      Long cachescheduleTimeslot = cache.get(scheduleTimeslotObj);
      if (cachescheduleTimeslot == null) {
        cachescheduleTimeslot = ej.a(realm, scheduleTimeslotObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachescheduleTimeslot, false);
    }
    return rowIndex;
  }

  /**
   * Behaves like the insert above, except that an existing row with the same messageId is reused
   * and written over, and a null link is cleared.
   */
  public static long b(Realm realm, MessageReference object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().g().equals(realm.g())) {
        return proxy.realmGet$proxyState().b().getIndex();
      }
    }
    Table table = realm.b(MessageReference.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().c(MessageReference.class);
    long pkColumnIndex = columnInfo.b;
    bw object5 = (bw) object;
    String primaryKeyValue = object5.b();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);

    Session scheduleTimeslotObj = object5.c();
    if (scheduleTimeslotObj != null) {
      Long cachescheduleTimeslot = cache.get(scheduleTimeslotObj);
      if (cachescheduleTimeslot == null) {
        cachescheduleTimeslot = ej.b(realm, scheduleTimeslotObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachescheduleTimeslot, false);
    } else {
      // Clears the link on an existing row whose new value is null.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Bulk form of the insert-or-update above; every element must be a MessageReference, or the cast
   * throws.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.b(MessageReference.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().c(MessageReference.class);
    long pkColumnIndex = columnInfo.b;
    MessageReference object = null;
    while (objects.hasNext()) {
      object = (MessageReference) objects.next();
      // An object seen earlier in this call, or reached through a link, is written once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().g().equals(realm.g())) {
          cache.put(object, proxy.realmGet$proxyState().b().getIndex());
          continue;
        }
      }
      bw object5 = (bw) object;
      String primaryKeyValue = object5.b();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);

      Session scheduleTimeslotObj = object5.c();
      if (scheduleTimeslotObj != null) {
        Long cachescheduleTimeslot = cache.get(scheduleTimeslotObj);
        if (cachescheduleTimeslot == null) {
          cachescheduleTimeslot = ej.b(realm, scheduleTimeslotObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachescheduleTimeslot, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
      }
    }
  }

  /**
   * Makes an unmanaged copy of realmObject down to maxDepth, sharing copies through cache.
   * Example: maxDepth 1 copies this object at depth 0 and its Session at depth 1, and links below
   * that become null.
   */
  public static MessageReference a(MessageReference realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MessageReference unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MessageReference();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a smaller depth is reused as it is.
      if (currentDepth >= cachedObject.minDepth) {
        return (MessageReference) cachedObject.object;
      }
      unmanagedObject = (MessageReference) cachedObject.object;
      // Reached now at a smaller depth, the existing copy is refilled so that its links get the
      // extra depth.
      cachedObject.minDepth = currentDepth;
    }
    bw unmanagedCopy = (bw) unmanagedObject;
    bw realmSource = (bw) realmObject;
    unmanagedCopy.a(realmSource.b());

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    unmanagedCopy.b(ej.a(realmSource.c(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with newObject's values and returns
   * realmObject, not newObject.
   */
  static MessageReference a(Realm realm, a_2 columnInfo, MessageReference realmObject, MessageReference newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    bw realmObjectTarget = (bw) realmObject;
    bw realmObjectSource = (bw) newObject;
    Table table = realm.b(MessageReference.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

    // Add all non-"object reference" fields
    builder.a(columnInfo.b, realmObjectSource.b());

    // Add all fields that reference other Realm objects
    Session scheduleTimeslotObj = realmObjectSource.c();
    if (scheduleTimeslotObj == null) {
      // A null source link clears the link column in the builder.
      builder.a(columnInfo.c);
    } else {
      Session cachescheduleTimeslot = (Session) cache.get(scheduleTimeslotObj);
      if (cachescheduleTimeslot != null) {
        builder.a(columnInfo.c, cachescheduleTimeslot);
      } else {
        // A linked Session not in the cache is copied or updated recursively with update forced to
        // true.
        builder.a(columnInfo.c, ej.a(realm, (ej.a_2) realm.l().c(Session.class), scheduleTimeslotObj, true, cache, flags));
      }
    }

    // The write happens only here; every value above is only staged in the builder.
    builder.a();
    return realmObject;
  }

  @Override
  public String toString() {
    // A deleted or closed object prints "Invalid object" instead of reading the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AttachmentWrapper = proxy[");
    stringBuilder.append("{messageId:");
    stringBuilder.append(b());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{scheduleTimeslot:");
    // Only the type name is printed for the link, so printing never walks into the linked object.
    // Example: "AttachmentWrapper = proxy[{messageId:m1},{scheduleTimeslot:null}]".
    stringBuilder.append(c() != null ? "ScheduleTimeslot" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Null until realm$injectObjectContext has run.
    return d;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values equals compares, so equal proxies give equal hashes.
    String realmName = d.a().g();
    String tableName = d.b().getTable().g();
    long rowIndex = d.b().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XOR of its high and low halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    bv aAttachmentWrapper = (bv)o;

    String path = d.a().g();
    String otherPath = aAttachmentWrapper.d.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = d.b().getTable().g();
    String otherTableName = aAttachmentWrapper.d.b().getTable().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (d.b().getIndex() != aAttachmentWrapper.d.b().getIndex()) return false;

    return true;
  }
}
