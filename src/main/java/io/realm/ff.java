/*
 * Maps the Attendee model onto rows of the "User" table of a Realm database: ff overrides
 * Attendee's realmGet$ and realmSet$ accessors so reads and writes go to the stored row instead of
 * to Java fields. The nested a_2 resolves each column name to its index once per schema, and each
 * accessor pairs a realm validity check with a read or write at that index. Static methods move
 * whole object graphs in and out: copyOrUpdate picks copy for a new row or update for a row found
 * by _id, insert and insertOrUpdate write through native table pointers, and createDetachedCopy
 * rebuilds a plain Attendee up to a depth limit. Each of these passes one identity cache down the
 * graph, so a linked object met twice is handled once and cycles end. Proxies are built by filling
 * the thread-local BaseRealm.objectContext, calling the constructor, then clearing it;
 * realm$injectObjectContext builds the proxy state from that context.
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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.sylebex.core.models.industry.Company;
import com.sylebex.core.models.publicrole.Tag;
import com.sylebex.core.models.topic.TopicEntry;
import com.sylebex.core.models.user.Attendee;
import com.sylebex.core.models.user.Ticket;
import com.sylebex.core.models.user.UserProfile;

/**
 * Because ff extends Attendee, code holding an Attendee reference reaches the managed row through
 * these overrides without knowing it holds a proxy. The static methods cast their source objects
 * to fg to call the realmGet$ accessors, which works for both managed and unmanaged Attendee
 * instances.
 */
