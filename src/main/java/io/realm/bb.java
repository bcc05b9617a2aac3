/*
 * Binds the Attendance model to one row of a Realm table. Each realmGet$/realmSet$ pair reads or
 * writes one column through the ProxyState, and realm$injectObjectContext fills that state's
 * Realm, Row and flags from BaseRealm.objectContext. The static methods move whole object graphs:
 * copyOrUpdate picks copy, which builds a new row with OsObjectBuilder and then attaches links and
 * lists, or update, which rewrites a row found by its _id. insert and insertOrUpdate write
 * directly through native table calls and return row indexes, and createDetachedCopy turns a
 * managed object into plain instances down to a depth limit. These methods share an identity cache
 * map, so an object reached twice or through a cycle is written or copied once, and every column
 * is addressed through the indexes held by the nested column-info class.
 */
package io.realm;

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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass of the Attendance model that implements RealmObjectProxy and bc, so a reference
 * typed as Attendance can point at a stored row whose getters and setters read and write columns
 * instead of fields. The column accessors call checkIfValid first, so an instance is usable only
 * while its Realm is open and on the thread that owns it.
 */
public class bb extends com.sylebex.core.models.contact.Attendance
    implements RealmObjectProxy, bc
{

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo; it
     * describes the table layout this proxy expects the stored schema to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the Attendance table, taken from the object context on injection. Every
     * accessor addresses its column through one of these fields, so they must describe the same
     * schema the bound Row belongs to.
     */
    private a_2 columnInfo;
    /**
     * Holds the Realm, Row and construction flags for this instance. It stays null until
     * realm$injectObjectContext runs, and that method treats a non-null value as already injected.
     */
    private ProxyState<com.sylebex.core.models.contact.Attendance> proxyState;
    /**
     * Wrappers for the six list columns, created lazily. Each getter builds its RealmList over the
     * row's OsList on first use and returns that same instance afterwards. The setters open their
     * own OsList on the same column and never reset these fields, so a cached wrapper and a later
     * setter address the same stored list.
     */
    private RealmList<com.sylebex.core.models.topic.TopicEntry> seekingTopicsRealmList;
    private RealmList<com.sylebex.core.models.topic.TopicEntry> offeringTopicsRealmList;
    private RealmList<com.sylebex.core.models.contact.Attendance> topMutualAttendeeConnectionsRealmList;
    private RealmList<com.sylebex.core.models.record.AttendanceRecord> notesRealmList;
    private RealmList<com.sylebex.core.models.contact.Attendance> mutualAttendeeConnectionsRealmList;
    private RealmList<com.sylebex.core.models.contact.User> mutualSocialConnectionsRealmList;

    /**
     * Needs proxyState to exist when this body runs. The static helpers in this class fill
     * BaseRealm.objectContext just before calling new bb() and clear it right after, and that
     * context is what realm$injectObjectContext reads. Marking construction finished moves every
     * setter off its under-construction branch, where acceptDefaultValue and excludeFields are
     * honoured, onto the checked write path.
     */
    bb() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once: a second call keeps the first Realm, Row and flags even if the
        // context now holds different ones.
        if (this.proxyState != null) {
            return;
        }
        // Whatever the caller stored in the context immediately before construction becomes this
        // instance's binding. newProxyInstance and copyOrUpdate set it right before new bb() and
        // clear it right after, so no other row leaks in.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only when the context was filled with Attendance column info, which both
        // construction sites in this class supply.
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sylebex.core.models.contact.Attendance>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Both flags are read only by the setters' under-construction branches: acceptDefaultValue
        // decides whether those writes happen at all, and excludeFields names link and list
        // properties to leave alone. newProxyInstance and copyOrUpdate pass false and an empty
        // list, so values assigned during their construction are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$_id() {
        // checkIfValid throws when the Realm is closed or used from a thread other than its own,
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary-key column of the bound Row; the schema marks _id as required, so a
        // stored row carries a string here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo._idIndex);
    }

    @Override
    public void realmSet$_id(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs before the throw, so a closed or wrong-thread Realm reports that
        // problem first. Any call on a constructed proxy ends in this exception, even one passing
        // the stored value, so _id can only be given when the row is created, as copy, insert and
        // insertOrUpdate do.
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$oref() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored 64-bit integer is narrowed to int; a value held as 4294967301 (2^32 + 5)
        // would read back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orefIndex);
    }

    @Override
    public void realmSet$oref(int value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is still being constructed, an assignment is kept only if the
            // context asked for default values; otherwise it is dropped so it cannot overwrite
            // what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table with the trailing flag set to true, marking the value as a
            // default rather than an explicit change, and addresses the cell by column index plus
            // the Row's index.
            row.getTable().setLong(columnInfo.orefIndex, row.getIndex(), value, true);
            return;
        }

        // After construction every write validates the Realm first and then goes through the Row,
        // which reaches the same cell as the table call above.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orefIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.sylebex.core.models.topic.TopicEntry> realmGet$seekingTopics() {
        // Validity is checked on every call, including when the cached wrapper is returned, so a
        // closed Realm fails here instead of later inside the list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (seekingTopicsRealmList != null) {
            return seekingTopicsRealmList;
        } else {
            // The OsList is the native view of this row's list column; wrapping it once and
            // storing the wrapper means repeated calls return the identical RealmList object.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.seekingTopicsIndex);
            seekingTopicsRealmList = new RealmList<com.sylebex.core.models.topic.TopicEntry>(com.sylebex.core.models.topic.TopicEntry.class, osList, proxyState.getRealm$realm());
            return seekingTopicsRealmList;
        }
    }

    @Override
    public void realmSet$seekingTopics(RealmList<com.sylebex.core.models.topic.TopicEntry> value) {
        // Under construction the list is written only when defaults are accepted and the property
        // is not excluded; otherwise the call returns without touching the stored list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("seekingTopics")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The cast to Realm means this branch expects a typed Realm behind the proxy. Null
                // items and items already managed are kept as they are, every other item is
                // replaced by the result of realm.a, and the order is preserved.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sylebex.core.models.topic.TopicEntry> original = value;
                // The caller's list object is not modified; value is rebound to a new list, so the
                // writes below use the converted items.
                value = new RealmList<com.sylebex.core.models.topic.TopicEntry>();
                for (com.sylebex.core.models.topic.TopicEntry item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // The construction path and the normal path both reach this point, so a list accepted
        // during construction is written by the same code as a later assignment.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.seekingTopicsIndex);
        // Example: with 3 links stored, a 3-item value overwrites positions 0 to 2 in place. A
        // 5-item value, or an empty value while 3 are stored, takes the else branch, clears the
        // links and appends each item. Null also clears and then returns, leaving the stored list
        // empty.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == modelList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each item must pass checkValidObject before its row index is used, so an
                // unmanaged item or one from another Realm stops the loop with an exception; items
                // earlier in the loop have already been written by then.
                proxyState.checkValidObject(linkedObject);
                // The list stores the target's row index, not the Java object, so only the item's
                // row identity is kept.
                modelList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll drops the links this row holds; the linked rows themselves stay in their
            // own table.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            // The size is read again because the first read was taken before the null check; for a
            // non-null value both reads give the same count.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.sylebex.core.models.topic.TopicEntry> realmGet$offeringTopics() {
        // Same lazy wrapper scheme as seekingTopics, over the offeringTopics column; the two lists
        // are stored independently even though both hold TopicEntry links.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (offeringTopicsRealmList != null) {
            return offeringTopicsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.offeringTopicsIndex);
            offeringTopicsRealmList = new RealmList<com.sylebex.core.models.topic.TopicEntry>(com.sylebex.core.models.topic.TopicEntry.class, osList, proxyState.getRealm$realm());
            return offeringTopicsRealmList;
        }
    }

    @Override
    public void realmSet$offeringTopics(RealmList<com.sylebex.core.models.topic.TopicEntry> value) {
        // Mirrors realmSet$seekingTopics with the offeringTopics column and exclude name, so a
        // change to the rules of one setter needs the same change here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The string must match the property name as it appears in excludeFields, which is the
            // schema name "offeringTopics".
            if (proxyState.getExcludeFields$realm().contains("offeringTopics")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sylebex.core.models.topic.TopicEntry> original = value;
                value = new RealmList<com.sylebex.core.models.topic.TopicEntry>();
                for (com.sylebex.core.models.topic.TopicEntry item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.offeringTopicsIndex);
        int objects = (value == null) ? 0 : value.size();
        // Same-length values overwrite in place: stored 2 and given 2 gives two setRow calls,
        // while stored 2 and given 4 gives removeAll followed by four addRow calls.
        if (value != null && objects == modelList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deletedAt() {
        // deletedAt is declared not required, so a stored null comes back as null here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deletedAtIndex);
    }

    @Override
    public void realmSet$deletedAt(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is written with setNull instead of setString, since the column accepts
            // nulls; both calls carry the default flag during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.deletedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deletedAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the same null split applies through the Row, so assigning null clears
        // a previously stored string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deletedAtIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deletedAtIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hidden() {
        // The hidden column is required, so the Row always yields a primitive boolean here.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hiddenIndex);
    }

    @Override
    public void realmSet$hidden(boolean value) {
        // Same construction rules as the other primitive setters: dropped unless defaults are
        // accepted, otherwise stored with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hiddenIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hiddenIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public com.sylebex.core.models.user.UserProfile realmGet$person() {
        // A null link yields null. Otherwise realm.get builds a proxy for the linked row with
        // defaults off; no field in this class caches it, unlike the list getters, and proxies
        // over the same row compare equal under equals below.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.personIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sylebex.core.models.user.UserProfile.class, proxyState.getRow$realm().getLink(columnInfo.personIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$person(com.sylebex.core.models.user.UserProfile value) {
        // Under construction the link is written only when defaults are accepted and "person" is
        // not excluded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("person")) {
                return;
            }
            // An unmanaged value is replaced by the result of realm.a before the link is written;
            // a managed value is used as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).a(value, new ImportFlag[0]);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link instead of storing a row index.
                row.nullifyLink(columnInfo.personIndex);
            } else {
                // checkValidObject runs only for a non-null value, after any replacement above, so
                // a value bound to a different Realm is rejected here.
                proxyState.checkValidObject(value);
                // The link column stores the target's row index, read from the target's own proxy
                // state, with the default flag set.
                row.getTable().setLink(columnInfo.personIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction no replacement happens: the value must already be a managed object of
        // this Realm, or checkValidObject throws.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.personIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.personIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.sylebex.core.models.publicrole.Tag realmGet$publicRole() {
        // Same pattern as realmGet$person, reading the publicRole link and building a Tag proxy
        // for the linked row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.publicRoleIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sylebex.core.models.publicrole.Tag.class, proxyState.getRow$realm().getLink(columnInfo.publicRoleIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$publicRole(com.sylebex.core.models.publicrole.Tag value) {
        // Follows realmSet$person step for step with the publicRole column and exclude name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("publicRole")) {
                return;
            }
            // Unmanaged Tag values are passed through realm.a before linking, only on this
            // construction path.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).a(value, new ImportFlag[0]);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.publicRoleIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.publicRoleIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // On a constructed proxy the Tag must already be managed in this Realm; null clears the
        // link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.publicRoleIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.publicRoleIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.sylebex.core.models.industry.Company realmGet$conferenceIndustry() {
        // Reads the conferenceIndustry link; an unset link returns null rather than an empty
        // Company.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.conferenceIndustryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sylebex.core.models.industry.Company.class, proxyState.getRow$realm().getLink(columnInfo.conferenceIndustryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$conferenceIndustry(com.sylebex.core.models.industry.Company value) {
        // Same rules as the other single-link setters: skipped when defaults are refused or the
        // property is excluded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conferenceIndustry")) {
                return;
            }
            // Unmanaged Company values are replaced by the result of realm.a before linking.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).a(value, new ImportFlag[0]);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.conferenceIndustryIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.conferenceIndustryIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // The normal path expects a managed Company of this Realm; null nullifies the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.conferenceIndustryIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.conferenceIndustryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mutualConnectionsCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored 64-bit value like oref, so only int-range counts read back
        // unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mutualConnectionsCountIndex);
    }

    @Override
    public void realmSet$mutualConnectionsCount(int value) {
        // Construction-time writes follow the same default-value rules as oref.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mutualConnectionsCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mutualConnectionsCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.sylebex.core.models.contact.Attendance> realmGet$topMutualAttendeeConnections() {
        // This list holds Attendance objects, so a row can link to other rows of its own table,
        // including itself.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (topMutualAttendeeConnectionsRealmList != null) {
            return topMutualAttendeeConnectionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.topMutualAttendeeConnectionsIndex);
            topMutualAttendeeConnectionsRealmList = new RealmList<com.sylebex.core.models.contact.Attendance>(com.sylebex.core.models.contact.Attendance.class, osList, proxyState.getRealm$realm());
            return topMutualAttendeeConnectionsRealmList;
        }
    }

    @Override
    public void realmSet$topMutualAttendeeConnections(RealmList<com.sylebex.core.models.contact.Attendance> value) {
        // Same list-writing rules as realmSet$seekingTopics; items must end up as managed
        // Attendance proxies of this Realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("topMutualAttendeeConnections")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sylebex.core.models.contact.Attendance> original = value;
                value = new RealmList<com.sylebex.core.models.contact.Attendance>();
                for (com.sylebex.core.models.contact.Attendance item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.topMutualAttendeeConnectionsIndex);
        int objects = (value == null) ? 0 : value.size();
        // An equal-length value overwrites by position, otherwise the list is rebuilt; a null
        // value leaves the stored list empty.
        if (value != null && objects == modelList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$chatAvailable() {
        // chatAvailable is required, so the primitive read never meets a null.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.chatAvailableIndex);
    }

    @Override
    public void realmSet$chatAvailable(boolean value) {
        // Follows the boolean setter rules of realmSet$hidden for the chatAvailable column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.chatAvailableIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.chatAvailableIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        // email is not required, so this getter may return null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(java.lang.String value) {
        // A null email is written as an explicit null both during and after construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.sylebex.core.models.record.AttendanceRecord> realmGet$notes() {
        // Lazily wrapped like the other lists; the items are AttendanceRecord objects stored in
        // the table the schema names "Note".
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (notesRealmList != null) {
            return notesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.notesIndex);
            notesRealmList = new RealmList<com.sylebex.core.models.record.AttendanceRecord>(com.sylebex.core.models.record.AttendanceRecord.class, osList, proxyState.getRealm$realm());
            return notesRealmList;
        }
    }

    @Override
    public void realmSet$notes(RealmList<com.sylebex.core.models.record.AttendanceRecord> value) {
        // Same list-writing rules as the other list setters, keyed by the exclude name "notes".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("notes")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sylebex.core.models.record.AttendanceRecord> original = value;
                value = new RealmList<com.sylebex.core.models.record.AttendanceRecord>();
                for (com.sylebex.core.models.record.AttendanceRecord item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.notesIndex);
        int objects = (value == null) ? 0 : value.size();
        // Positionwise overwrite when lengths match, otherwise clear and append, as in
        // realmSet$seekingTopics.
        if (value != null && objects == modelList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.sylebex.core.models.contact.Attendance> realmGet$mutualAttendeeConnections() {
        // A second self-referencing list of Attendance links, stored separately from
        // topMutualAttendeeConnections.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mutualAttendeeConnectionsRealmList != null) {
            return mutualAttendeeConnectionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mutualAttendeeConnectionsIndex);
            mutualAttendeeConnectionsRealmList = new RealmList<com.sylebex.core.models.contact.Attendance>(com.sylebex.core.models.contact.Attendance.class, osList, proxyState.getRealm$realm());
            return mutualAttendeeConnectionsRealmList;
        }
    }

    @Override
    public void realmSet$mutualAttendeeConnections(RealmList<com.sylebex.core.models.contact.Attendance> value) {
        // Same rules as realmSet$topMutualAttendeeConnections, under its own exclude name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mutualAttendeeConnections")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sylebex.core.models.contact.Attendance> original = value;
                value = new RealmList<com.sylebex.core.models.contact.Attendance>();
                for (com.sylebex.core.models.contact.Attendance item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.mutualAttendeeConnectionsIndex);
        int objects = (value == null) ? 0 : value.size();
        // Lengths are compared against the stored list before any write, so a mismatch replaces
        // all links.
        if (value != null && objects == modelList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.sylebex.core.models.contact.User> realmGet$mutualSocialConnections() {
        // Wraps the mutualSocialConnections column; the items are User objects stored in the table
        // the schema names "MutualSocialConnection".
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mutualSocialConnectionsRealmList != null) {
            return mutualSocialConnectionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mutualSocialConnectionsIndex);
            mutualSocialConnectionsRealmList = new RealmList<com.sylebex.core.models.contact.User>(com.sylebex.core.models.contact.User.class, osList, proxyState.getRealm$realm());
            return mutualSocialConnectionsRealmList;
        }
    }

    @Override
    public void realmSet$mutualSocialConnections(RealmList<com.sylebex.core.models.contact.User> value) {
        // Same list-writing rules as the other list setters, keyed by "mutualSocialConnections".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mutualSocialConnections")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sylebex.core.models.contact.User> original = value;
                value = new RealmList<com.sylebex.core.models.contact.User>();
                for (com.sylebex.core.models.contact.User item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.mutualSocialConnectionsIndex);
        int objects = (value == null) ? 0 : value.size();
        // Each User item must be a managed proxy of this Realm by the time it reaches
        // checkValidObject.
        if (value != null && objects == modelList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$ifNoneMatch() {
        // ifNoneMatch is not required, so null is a possible result.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ifNoneMatchIndex);
    }

    @Override
    public void realmSet$ifNoneMatch(java.lang.String value) {
        // Null and non-null values are written with the same construction rules as email.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ifNoneMatchIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ifNoneMatchIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ifNoneMatchIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ifNoneMatchIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$ifModifiedSince() {
        // ifModifiedSince is a nullable string column read like ifNoneMatch.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ifModifiedSinceIndex);
    }

    @Override
    public void realmSet$ifModifiedSince(java.lang.String value) {
        // Null values become an explicit null; strings are stored unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ifModifiedSinceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ifModifiedSinceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ifModifiedSinceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ifModifiedSinceIndex, value);
        }
    }

    /**
     * Builds the expected layout: class name "Attendance" with 18 persisted and 0 computed
     * properties. The 18 must match the calls below and super(18) in a_2, so adding a property
     * means changing all three together with the column fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Attendance", 18, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, true);
        // oref is required, which is why its getter returns a primitive int and no write path
        // stores null for it.
        builder.addPersistedProperty("oref", RealmFieldType.INTEGER, false, false, true);
        // Link targets are given by schema class name, not Java type: the TopicEntry lists point
        // at "ConferenceTopic", the same label toString prints.
        builder.addPersistedLinkProperty("seekingTopics", RealmFieldType.LIST, "ConferenceTopic");
        builder.addPersistedLinkProperty("offeringTopics", RealmFieldType.LIST, "ConferenceTopic");
        // deletedAt, email, ifNoneMatch and ifModifiedSince are not required, which is what lets
        // their setters and insertOrUpdate write null.
        builder.addPersistedProperty("deletedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hidden", RealmFieldType.BOOLEAN, false, false, true);
        // person, publicRole and conferenceIndustry are single links; the call takes no required
        // flag, and an unset link reads as null through isNullLink.
        builder.addPersistedLinkProperty("person", RealmFieldType.OBJECT, "Person");
        builder.addPersistedLinkProperty("publicRole", RealmFieldType.OBJECT, "PublicRole");
        builder.addPersistedLinkProperty("conferenceIndustry", RealmFieldType.OBJECT, "ConferenceIndustry");
        builder.addPersistedProperty("mutualConnectionsCount", RealmFieldType.INTEGER, false, false, true);
        // Self-referencing list: the target class is "Attendance", this same table.
        builder.addPersistedLinkProperty("topMutualAttendeeConnections", RealmFieldType.LIST, "Attendance");
        builder.addPersistedProperty("chatAvailable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("notes", RealmFieldType.LIST, "Note");
        builder.addPersistedLinkProperty("mutualAttendeeConnections", RealmFieldType.LIST, "Attendance");
        builder.addPersistedLinkProperty("mutualSocialConnections", RealmFieldType.LIST, "MutualSocialConnection");
        builder.addPersistedProperty("ifNoneMatch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ifModifiedSince", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes from a live schema, as opposed to the expected layout above.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Binds the thread's object context to this row with the column info from the Realm's schema,
     * constructs the proxy so that it picks up that context, then clears the context so a later
     * construction cannot reuse it. Passing false means writes made during construction are
     * dropped.
     */
    private static bb newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.Attendance.class), false, Collections.<String>emptyList());
        bb proxy = new bb();
        objectContext.clear();
        return proxy;
    }

    /**
     * Entry point for putting one Attendance into a Realm. A proxy already bound to this Realm
     * file is returned unchanged, one bound to another thread is rejected, and an object met
     * earlier in this operation comes back from the cache. Otherwise, when update is set and a row
     * already holds the same _id, update rewrites that row; in every other case copy creates a new
     * row.
     */
    public static com.sylebex.core.models.contact.Attendance copyOrUpdate(Realm realm, a_2 columnInfo, com.sylebex.core.models.contact.Attendance object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm owned by another thread cannot be read here, so this throws
                // before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in this Realm and needs no
                // copy; a proxy from a different file falls through and is copied like a plain
                // object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation,
        // which stops a graph with cycles, such as an Attendance listed in its own
        // mutualAttendeeConnections, from being copied twice or recursing forever.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.contact.Attendance) cachedRealmObject;
        }

        bb realmObjectCopy = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(com.sylebex.core.models.contact.Attendance.class);
            // The lookup uses the source's _id, and findFirstString returns -1 when no row
            // matches. Example: update true with an _id absent from the table gives -1, so
            // canUpdate stays false and copy builds a new row.
            long rowIndex = table.findFirstString(columnInfo._idIndex, ((bc) object).realmGet$_id());
            if (rowIndex == -1L) {
                // no row with this primary key yet, so a new object is created
                canUpdate = false;
            } else {
                try {
                    // A proxy over the existing row is created and cached before update runs, so
                    // links back to this same source inside its lists resolve to that proxy
                    // instead of recursing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new bb();
                    cache.put(object, realmObjectCopy);
                } finally {
                    // Clearing in finally keeps a failing construction from leaving this row bound
                    // for the next proxy built on this thread.
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // realmObjectCopy is non-null exactly when canUpdate is true, so update always receives
        // the proxy of the row it rewrites.
        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject. Non-link columns go through an OsObjectBuilder in one step;
     * links and lists are set afterwards through the new proxy's setters, each item taken from the
     * cache or copied recursively with the same update flag.
     */
    public static com.sylebex.core.models.contact.Attendance copy(Realm realm, a_2 columnInfo, com.sylebex.core.models.contact.Attendance newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.contact.Attendance) cachedRealmObject;
        }

        // The source is read only through bc accessors, so it may be a plain model object or a
        // proxy bound to another Realm file.
        bc realmObjectSource = (bc) newObject;

        Table table = realm.getTable(com.sylebex.core.models.contact.Attendance.class);
        // The builder receives the table, the highest column index from the column info and the
        // caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Only non-link columns are added here, _id among them, so the row is created with its
        // primary key already in place and realmSet$_id is never needed.
        builder.addString(columnInfo._idIndex, realmObjectSource.realmGet$_id());
        builder.addInteger(columnInfo.orefIndex, realmObjectSource.realmGet$oref());
        builder.addString(columnInfo.deletedAtIndex, realmObjectSource.realmGet$deletedAt());
        builder.addBoolean(columnInfo.hiddenIndex, realmObjectSource.realmGet$hidden());
        builder.addInteger(columnInfo.mutualConnectionsCountIndex, realmObjectSource.realmGet$mutualConnectionsCount());
        builder.addBoolean(columnInfo.chatAvailableIndex, realmObjectSource.realmGet$chatAvailable());
        builder.addString(columnInfo.emailIndex, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.ifNoneMatchIndex, realmObjectSource.realmGet$ifNoneMatch());
        builder.addString(columnInfo.ifModifiedSinceIndex, realmObjectSource.realmGet$ifModifiedSince());

        // createNewObject inserts the row, and newProxyInstance binds a proxy to it with defaults
        // off, so the proxy's setters below act as normal managed assignments.
        bb realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before any link is followed, so a list that leads back to newObject finds this
        // copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // links and lists are copied after the object itself exists
        RealmList<com.sylebex.core.models.topic.TopicEntry> seekingTopicsList = realmObjectSource.realmGet$seekingTopics();
        if (seekingTopicsList != null) {
            // The copy's list is the managed list of the new row; clearing it first leaves only
            // the items added below.
            RealmList<com.sylebex.core.models.topic.TopicEntry> seekingTopicsCopy = realmObjectCopy.realmGet$seekingTopics();
            seekingTopicsCopy.clear();
            for (int i = 0; i < seekingTopicsList.size(); i++) {
                com.sylebex.core.models.topic.TopicEntry seekingTopicsItem = seekingTopicsList.get(i);
                // Items are looked up by the source item; a hit reuses the managed object made
                // earlier in this operation.
                com.sylebex.core.models.topic.TopicEntry cachedItem = (com.sylebex.core.models.topic.TopicEntry) cache.get(seekingTopicsItem);
                if (cachedItem != null) {
                    seekingTopicsCopy.add(cachedItem);
                } else {
                    // A miss is passed to et.copyOrUpdate with the TopicEntry column info, the
                    // same update flag, cache and flags, and whatever it returns is appended.
                    seekingTopicsCopy.add(et.copyOrUpdate(realm, (et.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.topic.TopicEntry.class), seekingTopicsItem, update, cache, flags));
                }
            }
        }

        RealmList<com.sylebex.core.models.topic.TopicEntry> offeringTopicsList = realmObjectSource.realmGet$offeringTopics();
        if (offeringTopicsList != null) {
            RealmList<com.sylebex.core.models.topic.TopicEntry> offeringTopicsCopy = realmObjectCopy.realmGet$offeringTopics();
            offeringTopicsCopy.clear();
            for (int i = 0; i < offeringTopicsList.size(); i++) {
                com.sylebex.core.models.topic.TopicEntry offeringTopicsItem = offeringTopicsList.get(i);
                com.sylebex.core.models.topic.TopicEntry cachedItem = (com.sylebex.core.models.topic.TopicEntry) cache.get(offeringTopicsItem);
                if (cachedItem != null) {
                    offeringTopicsCopy.add(cachedItem);
                } else {
                    // offeringTopics items are resolved the same way as seekingTopics items, so a
                    // topic shared by both lists is copied once and linked from both.
                    offeringTopicsCopy.add(et.copyOrUpdate(realm, (et.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.topic.TopicEntry.class), offeringTopicsItem, update, cache, flags));
                }
            }
        }

        com.sylebex.core.models.user.UserProfile personObj = realmObjectSource.realmGet$person();
        // A null source link is written as null explicitly rather than skipped.
        if (personObj == null) {
            realmObjectCopy.realmSet$person(null);
        } else {
            com.sylebex.core.models.user.UserProfile cachedPerson = (com.sylebex.core.models.user.UserProfile) cache.get(personObj);
            if (cachedPerson != null) {
                realmObjectCopy.realmSet$person(cachedPerson);
            } else {
                // A miss goes to ez.copyOrUpdate with the UserProfile column info, and the result
                // is linked through realmSet$person, which on this constructed proxy requires a
                // managed object of this Realm.
                realmObjectCopy.realmSet$person(ez.copyOrUpdate(realm, (ez.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.user.UserProfile.class), personObj, update, cache, flags));
            }
        }

        com.sylebex.core.models.publicrole.Tag publicRoleObj = realmObjectSource.realmGet$publicRole();
        if (publicRoleObj == null) {
            realmObjectCopy.realmSet$publicRole(null);
        } else {
            com.sylebex.core.models.publicrole.Tag cachedPublicRole = (com.sylebex.core.models.publicrole.Tag) cache.get(publicRoleObj);
            if (cachedPublicRole != null) {
                realmObjectCopy.realmSet$publicRole(cachedPublicRole);
            } else {
                // publicRole misses go to ed.a with the Tag column info and the same update, cache
                // and flags arguments.
                realmObjectCopy.realmSet$publicRole(ed.a(realm, (ed.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.publicrole.Tag.class), publicRoleObj, update, cache, flags));
            }
        }

        com.sylebex.core.models.industry.Company conferenceIndustryObj = realmObjectSource.realmGet$conferenceIndustry();
        if (conferenceIndustryObj == null) {
            realmObjectCopy.realmSet$conferenceIndustry(null);
        } else {
            com.sylebex.core.models.industry.Company cachedConferenceIndustry = (com.sylebex.core.models.industry.Company) cache.get(conferenceIndustryObj);
            if (cachedConferenceIndustry != null) {
                realmObjectCopy.realmSet$conferenceIndustry(cachedConferenceIndustry);
            } else {
                // conferenceIndustry misses go to dh.copyOrUpdate with the Company column info.
                realmObjectCopy.realmSet$conferenceIndustry(dh.copyOrUpdate(realm, (dh.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.industry.Company.class), conferenceIndustryObj, update, cache, flags));
            }
        }

        RealmList<com.sylebex.core.models.contact.Attendance> topMutualAttendeeConnectionsList = realmObjectSource.realmGet$topMutualAttendeeConnections();
        if (topMutualAttendeeConnectionsList != null) {
            RealmList<com.sylebex.core.models.contact.Attendance> topMutualAttendeeConnectionsCopy = realmObjectCopy.realmGet$topMutualAttendeeConnections();
            topMutualAttendeeConnectionsCopy.clear();
            for (int i = 0; i < topMutualAttendeeConnectionsList.size(); i++) {
                com.sylebex.core.models.contact.Attendance topMutualAttendeeConnectionsItem = topMutualAttendeeConnectionsList.get(i);
                com.sylebex.core.models.contact.Attendance cachedItem = (com.sylebex.core.models.contact.Attendance) cache.get(topMutualAttendeeConnectionsItem);
                if (cachedItem != null) {
                    topMutualAttendeeConnectionsCopy.add(cachedItem);
                } else {
                    // These items are Attendance objects, so misses recurse into this class's
                    // copyOrUpdate; the cache entry made above stops a self-reference from
                    // looping.
                    topMutualAttendeeConnectionsCopy.add(copyOrUpdate(realm, (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.Attendance.class), topMutualAttendeeConnectionsItem, update, cache, flags));
                }
            }
        }

        RealmList<com.sylebex.core.models.record.AttendanceRecord> notesList = realmObjectSource.realmGet$notes();
        if (notesList != null) {
            RealmList<com.sylebex.core.models.record.AttendanceRecord> notesCopy = realmObjectCopy.realmGet$notes();
            notesCopy.clear();
            for (int i = 0; i < notesList.size(); i++) {
                com.sylebex.core.models.record.AttendanceRecord notesItem = notesList.get(i);
                com.sylebex.core.models.record.AttendanceRecord cachedItem = (com.sylebex.core.models.record.AttendanceRecord) cache.get(notesItem);
                if (cachedItem != null) {
                    notesCopy.add(cachedItem);
                } else {
                    // Note items not yet cached go through dx.a with the AttendanceRecord column
                    // info.
                    notesCopy.add(dx.a(realm, (dx.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.record.AttendanceRecord.class), notesItem, update, cache, flags));
                }
            }
        }

        RealmList<com.sylebex.core.models.contact.Attendance> mutualAttendeeConnectionsList = realmObjectSource.realmGet$mutualAttendeeConnections();
        if (mutualAttendeeConnectionsList != null) {
            RealmList<com.sylebex.core.models.contact.Attendance> mutualAttendeeConnectionsCopy = realmObjectCopy.realmGet$mutualAttendeeConnections();
            mutualAttendeeConnectionsCopy.clear();
            for (int i = 0; i < mutualAttendeeConnectionsList.size(); i++) {
                com.sylebex.core.models.contact.Attendance mutualAttendeeConnectionsItem = mutualAttendeeConnectionsList.get(i);
                com.sylebex.core.models.contact.Attendance cachedItem = (com.sylebex.core.models.contact.Attendance) cache.get(mutualAttendeeConnectionsItem);
                if (cachedItem != null) {
                    mutualAttendeeConnectionsCopy.add(cachedItem);
                } else {
                    // Same recursion as topMutualAttendeeConnections; an attendee appearing in
                    // both lists is copied once and linked twice.
                    mutualAttendeeConnectionsCopy.add(copyOrUpdate(realm, (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.Attendance.class), mutualAttendeeConnectionsItem, update, cache, flags));
                }
            }
        }

        RealmList<com.sylebex.core.models.contact.User> mutualSocialConnectionsList = realmObjectSource.realmGet$mutualSocialConnections();
        if (mutualSocialConnectionsList != null) {
            RealmList<com.sylebex.core.models.contact.User> mutualSocialConnectionsCopy = realmObjectCopy.realmGet$mutualSocialConnections();
            mutualSocialConnectionsCopy.clear();
            for (int i = 0; i < mutualSocialConnectionsList.size(); i++) {
                com.sylebex.core.models.contact.User mutualSocialConnectionsItem = mutualSocialConnectionsList.get(i);
                com.sylebex.core.models.contact.User cachedItem = (com.sylebex.core.models.contact.User) cache.get(mutualSocialConnectionsItem);
                if (cachedItem != null) {
                    mutualSocialConnectionsCopy.add(cachedItem);
                } else {
                    // User items are handled by MutualSocialConnectionRealmProxy.copyOrUpdate
                    // using the column info registered for the User class.
                    mutualSocialConnectionsCopy.add(MutualSocialConnectionRealmProxy.copyOrUpdate(realm, (MutualSocialConnectionRealmProxy.MutualSocialConnectionColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.User.class), mutualSocialConnectionsItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is the one cached for newObject, so every reference to the source in
        // this graph points at this row.
        return realmObjectCopy;
    }

    /**
     * Writes one Attendance as a new row through native table calls and returns its row index
     * without creating a proxy for it. Linked objects are inserted recursively unless the cache
     * already holds their row index, and an existing row with the same _id raises an exception
     * instead of being overwritten.
     */
    public static long insert(Realm realm, com.sylebex.core.models.contact.Attendance object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy already in this Realm file is not written again; its current row index is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.sylebex.core.models.contact.Attendance.class);
        // The native pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.Attendance.class);
        long pkColumnIndex = columnInfo._idIndex;
        bc realmObjectSource = (bc) object;
        String primaryKeyValue = realmObjectSource.realmGet$_id();
        long rowIndex;
        // A null primary key skips the lookup, and createRowWithPrimaryKey is then called with
        // null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // a plain insert must not hit an existing primary key
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before any list or link is followed, so an item that is this same object resolves
        // to this row index instead of being inserted again.
        cache.put(object, rowIndex);
        // The trailing false marks each native write as an explicit value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.orefIndex, rowIndex, realmObjectSource.realmGet$oref(), false);

        RealmList<com.sylebex.core.models.topic.TopicEntry> seekingTopicsList = realmObjectSource.realmGet$seekingTopics();
        if (seekingTopicsList != null) {
            // The OsList is opened on the new row's list column; because the row is new, items are
            // only appended.
            OsList seekingTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seekingTopicsIndex);
            for (com.sylebex.core.models.topic.TopicEntry seekingTopicsItem : seekingTopicsList) {
                Long cacheItemIndex = cache.get(seekingTopicsItem);
                if (cacheItemIndex == null) {
                    // Items missing from the cache are written by et.insert, and the row index it
                    // returns is linked.
                    cacheItemIndex = et.insert(realm, seekingTopicsItem, cache);
                }
                seekingTopicsOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<com.sylebex.core.models.topic.TopicEntry> offeringTopicsList = realmObjectSource.realmGet$offeringTopics();
        if (offeringTopicsList != null) {
            OsList offeringTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offeringTopicsIndex);
            for (com.sylebex.core.models.topic.TopicEntry offeringTopicsItem : offeringTopicsList) {
                Long cacheItemIndex = cache.get(offeringTopicsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = et.insert(realm, offeringTopicsItem, cache);
                }
                offeringTopicsOsList.addRow(cacheItemIndex);
            }
        }

        String deletedAtValue = realmObjectSource.realmGet$deletedAt();
        // Only non-null strings are written; for null the new row's column is left as it was
        // created.
        if (deletedAtValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, deletedAtValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, realmObjectSource.realmGet$hidden(), false);

        com.sylebex.core.models.user.UserProfile personObj = realmObjectSource.realmGet$person();
        // A null link is skipped, leaving the new row without a link.
        if (personObj != null) {
            Long cachePerson = cache.get(personObj);
            if (cachePerson == null) {
                cachePerson = ez.insert(realm, personObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.personIndex, rowIndex, cachePerson, false);
        }

        com.sylebex.core.models.publicrole.Tag publicRoleObj = realmObjectSource.realmGet$publicRole();
        if (publicRoleObj != null) {
            Long cachePublicRole = cache.get(publicRoleObj);
            if (cachePublicRole == null) {
                // publicRole values not yet cached are passed to ed.a with the realm and cache,
                // and the returned row index is linked.
                cachePublicRole = ed.a(realm, publicRoleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.publicRoleIndex, rowIndex, cachePublicRole, false);
        }

        com.sylebex.core.models.industry.Company conferenceIndustryObj = realmObjectSource.realmGet$conferenceIndustry();
        if (conferenceIndustryObj != null) {
            Long cacheConferenceIndustry = cache.get(conferenceIndustryObj);
            if (cacheConferenceIndustry == null) {
                cacheConferenceIndustry = dh.insert(realm, conferenceIndustryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conferenceIndustryIndex, rowIndex, cacheConferenceIndustry, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mutualConnectionsCountIndex, rowIndex, realmObjectSource.realmGet$mutualConnectionsCount(), false);

        RealmList<com.sylebex.core.models.contact.Attendance> topMutualAttendeeConnectionsList = realmObjectSource.realmGet$topMutualAttendeeConnections();
        if (topMutualAttendeeConnectionsList != null) {
            OsList topMutualAttendeeConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topMutualAttendeeConnectionsIndex);
            for (com.sylebex.core.models.contact.Attendance topMutualAttendeeConnectionsItem : topMutualAttendeeConnectionsList) {
                Long cacheItemIndex = cache.get(topMutualAttendeeConnectionsItem);
                if (cacheItemIndex == null) {
                    // Attendance items recurse into this insert; an item that already has a row
                    // with its _id makes the whole call throw.
                    cacheItemIndex = insert(realm, topMutualAttendeeConnectionsItem, cache);
                }
                topMutualAttendeeConnectionsOsList.addRow(cacheItemIndex);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.chatAvailableIndex, rowIndex, realmObjectSource.realmGet$chatAvailable(), false);
        String emailValue = realmObjectSource.realmGet$email();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, emailValue, false);
        }

        RealmList<com.sylebex.core.models.record.AttendanceRecord> notesList = realmObjectSource.realmGet$notes();
        if (notesList != null) {
            OsList notesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.notesIndex);
            for (com.sylebex.core.models.record.AttendanceRecord notesItem : notesList) {
                Long cacheItemIndex = cache.get(notesItem);
                if (cacheItemIndex == null) {
                    // Note items not in the cache are written by dx.a, which returns the row index
                    // to link.
                    cacheItemIndex = dx.a(realm, notesItem, cache);
                }
                notesOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<com.sylebex.core.models.contact.Attendance> mutualAttendeeConnectionsList = realmObjectSource.realmGet$mutualAttendeeConnections();
        if (mutualAttendeeConnectionsList != null) {
            OsList mutualAttendeeConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mutualAttendeeConnectionsIndex);
            for (com.sylebex.core.models.contact.Attendance mutualAttendeeConnectionsItem : mutualAttendeeConnectionsList) {
                Long cacheItemIndex = cache.get(mutualAttendeeConnectionsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = insert(realm, mutualAttendeeConnectionsItem, cache);
                }
                mutualAttendeeConnectionsOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<com.sylebex.core.models.contact.User> mutualSocialConnectionsList = realmObjectSource.realmGet$mutualSocialConnections();
        if (mutualSocialConnectionsList != null) {
            OsList mutualSocialConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mutualSocialConnectionsIndex);
            for (com.sylebex.core.models.contact.User mutualSocialConnectionsItem : mutualSocialConnectionsList) {
                Long cacheItemIndex = cache.get(mutualSocialConnectionsItem);
                if (cacheItemIndex == null) {
                    // User items not in the cache are written by
                    // MutualSocialConnectionRealmProxy.insert.
                    cacheItemIndex = MutualSocialConnectionRealmProxy.insert(realm, mutualSocialConnectionsItem, cache);
                }
                mutualSocialConnectionsOsList.addRow(cacheItemIndex);
            }
        }

        String ifNoneMatchValue = realmObjectSource.realmGet$ifNoneMatch();
        if (ifNoneMatchValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, ifNoneMatchValue, false);
        }
        String ifModifiedSinceValue = realmObjectSource.realmGet$ifModifiedSince();
        if (ifModifiedSinceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, ifModifiedSinceValue, false);
        }
        // The caller can store this index in its own cache or link to it directly.
        return rowIndex;
    }

    /**
     * Same traversal as insert, but a row already holding the source's _id is reused instead of
     * rejected, and every column is written both ways: null strings become nulls, null links are
     * nullified and each list is reconciled with the stored one, so nothing left in an existing
     * row survives.
     */
    public static long insertOrUpdate(Realm realm, com.sylebex.core.models.contact.Attendance object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.sylebex.core.models.contact.Attendance.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.Attendance.class);
        long pkColumnIndex = columnInfo._idIndex;
        bc realmObjectSource = (bc) object;
        String primaryKeyValue = realmObjectSource.realmGet$_id();
        long foundRowIndex;
        if (primaryKeyValue != null) {
            foundRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            foundRowIndex = -1L;
        }
        // -1 from the lookup creates a row with the key; any other result is the row to overwrite.
        // Example: if _id "x" already sits at row 7, rowIndex is 7 and row 7's columns are
        // rewritten.
        long rowIndex = foundRowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRowIndex;
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.orefIndex, rowIndex, realmObjectSource.realmGet$oref(), false);

        // The OsList is opened before the source list is read so the stored length can be
        // compared. Example: stored 3 and source 3 gives three setRow calls; stored 3 and source 2
        // or null gives removeAll and then two appends or none.
        OsList seekingTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seekingTopicsIndex);
        RealmList<com.sylebex.core.models.topic.TopicEntry> seekingTopicsList = realmObjectSource.realmGet$seekingTopics();
        if (seekingTopicsList != null && seekingTopicsList.size() == seekingTopicsOsList.size()) {
            // same length: overwrite the rows in place
            int objects = seekingTopicsList.size();
            for (int i = 0; i < objects; i++) {
                com.sylebex.core.models.topic.TopicEntry seekingTopicsItem = seekingTopicsList.get(i);
                Long cacheItemIndex = cache.get(seekingTopicsItem);
                if (cacheItemIndex == null) {
                    // Items missing from the cache are passed to et.insertOrUpdate, whose returned
                    // row index is placed at position i.
                    cacheItemIndex = et.insertOrUpdate(realm, seekingTopicsItem, cache);
                }
                seekingTopicsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            seekingTopicsOsList.removeAll();
            if (seekingTopicsList != null) {
                for (com.sylebex.core.models.topic.TopicEntry seekingTopicsItem : seekingTopicsList) {
                    Long cacheItemIndex = cache.get(seekingTopicsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = et.insertOrUpdate(realm, seekingTopicsItem, cache);
                    }
                    seekingTopicsOsList.addRow(cacheItemIndex);
                }
            }
        }

        OsList offeringTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offeringTopicsIndex);
        RealmList<com.sylebex.core.models.topic.TopicEntry> offeringTopicsList = realmObjectSource.realmGet$offeringTopics();
        if (offeringTopicsList != null && offeringTopicsList.size() == offeringTopicsOsList.size()) {
            int objects = offeringTopicsList.size();
            for (int i = 0; i < objects; i++) {
                com.sylebex.core.models.topic.TopicEntry offeringTopicsItem = offeringTopicsList.get(i);
                Long cacheItemIndex = cache.get(offeringTopicsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = et.insertOrUpdate(realm, offeringTopicsItem, cache);
                }
                offeringTopicsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // A length mismatch or a null source empties the stored list first, so no old link
            // remains past the new end.
            offeringTopicsOsList.removeAll();
            if (offeringTopicsList != null) {
                for (com.sylebex.core.models.topic.TopicEntry offeringTopicsItem : offeringTopicsList) {
                    Long cacheItemIndex = cache.get(offeringTopicsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = et.insertOrUpdate(realm, offeringTopicsItem, cache);
                    }
                    offeringTopicsOsList.addRow(cacheItemIndex);
                }
            }
        }

        String deletedAtValue = realmObjectSource.realmGet$deletedAt();
        if (deletedAtValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, deletedAtValue, false);
        } else {
            // The explicit null write clears any value an existing row held, which insert can skip
            // because its row is always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, realmObjectSource.realmGet$hidden(), false);

        com.sylebex.core.models.user.UserProfile personObj = realmObjectSource.realmGet$person();
        if (personObj != null) {
            Long cachePerson = cache.get(personObj);
            if (cachePerson == null) {
                cachePerson = ez.insertOrUpdate(realm, personObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.personIndex, rowIndex, cachePerson, false);
        } else {
            // nullifyLink removes a link the existing row may still carry.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.personIndex, rowIndex);
        }

        com.sylebex.core.models.publicrole.Tag publicRoleObj = realmObjectSource.realmGet$publicRole();
        if (publicRoleObj != null) {
            Long cachePublicRole = cache.get(publicRoleObj);
            if (cachePublicRole == null) {
                // Uncached publicRole values go through ed.b here, where insert used ed.a.
                cachePublicRole = ed.b(realm, publicRoleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.publicRoleIndex, rowIndex, cachePublicRole, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.publicRoleIndex, rowIndex);
        }

        com.sylebex.core.models.industry.Company conferenceIndustryObj = realmObjectSource.realmGet$conferenceIndustry();
        if (conferenceIndustryObj != null) {
            Long cacheConferenceIndustry = cache.get(conferenceIndustryObj);
            if (cacheConferenceIndustry == null) {
                // Uncached Company values go through dh.insertOrUpdate, and the returned row index
                // is linked.
                cacheConferenceIndustry = dh.insertOrUpdate(realm, conferenceIndustryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conferenceIndustryIndex, rowIndex, cacheConferenceIndustry, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conferenceIndustryIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mutualConnectionsCountIndex, rowIndex, realmObjectSource.realmGet$mutualConnectionsCount(), false);

        OsList topMutualAttendeeConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topMutualAttendeeConnectionsIndex);
        RealmList<com.sylebex.core.models.contact.Attendance> topMutualAttendeeConnectionsList = realmObjectSource.realmGet$topMutualAttendeeConnections();
        if (topMutualAttendeeConnectionsList != null && topMutualAttendeeConnectionsList.size() == topMutualAttendeeConnectionsOsList.size()) {
            int objects = topMutualAttendeeConnectionsList.size();
            for (int i = 0; i < objects; i++) {
                com.sylebex.core.models.contact.Attendance topMutualAttendeeConnectionsItem = topMutualAttendeeConnectionsList.get(i);
                Long cacheItemIndex = cache.get(topMutualAttendeeConnectionsItem);
                if (cacheItemIndex == null) {
                    // Attendance items recurse into this method, sharing the cache, so an attendee
                    // that links back to this one finds the row index recorded above.
                    cacheItemIndex = insertOrUpdate(realm, topMutualAttendeeConnectionsItem, cache);
                }
                topMutualAttendeeConnectionsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            topMutualAttendeeConnectionsOsList.removeAll();
            if (topMutualAttendeeConnectionsList != null) {
                for (com.sylebex.core.models.contact.Attendance topMutualAttendeeConnectionsItem : topMutualAttendeeConnectionsList) {
                    Long cacheItemIndex = cache.get(topMutualAttendeeConnectionsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = insertOrUpdate(realm, topMutualAttendeeConnectionsItem, cache);
                    }
                    topMutualAttendeeConnectionsOsList.addRow(cacheItemIndex);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.chatAvailableIndex, rowIndex, realmObjectSource.realmGet$chatAvailable(), false);
        String emailValue = realmObjectSource.realmGet$email();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, emailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }

        OsList notesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.notesIndex);
        RealmList<com.sylebex.core.models.record.AttendanceRecord> notesList = realmObjectSource.realmGet$notes();
        if (notesList != null && notesList.size() == notesOsList.size()) {
            int objects = notesList.size();
            for (int i = 0; i < objects; i++) {
                com.sylebex.core.models.record.AttendanceRecord notesItem = notesList.get(i);
                Long cacheItemIndex = cache.get(notesItem);
                if (cacheItemIndex == null) {
                    // Note items not in the cache go through dx.b here, where insert used dx.a.
                    cacheItemIndex = dx.b(realm, notesItem, cache);
                }
                notesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            notesOsList.removeAll();
            if (notesList != null) {
                for (com.sylebex.core.models.record.AttendanceRecord notesItem : notesList) {
                    Long cacheItemIndex = cache.get(notesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = dx.b(realm, notesItem, cache);
                    }
                    notesOsList.addRow(cacheItemIndex);
                }
            }
        }

        OsList mutualAttendeeConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mutualAttendeeConnectionsIndex);
        RealmList<com.sylebex.core.models.contact.Attendance> mutualAttendeeConnectionsList = realmObjectSource.realmGet$mutualAttendeeConnections();
        if (mutualAttendeeConnectionsList != null && mutualAttendeeConnectionsList.size() == mutualAttendeeConnectionsOsList.size()) {
            int objects = mutualAttendeeConnectionsList.size();
            for (int i = 0; i < objects; i++) {
                com.sylebex.core.models.contact.Attendance mutualAttendeeConnectionsItem = mutualAttendeeConnectionsList.get(i);
                Long cacheItemIndex = cache.get(mutualAttendeeConnectionsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = insertOrUpdate(realm, mutualAttendeeConnectionsItem, cache);
                }
                mutualAttendeeConnectionsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            mutualAttendeeConnectionsOsList.removeAll();
            if (mutualAttendeeConnectionsList != null) {
                for (com.sylebex.core.models.contact.Attendance mutualAttendeeConnectionsItem : mutualAttendeeConnectionsList) {
                    Long cacheItemIndex = cache.get(mutualAttendeeConnectionsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = insertOrUpdate(realm, mutualAttendeeConnectionsItem, cache);
                    }
                    mutualAttendeeConnectionsOsList.addRow(cacheItemIndex);
                }
            }
        }

        OsList mutualSocialConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mutualSocialConnectionsIndex);
        RealmList<com.sylebex.core.models.contact.User> mutualSocialConnectionsList = realmObjectSource.realmGet$mutualSocialConnections();
        if (mutualSocialConnectionsList != null && mutualSocialConnectionsList.size() == mutualSocialConnectionsOsList.size()) {
            int objects = mutualSocialConnectionsList.size();
            for (int i = 0; i < objects; i++) {
                com.sylebex.core.models.contact.User mutualSocialConnectionsItem = mutualSocialConnectionsList.get(i);
                Long cacheItemIndex = cache.get(mutualSocialConnectionsItem);
                if (cacheItemIndex == null) {
                    // User items not in the cache go through
                    // MutualSocialConnectionRealmProxy.insertOrUpdate.
                    cacheItemIndex = MutualSocialConnectionRealmProxy.insertOrUpdate(realm, mutualSocialConnectionsItem, cache);
                }
                mutualSocialConnectionsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            mutualSocialConnectionsOsList.removeAll();
            if (mutualSocialConnectionsList != null) {
                for (com.sylebex.core.models.contact.User mutualSocialConnectionsItem : mutualSocialConnectionsList) {
                    Long cacheItemIndex = cache.get(mutualSocialConnectionsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MutualSocialConnectionRealmProxy.insertOrUpdate(realm, mutualSocialConnectionsItem, cache);
                    }
                    mutualSocialConnectionsOsList.addRow(cacheItemIndex);
                }
            }
        }

        String ifNoneMatchValue = realmObjectSource.realmGet$ifNoneMatch();
        if (ifNoneMatchValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, ifNoneMatchValue, false);
        } else {
            // A null ifNoneMatch clears the stored value instead of keeping the old one.
            Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, false);
        }
        String ifModifiedSinceValue = realmObjectSource.realmGet$ifModifiedSince();
        if (ifModifiedSinceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, ifModifiedSinceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, false);
        }
        // The row index is either the found row or the one just created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the table, native pointer and column info are looked up once
     * for the whole iterator, then each element goes through the same per-object steps. Elements
     * already cached are skipped, and proxies already in this Realm only record their row index,
     * so afterwards the cache maps every element to its row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.sylebex.core.models.contact.Attendance.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.Attendance.class);
        long pkColumnIndex = columnInfo._idIndex;
        while (objects.hasNext()) {
            // The cast expects the iterator to yield only Attendance objects; any other model type
            // throws ClassCastException here.
            com.sylebex.core.models.contact.Attendance object = (com.sylebex.core.models.contact.Attendance) objects.next();
            // An element written earlier in this batch, directly or as a link of another element,
            // is not written a second time.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the row index lets later elements that link to this proxy take it
                    // from the cache.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            bc realmObjectSource = (bc) object;
            String primaryKeyValue = realmObjectSource.realmGet$_id();
            long rowIndex;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                rowIndex = -1L;
            }
            // Unlike insert, a found row is not an error; it is overwritten below.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.orefIndex, rowIndex, realmObjectSource.realmGet$oref(), false);

            OsList seekingTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seekingTopicsIndex);
            RealmList<com.sylebex.core.models.topic.TopicEntry> seekingTopicsList = realmObjectSource.realmGet$seekingTopics();
            if (seekingTopicsList != null && seekingTopicsList.size() == seekingTopicsOsList.size()) {
                // Named objectCount because objects already names the iterator parameter.
                int objectCount = seekingTopicsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.sylebex.core.models.topic.TopicEntry seekingTopicsItem = seekingTopicsList.get(i);
                    Long cacheItemIndex = cache.get(seekingTopicsItem);
                    if (cacheItemIndex == null) {
                        // Topic items are handed to et.insertOrUpdate, the same call the
                        // single-object method uses.
                        cacheItemIndex = et.insertOrUpdate(realm, seekingTopicsItem, cache);
                    }
                    seekingTopicsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                seekingTopicsOsList.removeAll();
                if (seekingTopicsList != null) {
                    for (com.sylebex.core.models.topic.TopicEntry seekingTopicsItem : seekingTopicsList) {
                        Long cacheItemIndex = cache.get(seekingTopicsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = et.insertOrUpdate(realm, seekingTopicsItem, cache);
                        }
                        seekingTopicsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList offeringTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offeringTopicsIndex);
            RealmList<com.sylebex.core.models.topic.TopicEntry> offeringTopicsList = realmObjectSource.realmGet$offeringTopics();
            if (offeringTopicsList != null && offeringTopicsList.size() == offeringTopicsOsList.size()) {
                int objectCount = offeringTopicsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.sylebex.core.models.topic.TopicEntry offeringTopicsItem = offeringTopicsList.get(i);
                    Long cacheItemIndex = cache.get(offeringTopicsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = et.insertOrUpdate(realm, offeringTopicsItem, cache);
                    }
                    offeringTopicsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                offeringTopicsOsList.removeAll();
                if (offeringTopicsList != null) {
                    for (com.sylebex.core.models.topic.TopicEntry offeringTopicsItem : offeringTopicsList) {
                        Long cacheItemIndex = cache.get(offeringTopicsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = et.insertOrUpdate(realm, offeringTopicsItem, cache);
                        }
                        offeringTopicsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            String deletedAtValue = realmObjectSource.realmGet$deletedAt();
            if (deletedAtValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, deletedAtValue, false);
            } else {
                // Nulls are written explicitly so a reused row loses its old deletedAt.
                Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, realmObjectSource.realmGet$hidden(), false);

            com.sylebex.core.models.user.UserProfile personObj = realmObjectSource.realmGet$person();
            if (personObj != null) {
                Long cachePerson = cache.get(personObj);
                if (cachePerson == null) {
                    cachePerson = ez.insertOrUpdate(realm, personObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.personIndex, rowIndex, cachePerson, false);
            } else {
                // A null person clears the link on a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.personIndex, rowIndex);
            }

            com.sylebex.core.models.publicrole.Tag publicRoleObj = realmObjectSource.realmGet$publicRole();
            if (publicRoleObj != null) {
                Long cachePublicRole = cache.get(publicRoleObj);
                if (cachePublicRole == null) {
                    cachePublicRole = ed.b(realm, publicRoleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.publicRoleIndex, rowIndex, cachePublicRole, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.publicRoleIndex, rowIndex);
            }

            com.sylebex.core.models.industry.Company conferenceIndustryObj = realmObjectSource.realmGet$conferenceIndustry();
            if (conferenceIndustryObj != null) {
                Long cacheConferenceIndustry = cache.get(conferenceIndustryObj);
                if (cacheConferenceIndustry == null) {
                    cacheConferenceIndustry = dh.insertOrUpdate(realm, conferenceIndustryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.conferenceIndustryIndex, rowIndex, cacheConferenceIndustry, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.conferenceIndustryIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.mutualConnectionsCountIndex, rowIndex, realmObjectSource.realmGet$mutualConnectionsCount(), false);

            OsList topMutualAttendeeConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topMutualAttendeeConnectionsIndex);
            RealmList<com.sylebex.core.models.contact.Attendance> topMutualAttendeeConnectionsList = realmObjectSource.realmGet$topMutualAttendeeConnections();
            if (topMutualAttendeeConnectionsList != null && topMutualAttendeeConnectionsList.size() == topMutualAttendeeConnectionsOsList.size()) {
                int objectCount = topMutualAttendeeConnectionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.sylebex.core.models.contact.Attendance topMutualAttendeeConnectionsItem = topMutualAttendeeConnectionsList.get(i);
                    Long cacheItemIndex = cache.get(topMutualAttendeeConnectionsItem);
                    if (cacheItemIndex == null) {
                        // Links to other Attendance objects recurse into the single-object
                        // insertOrUpdate, which shares this cache and so sees elements already
                        // written in this batch.
                        cacheItemIndex = insertOrUpdate(realm, topMutualAttendeeConnectionsItem, cache);
                    }
                    topMutualAttendeeConnectionsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                topMutualAttendeeConnectionsOsList.removeAll();
                if (topMutualAttendeeConnectionsList != null) {
                    for (com.sylebex.core.models.contact.Attendance topMutualAttendeeConnectionsItem : topMutualAttendeeConnectionsList) {
                        Long cacheItemIndex = cache.get(topMutualAttendeeConnectionsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = insertOrUpdate(realm, topMutualAttendeeConnectionsItem, cache);
                        }
                        topMutualAttendeeConnectionsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.chatAvailableIndex, rowIndex, realmObjectSource.realmGet$chatAvailable(), false);
            String emailValue = realmObjectSource.realmGet$email();
            if (emailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, emailValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
            }

            OsList notesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.notesIndex);
            RealmList<com.sylebex.core.models.record.AttendanceRecord> notesList = realmObjectSource.realmGet$notes();
            if (notesList != null && notesList.size() == notesOsList.size()) {
                int objectCount = notesList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.sylebex.core.models.record.AttendanceRecord notesItem = notesList.get(i);
                    Long cacheItemIndex = cache.get(notesItem);
                    if (cacheItemIndex == null) {
                        // Note items go through dx.b, as in the single-object method.
                        cacheItemIndex = dx.b(realm, notesItem, cache);
                    }
                    notesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                notesOsList.removeAll();
                if (notesList != null) {
                    for (com.sylebex.core.models.record.AttendanceRecord notesItem : notesList) {
                        Long cacheItemIndex = cache.get(notesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = dx.b(realm, notesItem, cache);
                        }
                        notesOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList mutualAttendeeConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mutualAttendeeConnectionsIndex);
            RealmList<com.sylebex.core.models.contact.Attendance> mutualAttendeeConnectionsList = realmObjectSource.realmGet$mutualAttendeeConnections();
            if (mutualAttendeeConnectionsList != null && mutualAttendeeConnectionsList.size() == mutualAttendeeConnectionsOsList.size()) {
                int objectCount = mutualAttendeeConnectionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.sylebex.core.models.contact.Attendance mutualAttendeeConnectionsItem = mutualAttendeeConnectionsList.get(i);
                    Long cacheItemIndex = cache.get(mutualAttendeeConnectionsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = insertOrUpdate(realm, mutualAttendeeConnectionsItem, cache);
                    }
                    mutualAttendeeConnectionsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                mutualAttendeeConnectionsOsList.removeAll();
                if (mutualAttendeeConnectionsList != null) {
                    for (com.sylebex.core.models.contact.Attendance mutualAttendeeConnectionsItem : mutualAttendeeConnectionsList) {
                        Long cacheItemIndex = cache.get(mutualAttendeeConnectionsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = insertOrUpdate(realm, mutualAttendeeConnectionsItem, cache);
                        }
                        mutualAttendeeConnectionsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList mutualSocialConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mutualSocialConnectionsIndex);
            RealmList<com.sylebex.core.models.contact.User> mutualSocialConnectionsList = realmObjectSource.realmGet$mutualSocialConnections();
            if (mutualSocialConnectionsList != null && mutualSocialConnectionsList.size() == mutualSocialConnectionsOsList.size()) {
                int objectCount = mutualSocialConnectionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.sylebex.core.models.contact.User mutualSocialConnectionsItem = mutualSocialConnectionsList.get(i);
                    Long cacheItemIndex = cache.get(mutualSocialConnectionsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MutualSocialConnectionRealmProxy.insertOrUpdate(realm, mutualSocialConnectionsItem, cache);
                    }
                    mutualSocialConnectionsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                mutualSocialConnectionsOsList.removeAll();
                if (mutualSocialConnectionsList != null) {
                    for (com.sylebex.core.models.contact.User mutualSocialConnectionsItem : mutualSocialConnectionsList) {
                        Long cacheItemIndex = cache.get(mutualSocialConnectionsItem);
                        if (cacheItemIndex == null) {
                            // User items go through
                            // MutualSocialConnectionRealmProxy.insertOrUpdate with the shared
                            // cache.
                            cacheItemIndex = MutualSocialConnectionRealmProxy.insertOrUpdate(realm, mutualSocialConnectionsItem, cache);
                        }
                        mutualSocialConnectionsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            String ifNoneMatchValue = realmObjectSource.realmGet$ifNoneMatch();
            if (ifNoneMatchValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, ifNoneMatchValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, false);
            }
            String ifModifiedSinceValue = realmObjectSource.realmGet$ifModifiedSince();
            if (ifModifiedSinceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, ifModifiedSinceValue, false);
            } else {
                // ifModifiedSince is cleared on a reused row when the source holds null.
                Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged Attendance graph from a managed one. currentDepth counts link
     * steps from the starting object; lists are filled only while currentDepth is below maxDepth,
     * and single links are handed on with nextDepth. Example with maxDepth 1: the root at depth 0
     * gets lists holding copies made at depth 1, and those copies, being at maxDepth, get null
     * lists.
     */
    public static com.sylebex.core.models.contact.Attendance createDetachedCopy(com.sylebex.core.models.contact.Attendance realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the limit, or for a null source, the result is null, which is what a parent then
        // stores in its list or link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.contact.Attendance unmanagedObject;
        if (cachedObject == null) {
            // New copies are cached with the depth they were first made at, so a later visit can
            // tell whether it arrives by a shorter path.
            unmanagedObject = new com.sylebex.core.models.contact.Attendance();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and then reached at depth 3 is
                // returned as it is; reached at depth 1 instead, it falls through, minDepth
                // becomes 1 and its fields are filled again with the larger remaining depth.
                return (com.sylebex.core.models.contact.Attendance) cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.contact.Attendance) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast of the plain object needs the model type to implement bc. These realmSet$ calls
        // run on the plain object, not on this proxy class, so realmSet$_id here does not throw.
        bc unmanagedCopy = (bc) unmanagedObject;
        bc realmSource = (bc) realmObject;
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        unmanagedCopy.realmSet$oref(realmSource.realmGet$oref());

        // lists are cut off at the maximum depth
        if (currentDepth == maxDepth) {
            // At maxDepth each list becomes null, so a list cut off here reads as null while a
            // list copied with no items reads as empty.
            unmanagedCopy.realmSet$seekingTopics(null);
        } else {
            RealmList<com.sylebex.core.models.topic.TopicEntry> managedSeekingTopicsList = realmSource.realmGet$seekingTopics();
            RealmList<com.sylebex.core.models.topic.TopicEntry> unmanagedSeekingTopicsList = new RealmList<com.sylebex.core.models.topic.TopicEntry>();
            // The empty list is attached before it is filled, so the copy already refers to it
            // while the recursion below runs.
            unmanagedCopy.realmSet$seekingTopics(unmanagedSeekingTopicsList);
            int nextDepth = currentDepth + 1;
            int size = managedSeekingTopicsList.size();
            for (int i = 0; i < size; i++) {
                // et.createDetachedCopy gets nextDepth and the shared cache, and each result is
                // appended in source order.
                unmanagedSeekingTopicsList.add(et.createDetachedCopy(managedSeekingTopicsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$offeringTopics(null);
        } else {
            RealmList<com.sylebex.core.models.topic.TopicEntry> managedOfferingTopicsList = realmSource.realmGet$offeringTopics();
            RealmList<com.sylebex.core.models.topic.TopicEntry> unmanagedOfferingTopicsList = new RealmList<com.sylebex.core.models.topic.TopicEntry>();
            unmanagedCopy.realmSet$offeringTopics(unmanagedOfferingTopicsList);
            int nextDepth = currentDepth + 1;
            int size = managedOfferingTopicsList.size();
            for (int i = 0; i < size; i++) {
                // offeringTopics items share the cache with seekingTopics items, so a topic in
                // both lists becomes one plain object.
                unmanagedOfferingTopicsList.add(et.createDetachedCopy(managedOfferingTopicsList.get(i), nextDepth, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$deletedAt(realmSource.realmGet$deletedAt());
        unmanagedCopy.realmSet$hidden(realmSource.realmGet$hidden());

        // nextDepth is declared here for the single links and the later lists; the earlier list
        // blocks used their own local of the same value.
        int nextDepth = currentDepth + 1;
        // Single links are delegated even at maxDepth, with nextDepth passed along, so whether
        // they come back filled depends on the delegate's own depth check.
        unmanagedCopy.realmSet$person(ez.createDetachedCopy(realmSource.realmGet$person(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$publicRole(ed.a(realmSource.realmGet$publicRole(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$conferenceIndustry(dh.createDetachedCopy(realmSource.realmGet$conferenceIndustry(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$mutualConnectionsCount(realmSource.realmGet$mutualConnectionsCount());

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$topMutualAttendeeConnections(null);
        } else {
            RealmList<com.sylebex.core.models.contact.Attendance> managedTopMutualAttendeeConnectionsList = realmSource.realmGet$topMutualAttendeeConnections();
            RealmList<com.sylebex.core.models.contact.Attendance> unmanagedTopMutualAttendeeConnectionsList = new RealmList<com.sylebex.core.models.contact.Attendance>();
            unmanagedCopy.realmSet$topMutualAttendeeConnections(unmanagedTopMutualAttendeeConnectionsList);
            int size = managedTopMutualAttendeeConnectionsList.size();
            for (int i = 0; i < size; i++) {
                // Recursing into this method for Attendance items: at nextDepth above maxDepth it
                // returns null, and cached copies are reused, so cycles among attendees end.
                unmanagedTopMutualAttendeeConnectionsList.add(createDetachedCopy(managedTopMutualAttendeeConnectionsList.get(i), nextDepth, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$chatAvailable(realmSource.realmGet$chatAvailable());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$notes(null);
        } else {
            RealmList<com.sylebex.core.models.record.AttendanceRecord> managedNotesList = realmSource.realmGet$notes();
            RealmList<com.sylebex.core.models.record.AttendanceRecord> unmanagedNotesList = new RealmList<com.sylebex.core.models.record.AttendanceRecord>();
            unmanagedCopy.realmSet$notes(unmanagedNotesList);
            int size = managedNotesList.size();
            for (int i = 0; i < size; i++) {
                // Note items are copied by dx.a with nextDepth, maxDepth and the shared cache.
                unmanagedNotesList.add(dx.a(managedNotesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mutualAttendeeConnections(null);
        } else {
            RealmList<com.sylebex.core.models.contact.Attendance> managedMutualAttendeeConnectionsList = realmSource.realmGet$mutualAttendeeConnections();
            RealmList<com.sylebex.core.models.contact.Attendance> unmanagedMutualAttendeeConnectionsList = new RealmList<com.sylebex.core.models.contact.Attendance>();
            unmanagedCopy.realmSet$mutualAttendeeConnections(unmanagedMutualAttendeeConnectionsList);
            int size = managedMutualAttendeeConnectionsList.size();
            for (int i = 0; i < size; i++) {
                // Same recursion as topMutualAttendeeConnections; an attendee in both lists
                // becomes one shared plain object.
                unmanagedMutualAttendeeConnectionsList.add(createDetachedCopy(managedMutualAttendeeConnectionsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mutualSocialConnections(null);
        } else {
            RealmList<com.sylebex.core.models.contact.User> managedMutualSocialConnectionsList = realmSource.realmGet$mutualSocialConnections();
            RealmList<com.sylebex.core.models.contact.User> unmanagedMutualSocialConnectionsList = new RealmList<com.sylebex.core.models.contact.User>();
            unmanagedCopy.realmSet$mutualSocialConnections(unmanagedMutualSocialConnectionsList);
            int size = managedMutualSocialConnectionsList.size();
            for (int i = 0; i < size; i++) {
                // User items are copied by MutualSocialConnectionRealmProxy.createDetachedCopy
                // with the shared cache.
                unmanagedMutualSocialConnectionsList.add(MutualSocialConnectionRealmProxy.createDetachedCopy(managedMutualSocialConnectionsList.get(i), nextDepth, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$ifNoneMatch(realmSource.realmGet$ifNoneMatch());
        unmanagedCopy.realmSet$ifModifiedSince(realmSource.realmGet$ifModifiedSince());

        // The same unmanaged instance is stored in the cache, so every path that reaches this
        // source shares it.
        return unmanagedObject;
    }

    /**
     * Rewrites the stored row behind realmObject with every field of newObject. Values are
     * collected in an OsObjectBuilder, links and lists first resolved to managed objects from the
     * cache or through the nested copy calls with update true, and updateExistingObject then
     * writes them together. A null source list is sent as an empty one and a null link as null, so
     * the stored row ends up matching the source.
     */
    static com.sylebex.core.models.contact.Attendance update(Realm realm, a_2 columnInfo, com.sylebex.core.models.contact.Attendance realmObject,
            com.sylebex.core.models.contact.Attendance newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        bc realmObjectTarget = (bc) realmObject;
        bc realmObjectSource = (bc) newObject;
        Table table = realm.getTable(com.sylebex.core.models.contact.Attendance.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // _id is added like any other column; copyOrUpdate found the row by this same value.
        builder.addString(columnInfo._idIndex, realmObjectSource.realmGet$_id());
        builder.addInteger(columnInfo.orefIndex, realmObjectSource.realmGet$oref());

        RealmList<com.sylebex.core.models.topic.TopicEntry> seekingTopicsList = realmObjectSource.realmGet$seekingTopics();
        if (seekingTopicsList != null) {
            RealmList<com.sylebex.core.models.topic.TopicEntry> seekingTopicsManagedCopy = new RealmList<com.sylebex.core.models.topic.TopicEntry>();
            for (int i = 0; i < seekingTopicsList.size(); i++) {
                com.sylebex.core.models.topic.TopicEntry seekingTopicsItem = seekingTopicsList.get(i);
                com.sylebex.core.models.topic.TopicEntry cachedItem = (com.sylebex.core.models.topic.TopicEntry) cache.get(seekingTopicsItem);
                if (cachedItem != null) {
                    seekingTopicsManagedCopy.add(cachedItem);
                } else {
                    // update is passed as true whatever the caller's flag was, since this method
                    // runs only on the update path.
                    seekingTopicsManagedCopy.add(et.copyOrUpdate(realm, (et.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.topic.TopicEntry.class), seekingTopicsItem, true, cache, flags));
                }
            }
            // The builder receives the complete list of managed items for this column.
            builder.addObjectList(columnInfo.seekingTopicsIndex, seekingTopicsManagedCopy);
        } else {
            // A null source list is sent as an empty list, so the stored list ends up with no
            // links.
            builder.addObjectList(columnInfo.seekingTopicsIndex, new RealmList<com.sylebex.core.models.topic.TopicEntry>());
        }

        RealmList<com.sylebex.core.models.topic.TopicEntry> offeringTopicsList = realmObjectSource.realmGet$offeringTopics();
        if (offeringTopicsList != null) {
            RealmList<com.sylebex.core.models.topic.TopicEntry> offeringTopicsManagedCopy = new RealmList<com.sylebex.core.models.topic.TopicEntry>();
            for (int i = 0; i < offeringTopicsList.size(); i++) {
                com.sylebex.core.models.topic.TopicEntry offeringTopicsItem = offeringTopicsList.get(i);
                com.sylebex.core.models.topic.TopicEntry cachedItem = (com.sylebex.core.models.topic.TopicEntry) cache.get(offeringTopicsItem);
                if (cachedItem != null) {
                    offeringTopicsManagedCopy.add(cachedItem);
                } else {
                    offeringTopicsManagedCopy.add(et.copyOrUpdate(realm, (et.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.topic.TopicEntry.class), offeringTopicsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.offeringTopicsIndex, offeringTopicsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.offeringTopicsIndex, new RealmList<com.sylebex.core.models.topic.TopicEntry>());
        }
        builder.addString(columnInfo.deletedAtIndex, realmObjectSource.realmGet$deletedAt());
        builder.addBoolean(columnInfo.hiddenIndex, realmObjectSource.realmGet$hidden());

        com.sylebex.core.models.user.UserProfile personObj = realmObjectSource.realmGet$person();
        if (personObj == null) {
            // addNull for a null link clears the stored link.
            builder.addNull(columnInfo.personIndex);
        } else {
            com.sylebex.core.models.user.UserProfile cachedPerson = (com.sylebex.core.models.user.UserProfile) cache.get(personObj);
            if (cachedPerson != null) {
                builder.addObject(columnInfo.personIndex, cachedPerson);
            } else {
                // Uncached UserProfile values go through ez.copyOrUpdate with update true, and the
                // result is added as the link.
                builder.addObject(columnInfo.personIndex, ez.copyOrUpdate(realm, (ez.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.user.UserProfile.class), personObj, true, cache, flags));
            }
        }

        com.sylebex.core.models.publicrole.Tag publicRoleObj = realmObjectSource.realmGet$publicRole();
        if (publicRoleObj == null) {
            builder.addNull(columnInfo.publicRoleIndex);
        } else {
            com.sylebex.core.models.publicrole.Tag cachedPublicRole = (com.sylebex.core.models.publicrole.Tag) cache.get(publicRoleObj);
            if (cachedPublicRole != null) {
                builder.addObject(columnInfo.publicRoleIndex, cachedPublicRole);
            } else {
                // Uncached Tag values go through ed.a with update true.
                builder.addObject(columnInfo.publicRoleIndex, ed.a(realm, (ed.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.publicrole.Tag.class), publicRoleObj, true, cache, flags));
            }
        }

        com.sylebex.core.models.industry.Company conferenceIndustryObj = realmObjectSource.realmGet$conferenceIndustry();
        if (conferenceIndustryObj == null) {
            builder.addNull(columnInfo.conferenceIndustryIndex);
        } else {
            com.sylebex.core.models.industry.Company cachedConferenceIndustry = (com.sylebex.core.models.industry.Company) cache.get(conferenceIndustryObj);
            if (cachedConferenceIndustry != null) {
                builder.addObject(columnInfo.conferenceIndustryIndex, cachedConferenceIndustry);
            } else {
                builder.addObject(columnInfo.conferenceIndustryIndex, dh.copyOrUpdate(realm, (dh.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.industry.Company.class), conferenceIndustryObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.mutualConnectionsCountIndex, realmObjectSource.realmGet$mutualConnectionsCount());

        RealmList<com.sylebex.core.models.contact.Attendance> topMutualAttendeeConnectionsList = realmObjectSource.realmGet$topMutualAttendeeConnections();
        if (topMutualAttendeeConnectionsList != null) {
            RealmList<com.sylebex.core.models.contact.Attendance> topMutualAttendeeConnectionsManagedCopy = new RealmList<com.sylebex.core.models.contact.Attendance>();
            for (int i = 0; i < topMutualAttendeeConnectionsList.size(); i++) {
                com.sylebex.core.models.contact.Attendance topMutualAttendeeConnectionsItem = topMutualAttendeeConnectionsList.get(i);
                com.sylebex.core.models.contact.Attendance cachedItem = (com.sylebex.core.models.contact.Attendance) cache.get(topMutualAttendeeConnectionsItem);
                if (cachedItem != null) {
                    topMutualAttendeeConnectionsManagedCopy.add(cachedItem);
                } else {
                    // Attendance items recurse into copyOrUpdate; this row is already in the cache
                    // from copyOrUpdate, so a self-reference reuses realmObject.
                    topMutualAttendeeConnectionsManagedCopy.add(copyOrUpdate(realm, (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.Attendance.class), topMutualAttendeeConnectionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.topMutualAttendeeConnectionsIndex, topMutualAttendeeConnectionsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.topMutualAttendeeConnectionsIndex, new RealmList<com.sylebex.core.models.contact.Attendance>());
        }
        builder.addBoolean(columnInfo.chatAvailableIndex, realmObjectSource.realmGet$chatAvailable());
        builder.addString(columnInfo.emailIndex, realmObjectSource.realmGet$email());

        RealmList<com.sylebex.core.models.record.AttendanceRecord> notesList = realmObjectSource.realmGet$notes();
        if (notesList != null) {
            RealmList<com.sylebex.core.models.record.AttendanceRecord> notesManagedCopy = new RealmList<com.sylebex.core.models.record.AttendanceRecord>();
            for (int i = 0; i < notesList.size(); i++) {
                com.sylebex.core.models.record.AttendanceRecord notesItem = notesList.get(i);
                com.sylebex.core.models.record.AttendanceRecord cachedItem = (com.sylebex.core.models.record.AttendanceRecord) cache.get(notesItem);
                if (cachedItem != null) {
                    notesManagedCopy.add(cachedItem);
                } else {
                    // Note items not in the cache go through dx.a with update true.
                    notesManagedCopy.add(dx.a(realm, (dx.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.record.AttendanceRecord.class), notesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.notesIndex, notesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.notesIndex, new RealmList<com.sylebex.core.models.record.AttendanceRecord>());
        }

        RealmList<com.sylebex.core.models.contact.Attendance> mutualAttendeeConnectionsList = realmObjectSource.realmGet$mutualAttendeeConnections();
        if (mutualAttendeeConnectionsList != null) {
            RealmList<com.sylebex.core.models.contact.Attendance> mutualAttendeeConnectionsManagedCopy = new RealmList<com.sylebex.core.models.contact.Attendance>();
            for (int i = 0; i < mutualAttendeeConnectionsList.size(); i++) {
                com.sylebex.core.models.contact.Attendance mutualAttendeeConnectionsItem = mutualAttendeeConnectionsList.get(i);
                com.sylebex.core.models.contact.Attendance cachedItem = (com.sylebex.core.models.contact.Attendance) cache.get(mutualAttendeeConnectionsItem);
                if (cachedItem != null) {
                    mutualAttendeeConnectionsManagedCopy.add(cachedItem);
                } else {
                    mutualAttendeeConnectionsManagedCopy.add(copyOrUpdate(realm, (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.Attendance.class), mutualAttendeeConnectionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mutualAttendeeConnectionsIndex, mutualAttendeeConnectionsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mutualAttendeeConnectionsIndex, new RealmList<com.sylebex.core.models.contact.Attendance>());
        }

        RealmList<com.sylebex.core.models.contact.User> mutualSocialConnectionsList = realmObjectSource.realmGet$mutualSocialConnections();
        if (mutualSocialConnectionsList != null) {
            RealmList<com.sylebex.core.models.contact.User> mutualSocialConnectionsManagedCopy = new RealmList<com.sylebex.core.models.contact.User>();
            for (int i = 0; i < mutualSocialConnectionsList.size(); i++) {
                com.sylebex.core.models.contact.User mutualSocialConnectionsItem = mutualSocialConnectionsList.get(i);
                com.sylebex.core.models.contact.User cachedItem = (com.sylebex.core.models.contact.User) cache.get(mutualSocialConnectionsItem);
                if (cachedItem != null) {
                    mutualSocialConnectionsManagedCopy.add(cachedItem);
                } else {
                    // User items go through MutualSocialConnectionRealmProxy.copyOrUpdate with
                    // update true.
                    mutualSocialConnectionsManagedCopy.add(MutualSocialConnectionRealmProxy.copyOrUpdate(realm, (MutualSocialConnectionRealmProxy.MutualSocialConnectionColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.User.class), mutualSocialConnectionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mutualSocialConnectionsIndex, mutualSocialConnectionsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mutualSocialConnectionsIndex, new RealmList<com.sylebex.core.models.contact.User>());
        }
        builder.addString(columnInfo.ifNoneMatchIndex, realmObjectSource.realmGet$ifNoneMatch());
        builder.addString(columnInfo.ifModifiedSinceIndex, realmObjectSource.realmGet$ifModifiedSince());

        // All collected values reach the stored object in this one call; no column of this row is
        // written before it.
        builder.updateExistingObject();
        // The existing proxy is returned, so the caller keeps a single handle for the row.
        return realmObject;
    }

    /**
     * Describes the row on one line: scalars by value, null strings as "null", single links only
     * by their schema class name and lists only by size, so printing never walks into linked
     * objects.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // A deleted row or closed Realm yields "Invalid object" instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Attendance = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oref:");
        stringBuilder.append(realmGet$oref());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seekingTopics:");
        // Calling the list getter here also creates and caches the list wrapper if it did not
        // exist yet.
        stringBuilder.append("RealmList<ConferenceTopic>[").append(realmGet$seekingTopics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offeringTopics:");
        stringBuilder.append("RealmList<ConferenceTopic>[").append(realmGet$offeringTopics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deletedAt:");
        stringBuilder.append(realmGet$deletedAt() != null ? realmGet$deletedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hidden:");
        stringBuilder.append(realmGet$hidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{person:");
        stringBuilder.append(realmGet$person() != null ? "Person" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicRole:");
        stringBuilder.append(realmGet$publicRole() != null ? "PublicRole" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conferenceIndustry:");
        stringBuilder.append(realmGet$conferenceIndustry() != null ? "ConferenceIndustry" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mutualConnectionsCount:");
        stringBuilder.append(realmGet$mutualConnectionsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topMutualAttendeeConnections:");
        stringBuilder.append("RealmList<Attendance>[").append(realmGet$topMutualAttendeeConnections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatAvailable:");
        stringBuilder.append(realmGet$chatAvailable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append("RealmList<Note>[").append(realmGet$notes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mutualAttendeeConnections:");
        stringBuilder.append("RealmList<Attendance>[").append(realmGet$mutualAttendeeConnections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mutualSocialConnections:");
        stringBuilder.append("RealmList<MutualSocialConnection>[").append(realmGet$mutualSocialConnections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifNoneMatch:");
        stringBuilder.append(realmGet$ifNoneMatch() != null ? realmGet$ifNoneMatch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifModifiedSince:");
        stringBuilder.append(realmGet$ifModifiedSince() != null ? realmGet$ifModifiedSince() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null on an instance whose context has not been injected.
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and row index, the same three values equals
     * compares, so proxies that are equal hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low halves folds the 64-bit row index into an int: row 5 adds 5,
        // while row 4294967301 (2^32 + 5) adds 5 ^ 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, whichever proxy objects they are. The getClass check means a plain Attendance never
     * equals a proxy, even with identical field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        bb aAttendance = (bb)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAttendance.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAttendance.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index comes last; two proxies over different rows of one table differ only here.
        if (proxyState.getRow$realm().getIndex() != aAttendance.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Column index table for Attendance, resolved by name from a live schema. The accessors and
     * static helpers above look up each column through one of these fields, so a new model
     * property needs a field here, a line in the constructor and a line in copy.
     */
    static final class a_2 extends ColumnInfo {
        long _idIndex;
        long orefIndex;
        long seekingTopicsIndex;
        long offeringTopicsIndex;
        long deletedAtIndex;
        long hiddenIndex;
        long personIndex;
        long publicRoleIndex;
        long conferenceIndustryIndex;
        long mutualConnectionsCountIndex;
        long topMutualAttendeeConnectionsIndex;
        long chatAvailableIndex;
        long emailIndex;
        long notesIndex;
        long mutualAttendeeConnectionsIndex;
        long mutualSocialConnectionsIndex;
        long ifNoneMatchIndex;
        long ifModifiedSinceIndex;
        /**
         * Highest column index in the table, passed to every OsObjectBuilder created in copy and
         * update.
         */
        long maxColumnIndexValue;

        a_2(OsSchemaInfo schemaInfo) {
            // 18 is the number of columns registered below, one per persisted property.
            super(18);
            // Looked up by the schema name "Attendance", the same name used when building the
            // expected layout.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Attendance");
            // addColumnDetails takes the Java field name, the stored property name and the object
            // schema; the two names are identical for every property here, and the returned index
            // is what the accessors use.
            this._idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.orefIndex = addColumnDetails("oref", "oref", objectSchemaInfo);
            this.seekingTopicsIndex = addColumnDetails("seekingTopics", "seekingTopics", objectSchemaInfo);
            this.offeringTopicsIndex = addColumnDetails("offeringTopics", "offeringTopics", objectSchemaInfo);
            this.deletedAtIndex = addColumnDetails("deletedAt", "deletedAt", objectSchemaInfo);
            this.hiddenIndex = addColumnDetails("hidden", "hidden", objectSchemaInfo);
            this.personIndex = addColumnDetails("person", "person", objectSchemaInfo);
            this.publicRoleIndex = addColumnDetails("publicRole", "publicRole", objectSchemaInfo);
            this.conferenceIndustryIndex = addColumnDetails("conferenceIndustry", "conferenceIndustry", objectSchemaInfo);
            this.mutualConnectionsCountIndex = addColumnDetails("mutualConnectionsCount", "mutualConnectionsCount", objectSchemaInfo);
            this.topMutualAttendeeConnectionsIndex = addColumnDetails("topMutualAttendeeConnections", "topMutualAttendeeConnections", objectSchemaInfo);
            this.chatAvailableIndex = addColumnDetails("chatAvailable", "chatAvailable", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.notesIndex = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.mutualAttendeeConnectionsIndex = addColumnDetails("mutualAttendeeConnections", "mutualAttendeeConnections", objectSchemaInfo);
            this.mutualSocialConnectionsIndex = addColumnDetails("mutualSocialConnections", "mutualSocialConnections", objectSchemaInfo);
            this.ifNoneMatchIndex = addColumnDetails("ifNoneMatch", "ifNoneMatch", objectSchemaInfo);
            this.ifModifiedSinceIndex = addColumnDetails("ifModifiedSince", "ifModifiedSince", objectSchemaInfo);
            // Read after all columns are registered, from the same object schema.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index, maxColumnIndexValue included, from one instance of this type into
         * another; a field left out here would keep its old index in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst._idIndex = src._idIndex;
            dst.orefIndex = src.orefIndex;
            dst.seekingTopicsIndex = src.seekingTopicsIndex;
            dst.offeringTopicsIndex = src.offeringTopicsIndex;
            dst.deletedAtIndex = src.deletedAtIndex;
            dst.hiddenIndex = src.hiddenIndex;
            dst.personIndex = src.personIndex;
            dst.publicRoleIndex = src.publicRoleIndex;
            dst.conferenceIndustryIndex = src.conferenceIndustryIndex;
            dst.mutualConnectionsCountIndex = src.mutualConnectionsCountIndex;
            dst.topMutualAttendeeConnectionsIndex = src.topMutualAttendeeConnectionsIndex;
            dst.chatAvailableIndex = src.chatAvailableIndex;
            dst.emailIndex = src.emailIndex;
            dst.notesIndex = src.notesIndex;
            dst.mutualAttendeeConnectionsIndex = src.mutualAttendeeConnectionsIndex;
            dst.mutualSocialConnectionsIndex = src.mutualSocialConnectionsIndex;
            dst.ifNoneMatchIndex = src.ifNoneMatchIndex;
            dst.ifModifiedSinceIndex = src.ifModifiedSinceIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

}
