/*
 * Realm proxy for the Invitation model. Its accessors read and write the six persisted columns of
 * an Invitation row through ProxyState and the column keys held in InvitationColumnInfo, not
 * through Java fields. The static helpers move unmanaged Invitations into a realm: copyOrUpdate
 * either finds the row by _id and hands it to update, or falls back to copy, while insert and both
 * insertOrUpdate overloads write columns directly through the native table pointer. Each of these
 * puts the source object into a cache before following its Category and Attendance links, so an
 * object reached again is taken from the cache rather than handled twice. createDetachedCopy goes
 * the other way and builds plain Invitations up to a depth limit.
 */
package io.realm;

import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.invitation.Invitation;
import com.sylebex.core.models.category.Category;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

@SuppressWarnings("all")
public class bt extends Invitation
    implements RealmObjectProxy, bu {

  /**
   * Holds the column keys looked up from the schema by property name. b through g map to _id,
   * hidden, responseStatus, responseRespondedAt, invitee and validStatuses, in that order. a holds
   * the schema's maximum column index, which copy and update pass to OsObjectBuilder.
   */
  static final class InvitationColumnInfo extends ColumnInfo {
    long b;
    long c;
    long d;
    long e;
    long f;
    long g;
    long a;

    InvitationColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 passed here matches the six addColumnDetails calls below, so adding a property means
      // changing both.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Invitation");
      this.b = addColumnDetails("_id", "_id", objectSchemaInfo);
      this.c = addColumnDetails("hidden", "hidden", objectSchemaInfo);
      this.d = addColumnDetails("responseStatus", "responseStatus", objectSchemaInfo);
      this.e = addColumnDetails("responseRespondedAt", "responseRespondedAt", objectSchemaInfo);
      this.f = addColumnDetails("invitee", "invitee", objectSchemaInfo);
      this.g = addColumnDetails("validStatuses", "validStatuses", objectSchemaInfo);
      this.a = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final InvitationColumnInfo src1 = (InvitationColumnInfo) src;
      final InvitationColumnInfo dst1 = (InvitationColumnInfo) dst;
      dst1.b = src1.b;
      dst1.c = src1.c;
      dst1.d = src1.d;
      dst1.e = src1.e;
      dst1.f = src1.f;
      dst1.g = src1.g;
      dst1.a = src1.a;
    }
  }

  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Assigned only by realm$injectObjectContext, together with proxyState. Every accessor
   * dereferences both without a null check.
   */
  private InvitationColumnInfo columnInfo;
  private ProxyState<Invitation> proxyState;
  /**
   * Created lazily by k() and returned on every later call, so all callers share one RealmList per
   * proxy.
   */
  private RealmList<Category> validStatuses2;

  /**
   * Dereferences proxyState, so realm$injectObjectContext must have filled it before this body
   * runs. Once construction is finished, the setters stop taking their under-construction
   * branches.
   */
  bt() {
    proxyState.setConstructionFinished();
  }

  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    // Returns early when proxyState is already set, so repeated calls keep the first realm and
    // row.
    if (this.proxyState != null) {
      return;
    }

    // Reads whatever realm, row, column info, default-value flag and excluded fields were last set
    // on BaseRealm.objectContext. newProxyInstance and copyOrUpdate set these right before
    // constructing bt.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (InvitationColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Invitation>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String f() {
    // Reads the _id string from column b. checkIfValid runs before the row is touched, as in every
    // accessor here.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.b);
  }

  /**
   * Outside construction, every call ends in the RealmException below whatever the value, so _id
   * cannot change once the row exists.
   */
  @Override
  public void b(String value) {
    if (proxyState.isUnderConstruction()) {
      // the primary key can only be set while the object is being built
      return;
    }
    // The validity check comes first, so on a closed or wrong-thread realm its own error is raised
    // instead of the RealmException.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
  }

  @Override
  public boolean g() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.c);
  }

  @Override
  public void b(boolean value) {
    // During construction the value is written only when the context accepts default values.
    // newProxyInstance and copyOrUpdate both set that flag to false, so for proxies built there
    // the call is ignored.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().a(columnInfo.c, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.c, (boolean) value);
  }

  @Override
  public Category h() {
    proxyState.getRealm$realm().checkIfValid();
    // An empty link gives null. Otherwise a Category object for the linked row is fetched through
    // BaseRealm.get with no excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.d)) {
      return null;
    }
    return (Category) proxyState.getRealm$realm().get(Category.class, proxyState.getRow$realm().getLink(columnInfo.d), false, Collections.<String> emptyList());
  }

  @Override
  public void b(Category value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Even when defaults are accepted, a field name listed in excludeFields suppresses the
      // write.
      if (proxyState.getExcludeFields$realm().contains("responseStatus")) {
        return;
      }
      // An unmanaged Category is copied into the realm first, so the link has a row to point at.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.d);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().b(columnInfo.d, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    // Outside construction no copy is made: the value goes straight to checkValidObject before its
    // row index is linked, and null clears the link.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.d);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.d, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date i() {
    proxyState.getRealm$realm().checkIfValid();
    // responseRespondedAt is nullable in the schema, so the null check comes before getDate.
    if (proxyState.getRow$realm().isNull(columnInfo.e)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.e);
  }

  @Override
  public void b(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // During construction, null and non-null values go through two different overloads of the
      // table's a method. Outside construction, setNull clears the column.
      if (value == null) {
        row.getTable().a(columnInfo.e, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.e, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.e);
    } else {
      proxyState.getRow$realm().setDate(columnInfo.e, (java.util.Date) value);
    }
  }

  @Override
  public Attendance j() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.f)) {
      return null;
    }
    return (Attendance) proxyState.getRealm$realm().get(Attendance.class, proxyState.getRow$realm().getLink(columnInfo.f), false, Collections.<String> emptyList());
  }

  @Override
  public void b(Attendance value) {
    // Follows the same steps as b(Category), with invitee as the excluded-field name and column f
    // as the link.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("invitee")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.f);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().b(columnInfo.f, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.f);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @Override
  public RealmList<Category> k() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (validStatuses2 != null) {
      return validStatuses2;
    } else {
      // The first call wraps the OsList of column g in a managed RealmList bound to this row.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.g);
      validStatuses2 = new RealmList<Category>(Category.class, osList, proxyState.getRealm$realm());
      return validStatuses2;
    }
  }

  @Override
  public void b(RealmList<Category> value) {
    // Unlike the other setters, this construction branch has no trailing return, so the prepared
    // list falls through to the write below.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("validStatuses")) {
        return;
      }
      // An unmanaged list is replaced by a new RealmList. Null and already managed items are kept
      // as they are, and each unmanaged Category is copied into the realm; for example, [managed
      // x, unmanaged y] becomes [x, copy of y].
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Category> original = value;
        value = new RealmList<Category>();
        for (Category item: original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.g);
    // When value.size() equals links.c(), for example both 3, indexes 0, 1 and 2 are each passed
    // to links.b(i, row index). Anything else, including a null value, runs links.b() first and
    // then, unless value is null, passes each item's row index to links.b in order.
    if (value != null && value.size() == links.c()) {
      // same size as the stored list - update each index individually
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // checkValidObject runs per item before its row index is read, so an invalid item stops
        // the loop after the earlier positions were already written.
        proxyState.checkValidObject(linkedObject);
        links.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // sizes differ, so the list is rebuilt
      links.b();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Describes the Invitation class as stored. _id is a required, indexed string primary key,
   * hidden is a required boolean and responseRespondedAt is a nullable date. The three link
   * properties target the classes named in their last argument.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Invitation", 6, 0);
    builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, true);
    builder.addPersistedProperty("hidden", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedLinkProperty("responseStatus", RealmFieldType.OBJECT, "ResponseStatus");
    builder.addPersistedProperty("responseRespondedAt", RealmFieldType.DATE, false, false, false);
    builder.addPersistedLinkProperty("invitee", RealmFieldType.OBJECT, "Attendance");
    builder.addPersistedLinkProperty("validStatuses", RealmFieldType.LIST, "ResponseStatus");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh InvitationColumnInfo on each call by looking up the columns in the given
   * schema.
   */
  public static InvitationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new InvitationColumnInfo(schemaInfo);
  }

  /**
   * Fills BaseRealm.objectContext with the realm, the row and the Invitation column info, refusing
   * default values and excluding no fields. It then constructs bt while that context is in place
   * and clears the context afterwards.
   */
  private static bt newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Invitation.class), false, Collections.<String> emptyList());
    bt obj = new bt();
    objectContext.clear();
    return obj;
  }

  public static Invitation copyOrUpdate(Realm realm, InvitationColumnInfo columnInfo, Invitation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object that is already a proxy with a realm is checked first. A realm on another thread
    // is refused, and one with the same path is returned unchanged; a proxy from a different file
    // on the same thread falls through and is copied.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      ProxyState<?> proxyState = objectProxy.realmGet$proxyState();
      if (proxyState.getRealm$realm() != null) {
        BaseRealm otherRealm = proxyState.getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to proxies already produced in this run, so an object reached
    // twice through links yields the same managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Invitation) cachedRealmObject;
    }

    Invitation realmObject = null;
    boolean canUpdate = update;
    // With update set, the source's _id and column b are passed to table.a. A result of
    // Table.NO_MATCH turns the call into a plain copy. Otherwise a proxy for the found row is
    // built and cached before update runs, so links back to this object resolve to it.
    if (canUpdate) {
      Table table = realm.getTable(Invitation.class);
      long pkColumnIndex = columnInfo.b;
      String value = ((bu) object).f();
      long rowIndex = table.a(pkColumnIndex, value);
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new bt();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static Invitation copy(Realm realm, InvitationColumnInfo columnInfo, Invitation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Writes the three plain columns through OsObjectBuilder and creates the row. Only then are
    // the links set, through the new proxy's own setters; because that proxy has finished
    // construction, the setters take their direct write paths.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Invitation) cachedRealmObject;
    }

    bu realmObjectSource = (bu) newObject;
    Table table = realm.getTable(Invitation.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
    builder.addString(columnInfo.b, realmObjectSource.f());
    builder.addBoolean(columnInfo.c, realmObjectSource.g());
    builder.addDate(columnInfo.e, realmObjectSource.i());

    Row row = builder.createNewObject();
    bt realmObjectCopy = newProxyInstance(realm, row);
    // The copy is cached before any link is followed, so a cycle leading back to newObject gets
    // this proxy instead of a second row.
    cache.put(newObject, realmObjectCopy);

    Category responseStatusObj = realmObjectSource.h();
    if (responseStatusObj == null) {
      realmObjectCopy.b((Category) null);
    } else {
      Category cacheresponseStatus = (Category) cache.get(responseStatusObj);
      if (cacheresponseStatus != null) {
        realmObjectCopy.b(cacheresponseStatus);
      } else {
        // An uncached category is passed to eh.a with the same update flag, cache and flags, and
        // the result is linked.
        final eh.a_2 responseStatusColumnInfo = (eh.a_2) realm.getSchema().getColumnInfo(Category.class);
            Category resolvedresponseStatus = eh.a(realm, responseStatusColumnInfo, responseStatusObj, update, cache, flags);
        realmObjectCopy.b(resolvedresponseStatus);
      }
    }

    Attendance inviteeObj = realmObjectSource.j();
    if (inviteeObj == null) {
      realmObjectCopy.b((Attendance) null);
    } else {
      Attendance cacheinvitee = (Attendance) cache.get(inviteeObj);
      if (cacheinvitee != null) {
        realmObjectCopy.b(cacheinvitee);
      } else {
        final bb.a_2 inviteeColumnInfo = (bb.a_2) realm.getSchema().getColumnInfo(Attendance.class);
            Attendance resolvedinvitee = bb.copyOrUpdate(realm, inviteeColumnInfo, inviteeObj, update, cache, flags);
        realmObjectCopy.b(resolvedinvitee);
      }
    }

    RealmList<Category> validStatusesList = realmObjectSource.k();
    // Only a non-null source list is copied. The new row's list is cleared and then filled in
    // source order, with cached items reused as they are.
    if (validStatusesList != null) {
      RealmList<Category> validStatusesRealmList = realmObjectCopy.k();
      validStatusesRealmList.clear();
      for (int i = 0; i < validStatusesList.size(); i++) {
        Category validStatusesItem = validStatusesList.get(i);
        Category cachevalidStatuses = (Category) cache.get(validStatusesItem);
        if (cachevalidStatuses != null) {
          validStatusesRealmList.add(cachevalidStatuses);
        } else {
          final eh.a_2 responseStatusColumnInfo = (eh.a_2) realm.getSchema().getColumnInfo(Category.class);
              Category resolvedresponseStatus = eh.a(realm, responseStatusColumnInfo, validStatusesItem, update, cache, flags);
          validStatusesRealmList.add(resolvedresponseStatus);
        }
      }
    }

    return realmObjectCopy;
  }

  public static long insert(Realm realm, Invitation object, Map<RealmModel,Long> cache) {
    // An object already managed in a realm with the same path is not written again; its existing
    // row index is returned.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Invitation.class);
    long tableNativePtr = table.getNativePtr();
    InvitationColumnInfo columnInfo = (InvitationColumnInfo) realm.getSchema().getColumnInfo(Invitation.class);
    long pkColumnIndex = columnInfo.b;
    String primaryKeyValue = ((bu) object).f();
    long rowIndex = Table.NO_MATCH;
    // A null _id skips the lookup and goes straight to row creation with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // An existing row with this key is not reused here: throwDuplicatePrimaryKeyException
      // rejects it. This is what sets insert apart from insertOrUpdate.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before any link is followed, so a link cycle back to this object gets this row index.
    cache.put(object, rowIndex);
    long tmpLong = rowIndex;
    long rowIndex1 = tmpLong;
    Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex1, ((bu) object).g(), false);

    Category responseStatusObj = ((bu) object).h();
    // Null links and a null date are simply not written, which leaves the new row's columns as
    // they were created.
    if (responseStatusObj != null) {
      Long cacheResponseStatus = cache.get(responseStatusObj);
      if (cacheResponseStatus == null) {
        // eh.a receives the same cache, and its result is used as the row index for the link.
        cacheResponseStatus = eh.a(realm, responseStatusObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex1, cacheResponseStatus, false);
    }

    Date respondedAtDate = ((bu) object).i();
    if (respondedAtDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex1, respondedAtDate.getTime(), false);
    }

    Attendance inviteeObj = ((bu) object).j();
    if (inviteeObj != null) {
      Long cacheInvitee = cache.get(inviteeObj);
      if (cacheInvitee == null) {
        cacheInvitee = bb.insert(realm, inviteeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex1, cacheInvitee, false);
    }

    RealmList<Category> validStatusesList = ((bu) object).k();
    if (validStatusesList != null) {
      // Each item's row index comes from the cache or from eh.a and is passed to OsList.b in list
      // order. A null list leaves the column untouched.
      OsList validStatusesOsList = new OsList(table.i(rowIndex1), columnInfo.g);
      for (Category validStatusesItem : validStatusesList) {
        Long cacheItemIndexvalidStatuses = cache.get(validStatusesItem);
        if (cacheItemIndexvalidStatuses == null) {
          cacheItemIndexvalidStatuses = eh.a(realm, validStatusesItem, cache);
        }
        validStatusesOsList.b(cacheItemIndexvalidStatuses);
      }
    }

    return rowIndex1;
  }

  public static long insertOrUpdate(Realm realm, Invitation object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Invitation.class);
    long tableNativePtr = table.getNativePtr();
    InvitationColumnInfo columnInfo = (InvitationColumnInfo) realm.getSchema().getColumnInfo(Invitation.class);
    long pkColumnIndex = columnInfo.b;
    String primaryKeyValue = ((bu) object).f();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Here a found row is reused, so the writes below overwrite an existing Invitation; only a
    // missing row is created.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    long tmpLong = rowIndex;
    long rowIndex1 = tmpLong;
    Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex1, ((bu) object).g(), false);

    Category responseStatusObj = ((bu) object).h();
    if (responseStatusObj != null) {
      Long cacheResponseStatus = cache.get(responseStatusObj);
      if (cacheResponseStatus == null) {
        cacheResponseStatus = eh.b(realm, responseStatusObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex1, cacheResponseStatus, false);
    } else {
      // Unlike insert, nulls are written explicitly, since the row may still hold earlier values.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex1);
    }

    Date respondedAtDate = ((bu) object).i();
    if (respondedAtDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex1, respondedAtDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex1, false);
    }

    Attendance inviteeObj = ((bu) object).j();
    if (inviteeObj != null) {
      Long cacheInvitee = cache.get(inviteeObj);
      if (cacheInvitee == null) {
        cacheInvitee = bb.insertOrUpdate(realm, inviteeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex1, cacheInvitee, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex1);
    }

    // As in b(RealmList), equal counts from size() and c(), for example both 2, take the per-index
    // path for positions 0 and 1. Otherwise OsList.b() runs first and, for a non-null list, each
    // row index is passed to OsList.b in order.
    OsList validStatusesOsList = new OsList(table.i(rowIndex1), columnInfo.g);
    RealmList<Category> validStatusesList = ((bu) object).k();
    if (validStatusesList != null && validStatusesList.size() == validStatusesOsList.c()) {
      int objectCount = validStatusesList.size();
      for (int i = 0; i < objectCount; i++) {
        Category validStatusesItem = validStatusesList.get(i);
        Long cacheItemIndexvalidStatuses = cache.get(validStatusesItem);
        if (cacheItemIndexvalidStatuses == null) {
          cacheItemIndexvalidStatuses = eh.b(realm, validStatusesItem, cache);
        }
        validStatusesOsList.b(i, cacheItemIndexvalidStatuses);
      }
    } else {
      validStatusesOsList.b();
      if (validStatusesList != null) {
        for (Category validStatusesItem : validStatusesList) {
          Long cacheItemIndexvalidStatuses = cache.get(validStatusesItem);
          if (cacheItemIndexvalidStatuses == null) {
            cacheItemIndexvalidStatuses = eh.b(realm, validStatusesItem, cache);
          }
          validStatusesOsList.b(cacheItemIndexvalidStatuses);
        }
      }
    }

    return rowIndex1;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    // Handles each element like the single-object insertOrUpdate, but looks up the table, its
    // pointer and the column info only once for the whole batch.
    Table table = realm.getTable(Invitation.class);
    long tableNativePtr = table.getNativePtr();
    InvitationColumnInfo columnInfo = (InvitationColumnInfo) realm.getSchema().getColumnInfo(Invitation.class);
    long pkColumnIndex = columnInfo.b;
    Invitation object = null;
    while (objects.hasNext()) {
      object = (Invitation) objects.next();
      // Objects already in the cache are skipped, including repeats that appeared earlier in the
      // same iterator.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Managed objects from the same realm path add only their row index to the cache;
          // nothing is written for them.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        String primaryKeyValue = ((bu) object).f();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        long tmpLong = rowIndex;
        long rowIndex1 = tmpLong;
        Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex1, ((bu) object).g(), false);

        Category responseStatusObj = ((bu) object).h();
        if (responseStatusObj != null) {
          Long cacheResponseStatus = cache.get(responseStatusObj);
          if (cacheResponseStatus == null) {
            cacheResponseStatus = eh.b(realm, responseStatusObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex1, cacheResponseStatus, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex1);
        }

        Date respondedAtDate = ((bu) object).i();
        if (respondedAtDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex1, respondedAtDate.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex1, false);
        }

        Attendance inviteeObj = ((bu) object).j();
        if (inviteeObj != null) {
          Long cacheInvitee = cache.get(inviteeObj);
          if (cacheInvitee == null) {
            cacheInvitee = bb.insertOrUpdate(realm, inviteeObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex1, cacheInvitee, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex1);
        }

        // Same list handling as the single-object overload.
        OsList validStatusesOsList = new OsList(table.i(rowIndex1), columnInfo.g);
        RealmList<Category> validStatusesList = ((bu) object).k();
        if (validStatusesList != null && validStatusesList.size() == validStatusesOsList.c()) {
          int objectCount = validStatusesList.size();
          for (int i = 0; i < objectCount; i++) {
            Category validStatusesItem = validStatusesList.get(i);
            Long cacheItemIndexvalidStatuses = cache.get(validStatusesItem);
            if (cacheItemIndexvalidStatuses == null) {
              cacheItemIndexvalidStatuses = eh.b(realm, validStatusesItem, cache);
            }
            validStatusesOsList.b(i, cacheItemIndexvalidStatuses);
          }
        } else {
          validStatusesOsList.b();
          if (validStatusesList != null) {
            for (Category validStatusesItem : validStatusesList) {
              Long cacheItemIndexvalidStatuses = cache.get(validStatusesItem);
              if (cacheItemIndexvalidStatuses == null) {
                cacheItemIndexvalidStatuses = eh.b(realm, validStatusesItem, cache);
              }
              validStatusesOsList.b(cacheItemIndexvalidStatuses);
            }
          }
        }
      }
    }
  }

  public static Invitation createDetachedCopy(Invitation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Returns null once currentDepth passes maxDepth. With maxDepth 0, the top object is still
    // copied, but its nested copies are requested at depth 1 and its list is set to null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    Invitation unmanagedObject;
    // The cache records the shallowest depth at which each object was copied. An object first
    // copied at depth 2 and met again at depth 1 is refilled with minDepth lowered to 1, since it
    // may now reach further; met again at depth 3, it is returned as is.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      unmanagedObject = new Invitation();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (Invitation) cachedObject.object;
      }
      unmanagedObject = (Invitation) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    bu unmanagedCopy = (bu) unmanagedObject;
    bu realmSource = (bu) realmObject;
    unmanagedCopy.b(realmSource.f());
    unmanagedCopy.b(realmSource.g());

    // Deep copy of responseStatus
    unmanagedCopy.b(eh.a(realmSource.h(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.b(realmSource.i());

    // Deep copy of invitee
    unmanagedCopy.b(bb.createDetachedCopy(realmSource.j(), currentDepth + 1, maxDepth, cache));

    // Deep copy of validStatuses
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null rather than to an empty list.
      unmanagedCopy.b((RealmList<Category>) null);
    } else {
      RealmList<Category> managedvalidStatusesList = realmSource.k();
      RealmList<Category> unmanagedvalidStatusesList = new RealmList<Category>();
      // The empty list is attached before it is filled, so the plain copy holds the same list that
      // the loop adds to.
      unmanagedCopy.b(unmanagedvalidStatusesList);
      int nextDepth = currentDepth + 1;
      int size = managedvalidStatusesList.size();
      for (int i = 0; i < size; i++) {
        // Each item is copied at nextDepth through eh.a with the shared cache.
        Category item = eh.a(managedvalidStatusesList.get(i), nextDepth, maxDepth, cache);
        unmanagedvalidStatusesList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Rewrites every column of the existing row from newObject in one OsObjectBuilder pass, _id in
   * column b included, and returns the same realmObject proxy it was given.
   */
  static Invitation update(Realm realm, InvitationColumnInfo columnInfo, Invitation realmObject, Invitation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    bu realmObjectTarget = (bu) realmObject;
    bu realmObjectSource = (bu) newObject;
    Table table = realm.getTable(Invitation.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

    // Add non-"object reference" fields
    builder.addString(columnInfo.b, realmObjectSource.f());
    builder.addBoolean(columnInfo.c, realmObjectSource.g());

    // Add "object reference" fields
    Category responseStatusObj = realmObjectSource.h();
    if (responseStatusObj == null) {
      // A null source link is written as null, which clears any earlier link.
      builder.addNull(columnInfo.d);
    } else {
      Category cacheresponseStatus = (Category) cache.get(responseStatusObj);
      if (cacheresponseStatus != null) {
        builder.addObject(columnInfo.d, cacheresponseStatus);
      } else {
        final eh.a_2 responseStatusColumnInfo = (eh.a_2) realm.getSchema().getColumnInfo(Category.class);
            // Links here are always resolved with update set to true, whatever the caller passed.
            Category resolvedresponseStatus = eh.a(realm, responseStatusColumnInfo, responseStatusObj, true, cache, flags);
        builder.addObject(columnInfo.d, resolvedresponseStatus);
      }
    }

    builder.addDate(columnInfo.e, realmObjectSource.i());
    Attendance inviteeObj = realmObjectSource.j();
    if (inviteeObj == null) {
      builder.addNull(columnInfo.f);
    } else {
      Attendance cacheinvitee = (Attendance) cache.get(inviteeObj);
      if (cacheinvitee != null) {
        builder.addObject(columnInfo.f, cacheinvitee);
      } else {
        final bb.a_2 inviteeColumnInfo = (bb.a_2) realm.getSchema().getColumnInfo(Attendance.class);
            Attendance resolvedinvitee = bb.copyOrUpdate(realm, inviteeColumnInfo, inviteeObj, true, cache, flags);
        builder.addObject(columnInfo.f, resolvedinvitee);
      }
    }

    RealmList<Category> validStatusesList = realmObjectSource.k();
    if (validStatusesList != null) {
      // Items are gathered into a new list, with cached ones reused and uncached ones resolved
      // through eh.a.
      RealmList<Category> validStatusesManagedCopy = new RealmList<Category>();
      for (int i = 0; i < validStatusesList.size(); i++) {
        Category validStatusesItem = validStatusesList.get(i);
        Category cacheresponseStatus = (Category) cache.get(validStatusesItem);
        if (cacheresponseStatus != null) {
          validStatusesManagedCopy.add(cacheresponseStatus);
        } else {
          final eh.a_2 responseStatusColumnInfo = (eh.a_2) realm.getSchema().getColumnInfo(Category.class);
              Category resolvedresponseStatus = eh.a(realm, responseStatusColumnInfo, validStatusesItem, true, cache, flags);
          validStatusesManagedCopy.add(resolvedresponseStatus);
        }
      }
      builder.addObjectList(columnInfo.g, validStatusesManagedCopy);
    } else {
      // A null source list is written as an empty list.
      builder.addObjectList(columnInfo.g, new RealmList<Category>());
    }

    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // Returns a fixed text for an invalid object before any accessor runs.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Invitation = proxy[");
    stringBuilder.append("{_id:");
    stringBuilder.append(f());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hidden:");
    stringBuilder.append(g());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{responseStatus:");
    // Links are shown only as a type name or null, and the list only by its count; for example,
    // two entries give RealmList<ResponseStatus>[2]. Printing therefore never walks the linked
    // objects.
    stringBuilder.append(h() != null ? "ResponseStatus" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{responseRespondedAt:");
    stringBuilder.append(i() != null ? i() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invitee:");
    stringBuilder.append(j() != null ? "Attendance" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{validStatuses:");
    stringBuilder.append("RealmList<ResponseStatus>[").append(k().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns null until realm$injectObjectContext has run.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares: realm path, table name and row index. It
    // starts from 17 and multiplies by 31 at each step. The row index is folded into an int by
    // XOR-ing its high and low 32 bits, so index 5 contributes 5.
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
    // Two bt instances are equal when they point at the same row index of the same table in the
    // same realm path, even if they are distinct proxy objects. The class check makes any other
    // type, a plain Invitation included, unequal.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    bt aInvitation = (bt)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aInvitation.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aInvitation.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aInvitation.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