public class ff extends Attendee
    implements RealmObjectProxy, fg {

    /**
     * Holds the column index of each persisted field of the "User" table, read from the schema of
     * the open realm rather than fixed as constants, so the accessors stay correct whatever order
     * the stored table puts its columns in.
     */
    static final class a_2 extends ColumnInfo {

        long idIndex;
        long personIdIndex;
        long qrCodeIndex;
        long ticketIndex;
        long orefIndex;
        long seekingTopicsIndex;
        long offeringTopicsIndex;
        long onboardedIndex;
        long checkedInAtIndex;
        long personIndex;
        long conferenceIndustryIndex;
        long publicRoleIndex;
        /**
         * Highest column index of the table; copy and update pass it to OsObjectBuilder so the
         * builder can hold a value for every column.
         */
        long maxColumnIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The capacity of 12 matches the twelve addColumnDetails calls below; each call looks
            // a column up by name in the "User" schema and returns its index, which is then stored
            // in the matching field.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("User");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.personIdIndex = addColumnDetails("personId", "personId", objectSchemaInfo);
            this.qrCodeIndex = addColumnDetails("qrCode", "qrCode", objectSchemaInfo);
            this.ticketIndex = addColumnDetails("ticket", "ticket", objectSchemaInfo);
            this.orefIndex = addColumnDetails("oref", "oref", objectSchemaInfo);
            this.seekingTopicsIndex = addColumnDetails("seekingTopics", "seekingTopics", objectSchemaInfo);
            this.offeringTopicsIndex = addColumnDetails("offeringTopics", "offeringTopics", objectSchemaInfo);
            this.onboardedIndex = addColumnDetails("onboarded", "onboarded", objectSchemaInfo);
            this.checkedInAtIndex = addColumnDetails("checkedInAt", "checkedInAt", objectSchemaInfo);
            this.personIndex = addColumnDetails("person", "person", objectSchemaInfo);
            this.conferenceIndustryIndex = addColumnDetails("conferenceIndustry", "conferenceIndustry", objectSchemaInfo);
            this.publicRoleIndex = addColumnDetails("publicRole", "publicRole", objectSchemaInfo);
            // Taken from the schema after all columns are registered, so it covers columns of the
            // stored table that this class does not map as well.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dest) {
            final a_2 src = (a_2) other;
            final a_2 dst = (a_2) dest;
            dst.idIndex = src.idIndex;
            dst.personIdIndex = src.personIdIndex;
            dst.qrCodeIndex = src.qrCodeIndex;
            dst.ticketIndex = src.ticketIndex;
            dst.orefIndex = src.orefIndex;
            dst.seekingTopicsIndex = src.seekingTopicsIndex;
            dst.offeringTopicsIndex = src.offeringTopicsIndex;
            dst.onboardedIndex = src.onboardedIndex;
            dst.checkedInAtIndex = src.checkedInAtIndex;
            dst.personIndex = src.personIndex;
            dst.conferenceIndustryIndex = src.conferenceIndustryIndex;
            dst.publicRoleIndex = src.publicRoleIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads; it describes the shape this class expects the stored "User"
     * table to have, for comparison with the actual schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; every accessor uses it to
     * find the column it reads or writes.
     */
    private a_2 columnInfo;
    /**
     * Holds the realm, the row, and the construction flags of this proxy; it is null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<Attendee> proxyState;
    /**
     * Created on the first call to realmGet$seekingTopics and reused afterwards, so repeated calls
     * on one proxy return the same list bound to the row.
     */
    private RealmList<TopicEntry> seekingTopicsRealmList;
    private RealmList<TopicEntry> offeringTopicsRealmList;

    /**
     * By the time this body runs, proxyState must already be set from the context. Marking
     * construction finished switches later realmSet$ calls from the under-construction path to the
     * checked write path.
     */
    ff() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes the method idempotent: a second call keeps the existing state
        // rather than rereading a context that the caller may already have cleared.
        if (this.proxyState != null) {
            return;
        }

        // The caller sets this thread-local context just before new ff() and clears it right
        // after, so it describes the row this proxy is being built for.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<Attendee>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance and copyOrUpdate pass false here, so realmSet$ calls made while such a
        // proxy is still under construction return without writing anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // Each field getter checks the realm first, so reading from a closed or invalid realm
        // fails here instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Writes to the primary key are ignored during construction, since the row is created with
        // its _id already in place.
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is being constructed
            return;
        }

        // This is a primary key and it has already been set
        proxyState.getRealm$realm().checkIfValid();
        // Once construction is finished any attempt to change _id fails, even with the same value,
        // after the realm validity check has run.
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$personId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.personIdIndex);
    }

    @Override
    public void realmSet$personId(String value) {
        // During construction the value reaches the row only when default values are accepted;
        // with acceptDefaultValue false the call has no effect at all.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // personId is a required column, so null is refused on both paths rather than being
            // stored.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'personId' to null.");
            }
            // The write goes through the table with the row's index rather than through the Row
            // object, the same way every under-construction write in this class does.
            row.getTable().setString(columnInfo.personIdIndex, row.getIndex(), value, true);
            return;
        }

        // After construction each write first checks that the realm is still valid, then writes
        // through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'personId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.personIdIndex, value);
    }

    @Override
    public String realmGet$qrCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.qrCodeIndex);
    }

    @Override
    public void realmSet$qrCode(String value) {
        // Same flow as personId, except that qrCode is an optional column, so null stores a null
        // in the row instead of throwing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qrCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.qrCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qrCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.qrCodeIndex, value);
    }

    @Override
    public Ticket realmGet$ticket() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null; otherwise realm.get builds a managed Ticket for the linked
        // row index, so each call returns a newly built object for the same row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.ticketIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Ticket.class, proxyState.getRow$realm().getLink(columnInfo.ticketIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$ticket(Ticket value) {
        // Link setters add two steps to the under-construction path: fields named in the exclude
        // list are skipped, and an unmanaged value is copied into the realm first so a row index
        // exists to link to.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ticket")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm returns the managed copy, and the link points at that copy's row,
                // not at the unmanaged object passed in.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.ticketIndex);
                return;
            }
            // Confirms the target is a valid managed object before its row index is read; an
            // object from another realm or an unmanaged one must not be linked by index.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.ticketIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link rather than failing, so the ticket link is optional.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.ticketIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores only the target's row index, so the linked Ticket must already be
        // managed in this realm, which checkValidObject checks above.
        proxyState.getRow$realm().setLink(columnInfo.ticketIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public int realmGet$oref() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast narrows it to int; values written through
        // realmSet$oref come from an int, so they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orefIndex);
    }

    @Override
    public void realmSet$oref(int value) {
        // The int column has no null case, so construction only checks acceptDefaultValue before
        // writing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orefIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orefIndex, value);
    }

    @Override
    public RealmList<TopicEntry> realmGet$seekingTopics() {
        proxyState.getRealm$realm().checkIfValid();
        // The list wraps the row's OsList, so it reflects later changes to the row; caching it
        // avoids building a new wrapper each call.
        if (seekingTopicsRealmList != null) {
            return seekingTopicsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.seekingTopicsIndex);
            // Edits made through this RealmList write into the stored list at the seekingTopics
            // column.
            seekingTopicsRealmList = new RealmList<TopicEntry>(TopicEntry.class, osList, proxyState.getRealm$realm());
            return seekingTopicsRealmList;
        }
    }

    @Override
    public void realmSet$seekingTopics(RealmList<TopicEntry> value) {
        // During construction the method does not return after this block, so the copied list
        // falls through to the write below, unlike the scalar setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("seekingTopics")) {
                return;
            }
            // An unmanaged list is rebuilt item by item: managed items and nulls are kept as
            // given, unmanaged items are replaced by their copyToRealm result, so every non-null
            // item has a row index to link.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<TopicEntry> original = value;
                value = new RealmList<TopicEntry>();
                for (TopicEntry item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the constructing and the constructed path reach this point, so the realm validity
        // check applies to both.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.seekingTopicsIndex);
        // With equal lengths each slot is overwritten in place; for example a 3-item value over a
        // 3-item stored list makes setRow calls at indexes 0, 1 and 2 and removes nothing.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // With different lengths, or a null value, the stored list is emptied first; for
            // example a 2-item value over 3 stored items becomes removeAll then two addRow calls,
            // and null leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item must be a valid managed object of this realm, since only its row index
                // is stored in the list.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<TopicEntry> realmGet$offeringTopics() {
        proxyState.getRealm$realm().checkIfValid();
        // Same lazy caching as realmGet$seekingTopics, kept in its own field so the two lists
        // never share a wrapper.
        if (offeringTopicsRealmList != null) {
            return offeringTopicsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.offeringTopicsIndex);
            offeringTopicsRealmList = new RealmList<TopicEntry>(TopicEntry.class, osList, proxyState.getRealm$realm());
            return offeringTopicsRealmList;
        }
    }

    @Override
    public void realmSet$offeringTopics(RealmList<TopicEntry> value) {
        // Follows the same steps as realmSet$seekingTopics, using the offeringTopics column and
        // its own exclude-list name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("offeringTopics")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<TopicEntry> original = value;
                value = new RealmList<TopicEntry>();
                for (TopicEntry item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.offeringTopicsIndex);
        // In-place overwrite when lengths match, otherwise clear and append; a null value ends
        // with an empty stored list.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public boolean realmGet$onboarded() {
        proxyState.getRealm$realm().checkIfValid();
        // onboarded is a required boolean column, so there is no null check on read or write.
        return proxyState.getRow$realm().getBoolean(columnInfo.onboardedIndex);
    }

    @Override
    public void realmSet$onboarded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.onboardedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.onboardedIndex, value);
    }

    @Override
    public Date realmGet$checkedInAt() {
        proxyState.getRealm$realm().checkIfValid();
        // checkedInAt is optional, so a stored null is returned as null instead of being read as a
        // date.
        if (proxyState.getRow$realm().isNull(columnInfo.checkedInAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.checkedInAtIndex);
    }

    @Override
    public void realmSet$checkedInAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction a null date stores a null in the row; otherwise the date is
            // written through the table.
            if (value == null) {
                row.getTable().setNull(columnInfo.checkedInAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.checkedInAtIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction null clears the column and any other value replaces it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkedInAtIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.checkedInAtIndex, value);
    }

    @Override
    public UserProfile realmGet$person() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as the ticket getter, for the person link: a null link reads as null,
        // otherwise a managed UserProfile for the linked row is built.
        if (proxyState.getRow$realm().isNullLink(columnInfo.personIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserProfile.class, proxyState.getRow$realm().getLink(columnInfo.personIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$person(UserProfile value) {
        // Same steps as realmSet$ticket for the person link, including the exclude-list check and
        // copying an unmanaged value into the realm first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("person")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.personIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.personIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.personIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.personIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public Company realmGet$conferenceIndustry() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as the ticket getter, returning a managed Company for the
        // conferenceIndustry link or null when the link is empty.
        if (proxyState.getRow$realm().isNullLink(columnInfo.conferenceIndustryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Company.class, proxyState.getRow$realm().getLink(columnInfo.conferenceIndustryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$conferenceIndustry(Company value) {
        // Same steps as realmSet$ticket, applied to the conferenceIndustry link.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conferenceIndustry")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.conferenceIndustryIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.conferenceIndustryIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.conferenceIndustryIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.conferenceIndustryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public Tag realmGet$publicRole() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as the ticket getter, returning a managed Tag for the publicRole link or
        // null when the link is empty.
        if (proxyState.getRow$realm().isNullLink(columnInfo.publicRoleIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Tag.class, proxyState.getRow$realm().getLink(columnInfo.publicRoleIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$publicRole(Tag value) {
        // Same steps as realmSet$ticket, applied to the publicRole link.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("publicRole")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.publicRoleIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.publicRoleIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.publicRoleIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.publicRoleIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the "User" class with room for 12 persisted properties and no computed ones;
        // the property order here does not fix column indexes, which a_2 looks up by name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("User", 12, 0);
        // The three flags mark _id as primary key, indexed and required; that makes it the key
        // copyOrUpdate and insertOrUpdate search by.
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, true);
        // personId and oref are required, while qrCode has all three flags off and so may hold
        // null.
        builder.addPersistedProperty("personId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("qrCode", RealmFieldType.STRING, false, false, false);
        // Link properties name their target by its schema class name, which here differs from the
        // Java class, for example "UserTicket" for Ticket.
        builder.addPersistedLinkProperty("ticket", RealmFieldType.OBJECT, "UserTicket");
        builder.addPersistedProperty("oref", RealmFieldType.INTEGER, false, false, true);
        // Both topic lists link to the same "ConferenceTopic" class, so one topic object may sit
        // in both lists.
        builder.addPersistedLinkProperty("seekingTopics", RealmFieldType.LIST, "ConferenceTopic");
        builder.addPersistedLinkProperty("offeringTopics", RealmFieldType.LIST, "ConferenceTopic");
        // onboarded is required and checkedInAt optional, matching the null handling in their
        // accessors.
        builder.addPersistedProperty("onboarded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("checkedInAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("person", RealmFieldType.OBJECT, "Person");
        builder.addPersistedLinkProperty("conferenceIndustry", RealmFieldType.OBJECT, "ConferenceIndustry");
        builder.addPersistedLinkProperty("publicRole", RealmFieldType.OBJECT, "PublicRole");
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh a_2 against the given schema, so the indexes match that schema's tables.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy: the context is set so construction can read the realm, row
     * and column info, and cleared at once afterwards so a later construction on this thread does
     * not pick up this row.
     */
    private static ff newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and nothing is excluded, so setters run during construction
        // make no writes.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Attendee.class), false, Collections.<String> emptyList());
        ff obj = new ff();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Attendee for object, reusing an existing row when update is true and a row
     * with the same _id exists, and creating a new row otherwise.
     */
    public static Attendee copyOrUpdate(Realm realm, a_2 columnInfo, Attendee object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's realm is rejected outright rather than
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path is returned unchanged; a
                // managed object from a realm at another path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this copy pass returns the proxy built for it, so a graph
        // that reaches it twice links to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Attendee) cachedRealmObject;
        }

        Attendee realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Attendee.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((fg) object).realmGet$id();
            // The primary key search decides the branch: NO_MATCH means there is no row to update,
            // so the object is copied as new even though update was requested.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The finally block clears the context even if building the proxy throws, so
                    // the thread is not left pointing at this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ff();
                    // The proxy is cached before update runs, so links inside the graph that point
                    // back to object resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject and returns its proxy; scalar columns go in through the
     * builder in one step and links are set afterwards through the proxy's own setters.
     */
    public static Attendee copy(Realm realm, a_2 columnInfo, Attendee newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cached entry means this object was already copied during the current pass, so its
        // existing copy is returned instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Attendee) cachedRealmObject;
        }

        fg realmObjectSource = (fg) newObject;

        Table table = realm.getTable(Attendee.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        // The builder collects values by column index, and createNewObject writes them all when it
        // creates the row, including the _id primary key added just above.
        builder.addString(columnInfo.personIdIndex, realmObjectSource.realmGet$personId());
        builder.addString(columnInfo.qrCodeIndex, realmObjectSource.realmGet$qrCode());
        builder.addInteger(columnInfo.orefIndex, realmObjectSource.realmGet$oref());
        builder.addBoolean(columnInfo.onboardedIndex, realmObjectSource.realmGet$onboarded());
        // addDate takes the date as read, so a null checkedInAt stays null in the new row.
        builder.addDate(columnInfo.checkedInAtIndex, realmObjectSource.realmGet$checkedInAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        ff realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Ticket ticketObj = realmObjectSource.realmGet$ticket();
        // Each link is resolved in the same three steps: null clears it, a cached copy is reused,
        // and anything else is sent to fh.a with the same update flag and cache.
        if (ticketObj == null) {
            realmObjectCopy.realmSet$ticket(null);
        } else {
            Ticket cachedticket = (Ticket) cache.get(ticketObj);
            if (cachedticket != null) {
                realmObjectCopy.realmSet$ticket(cachedticket);
            } else {
                realmObjectCopy.realmSet$ticket(fh.a(realm, (fh.a_2) realm.getSchema().getColumnInfo(Ticket.class), ticketObj, update, cache, flags));
            }
        }

        RealmList<TopicEntry> seekingTopicsList = realmObjectSource.realmGet$seekingTopics();
        if (seekingTopicsList != null) {
            // This is the copy's managed list for the new row; clearing it first means the
            // appended items end up exactly in source order.
            RealmList<TopicEntry> seekingTopicsRealmList = realmObjectCopy.realmGet$seekingTopics();
            seekingTopicsRealmList.clear();
            for (int i = 0; i < seekingTopicsList.size(); i++) {
                TopicEntry seekingTopicsItem = seekingTopicsList.get(i);
                // A topic already copied in this pass is reused so the same row is linked instead
                // of a duplicate being created.
                TopicEntry cachecTopicEntry = (TopicEntry) cache.get(seekingTopicsItem);
                if (cachecTopicEntry != null) {
                    seekingTopicsRealmList.add(cachecTopicEntry);
                } else {
                    // Uncached topics go through et.copyOrUpdate with the same update flag, so
                    // with update true a topic whose key already exists can be reused rather than
                    // inserted again.
                    seekingTopicsRealmList.add(et.copyOrUpdate(realm, (et.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicEntry.class), seekingTopicsItem, update, cache, flags));
                }
            }
        }

        RealmList<TopicEntry> offeringTopicsList = realmObjectSource.realmGet$offeringTopics();
        if (offeringTopicsList != null) {
            // Handled the same way as seekingTopics, appending each topic to the copy's
            // offeringTopics list in source order.
            RealmList<TopicEntry> offeringTopicsRealmList = realmObjectCopy.realmGet$offeringTopics();
            offeringTopicsRealmList.clear();
            for (int i = 0; i < offeringTopicsList.size(); i++) {
                TopicEntry offeringTopicsItem = offeringTopicsList.get(i);
                TopicEntry cachecTopicEntry = (TopicEntry) cache.get(offeringTopicsItem);
                if (cachecTopicEntry != null) {
                    offeringTopicsRealmList.add(cachecTopicEntry);
                } else {
                    offeringTopicsRealmList.add(et.copyOrUpdate(realm, (et.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicEntry.class), offeringTopicsItem, update, cache, flags));
                }
            }
        }

        UserProfile personObj = realmObjectSource.realmGet$person();
        if (personObj == null) {
            realmObjectCopy.realmSet$person(null);
        } else {
            // The person, conferenceIndustry and publicRole links follow the ticket steps, each
            // with its own helper class and column info.
            UserProfile cacheperson = (UserProfile) cache.get(personObj);
            if (cacheperson != null) {
                realmObjectCopy.realmSet$person(cacheperson);
            } else {
                realmObjectCopy.realmSet$person(ez.copyOrUpdate(realm, (ez.a_2) realm.getSchema().getColumnInfo(UserProfile.class), personObj, update, cache, flags));
            }
        }

        Company conference_industryObj = realmObjectSource.realmGet$conferenceIndustry();
        if (conference_industryObj == null) {
            realmObjectCopy.realmSet$conferenceIndustry(null);
        } else {
            Company cacheconference_industry = (Company) cache.get(conference_industryObj);
            if (cacheconference_industry != null) {
                realmObjectCopy.realmSet$conferenceIndustry(cacheconference_industry);
            } else {
                realmObjectCopy.realmSet$conferenceIndustry(dh.copyOrUpdate(realm, (dh.a_2) realm.getSchema().getColumnInfo(Company.class), conference_industryObj, update, cache, flags));
            }
        }

        Tag public_roleObj = realmObjectSource.realmGet$publicRole();
        if (public_roleObj == null) {
            realmObjectCopy.realmSet$publicRole(null);
        } else {
            Tag cachepublic_role = (Tag) cache.get(public_roleObj);
            if (cachepublic_role != null) {
                realmObjectCopy.realmSet$publicRole(cachepublic_role);
            } else {
                realmObjectCopy.realmSet$publicRole(ed.a(realm, (ed.a_2) realm.getSchema().getColumnInfo(Tag.class), public_roleObj, update, cache, flags));
            }
        }

        // The returned object is the managed proxy, not newObject, and later edits must go through
        // it to reach the row.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building proxies and returns its row index; the cache
     * maps each written object to its row index so links and cycles reuse rows.
     */
    public static long insert(Realm realm, Attendee object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at this path is not written again; its current row
        // index is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Attendee.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Attendee.class);
        long pkColumnIndex = columnInfo.idIndex;
        fg userRealmProxyInterface = (fg) object;
        String primaryKeyValue = userRealmProxyInterface.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null _id skips the search, so rowIndex stays NO_MATCH and a row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites: an existing row with this _id is reported through
            // throwDuplicatePrimaryKeyException instead of being reused.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before any link is written, so a linked object that refers back
        // to this one gets this row instead of a new insert.
        cache.put(object, rowIndex);
        String realmGet$personId = userRealmProxyInterface.realmGet$personId();
        // On a fresh row a null value is simply not written, so that column keeps whatever the new
        // row was created with.
        if (realmGet$personId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personIdIndex, rowIndex, realmGet$personId, false);
        }
        String realmGet$qrCode = userRealmProxyInterface.realmGet$qrCode();
        if (realmGet$qrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, realmGet$qrCode, false);
        }

        Ticket ticketObj = userRealmProxyInterface.realmGet$ticket();
        if (ticketObj != null) {
            // A linked ticket written earlier in this pass reuses its cached row index; otherwise
            // fh.a writes it and returns the index to link to.
            Long cacheticket = cache.get(ticketObj);
            if (cacheticket == null) {
                cacheticket = fh.a(realm, ticketObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ticketIndex, rowIndex, cacheticket, false);
        }
        // oref and onboarded are primitives, so they are written on every call with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.orefIndex, rowIndex, userRealmProxyInterface.realmGet$oref(), false);

        RealmList<TopicEntry> seekingTopicsList = userRealmProxyInterface.realmGet$seekingTopics();
        if (seekingTopicsList != null) {
            // The list belongs to the row just created, so items are only appended in source
            // order.
            OsList seekingTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seekingTopicsIndex);
            for (TopicEntry seekingTopicsItem : seekingTopicsList) {
                // Each topic resolves to a row index through the cache first, then et.insert, so a
                // topic appearing in both lists or twice in one list is written once.
                Long cacheItemIndexseekingTopics = cache.get(seekingTopicsItem);
                if (cacheItemIndexseekingTopics == null) {
                    cacheItemIndexseekingTopics = et.insert(realm, seekingTopicsItem, cache);
                }
                seekingTopicsOsList.addRow(cacheItemIndexseekingTopics);
            }
        }

        RealmList<TopicEntry> offeringTopicsList = userRealmProxyInterface.realmGet$offeringTopics();
        if (offeringTopicsList != null) {
            OsList offeringTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offeringTopicsIndex);
            for (TopicEntry offeringTopicsItem : offeringTopicsList) {
                Long cacheItemIndexofferingTopics = cache.get(offeringTopicsItem);
                if (cacheItemIndexofferingTopics == null) {
                    cacheItemIndexofferingTopics = et.insert(realm, offeringTopicsItem, cache);
                }
                offeringTopicsOsList.addRow(cacheItemIndexofferingTopics);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onboardedIndex, rowIndex, userRealmProxyInterface.realmGet$onboarded(), false);

        Date realmGet$checkedInAt = userRealmProxyInterface.realmGet$checkedInAt();
        if (realmGet$checkedInAt != null) {
            // Dates are stored as their getTime() value, the milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkedInAtIndex, rowIndex, realmGet$checkedInAt.getTime(), false);
        }

        UserProfile persontObj = userRealmProxyInterface.realmGet$person();
        if (persontObj != null) {
            // The person, conferenceIndustry and publicRole links use the same cache-then-insert
            // steps as the ticket link.
            Long cacheperson = cache.get(persontObj);
            if (cacheperson == null) {
                cacheperson = ez.insert(realm, persontObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.personIndex, rowIndex, cacheperson, false);
        }

        Company conference_industrytObj = userRealmProxyInterface.realmGet$conferenceIndustry();
        if (conference_industrytObj != null) {
            Long cacheconference_industry = cache.get(conference_industrytObj);
            if (cacheconference_industry == null) {
                cacheconference_industry = dh.insert(realm, conference_industrytObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conferenceIndustryIndex, rowIndex, cacheconference_industry, false);
        }

        Tag public_roletObj = userRealmProxyInterface.realmGet$publicRole();
        if (public_roletObj != null) {
            Long cachepublic_role = cache.get(public_roletObj);
            if (cachepublic_role == null) {
                cachepublic_role = ed.a(realm, public_roletObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.publicRoleIndex, rowIndex, cachepublic_role, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but a row with the same _id is overwritten instead of rejected, and every
     * column is written, so nulls in object clear the stored values.
     */
    public static long insertOrUpdate(Realm realm, Attendee object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Attendee.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Attendee.class);
        long pkColumnIndex = columnInfo.idIndex;
        fg userRealmProxyInterface = (fg) object;
        String primaryKeyValue = userRealmProxyInterface.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // The existing row is kept when found; only a missing _id creates a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$personId = userRealmProxyInterface.realmGet$personId();
        if (realmGet$personId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personIdIndex, rowIndex, realmGet$personId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personIdIndex, rowIndex, false);
        }
        String realmGet$qrCode = userRealmProxyInterface.realmGet$qrCode();
        if (realmGet$qrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, realmGet$qrCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, false);
        }

        Ticket ticketObj = userRealmProxyInterface.realmGet$ticket();
        if (ticketObj != null) {
            Long cacheticket = cache.get(ticketObj);
            if (cacheticket == null) {
                // Linked tickets go through fh.b here, where insert used fh.a.
                cacheticket = fh.b(realm, ticketObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ticketIndex, rowIndex, cacheticket, false);
        } else {
            // A null link clears any link the existing row may hold.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ticketIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orefIndex, rowIndex, userRealmProxyInterface.realmGet$oref(), false);

        // The stored list may already hold items from an earlier write. For example 2 source items
        // over 2 stored ones are overwritten in place by setRow, while 2 over 3 become removeAll
        // and two addRow calls.
        OsList seekingTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seekingTopicsIndex);
        RealmList<TopicEntry> seekingTopicsList = userRealmProxyInterface.realmGet$seekingTopics();
        if (seekingTopicsList != null && seekingTopicsList.size() == seekingTopicsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = seekingTopicsList.size();
            for (int i = 0; i < objects; i++) {
                TopicEntry seekingTopicsItem = seekingTopicsList.get(i);
                Long cacheItemIndexseekingTopics = cache.get(seekingTopicsItem);
                if (cacheItemIndexseekingTopics == null) {
                    // Uncached topics go through et.insertOrUpdate, so an existing topic row with
                    // the same key is updated instead of duplicated.
                    cacheItemIndexseekingTopics = et.insertOrUpdate(realm, seekingTopicsItem, cache);
                }
                seekingTopicsOsList.setRow(i, cacheItemIndexseekingTopics);
            }
        } else {
            // A null source list leaves the stored list empty after removeAll.
            seekingTopicsOsList.removeAll();
            if (seekingTopicsList != null) {
                for (TopicEntry seekingTopicsItem : seekingTopicsList) {
                    Long cacheItemIndexseekingTopics = cache.get(seekingTopicsItem);
                    if (cacheItemIndexseekingTopics == null) {
                        cacheItemIndexseekingTopics = et.insertOrUpdate(realm, seekingTopicsItem, cache);
                    }
                    seekingTopicsOsList.addRow(cacheItemIndexseekingTopics);
                }
            }
        }

        // Same in-place or rebuild choice as seekingTopics, for the offeringTopics list.
        OsList offeringTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offeringTopicsIndex);
        RealmList<TopicEntry> offeringTopicsList = userRealmProxyInterface.realmGet$offeringTopics();
        if (offeringTopicsList != null && offeringTopicsList.size() == offeringTopicsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = offeringTopicsList.size();
            for (int i = 0; i < objects; i++) {
                TopicEntry offeringTopicsItem = offeringTopicsList.get(i);
                Long cacheItemIndexofferingTopics = cache.get(offeringTopicsItem);
                if (cacheItemIndexofferingTopics == null) {
                    cacheItemIndexofferingTopics = et.insertOrUpdate(realm, offeringTopicsItem, cache);
                }
                offeringTopicsOsList.setRow(i, cacheItemIndexofferingTopics);
            }
        } else {
            offeringTopicsOsList.removeAll();
            if (offeringTopicsList != null) {
                for (TopicEntry offeringTopicsItem : offeringTopicsList) {
                    Long cacheItemIndexofferingTopics = cache.get(offeringTopicsItem);
                    if (cacheItemIndexofferingTopics == null) {
                        cacheItemIndexofferingTopics = et.insertOrUpdate(realm, offeringTopicsItem, cache);
                    }
                    offeringTopicsOsList.addRow(cacheItemIndexofferingTopics);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onboardedIndex, rowIndex, userRealmProxyInterface.realmGet$onboarded(), false);

        Date realmGet$checkedInAt = userRealmProxyInterface.realmGet$checkedInAt();
        if (realmGet$checkedInAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkedInAtIndex, rowIndex, realmGet$checkedInAt.getTime(), false);
        } else {
            // A null date clears the column on an existing row.
            Table.nativeSetNull(tableNativePtr, columnInfo.checkedInAtIndex, rowIndex, false);
        }

        UserProfile persontObj = userRealmProxyInterface.realmGet$person();
        if (persontObj != null) {
            Long cacheperson = cache.get(persontObj);
            if (cacheperson == null) {
                // The person, conferenceIndustry and publicRole links follow the ticket steps,
                // clearing the link when the value is null.
                cacheperson = ez.insertOrUpdate(realm, persontObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.personIndex, rowIndex, cacheperson, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.personIndex, rowIndex);
        }

        Company conference_industrytObj = userRealmProxyInterface.realmGet$conferenceIndustry();
        if (conference_industrytObj != null) {
            Long cacheconference_industry = cache.get(conference_industrytObj);
            if (cacheconference_industry == null) {
                cacheconference_industry = dh.insertOrUpdate(realm, conference_industrytObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conferenceIndustryIndex, rowIndex, cacheconference_industry, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conferenceIndustryIndex, rowIndex);
        }

        Tag public_roletObj = userRealmProxyInterface.realmGet$publicRole();
        if (public_roletObj != null) {
            Long cachepublic_role = cache.get(public_roletObj);
            if (cachepublic_role == null) {
                // publicRole goes through ed.b here, while insert used ed.a.
                cachepublic_role = ed.b(realm, public_roletObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.publicRoleIndex, rowIndex, cachepublic_role, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.publicRoleIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * This is the bulk form of insert. Objects already in the cache are skipped, so an object
     * repeated in the iterator is written once. As in the single-object insert, a row with the
     * same _id already stored is rejected. Linked objects go through insertOrUpdate, and nulls
     * clear their columns.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, pointer and column info are looked up once before the loop and shared by all
        // objects.
        Table table = realm.getTable(Attendee.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Attendee.class);
        long pkColumnIndex = columnInfo.idIndex;
        Attendee object = null;
        while (objects.hasNext()) {
            object = (Attendee) objects.next();
            // An object already mapped in the cache, whether as an earlier item of the iterator or
            // as a link of one, is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by a realm at this path only records its existing
                    // row index, so later links to it in this pass resolve without a write.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                fg userRealmProxyInterface = (fg) object;
                String primaryKeyValue = userRealmProxyInterface.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is created only when no row holds this _id; a found row goes to
                    // throwDuplicatePrimaryKeyException.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before links are written, so cycles that come back to this object stop at
                // its row index.
                cache.put(object, rowIndex);
                String realmGet$personId = userRealmProxyInterface.realmGet$personId();
                if (realmGet$personId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personIdIndex, rowIndex, realmGet$personId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.personIdIndex, rowIndex, false);
                }
                String realmGet$qrCode = userRealmProxyInterface.realmGet$qrCode();
                if (realmGet$qrCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, realmGet$qrCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, false);
                }

                Ticket ticketObj = userRealmProxyInterface.realmGet$ticket();
                if (ticketObj != null) {
                    Long cacheticket = cache.get(ticketObj);
                    if (cacheticket == null) {
                        cacheticket = fh.b(realm, ticketObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.ticketIndex, rowIndex, cacheticket, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.ticketIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orefIndex, rowIndex, userRealmProxyInterface.realmGet$oref(), false);

                // On a newly created row the stored list is empty, so the in-place branch runs
                // only for an empty source list and writes nothing; for example a 2-item source
                // leads to removeAll and two addRow calls.
                OsList seekingTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seekingTopicsIndex);
                RealmList<TopicEntry> seekingTopicsList = userRealmProxyInterface.realmGet$seekingTopics();
                if (seekingTopicsList != null && seekingTopicsList.size() == seekingTopicsOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectCount = seekingTopicsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        TopicEntry seekingTopicsItem = seekingTopicsList.get(i);
                        Long cacheItemIndexseekingTopics = cache.get(seekingTopicsItem);
                        if (cacheItemIndexseekingTopics == null) {
                            // Topics go through et.insertOrUpdate, so an existing topic with the
                            // same key is updated rather than rejected.
                            cacheItemIndexseekingTopics = et.insertOrUpdate(realm, seekingTopicsItem, cache);
                        }
                        seekingTopicsOsList.setRow(i, cacheItemIndexseekingTopics);
                    }
                } else {
                    seekingTopicsOsList.removeAll();
                    if (seekingTopicsList != null) {
                        for (TopicEntry seekingTopicsItem : seekingTopicsList) {
                            Long cacheItemIndexseekingTopics = cache.get(seekingTopicsItem);
                            if (cacheItemIndexseekingTopics == null) {
                                cacheItemIndexseekingTopics = et.insertOrUpdate(realm, seekingTopicsItem, cache);
                            }
                            seekingTopicsOsList.addRow(cacheItemIndexseekingTopics);
                        }
                    }
                }

                // Same handling as seekingTopics, for the offeringTopics list of the new row.
                OsList offeringTopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offeringTopicsIndex);
                RealmList<TopicEntry> offeringTopicsList = userRealmProxyInterface.realmGet$offeringTopics();
                if (offeringTopicsList != null && offeringTopicsList.size() == offeringTopicsOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectCount = offeringTopicsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        TopicEntry offeringTopicsItem = offeringTopicsList.get(i);
                        Long cacheItemIndexofferingTopics = cache.get(offeringTopicsItem);
                        if (cacheItemIndexofferingTopics == null) {
                            cacheItemIndexofferingTopics = et.insertOrUpdate(realm, offeringTopicsItem, cache);
                        }
                        offeringTopicsOsList.setRow(i, cacheItemIndexofferingTopics);
                    }
                } else {
                    offeringTopicsOsList.removeAll();
                    if (offeringTopicsList != null) {
                        for (TopicEntry offeringTopicsItem : offeringTopicsList) {
                            Long cacheItemIndexofferingTopics = cache.get(offeringTopicsItem);
                            if (cacheItemIndexofferingTopics == null) {
                                cacheItemIndexofferingTopics = et.insertOrUpdate(realm, offeringTopicsItem, cache);
                            }
                            offeringTopicsOsList.addRow(cacheItemIndexofferingTopics);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onboardedIndex, rowIndex, userRealmProxyInterface.realmGet$onboarded(), false);

                Date realmGet$checkedInAt = userRealmProxyInterface.realmGet$checkedInAt();
                if (realmGet$checkedInAt != null) {
                    // The timestamp is written as the date's millisecond value; a null date sets
                    // the column to null.
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkedInAtIndex, rowIndex, realmGet$checkedInAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checkedInAtIndex, rowIndex, false);
                }

                UserProfile persontObj = userRealmProxyInterface.realmGet$person();
                if (persontObj != null) {
                    // Each remaining link is resolved through the cache, then the matching
                    // insertOrUpdate helper, and cleared when null.
                    Long cacheperson = cache.get(persontObj);
                    if (cacheperson == null) {
                        cacheperson = ez.insertOrUpdate(realm, persontObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.personIndex, rowIndex, cacheperson, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.personIndex, rowIndex);
                }

                Company conference_industrytObj = userRealmProxyInterface.realmGet$conferenceIndustry();
                if (conference_industrytObj != null) {
                    Long cacheconference_industry = cache.get(conference_industrytObj);
                    if (cacheconference_industry == null) {
                        cacheconference_industry = dh.insertOrUpdate(realm, conference_industrytObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.conferenceIndustryIndex, rowIndex, cacheconference_industry, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.conferenceIndustryIndex, rowIndex);
                }

                Tag public_roletObj = userRealmProxyInterface.realmGet$publicRole();
                if (public_roletObj != null) {
                    Long cachepublic_role = cache.get(public_roletObj);
                    if (cachepublic_role == null) {
                        cachepublic_role = ed.b(realm, public_roletObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.publicRoleIndex, rowIndex, cachepublic_role, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.publicRoleIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Attendee from a managed one, following links and lists to maxDepth; the
     * cache maps each source object to its copy and the shallowest depth at which it was copied.
     */
    public static Attendee createDetachedCopy(Attendee realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returning null past maxDepth is what cuts the graph: a link requested at depth maxDepth
        // + 1 comes back empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        Attendee unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Attendee();
            // Reference the Attendee instance, _before_ we recurse down
            // the object graph so that we handle circular references as well.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example a source first copied at depth 3 and met again at depth 3 or deeper
            // returns the cached copy unchanged, while meeting it at depth 1 reuses the copy,
            // lowers minDepth to 1 and refills its fields so deeper links are now included.
            if (currentDepth >= cachedObject.minDepth) {
                return (Attendee) cachedObject.object;
            }
            unmanagedObject = (Attendee) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        fg unmanagedCopy = (fg) unmanagedObject;
        fg realmSource = (fg) realmObject;
        // Copy scalar and list fields.
        // Recurse down object fields
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Scalar fields are copied at every depth, including maxDepth itself; only links and lists
        // depend on the depth.
        unmanagedCopy.realmSet$personId(realmSource.realmGet$personId());
        unmanagedCopy.realmSet$qrCode(realmSource.realmGet$qrCode());
        // Linked objects are requested one level deeper, so with maxDepth 0 the ticket is asked
        // for at depth 1 and the copy gets whatever fh.a returns for that depth.
        unmanagedCopy.realmSet$ticket(fh.a(realmSource.realmGet$ticket(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$oref(realmSource.realmGet$oref());
        // At maxDepth the list is set to null rather than to an empty list, so a caller can tell
        // an unfetched list from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$seekingTopics(null);
        } else {
            RealmList<TopicEntry> managedseekingTopicsList = realmSource.realmGet$seekingTopics();
            RealmList<TopicEntry> unmanageedseekingTopicsList = new RealmList<TopicEntry>();
            // The empty list is attached before it is filled; it is filled in place, so the copy
            // sees every item added.
            unmanagedCopy.realmSet$seekingTopics(unmanageedseekingTopicsList);
            int nextDepth = currentDepth + 1;
            int size = managedseekingTopicsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper and added even when the call returns null,
                // so positions match the source list.
                TopicEntry item = et.createDetachedCopy(managedseekingTopicsList.get(i), nextDepth, maxDepth, cache);
                unmanageedseekingTopicsList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            // Same depth rule as seekingTopics: null at maxDepth, otherwise a new list filled one
            // level deeper.
            unmanagedCopy.realmSet$offeringTopics(null);
        } else {
            RealmList<TopicEntry> managedofferingTopicsList = realmSource.realmGet$offeringTopics();
            RealmList<TopicEntry> unmanageedofferingTopicsList = new RealmList<TopicEntry>();
            unmanagedCopy.realmSet$offeringTopics(unmanageedofferingTopicsList);
            int nextDepth = currentDepth + 1;
            int size = managedofferingTopicsList.size();
            for (int i = 0; i < size; i++) {
                TopicEntry item = et.createDetachedCopy(managedofferingTopicsList.get(i), nextDepth, maxDepth, cache);
                unmanageedofferingTopicsList.add(item);
            }
        }
        unmanagedCopy.realmSet$onboarded(realmSource.realmGet$onboarded());
        // The date is passed on as read from the row, so a null stays null.
        unmanagedCopy.realmSet$checkedInAt(realmSource.realmGet$checkedInAt());
        // The person, conferenceIndustry and publicRole links are each requested at currentDepth +
        // 1 through their own helper.
        unmanagedCopy.realmSet$person(ez.createDetachedCopy(realmSource.realmGet$person(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$conferenceIndustry(dh.createDetachedCopy(realmSource.realmGet$conferenceIndustry(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$publicRole(ed.a(realmSource.realmGet$publicRole(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind the managed realmObject with every field of newObject and returns
     * realmObject; the values are gathered in a builder and written in one step at the end.
     */
    static Attendee update(Realm realm, a_2 columnInfo, Attendee realmObject, Attendee newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        fg realmObjectTarget = (fg) realmObject;
        fg realmObjectSource = (fg) newObject;
        Table table = realm.getTable(Attendee.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        // Scalars are collected in the builder along with the _id, which has the same value the
        // row was found by in copyOrUpdate.
        builder.addString(columnInfo.personIdIndex, realmObjectSource.realmGet$personId());
        builder.addString(columnInfo.qrCodeIndex, realmObjectSource.realmGet$qrCode());

        Ticket ticketObj = realmObjectSource.realmGet$ticket();
        if (ticketObj == null) {
            // addNull clears the link when the source has no ticket.
            builder.addNull(columnInfo.ticketIndex);
        } else {
            Ticket cacheticket = (Ticket) cache.get(ticketObj);
            if (cacheticket != null) {
                builder.addObject(columnInfo.ticketIndex, cacheticket);
            } else {
                // Uncached linked objects are passed with update true, so existing rows with
                // matching keys are updated rather than duplicated.
                builder.addObject(columnInfo.ticketIndex, fh.a(realm, (fh.a_2) realm.getSchema().getColumnInfo(Ticket.class), ticketObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.orefIndex, realmObjectSource.realmGet$oref());

        RealmList<TopicEntry> seekingTopicsList = realmObjectSource.realmGet$seekingTopics();
        if (seekingTopicsList != null) {
            // Builds a new list of managed topics, reusing cached copies where present, and hands
            // the whole list to the builder to replace the stored one.
            RealmList<TopicEntry> seekingTopicsManagedCopy = new RealmList<TopicEntry>();
            for (int i = 0; i < seekingTopicsList.size(); i++) {
                TopicEntry seekingTopicsItem = seekingTopicsList.get(i);
                TopicEntry cachedseekingTopics = (TopicEntry) cache.get(seekingTopicsItem);
                if (cachedseekingTopics != null) {
                    seekingTopicsManagedCopy.add(cachedseekingTopics);
                } else {
                    seekingTopicsManagedCopy.add(et.copyOrUpdate(realm, (et.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicEntry.class), seekingTopicsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.seekingTopicsIndex, seekingTopicsManagedCopy);
        } else {
            // A null source list is written as an empty list, so it clears the topics stored on
            // the existing row.
            builder.addObjectList(columnInfo.seekingTopicsIndex, new RealmList<TopicEntry>());
        }

        RealmList<TopicEntry> offeringTopicsList = realmObjectSource.realmGet$offeringTopics();
        if (offeringTopicsList != null) {
            RealmList<TopicEntry> offeringTopicsManagedCopy = new RealmList<TopicEntry>();
            for (int i = 0; i < offeringTopicsList.size(); i++) {
                TopicEntry offeringTopicsItem = offeringTopicsList.get(i);
                TopicEntry cachedofferingTopics = (TopicEntry) cache.get(offeringTopicsItem);
                if (cachedofferingTopics != null) {
                    offeringTopicsManagedCopy.add(cachedofferingTopics);
                } else {
                    offeringTopicsManagedCopy.add(et.copyOrUpdate(realm, (et.ConferenceTopicColumnInfo) realm.getSchema().getColumnInfo(TopicEntry.class), offeringTopicsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.offeringTopicsIndex, offeringTopicsManagedCopy);
        } else {
            // Same rule for offeringTopics: null clears the stored list.
            builder.addObjectList(columnInfo.offeringTopicsIndex, new RealmList<TopicEntry>());
        }
        builder.addBoolean(columnInfo.onboardedIndex, realmObjectSource.realmGet$onboarded());
        // A null checkedInAt is written as null and clears the stored date.
        builder.addDate(columnInfo.checkedInAtIndex, realmObjectSource.realmGet$checkedInAt());

        UserProfile personObj = realmObjectSource.realmGet$person();
        if (personObj == null) {
            builder.addNull(columnInfo.personIndex);
        } else {
            UserProfile cacheperson = (UserProfile) cache.get(personObj);
            if (cacheperson != null) {
                builder.addObject(columnInfo.personIndex, cacheperson);
            } else {
                // person, conferenceIndustry and publicRole follow the ticket steps, each with
                // update forced to true.
                builder.addObject(columnInfo.personIndex, ez.copyOrUpdate(realm, (ez.a_2) realm.getSchema().getColumnInfo(UserProfile.class), personObj, true, cache, flags));
            }
        }

        Company conference_industryObj = realmObjectSource.realmGet$conferenceIndustry();
        if (conference_industryObj == null) {
            builder.addNull(columnInfo.conferenceIndustryIndex);
        } else {
            Company cacheconference_industry = (Company) cache.get(conference_industryObj);
            if (cacheconference_industry != null) {
                builder.addObject(columnInfo.conferenceIndustryIndex, cacheconference_industry);
            } else {
                builder.addObject(columnInfo.conferenceIndustryIndex, dh.copyOrUpdate(realm, (dh.a_2) realm.getSchema().getColumnInfo(Company.class), conference_industryObj, true, cache, flags));
            }
        }

        Tag public_roleObj = realmObjectSource.realmGet$publicRole();
        if (public_roleObj == null) {
            builder.addNull(columnInfo.publicRoleIndex);
        } else {
            Tag cachepublic_role = (Tag) cache.get(public_roleObj);
            if (cachepublic_role != null) {
                builder.addObject(columnInfo.publicRoleIndex, cachepublic_role);
            } else {
                builder.addObject(columnInfo.publicRoleIndex, ed.a(realm, (ed.a_2) realm.getSchema().getColumnInfo(Tag.class), public_roleObj, true, cache, flags));
            }
        }

        // Only here do the collected values reach the stored row; nothing before this line changes
        // the existing object.
        builder.updateExistingObject();
        // Returns the managed proxy passed in, which now reads the updated values, not newObject.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is described by a fixed text instead of reading fields, which would
        // fail the validity checks in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output uses the schema name "User" and field names in schema order, for example
        // "User = proxy[{_id:a1},{personId:p1},...]".
        StringBuilder stringBuilder = new StringBuilder("User = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personId:");
        stringBuilder.append(realmGet$personId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrCode:");
        // Nullable fields print the word null explicitly when they are empty.
        stringBuilder.append(realmGet$qrCode() != null ? realmGet$qrCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticket:");
        // Links print only the target schema class name or null, so printing never follows into
        // the linked objects.
        stringBuilder.append(realmGet$ticket() != null ? "UserTicket" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oref:");
        stringBuilder.append(realmGet$oref());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seekingTopics:");
        // Lists print only their element type and size, for example
        // "RealmList<ConferenceTopic>[2]" for two topics.
        stringBuilder.append("RealmList<ConferenceTopic>[").append(realmGet$seekingTopics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offeringTopics:");
        stringBuilder.append("RealmList<ConferenceTopic>[").append(realmGet$offeringTopics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onboarded:");
        stringBuilder.append(realmGet$onboarded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkedInAt:");
        stringBuilder.append(realmGet$checkedInAt() != null ? realmGet$checkedInAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{person:");
        stringBuilder.append(realmGet$person() != null ? "Person" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conferenceIndustry:");
        stringBuilder.append(realmGet$conferenceIndustry() != null ? "ConferenceIndustry" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicRole:");
        stringBuilder.append(realmGet$publicRole() != null ? "PublicRole" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the proxy state so other code in this package can reach this object's realm and
        // row, as the static methods here do on their sources.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, table name and row index, so it matches equals,
        // which compares the same three values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones; for row index 5 this adds 5, while for row
        // index 2^32 the XOR gives 1 instead of the truncated 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so an unmanaged Attendee never equals a managed one
        // even with equal field values.
        if (o == null || getClass() != o.getClass()) return false;

        ff aUser = (ff)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUser.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path against
        // a set one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUser.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Identity comes down to the row: the same path, the same table and the same row index
        // mean the same stored object, whatever its field values.
        if (proxyState.getRow$realm().getIndex() != aUser.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
