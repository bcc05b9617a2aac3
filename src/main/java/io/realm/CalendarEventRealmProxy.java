/*
 * Maps the Event model onto one row of the Realm table "CalendarEvent". Each realmGet$/realmSet$
 * accessor reads or writes one column of that row through ProxyState, using column indexes from
 * CalendarEventColumnInfo. A proxy gets its realm, row, column info and construction options from
 * the per-thread BaseRealm.objectContext, which realm$injectObjectContext reads; newProxyInstance
 * and copyOrUpdate set that context just before construction and clear it just after.
 * copyOrUpdate, copy and update make managed copies through OsObjectBuilder and a cache keyed by
 * source object, while insert, insertOrUpdate and insertList write straight to the native table
 * and cache row indexes. createDetachedCopy goes the other way and builds a plain Event up to a
 * depth limit.
 */
package io.realm;

import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.schedule.Event;
import com.sylebex.core.models.invitation.Invitation;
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

/**
 * Subclass of Event that keeps its field values in the realm row, not in Java fields. Equality and
 * hashing use realm path, table name and row index, so two proxies on the same row count as the
 * same object.
 */
@SuppressWarnings("all")
public class CalendarEventRealmProxy extends Event
    implements RealmObjectProxy, io.realm.CalendarEventRealmProxyInterface {

  /**
   * Expected schema for "CalendarEvent", built once when the class loads by
   * createExpectedObjectSchemaInfo and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column indexes used by every accessor. Set only by realm$injectObjectContext from the thread's
   * object context.
   */
  private CalendarEventColumnInfo columnInfo;
  /**
   * Holds the realm, the row and the construction options. It is null until
   * realm$injectObjectContext runs, and every accessor, hashCode and equals dereference it.
   */
  private ProxyState<Event> proxyState;
  /**
   * Cached managed list wrapper, built on the first realmGet$invitations call and returned as-is
   * afterwards.
   */
  private RealmList<Invitation> invitationsList;

  /**
   * Marks construction as finished, so the setters leave their construction branch and take the
   * direct-write branch. proxyState must already be set by realm$injectObjectContext when this
   * line runs, because it is dereferenced here.
   */
  CalendarEventRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies realm, row, column info, the accept-default-value flag and the excluded field names
   * from the current thread's object context. The early return makes repeat calls do nothing, so
   * the first context seen wins. The context must be set before a proxy is constructed and cleared
   * only afterwards, as newProxyInstance and copyOrUpdate do.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context was filled with this table's column info. newProxyInstance
    // takes it from the schema for Event.class, and copyOrUpdate passes its own columnInfo
    // argument.
    this.columnInfo = (CalendarEventColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Event>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the primary key string straight from the row. checkIfValid runs before each row access
   * here and in every other accessor, so an unusable realm fails before the row is touched.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  /**
   * The primary key can't be reassigned. During construction the call does nothing, and afterwards
   * it always throws RealmException, after the validity check. New rows get their key only from
   * OsObjectBuilder or createRowWithPrimaryKey in the static methods below.
   */
  @Override
  public void realmSet$_id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field is ignored.
      return;
    }

    // This is a primary key field. Once this field has been set it must not be changed.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
  }

  /**
   * Works in two phases. During construction it writes only if the context accepts default values,
   * and it writes through the table with the final true flag that marks a default value. After
   * construction it checks realm validity and writes through the row. Null is rejected in both
   * phases because the schema marks title as required.
   */
  @Override
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      // When default values are not accepted, any assignment made while the proxy is being built
      // leaves the row untouched.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      // The row index locates this object's row inside the table, and the trailing true marks this
      // as a default-value write rather than a user edit.
      row$realm.getTable().setString(columnInfo.titleIndex, row$realm.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
    }
    // A non-null value goes straight into the row. A null value never reaches this point because
    // of the check above.
    proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
  }

  /**
   * Same two-phase pattern as realmSet$title, but description is nullable, so null clears the
   * column with setNull instead of throwing.
   */
  @Override
  public void realmSet$description(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.descriptionIndex, row$realm.getIndex(), true);
      } else {
        row$realm.getTable().setString(columnInfo.descriptionIndex, row$realm.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }
  }

  /**
   * Checks isNull before getDate, so an unset timestamp comes back as null instead of a Date.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$startsAt() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.startsAtIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startsAtIndex);
  }

  /**
   * Nullable date: null clears the column with setNull and a Date is stored with setDate. Both
   * happen in each phase, and construction-time writes are flagged as defaults.
   */
  @Override
  public void realmSet$startsAt(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.startsAtIndex, row$realm.getIndex(), true);
      } else {
        row$realm.getTable().setDate(columnInfo.startsAtIndex, row$realm.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.startsAtIndex);
    } else {
      proxyState.getRow$realm().setDate(columnInfo.startsAtIndex, value);
    }
  }

  /**
   * Mirrors realmGet$startsAt for the endsAt column: isNull first, then getDate.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$endsAt() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.endsAtIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endsAtIndex);
  }

  /**
   * Same rules as realmSet$startsAt, applied to the endsAt column.
   */
  @Override
  public void realmSet$endsAt(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.endsAtIndex, row$realm.getIndex(), true);
      } else {
        row$realm.getTable().setDate(columnInfo.endsAtIndex, row$realm.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.endsAtIndex);
    } else {
      proxyState.getRow$realm().setDate(columnInfo.endsAtIndex, value);
    }
  }

  /**
   * A link column stores a target row index. An empty link returns null; otherwise realm.get
   * builds an object for the Category class at that row, with default values off and no excluded
   * fields.
   */
  @Override
  @SuppressWarnings("cast")
  public com.sylebex.core.models.schedule.Category realmGet$calendarLocation() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.calendarLocationIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(com.sylebex.core.models.schedule.Category.class, proxyState.getRow$realm().getLink(columnInfo.calendarLocationIndex), false, Collections.<String>emptyList());
  }

  /**
   * During construction, unless "calendarLocation" is listed as excluded, an unmanaged value is
   * first copied into the realm with copyToRealm, and that managed copy is linked. After
   * construction no copy is made: checkValidObject is called on the value before its row index is
   * read, and the link is then set through the row.
   */
  @Override
  public void realmSet$calendarLocation(com.sylebex.core.models.schedule.Category value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // An excluded field is skipped entirely during construction, so the link stays as the new
      // row left it.
      if (!proxyState.getExcludeFields$realm().contains("calendarLocation")) {
        if (value != null && !RealmObject.isManaged(value)) {
          // The cast to Realm means this construction branch only works when the proxy belongs to
          // a Realm instance.
          value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }
        final Row row$realm = proxyState.getRow$realm();
        if (value == null) {
          row$realm.nullifyLink(columnInfo.calendarLocationIndex);
        } else {
          proxyState.checkValidObject(value);
          // The link stores the row index of the value's own row, taken from that object's
          // ProxyState, and the trailing true flags the write as a default.
          row$realm.getTable().setLink(columnInfo.calendarLocationIndex, row$realm.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.calendarLocationIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.calendarLocationIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Returns the linked Attendance, or null when the organizer link is empty, by looking up the
   * linked row index through the realm.
   */
  @Override
  @SuppressWarnings("cast")
  public Attendance realmGet$organizer() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.organizerIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Attendance.class, proxyState.getRow$realm().getLink(columnInfo.organizerIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same construction and post-construction handling as realmSet$calendarLocation, for the
   * organizer link. The exclusion name checked is "organizer".
   */
  @Override
  public void realmSet$organizer(Attendance value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (!proxyState.getExcludeFields$realm().contains("organizer")) {
        if (value != null && !RealmObject.isManaged(value)) {
          value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }
        final Row row$realm = proxyState.getRow$realm();
        if (value == null) {
          row$realm.nullifyLink(columnInfo.organizerIndex);
        } else {
          proxyState.checkValidObject(value);
          row$realm.getTable().setLink(columnInfo.organizerIndex, row$realm.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.organizerIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.organizerIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * After the first call this returns the same RealmList instance every time. That instance wraps
   * the row's OsList for the invitations column, so it is never rebuilt for the same proxy.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<Invitation> realmGet$invitations() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (invitationsList != null) {
      return invitationsList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invitationsIndex);
      invitationsList = new RealmList<Invitation>(Invitation.class, osList, proxyState.getRealm$realm());
      return invitationsList;
    }
  }

  /**
   * Unlike the other setters, the construction branch has no return after its copy step. It
   * returns early only when default values are refused or "invitations" is excluded. Otherwise it
   * replaces an unmanaged list with a new list of managed items and then falls through to the
   * common write path below.
   */
  @Override
  public void realmSet$invitations(RealmList<Invitation> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("invitations")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Invitation> original = value;
        value = new RealmList<Invitation>();
        // Null items and already-managed items are kept as they are; only unmanaged items are
        // copied with copyToRealm. For example, [managed A, unmanaged B] becomes [A, copy of B].
        for (Invitation item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    // The OsList is the row's live link list for invitations, and it is synced to match value.
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.invitationsIndex);
    int objects = (value == null) ? 0 : value.size();
    // Equal sizes are overwritten slot by slot with setRow, and other sizes are cleared and
    // rebuilt. For example, with 3 stored links and a 3-item value there are 3 setRow calls; with
    // a 2-item value there is one removeAll and then 2 addRow calls.
    if (value != null && objects == links.size()) {
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        // Every item is checked before its row index is read, whichever branch is taken.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // A null value leaves the list empty: removeAll runs first, then the method returns.
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Returns the linked EventTag, or null when the source link column is empty.
   */
  @Override
  @SuppressWarnings("cast")
  public com.sylebex.core.models.schedule.EventTag realmGet$source() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.sourceIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(com.sylebex.core.models.schedule.EventTag.class, proxyState.getRow$realm().getLink(columnInfo.sourceIndex), false, Collections.<String>emptyList());
  }

  /**
   * Follows the realmSet$calendarLocation rules for the source link. Unmanaged values are copied
   * into the realm only during construction, and only when "source" is not excluded.
   */
  @Override
  public void realmSet$source(com.sylebex.core.models.schedule.EventTag value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (!proxyState.getExcludeFields$realm().contains("source")) {
        if (value != null && !RealmObject.isManaged(value)) {
          value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }
        final Row row$realm = proxyState.getRow$realm();
        if (value == null) {
          row$realm.nullifyLink(columnInfo.sourceIndex);
        } else {
          proxyState.checkValidObject(value);
          row$realm.getTable().setLink(columnInfo.sourceIndex, row$realm.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.sourceIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.sourceIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Reads the required pin string from its column, after the same validity check as the other
   * getters.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$pin() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pinIndex);
  }

  /**
   * Like title, pin is required: null throws IllegalArgumentException in both phases, and
   * construction-time writes are flagged as defaults.
   */
  @Override
  public void realmSet$pin(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'pin' to null.");
      }
      row$realm.getTable().setString(columnInfo.pinIndex, row$realm.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'pin' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.pinIndex, value);
  }

  /**
   * Returns the nullable deepLink string from its column after the validity check.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$deepLink() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deepLinkIndex);
  }

  /**
   * Nullable string, so null clears the column in either phase instead of throwing.
   */
  @Override
  public void realmSet$deepLink(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.deepLinkIndex, row$realm.getIndex(), true);
      } else {
        row$realm.getTable().setString(columnInfo.deepLinkIndex, row$realm.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.deepLinkIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.deepLinkIndex, value);
    }
  }

  /**
   * Returns the linked CalendarEvent, or null when the appLink column holds no link.
   */
  @Override
  @SuppressWarnings("cast")
  public com.sylebex.core.models.schedule.CalendarEvent realmGet$appLink() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.appLinkIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(com.sylebex.core.models.schedule.CalendarEvent.class, proxyState.getRow$realm().getLink(columnInfo.appLinkIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same link-setting rules as realmSet$calendarLocation, applied to appLink and its "appLink"
   * exclusion name.
   */
  @Override
  public void realmSet$appLink(com.sylebex.core.models.schedule.CalendarEvent value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (!proxyState.getExcludeFields$realm().contains("appLink")) {
        if (value != null && !RealmObject.isManaged(value)) {
          value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }
        final Row row$realm = proxyState.getRow$realm();
        if (value == null) {
          row$realm.nullifyLink(columnInfo.appLinkIndex);
        } else {
          proxyState.checkValidObject(value);
          row$realm.getTable().setLink(columnInfo.appLinkIndex, row$realm.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.appLinkIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.appLinkIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * The 12 in the builder matches the twelve properties added below, and the 0 means no computed
   * properties. Each addPersistedProperty passes primary key, indexed and required flags: _id is
   * all three, title and pin are required only, and description, startsAt, endsAt and deepLink are
   * optional. Link properties name their target by its schema class name.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CalendarEvent", 12, 0);
    builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, true);
    builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("startsAt", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("endsAt", RealmFieldType.DATE, false, false, false);
    builder.addPersistedLinkProperty("calendarLocation", RealmFieldType.OBJECT, "CalendarLocation");
    builder.addPersistedLinkProperty("organizer", RealmFieldType.OBJECT, "Attendance");
    builder.addPersistedLinkProperty("invitations", RealmFieldType.LIST, "Invitation");
    builder.addPersistedLinkProperty("source", RealmFieldType.OBJECT, "Source");
    builder.addPersistedProperty("pin", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("deepLink", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("appLink", RealmFieldType.OBJECT, "AppLink");
    return builder.build();
  }

  /**
   * Returns the single instance built in the static initializer; no copy is made.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the column indexes of this table against the given schema; see
   * CalendarEventColumnInfo.
   */
  public static CalendarEventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CalendarEventColumnInfo(schemaInfo);
  }

  /**
   * Fills the thread's object context so the constructor's injection picks up this realm and row,
   * with default values off and no excluded fields, then clears it. If it were left set, the next
   * proxy built on this thread would see this row. copy uses this method after OsObjectBuilder has
   * created the row.
   */
  @SuppressWarnings("cast")
  private static CalendarEventRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.set(realm, row, realm.getSchema().getColumnInfo(Event.class), false, Collections.<String> emptyList());
    CalendarEventRealmProxy obj = new CalendarEventRealmProxy();
    context.clear();
    return obj;
  }

  /**
   * Returns the argument unchanged when it is already managed by a realm at the same path. An
   * object managed on another thread throws. An earlier result for the same source object is
   * reused from the cache. Otherwise, with update on and an existing row for the same _id, that
   * row is overwritten by update; in every other case copy creates a new row.
   */
  public static Event copyOrUpdate(Realm realm, CalendarEventColumnInfo columnInfo, Event object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      // An unmanaged proxy has no realm in its ProxyState and falls through to the copy logic like
      // a plain Event.
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // The thread test comes before the path test, so even a same-path object from another
        // thread is rejected.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Event) cachedRealmObject;
    }

    Event realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Event.class);
      long pkColumnIndex = columnInfo.idIndex;
      // The lookup uses the source object's _id. For example, update=true with _id "a" absent
      // gives NO_MATCH, which turns canUpdate off and sends the object to copy instead.
      long rowIndex = table.findFirstString(pkColumnIndex, ((CalendarEventRealmProxyInterface) object).realmGet$_id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The context exists only for the constructor call. The finally block clears it even if
          // construction throws, so no later construction on this thread inherits this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new CalendarEventRealmProxy();
          // The proxy is cached before update runs, so nested references that lead back to this
          // source object resolve to this proxy instead of starting another copy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // copy still receives the caller's update flag, so linked objects are copied or updated by
    // that same choice.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds the new row in two stages. Scalar columns go into the OsObjectBuilder and are written
   * together by createNewObject. Links are set afterwards through the new proxy's setters, which
   * take their post-construction path and so accept only managed values. Each linked value comes
   * from the cache when present and otherwise from a delegated call given the same update flag and
   * cache.
   */
  public static Event copy(Realm realm, CalendarEventColumnInfo columnInfo, Event newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Event) cachedRealmObject;
    }

    CalendarEventRealmProxyInterface realmObjectSource = (CalendarEventRealmProxyInterface) newObject;

    Table table = realm.getTable(Event.class);
    // maxColumnIndex sizes the builder so that every column index of this table fits.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$_id());
    builder.addString(columnInfo.titleIndex, realmObjectSource.realmGet$title());
    builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
    builder.addDate(columnInfo.startsAtIndex, realmObjectSource.realmGet$startsAt());
    builder.addDate(columnInfo.endsAtIndex, realmObjectSource.realmGet$endsAt());
    builder.addString(columnInfo.pinIndex, realmObjectSource.realmGet$pin());
    builder.addString(columnInfo.deepLinkIndex, realmObjectSource.realmGet$deepLink());

    // Create the underlying object and cache it before setting any object/objectlist references
    CalendarEventRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Caching here means a chain of links that comes back to newObject, such as appLink pointing
    // to it, finds this copy instead of copying again without end.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    com.sylebex.core.models.schedule.Category calendarLocationObj = realmObjectSource.realmGet$calendarLocation();
    // A null link in the source is written as an explicit null link on the copy.
    if (calendarLocationObj == null) {
      realmObjectCopy.realmSet$calendarLocation(null);
    } else {
      com.sylebex.core.models.schedule.Category cachecalendarLocation = (com.sylebex.core.models.schedule.Category) cache.get(calendarLocationObj);
      if (cachecalendarLocation != null) {
        realmObjectCopy.realmSet$calendarLocation(cachecalendarLocation);
      } else {
        realmObjectCopy.realmSet$calendarLocation(bp.a(realm, (bp.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.schedule.Category.class), calendarLocationObj, update, cache, flags));
      }
    }

    Attendance organizerObj = realmObjectSource.realmGet$organizer();
    if (organizerObj == null) {
      realmObjectCopy.realmSet$organizer(null);
    } else {
      Attendance cacheorganizer = (Attendance) cache.get(organizerObj);
      if (cacheorganizer != null) {
        realmObjectCopy.realmSet$organizer(cacheorganizer);
      } else {
        realmObjectCopy.realmSet$organizer(bb.copyOrUpdate(realm, (bb.a_2) realm.getSchema().getColumnInfo(Attendance.class), organizerObj, update, cache, flags));
      }
    }

    // If the source list is null the copy's list is left untouched. Otherwise the copy's list is
    // cleared and refilled in source order, using cached copies where they exist.
    RealmList<Invitation> invitationsList = realmObjectSource.realmGet$invitations();
    if (invitationsList != null) {
      RealmList<Invitation> invitationsRealmList = realmObjectCopy.realmGet$invitations();
      // Clearing first means items are appended to an empty list, whatever the new row's list
      // held.
      invitationsRealmList.clear();
      for (int i = 0; i < invitationsList.size(); i++) {
        Invitation invitationsItem = invitationsList.get(i);
        Invitation cacheinvitations = (Invitation) cache.get(invitationsItem);
        if (cacheinvitations != null) {
          invitationsRealmList.add(cacheinvitations);
        } else {
          invitationsRealmList.add(bt.copyOrUpdate(realm, (bt.InvitationColumnInfo) realm.getSchema().getColumnInfo(Invitation.class), invitationsItem, update, cache, flags));
        }
      }
    }

    com.sylebex.core.models.schedule.EventTag sourceObj = realmObjectSource.realmGet$source();
    if (sourceObj == null) {
      realmObjectCopy.realmSet$source(null);
    } else {
      com.sylebex.core.models.schedule.EventTag cachesource = (com.sylebex.core.models.schedule.EventTag) cache.get(sourceObj);
      if (cachesource != null) {
        realmObjectCopy.realmSet$source(cachesource);
      } else {
        realmObjectCopy.realmSet$source(br.a(realm, (br.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.schedule.EventTag.class), sourceObj, update, cache, flags));
      }
    }

    com.sylebex.core.models.schedule.CalendarEvent appLinkObj = realmObjectSource.realmGet$appLink();
    if (appLinkObj == null) {
      realmObjectCopy.realmSet$appLink(null);
    } else {
      com.sylebex.core.models.schedule.CalendarEvent cacheappLink = (com.sylebex.core.models.schedule.CalendarEvent) cache.get(appLinkObj);
      if (cacheappLink != null) {
        realmObjectCopy.realmSet$appLink(cacheappLink);
      } else {
        realmObjectCopy.realmSet$appLink(bl.a(realm, (bl.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.schedule.CalendarEvent.class), appLinkObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes an object straight into the table without creating proxies, and returns its row index.
   * An object already managed by a realm at this path just returns its existing index. A primary
   * key that already exists is reported through throwDuplicatePrimaryKeyException instead of being
   * overwritten. Only non-null values are written, so null fields keep whatever the new row was
   * given.
   */
  public static long insert(Realm realm, Event object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Event.class);
    long tableNativePtr = table.getNativePtr();
    CalendarEventColumnInfo columnInfo = (CalendarEventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
    long pkColumnIndex = columnInfo.idIndex;
    CalendarEventRealmProxyInterface object_ = (CalendarEventRealmProxyInterface) object;
    String primaryKeyValue = object_.realmGet$_id();
    long rowIndex = Table.NO_MATCH;
    // A null primary key skips the lookup; rowIndex stays NO_MATCH and a row is created with the
    // null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row index is cached before any links are followed, so a link back to this object reuses
    // this row.
    cache.put(object, rowIndex);
    String realmGet$title = object_.realmGet$title();
    if (realmGet$title != null) {
      // The trailing false means these native writes are not flagged as default values.
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    }
    String realmGet$description = object_.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    }
    Date realmGet$startsAt = object_.realmGet$startsAt();
    if (realmGet$startsAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.startsAtIndex, rowIndex, realmGet$startsAt.getTime(), false);
    }
    Date realmGet$endsAt = object_.realmGet$endsAt();
    if (realmGet$endsAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.endsAtIndex, rowIndex, realmGet$endsAt.getTime(), false);
    }

    com.sylebex.core.models.schedule.Category calendarLocationObj = object_.realmGet$calendarLocation();
    if (calendarLocationObj != null) {
      // A linked object already written in this pass is linked by its cached row index. Otherwise
      // the nested call writes it and supplies the index.
      Long cachecalendarLocation = cache.get(calendarLocationObj);
      if (cachecalendarLocation == null) {
        cachecalendarLocation = bp.a(realm, calendarLocationObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.calendarLocationIndex, rowIndex, cachecalendarLocation, false);
    }

    Attendance organizerObj = object_.realmGet$organizer();
    if (organizerObj != null) {
      Long cacheorganizer = cache.get(organizerObj);
      if (cacheorganizer == null) {
        cacheorganizer = bb.insert(realm, organizerObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.organizerIndex, rowIndex, cacheorganizer, false);
    }

    RealmList<Invitation> invitationsList = object_.realmGet$invitations();
    if (invitationsList != null) {
      // The list belongs to the freshly created row, so the items are only appended and nothing is
      // removed first.
      OsList invitationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invitationsIndex);
      for (Invitation invitationsItem : invitationsList) {
        Long cacheItemIndexinvitations = cache.get(invitationsItem);
        if (cacheItemIndexinvitations == null) {
          cacheItemIndexinvitations = bt.insert(realm, invitationsItem, cache);
        }
        invitationsOsList.addRow(cacheItemIndexinvitations);
      }
    }

    com.sylebex.core.models.schedule.EventTag sourceObj = object_.realmGet$source();
    if (sourceObj != null) {
      Long cachesource = cache.get(sourceObj);
      if (cachesource == null) {
        cachesource = br.a(realm, sourceObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sourceIndex, rowIndex, cachesource, false);
    }
    String realmGet$pin = object_.realmGet$pin();
    if (realmGet$pin != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
    }
    String realmGet$deepLink = object_.realmGet$deepLink();
    if (realmGet$deepLink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, realmGet$deepLink, false);
    }

    com.sylebex.core.models.schedule.CalendarEvent appLinkObj = object_.realmGet$appLink();
    if (appLinkObj != null) {
      Long cacheappLink = cache.get(appLinkObj);
      if (cacheappLink == null) {
        cacheappLink = bl.a(realm, appLinkObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.appLinkIndex, rowIndex, cacheappLink, false);
    }
    return rowIndex;
  }

  /**
   * Same as insert, except that an existing row with the same _id is reused and overwritten
   * instead of rejected. Every column is written, and nulls become nativeSetNull or
   * nativeNullifyLink, so values left from the earlier row do not survive.
   */
  public static long insertOrUpdate(Realm realm, Event object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Event.class);
    long tableNativePtr = table.getNativePtr();
    CalendarEventColumnInfo columnInfo = (CalendarEventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
    long pkColumnIndex = columnInfo.idIndex;
    CalendarEventRealmProxyInterface object_ = (CalendarEventRealmProxyInterface) object;
    String primaryKeyValue = object_.realmGet$_id();
    long rowIndex = Table.NO_MATCH;
    // With a non-null key, a match means the existing row is updated in place.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$title = object_.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    } else {
      // A null title here becomes a null cell rather than leaving the earlier value in place.
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
    }
    String realmGet$description = object_.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }
    Date realmGet$startsAt = object_.realmGet$startsAt();
    if (realmGet$startsAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.startsAtIndex, rowIndex, realmGet$startsAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.startsAtIndex, rowIndex, false);
    }
    Date realmGet$endsAt = object_.realmGet$endsAt();
    if (realmGet$endsAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.endsAtIndex, rowIndex, realmGet$endsAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endsAtIndex, rowIndex, false);
    }

    com.sylebex.core.models.schedule.Category calendarLocationObj = object_.realmGet$calendarLocation();
    if (calendarLocationObj != null) {
      Long cachecalendarLocation = cache.get(calendarLocationObj);
      if (cachecalendarLocation == null) {
        cachecalendarLocation = bp.b(realm, calendarLocationObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.calendarLocationIndex, rowIndex, cachecalendarLocation, false);
    } else {
      // A null link in the object clears any link the existing row had.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.calendarLocationIndex, rowIndex);
    }

    Attendance organizerObj = object_.realmGet$organizer();
    if (organizerObj != null) {
      Long cacheorganizer = cache.get(organizerObj);
      if (cacheorganizer == null) {
        cacheorganizer = bb.insertOrUpdate(realm, organizerObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.organizerIndex, rowIndex, cacheorganizer, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.organizerIndex, rowIndex);
    }

    // The row's current invitations list is opened first so its size can be compared with the
    // incoming list.
    OsList invitationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invitationsIndex);
    RealmList<Invitation> invitationsList = object_.realmGet$invitations();
    if (invitationsList != null && invitationsList.size() == invitationsOsList.size()) {
      // Lists of equal size are overwritten element by element.
      int objects = invitationsList.size();
      for (int i = 0; i < objects; i++) {
        Invitation invitationsItem = invitationsList.get(i);
        Long cacheItemIndexinvitations = cache.get(invitationsItem);
        if (cacheItemIndexinvitations == null) {
          cacheItemIndexinvitations = bt.insertOrUpdate(realm, invitationsItem, cache);
        }
        invitationsOsList.setRow(i, cacheItemIndexinvitations);
      }
    } else {
      // Sizes differ, or the incoming list is null: the stored list is emptied, then refilled in
      // order when there is an incoming list. For example, 4 stored links and a 1-item list become
      // a single link.
      invitationsOsList.removeAll();
      if (invitationsList != null) {
        for (Invitation invitationsItem : invitationsList) {
          Long cacheItemIndexinvitations = cache.get(invitationsItem);
          if (cacheItemIndexinvitations == null) {
            cacheItemIndexinvitations = bt.insertOrUpdate(realm, invitationsItem, cache);
          }
          invitationsOsList.addRow(cacheItemIndexinvitations);
        }
      }
    }

    com.sylebex.core.models.schedule.EventTag sourceObj = object_.realmGet$source();
    if (sourceObj != null) {
      Long cachesource = cache.get(sourceObj);
      if (cachesource == null) {
        cachesource = br.b(realm, sourceObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sourceIndex, rowIndex, cachesource, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.sourceIndex, rowIndex);
    }
    String realmGet$pin = object_.realmGet$pin();
    if (realmGet$pin != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.pinIndex, rowIndex, false);
    }
    String realmGet$deepLink = object_.realmGet$deepLink();
    if (realmGet$deepLink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, realmGet$deepLink, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, false);
    }

    com.sylebex.core.models.schedule.CalendarEvent appLinkObj = object_.realmGet$appLink();
    if (appLinkObj != null) {
      Long cacheappLink = cache.get(appLinkObj);
      if (cacheappLink == null) {
        cacheappLink = bl.b(realm, appLinkObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.appLinkIndex, rowIndex, cacheappLink, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.appLinkIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Applies insertOrUpdate logic to each object from the iterator, with the table, native pointer
   * and column info fetched once for the whole batch. Objects already in the cache are skipped, so
   * a duplicate in the iterator or an object reached earlier through a link is written only once.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Event.class);
    long tableNativePtr = table.getNativePtr();
    CalendarEventColumnInfo columnInfo = (CalendarEventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
    long pkColumnIndex = columnInfo.idIndex;
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (Event) objects.next();
      if(!cache.containsKey(object)) {
        // A same-realm managed object only has its row index recorded, and none of its columns are
        // rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
            continue;
        }
        CalendarEventRealmProxyInterface object_ = (CalendarEventRealmProxyInterface) object;
        String primaryKeyValue = object_.realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the fields are written, as in insert, so later links to this object reuse
        // the index.
        cache.put(object, rowIndex);
        String realmGet$title = object_.realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$description = object_.realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Date realmGet$startsAt = object_.realmGet$startsAt();
        if (realmGet$startsAt != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.startsAtIndex, rowIndex, realmGet$startsAt.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.startsAtIndex, rowIndex, false);
        }
        Date realmGet$endsAt = object_.realmGet$endsAt();
        if (realmGet$endsAt != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.endsAtIndex, rowIndex, realmGet$endsAt.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.endsAtIndex, rowIndex, false);
        }

        com.sylebex.core.models.schedule.Category calendarLocationObj = object_.realmGet$calendarLocation();
        if (calendarLocationObj != null) {
          Long cachecalendarLocation = cache.get(calendarLocationObj);
          if (cachecalendarLocation == null) {
            cachecalendarLocation = bp.b(realm, calendarLocationObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.calendarLocationIndex, rowIndex, cachecalendarLocation, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.calendarLocationIndex, rowIndex);
        }

        Attendance organizerObj = object_.realmGet$organizer();
        if (organizerObj != null) {
          Long cacheorganizer = cache.get(organizerObj);
          if (cacheorganizer == null) {
            cacheorganizer = bb.insertOrUpdate(realm, organizerObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.organizerIndex, rowIndex, cacheorganizer, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.organizerIndex, rowIndex);
        }

        OsList invitationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invitationsIndex);
        RealmList<Invitation> invitationsList = object_.realmGet$invitations();
        // Same overwrite-or-rebuild rule for invitations as insertOrUpdate, with objectsCount
        // named so it does not clash with the iterator parameter.
        if (invitationsList != null && invitationsList.size() == invitationsOsList.size()) {
          int objectsCount = invitationsList.size();
          for (int i = 0; i < objectsCount; i++) {
            Invitation invitationsItem = invitationsList.get(i);
            Long cacheItemIndexinvitations = cache.get(invitationsItem);
            if (cacheItemIndexinvitations == null) {
              cacheItemIndexinvitations = bt.insertOrUpdate(realm, invitationsItem, cache);
            }
            invitationsOsList.setRow(i, cacheItemIndexinvitations);
          }
        } else {
          invitationsOsList.removeAll();
          if (invitationsList != null) {
            for (Invitation invitationsItem : invitationsList) {
              Long cacheItemIndexinvitations = cache.get(invitationsItem);
              if (cacheItemIndexinvitations == null) {
                cacheItemIndexinvitations = bt.insertOrUpdate(realm, invitationsItem, cache);
              }
              invitationsOsList.addRow(cacheItemIndexinvitations);
            }
          }
        }

        com.sylebex.core.models.schedule.EventTag sourceObj = object_.realmGet$source();
        if (sourceObj != null) {
          Long cachesource = cache.get(sourceObj);
          if (cachesource == null) {
            cachesource = br.b(realm, sourceObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.sourceIndex, rowIndex, cachesource, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.sourceIndex, rowIndex);
        }
        String realmGet$pin = object_.realmGet$pin();
        if (realmGet$pin != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.pinIndex, rowIndex, false);
        }
        String realmGet$deepLink = object_.realmGet$deepLink();
        if (realmGet$deepLink != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, realmGet$deepLink, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, false);
        }

        com.sylebex.core.models.schedule.CalendarEvent appLinkObj = object_.realmGet$appLink();
        if (appLinkObj != null) {
          Long cacheappLink = cache.get(appLinkObj);
          if (cacheappLink == null) {
            cacheappLink = bl.b(realm, appLinkObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.appLinkIndex, rowIndex, cacheappLink, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.appLinkIndex, rowIndex);
        }
      }
    }
  }

  /**
   * Builds an unmanaged Event from a managed one, following links to at most maxDepth. Objects
   * beyond the limit, and null inputs, come back as null. The cache maps each source object to its
   * copy and the smallest depth at which it was filled. For example, with maxDepth 1 the root at
   * depth 0 gets its linked objects copied at depth 1, but their own links come back null.
   */
  public static Event createDetachedCopy(Event realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Event unmanagedObject;
    // First visit: the empty copy is cached before its fields are filled, so cycles back to this
    // object return the same copy.
    if (cachedObject == null) {
      unmanagedObject = new Event();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy unless the object is now reached at a smaller depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Event) cachedObject.object;
      }
      unmanagedObject = (Event) cachedObject.object;
      // Reached again at a smaller depth, the cached copy is refilled so it includes links that
      // the deeper visit cut off.
      cachedObject.minDepth = currentDepth;
    }
    CalendarEventRealmProxyInterface unmanagedCopy = (CalendarEventRealmProxyInterface) unmanagedObject;
    CalendarEventRealmProxyInterface realmSource = (CalendarEventRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
    unmanagedCopy.realmSet$title(realmSource.realmGet$title());
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());
    unmanagedCopy.realmSet$startsAt(realmSource.realmGet$startsAt());
    unmanagedCopy.realmSet$endsAt(realmSource.realmGet$endsAt());

    // Deep copy of calendarLocation
    unmanagedCopy.realmSet$calendarLocation(bp.a(realmSource.realmGet$calendarLocation(), currentDepth + 1, maxDepth, cache));

    // Deep copy of organizer
    unmanagedCopy.realmSet$organizer(bb.createDetachedCopy(realmSource.realmGet$organizer(), currentDepth + 1, maxDepth, cache));

    // Deep copy of invitations
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$invitations(null);
    } else {
      RealmList<Invitation> managedInvitationsList = realmSource.realmGet$invitations();
      RealmList<Invitation> unmanagedInvitationsList = new RealmList<Invitation>();
      unmanagedCopy.realmSet$invitations(unmanagedInvitationsList);
      // Items are copied one level deeper. The new list is attached before it is filled, so it
      // gains items in place.
      int nextDepth = currentDepth + 1;
      int size = managedInvitationsList.size();
      for (int i = 0; i < size; i++) {
        Invitation item = bt.createDetachedCopy(managedInvitationsList.get(i), nextDepth, maxDepth, cache);
        unmanagedInvitationsList.add(item);
      }
    }

    // Deep copy of source
    unmanagedCopy.realmSet$source(br.a(realmSource.realmGet$source(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$pin(realmSource.realmGet$pin());
    unmanagedCopy.realmSet$deepLink(realmSource.realmGet$deepLink());

    // Deep copy of appLink
    unmanagedCopy.realmSet$appLink(bl.a(realmSource.realmGet$appLink(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Overwrites an existing row with every field of newObject in one updateExistingObject call.
   * Scalars and links both go into the builder. Linked objects come from the cache when present,
   * and otherwise from delegated calls that always pass update=true, so linked rows are updated
   * too. The proxy passed in is returned unchanged.
   */
  static Event update(Realm realm, CalendarEventColumnInfo columnInfo, Event realmObject, Event newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    CalendarEventRealmProxyInterface realmObjectTarget = (CalendarEventRealmProxyInterface) realmObject;
    CalendarEventRealmProxyInterface realmObjectSource = (CalendarEventRealmProxyInterface) newObject;
    Table table = realm.getTable(Event.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    // The same _id goes back in; it matched this row in copyOrUpdate.
    builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$_id());
    builder.addString(columnInfo.titleIndex, realmObjectSource.realmGet$title());
    builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
    builder.addDate(columnInfo.startsAtIndex, realmObjectSource.realmGet$startsAt());
    builder.addDate(columnInfo.endsAtIndex, realmObjectSource.realmGet$endsAt());

    com.sylebex.core.models.schedule.Category calendarLocationObj = realmObjectSource.realmGet$calendarLocation();
    if (calendarLocationObj == null) {
      // A null source link becomes addNull, which clears any link the row held before.
      builder.addNull(columnInfo.calendarLocationIndex);
    } else {
      com.sylebex.core.models.schedule.Category cachecalendarLocation = (com.sylebex.core.models.schedule.Category) cache.get(calendarLocationObj);
      if (cachecalendarLocation != null) {
        builder.addObject(columnInfo.calendarLocationIndex, cachecalendarLocation);
      } else {
        builder.addObject(columnInfo.calendarLocationIndex, bp.a(realm, (bp.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.schedule.Category.class), calendarLocationObj, true, cache, flags));
      }
    }

    Attendance organizerObj = realmObjectSource.realmGet$organizer();
    if (organizerObj == null) {
      builder.addNull(columnInfo.organizerIndex);
    } else {
      Attendance cacheorganizer = (Attendance) cache.get(organizerObj);
      if (cacheorganizer != null) {
        builder.addObject(columnInfo.organizerIndex, cacheorganizer);
      } else {
        builder.addObject(columnInfo.organizerIndex, bb.copyOrUpdate(realm, (bb.a_2) realm.getSchema().getColumnInfo(Attendance.class), organizerObj, true, cache, flags));
      }
    }

    RealmList<Invitation> invitationsList = realmObjectSource.realmGet$invitations();
    if (invitationsList != null) {
      RealmList<Invitation> invitationsManagedCopy = new RealmList<Invitation>();
      for (int i = 0; i < invitationsList.size(); i++) {
        Invitation invitationsItem = invitationsList.get(i);
        Invitation cacheinvitations = (Invitation) cache.get(invitationsItem);
        if (cacheinvitations != null) {
          invitationsManagedCopy.add(cacheinvitations);
        } else {
          invitationsManagedCopy.add(bt.copyOrUpdate(realm, (bt.InvitationColumnInfo) realm.getSchema().getColumnInfo(Invitation.class), invitationsItem, true, cache, flags));
        }
      }
      // The list written here replaces the row's stored list.
      builder.addObjectList(columnInfo.invitationsIndex, invitationsManagedCopy);
    } else {
      // A null source list is written as an empty list, so any invitations the row held are
      // dropped.
      builder.addObjectList(columnInfo.invitationsIndex, new RealmList<Invitation>());
    }

    com.sylebex.core.models.schedule.EventTag sourceObj = realmObjectSource.realmGet$source();
    if (sourceObj == null) {
      builder.addNull(columnInfo.sourceIndex);
    } else {
      com.sylebex.core.models.schedule.EventTag cachesource = (com.sylebex.core.models.schedule.EventTag) cache.get(sourceObj);
      if (cachesource != null) {
        builder.addObject(columnInfo.sourceIndex, cachesource);
      } else {
        builder.addObject(columnInfo.sourceIndex, br.a(realm, (br.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.schedule.EventTag.class), sourceObj, true, cache, flags));
      }
    }
    builder.addString(columnInfo.pinIndex, realmObjectSource.realmGet$pin());
    builder.addString(columnInfo.deepLinkIndex, realmObjectSource.realmGet$deepLink());

    com.sylebex.core.models.schedule.CalendarEvent appLinkObj = realmObjectSource.realmGet$appLink();
    if (appLinkObj == null) {
      builder.addNull(columnInfo.appLinkIndex);
    } else {
      com.sylebex.core.models.schedule.CalendarEvent cacheappLink = (com.sylebex.core.models.schedule.CalendarEvent) cache.get(appLinkObj);
      if (cacheappLink != null) {
        builder.addObject(columnInfo.appLinkIndex, cacheappLink);
      } else {
        builder.addObject(columnInfo.appLinkIndex, bl.a(realm, (bl.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.schedule.CalendarEvent.class), appLinkObj, true, cache, flags));
      }
    }

    // Writes the whole builder onto the row matched by the primary key; nothing is written before
    // this point.
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * Returns "Invalid object" for a proxy that is no longer valid. Scalars are printed as values,
   * with nullable ones shown as "null". Links show only a type label or "null", and invitations
   * show only their size; for example, two invitations print as RealmList<Invitation>[2].
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CalendarEvent = proxy[");
    stringBuilder.append("{_id:");
    stringBuilder.append(realmGet$_id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    // Each getter is called twice, once for the null test and once for the value.
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startsAt:");
    stringBuilder.append(realmGet$startsAt() != null ? realmGet$startsAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endsAt:");
    stringBuilder.append(realmGet$endsAt() != null ? realmGet$endsAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{calendarLocation:");
    stringBuilder.append(realmGet$calendarLocation() != null ? "CalendarLocation" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{organizer:");
    stringBuilder.append(realmGet$organizer() != null ? "Attendance" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invitations:");
    stringBuilder.append("RealmList<Invitation>[").append(realmGet$invitations().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{source:");
    stringBuilder.append(realmGet$source() != null ? "Source" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pin:");
    stringBuilder.append(realmGet$pin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deepLink:");
    stringBuilder.append(realmGet$deepLink() != null ? realmGet$deepLink() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appLink:");
    stringBuilder.append(realmGet$appLink() != null ? "AppLink" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Other proxies and the static copy routines read this to reach this object's realm and row
   * index.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines realm path, table name and row index in the usual 17 and 31 scheme, so the hash
   * matches equals. The long row index is folded into an int with its upper half; for example, row
   * 5 gives 5 ^ 0 = 5.
   */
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

  /**
   * Equal only to another proxy of this same class with the same realm path, table name and row
   * index. Field values are not compared, so two proxy instances for one row are equal even when
   * they come from different realm instances opened on the same file.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CalendarEventRealmProxy otherEvent = (CalendarEventRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = otherEvent.proxyState.getRealm$realm().getPath();
    // Paths are compared null-aware: two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = otherEvent.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != otherEvent.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * Column indexes for each property of "CalendarEvent", looked up by name, plus the largest
   * column index, which sizes OsObjectBuilder in copy and update.
   */
  static final class CalendarEventColumnInfo extends ColumnInfo {
    long idIndex;
    long titleIndex;
    long descriptionIndex;
    long startsAtIndex;
    long endsAtIndex;
    long calendarLocationIndex;
    long organizerIndex;
    long invitationsIndex;
    long sourceIndex;
    long pinIndex;
    long deepLinkIndex;
    long appLinkIndex;
    long maxColumnIndex;

    CalendarEventColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the twelve properties registered below.
      super(12);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CalendarEvent");
      // Both name arguments are the same here, so each Java field name matches its column name.
      this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
      this.startsAtIndex = addColumnDetails("startsAt", "startsAt", objectSchemaInfo);
      this.endsAtIndex = addColumnDetails("endsAt", "endsAt", objectSchemaInfo);
      this.calendarLocationIndex = addColumnDetails("calendarLocation", "calendarLocation", objectSchemaInfo);
      this.organizerIndex = addColumnDetails("organizer", "organizer", objectSchemaInfo);
      this.invitationsIndex = addColumnDetails("invitations", "invitations", objectSchemaInfo);
      this.sourceIndex = addColumnDetails("source", "source", objectSchemaInfo);
      this.pinIndex = addColumnDetails("pin", "pin", objectSchemaInfo);
      this.deepLinkIndex = addColumnDetails("deepLink", "deepLink", objectSchemaInfo);
      this.appLinkIndex = addColumnDetails("appLink", "appLink", objectSchemaInfo);
      // Taken from the schema as a whole, not from any single registered property.
      this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copies all thirteen fields from src to dst. A column field added to this class must be added
     * here too, or copied info keeps a stale index.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final CalendarEventColumnInfo src_ = (CalendarEventColumnInfo) src;
      final CalendarEventColumnInfo dst_ = (CalendarEventColumnInfo) dst;
      dst_.idIndex = src_.idIndex;
      dst_.titleIndex = src_.titleIndex;
      dst_.descriptionIndex = src_.descriptionIndex;
      dst_.startsAtIndex = src_.startsAtIndex;
      dst_.endsAtIndex = src_.endsAtIndex;
      dst_.calendarLocationIndex = src_.calendarLocationIndex;
      dst_.organizerIndex = src_.organizerIndex;
      dst_.invitationsIndex = src_.invitationsIndex;
      dst_.sourceIndex = src_.sourceIndex;
      dst_.pinIndex = src_.pinIndex;
      dst_.deepLinkIndex = src_.deepLinkIndex;
      dst_.appLinkIndex = src_.appLinkIndex;
      dst_.maxColumnIndex = src_.maxColumnIndex;
    }
  }
}
