/*
 * Maps the Appearance model onto one row of a Realm table. Each getter reads one column of the row
 * held in proxyState, and each realmSet$ method writes one, addressing columns by the indices
 * resolved once into AppearanceColumnInfo. The static methods move whole objects between unmanaged
 * instances and the table. copyOrUpdate chooses between copy, which makes a new row, and update,
 * which rewrites a row found by its _id primary key. insert and insertOrUpdate write straight to
 * native table pointers, and createDetachedCopy builds an unmanaged copy down to a depth limit.
 * Each of these passes a cache map through its recursion, so an object reached twice, including
 * through a cycle, maps to a single row or copy.
 */
package io.realm;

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

public class AppearanceRealmProxy extends com.sylebex.core.models.realm.Appearance
    implements RealmObjectProxy, AppearanceRealmProxyInterface {

    /**
     * Holds the column index of each persisted property, looked up by name in the "Appearance"
     * object schema. Accessors then address columns by number instead of by name on every call.
     * maxColumnIndexValue is passed to OsObjectBuilder in copy and update to size the builder for
     * this table.
     */
    static final class AppearanceColumnInfo extends ColumnInfo {
        long idIndex;
        long standNumberInfoIndex;
        long orefIndex;
        long attendancesIndex;
        long trackTypeIndex;
        long companyIndex;
        long deletedAtIndex;
        long hiddenIndex;
        long pitchDeckUrlIndex;
        long pitchVideoIndex;
        long endorsedAppearancesIdsIndex;
        long endorserAppearanceIdIndex;
        long ifNoneMatchIndex;
        long ifModifiedSinceIndex;
        long maxColumnIndexValue;

        AppearanceColumnInfo(OsSchemaInfo schemaInfo) {
            // 14 is the number of columns registered below, and it matches the property count
            // given to the schema builder in createExpectedObjectSchemaInfo. Adding or removing a
            // persisted field means changing both counts, the registration list, and the copy
            // method below.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Appearance");
            // Each call passes the same name twice, once as the field name and once as the stored
            // column name. It returns that column's index in the schema this realm actually opened
            // with, so the indices follow the file and not a fixed order.
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.standNumberInfoIndex = addColumnDetails("standNumberInfo", "standNumberInfo", objectSchemaInfo);
            this.orefIndex = addColumnDetails("oref", "oref", objectSchemaInfo);
            this.attendancesIndex = addColumnDetails("attendances", "attendances", objectSchemaInfo);
            this.trackTypeIndex = addColumnDetails("trackType", "trackType", objectSchemaInfo);
            this.companyIndex = addColumnDetails("company", "company", objectSchemaInfo);
            this.deletedAtIndex = addColumnDetails("deletedAt", "deletedAt", objectSchemaInfo);
            this.hiddenIndex = addColumnDetails("hidden", "hidden", objectSchemaInfo);
            this.pitchDeckUrlIndex = addColumnDetails("pitchDeckUrl", "pitchDeckUrl", objectSchemaInfo);
            this.pitchVideoIndex = addColumnDetails("pitchVideo", "pitchVideo", objectSchemaInfo);
            this.endorsedAppearancesIdsIndex = addColumnDetails("endorsedAppearancesIds", "endorsedAppearancesIds", objectSchemaInfo);
            this.endorserAppearanceIdIndex = addColumnDetails("endorserAppearanceId", "endorserAppearanceId", objectSchemaInfo);
            this.ifNoneMatchIndex = addColumnDetails("ifNoneMatch", "ifNoneMatch", objectSchemaInfo);
            this.ifModifiedSinceIndex = addColumnDetails("ifModifiedSince", "ifModifiedSince", objectSchemaInfo);
            // Taken from the schema as a whole, not from the fourteen columns above. It is
            // therefore at least as large as any index stored in this object.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final AppearanceColumnInfo src1 = (AppearanceColumnInfo) src;
            final AppearanceColumnInfo dst1 = (AppearanceColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.standNumberInfoIndex = src1.standNumberInfoIndex;
            dst1.orefIndex = src1.orefIndex;
            dst1.attendancesIndex = src1.attendancesIndex;
            dst1.trackTypeIndex = src1.trackTypeIndex;
            dst1.companyIndex = src1.companyIndex;
            dst1.deletedAtIndex = src1.deletedAtIndex;
            dst1.hiddenIndex = src1.hiddenIndex;
            dst1.pitchDeckUrlIndex = src1.pitchDeckUrlIndex;
            dst1.pitchVideoIndex = src1.pitchVideoIndex;
            dst1.endorsedAppearancesIdsIndex = src1.endorsedAppearancesIdsIndex;
            dst1.endorserAppearanceIdIndex = src1.endorserAppearanceIdIndex;
            dst1.ifNoneMatchIndex = src1.ifNoneMatchIndex;
            dst1.ifModifiedSinceIndex = src1.ifModifiedSinceIndex;
            dst1.maxColumnIndexValue = src1.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * It describes the table layout this proxy's accessors assume.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext. Every accessor and setter reads its column index from
     * here, so a proxy used before injection fails with a NullPointerException on its first
     * access.
     */
    private AppearanceColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy is bound to, plus the construction flags that the
     * realmSet$ methods check. It stays null until realm$injectObjectContext runs, and that null
     * is what the early return there tests for.
     */
    private ProxyState<com.sylebex.core.models.realm.Appearance> proxyState;
    /**
     * Created by the first call to getAttendances and then reused. Later calls therefore return
     * the same RealmList instance for the life of this proxy.
     */
    private RealmList<com.sylebex.core.models.contact.Attendance> attendancesRealmList;
    /**
     * Lazily built and cached in the same way as attendancesRealmList, by
     * getEndorsedAppearancesIds.
     */
    private RealmList<java.lang.String> endorsedAppearancesIdsRealmList;

    /**
     * Marks construction finished. From then on every realmSet$ call skips the default-value path
     * and takes the checked managed path instead. This body dereferences proxyState, so that field
     * must already be non-null when it runs.
     */
    AppearanceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
              return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppearanceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sylebex.core.models.realm.Appearance>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String getId() {
        // checkIfValid runs before the row is touched, so a read on a closed realm or from the
        // wrong thread fails at this point rather than inside native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$id(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary Key cannot be changed after object was created.
        throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String getStandNumberInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.standNumberInfoIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$standNumberInfo(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.standNumberInfoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.standNumberInfoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.standNumberInfoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.standNumberInfoIndex, (java.lang.String) value);
        }
    }

    @Override
    public int getOref() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast to int keeps only its low 32 bits. A stored
        // 2147483648 would therefore read back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orefIndex);
    }

    @Override
    public void realmSet$oref(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orefIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orefIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<com.sylebex.core.models.contact.Attendance> getAttendances() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attendancesRealmList != null) {
            return attendancesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attendancesIndex);
            attendancesRealmList = new RealmList<com.sylebex.core.models.contact.Attendance>(com.sylebex.core.models.contact.Attendance.class, osList, proxyState.getRealm$realm());
            return attendancesRealmList;
        }
    }

    @Override
    public void realmSet$attendances(RealmList<com.sylebex.core.models.contact.Attendance> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attendances")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sylebex.core.models.contact.Attendance> original = value;
                value = new RealmList<com.sylebex.core.models.contact.Attendance>();
                for (com.sylebex.core.models.contact.Attendance item : original) {
                    // Null items and items already managed are added unchanged. Only unmanaged
                    // items are copied into the realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.attendancesIndex);
        // Example: if the row holds 3 links and value has 3 items, three setRow calls overwrite
        // positions 0 to 2. If value has 2 items, removeAll runs and then two addRow calls follow.
        // If value is null, objects is 0 and the else branch clears the links and returns.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == links.size()) {
            // Same length: overwrite the stored links in place.
            int i = 0;
            for (com.sylebex.core.models.contact.Attendance linkedObject : value) {
                // checkValidObject runs on each item before its row index is read through the
                // RealmObjectProxy cast. That row index becomes the stored link target.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            // A null list ends here with the link list emptied, so storing null and storing an
            // empty list leave the row in the same state.
            if (value == null) {
                return;
            }
            for (com.sylebex.core.models.contact.Attendance linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public com.sylebex.core.models.tag.Tag getTrackType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.trackTypeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sylebex.core.models.tag.Tag.class, proxyState.getRow$realm().getLink(columnInfo.trackTypeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$trackType(com.sylebex.core.models.tag.Tag value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trackType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.trackTypeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.trackTypeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.trackTypeIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.trackTypeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public com.sylebex.core.models.realm.Company getCompany() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.companyIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sylebex.core.models.realm.Company.class, proxyState.getRow$realm().getLink(columnInfo.companyIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$company(com.sylebex.core.models.realm.Company value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("company")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.companyIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.companyIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.companyIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.companyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String getDeletedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deletedAtIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$deletedAt(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deletedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deletedAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deletedAtIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deletedAtIndex, (java.lang.String) value);
        }
    }

    @Override
    public boolean getHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hiddenIndex);
    }

    @Override
    public void realmSet$hidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hiddenIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hiddenIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String getPitchDeckUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pitchDeckUrlIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$pitchDeckUrl(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pitchDeckUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pitchDeckUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pitchDeckUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pitchDeckUrlIndex, (java.lang.String) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public com.sylebex.core.models.realm.PitchVideo getPitchVideo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pitchVideoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sylebex.core.models.realm.PitchVideo.class, proxyState.getRow$realm().getLink(columnInfo.pitchVideoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$pitchVideo(com.sylebex.core.models.realm.PitchVideo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pitchVideo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pitchVideoIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.pitchVideoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pitchVideoIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.pitchVideoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<java.lang.String> getEndorsedAppearancesIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (endorsedAppearancesIdsRealmList != null) {
            return endorsedAppearancesIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.endorsedAppearancesIdsIndex, RealmFieldType.STRING_LIST);
            endorsedAppearancesIdsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return endorsedAppearancesIdsRealmList;
        }
    }

    @Override
    public void realmSet$endorsedAppearancesIds(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("endorsedAppearancesIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.endorsedAppearancesIdsIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String getEndorserAppearanceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endorserAppearanceIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$endorserAppearanceId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endorserAppearanceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.endorserAppearanceIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endorserAppearanceIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endorserAppearanceIdIndex, (java.lang.String) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String getEndorsementNote() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ifNoneMatchIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$endorsementNote(java.lang.String value) {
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
            proxyState.getRow$realm().setString(columnInfo.ifNoneMatchIndex, (java.lang.String) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String getEndorsementReason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ifModifiedSinceIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$endorsementReason(java.lang.String value) {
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
            proxyState.getRow$realm().setString(columnInfo.ifModifiedSinceIndex, (java.lang.String) value);
        }
    }

    /**
     * Declares 14 persisted properties and 0 computed ones. In addPersistedProperty the three
     * booleans are primary key, indexed and required. _id is all three, oref and hidden are
     * required and so never null, and the other strings are nullable. Link properties carry the
     * name of their target class in the schema, and the string list passes false, which is why
     * null elements can be stored.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Appearance", 14, 0);
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("standNumberInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("oref", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("attendances", RealmFieldType.LIST, "Attendance");
        builder.addPersistedLinkProperty("trackType", RealmFieldType.OBJECT, "TrackType");
        builder.addPersistedLinkProperty("company", RealmFieldType.OBJECT, "Company");
        builder.addPersistedProperty("deletedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("pitchDeckUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("pitchVideo", RealmFieldType.OBJECT, "PitchVideo");
        builder.addPersistedValueListProperty("endorsedAppearancesIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("endorserAppearanceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ifNoneMatch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ifModifiedSince", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema. Each call builds a new
     * AppearanceColumnInfo.
     */
    public static AppearanceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppearanceColumnInfo(schemaInfo);
    }

    /**
     * Binds a new proxy to an existing row. The thread-local context is filled with the realm, the
     * row and that realm's column info for Appearance, with default values refused and no fields
     * excluded. It is cleared right after construction so the values do not carry over to the next
     * object built on this thread.
     */
    private static AppearanceRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.sylebex.core.models.realm.Appearance.class), false, Collections.<String>emptyList());
        AppearanceRealmProxy obj = new AppearanceRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.sylebex.core.models.realm.Appearance copyOrUpdate(Realm realm, AppearanceColumnInfo columnInfo, com.sylebex.core.models.realm.Appearance object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy owned by a realm on another thread makes the call throw
        // IllegalArgumentException. A proxy already in a realm with the same file path is returned
        // unchanged. A managed object from a different file continues below and is copied like an
        // unmanaged one.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this call tree maps to its managed counterpart. This is
        // what stops the recursion through links when two objects refer to each other.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.realm.Appearance) cachedRealmObject;
        }

        AppearanceRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by _id, and -1 means no such row, so the call
        // falls back to copy. When a row is found, a proxy bound to it is cached before update
        // runs. Links leading back to this object during update then resolve to that proxy.
        if (canUpdate) {
            Table table = realm.getTable(com.sylebex.core.models.realm.Appearance.class);
            long rowIndex = table.findFirstString(columnInfo.idIndex, ((AppearanceRealmProxyInterface) object).getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block clears the thread-local context even if constructing the proxy
                // throws, so a failed attempt cannot leave a row for a later proxy to pick up.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new AppearanceRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy receives the caller's original update flag and passes it on to the linked objects
        // it copies.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object that is not yet in this realm and returns a proxy bound to
     * it. A cache hit returns the earlier copy instead of creating a second row.
     */
    public static com.sylebex.core.models.realm.Appearance copy(Realm realm, AppearanceColumnInfo columnInfo, com.sylebex.core.models.realm.Appearance newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.realm.Appearance) cachedRealmObject;
        }

        AppearanceRealmProxyInterface realmObjectSource = (AppearanceRealmProxyInterface) newObject;
        Table table = realm.getTable(com.sylebex.core.models.realm.Appearance.class);
        // Every non-link value, the string list included, is staged in the builder. The row exists
        // only after createNewObject, which is called before any link is set.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.standNumberInfoIndex, realmObjectSource.getStandNumberInfo());
        builder.addInteger(columnInfo.orefIndex, realmObjectSource.getOref());
        builder.addString(columnInfo.deletedAtIndex, realmObjectSource.getDeletedAt());
        builder.addBoolean(columnInfo.hiddenIndex, realmObjectSource.getHidden());
        builder.addString(columnInfo.pitchDeckUrlIndex, realmObjectSource.getPitchDeckUrl());
        builder.addStringList(columnInfo.endorsedAppearancesIdsIndex, realmObjectSource.getEndorsedAppearancesIds());
        builder.addString(columnInfo.endorserAppearanceIdIndex, realmObjectSource.getEndorserAppearanceId());
        builder.addString(columnInfo.ifNoneMatchIndex, realmObjectSource.getEndorsementNote());
        builder.addString(columnInfo.ifModifiedSinceIndex, realmObjectSource.getEndorsementReason());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance gives the new row a proxy, and the setters below write through it along
        // the managed path.
        com.sylebex.core.models.realm.Appearance realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.sylebex.core.models.contact.Attendance> attendancesList = realmObjectSource.getAttendances();
        // A null source list leaves the new row's list as it is. Otherwise the managed list is
        // cleared and refilled in source order, each item being either the cached copy or the
        // result of bb.copyOrUpdate with the same update flag, cache and flags.
        if (attendancesList != null) {
            RealmList<com.sylebex.core.models.contact.Attendance> attendancesManagedList = ((AppearanceRealmProxyInterface) realmObjectCopy).getAttendances();
            attendancesManagedList.clear();
            for (int i = 0; i < attendancesList.size(); i++) {
                com.sylebex.core.models.contact.Attendance attendancesItem = attendancesList.get(i);
                com.sylebex.core.models.contact.Attendance cacheattendances = (com.sylebex.core.models.contact.Attendance) cache.get(attendancesItem);
                if (cacheattendances != null) {
                    attendancesManagedList.add(cacheattendances);
                } else {
                    attendancesManagedList.add(bb.copyOrUpdate(realm, (bb.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.Attendance.class), attendancesItem, update, cache, flags));
                }
            }
        }

        com.sylebex.core.models.tag.Tag trackTypeObj = realmObjectSource.getTrackType();
        // Each single link is written through the realmSet$ accessor on the new proxy. A cached
        // counterpart is reused, otherwise the result of ex.a is stored, and a null source link is
        // written as an empty link.
        if (trackTypeObj == null) {
            ((AppearanceRealmProxyInterface) realmObjectCopy).realmSet$trackType(null);
        } else {
            com.sylebex.core.models.tag.Tag cachetrackType = (com.sylebex.core.models.tag.Tag) cache.get(trackTypeObj);
            if (cachetrackType != null) {
                ((AppearanceRealmProxyInterface) realmObjectCopy).realmSet$trackType(cachetrackType);
            } else {
                ((AppearanceRealmProxyInterface) realmObjectCopy).realmSet$trackType(ex.a(realm, (ex.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.tag.Tag.class), trackTypeObj, update, cache, flags));
            }
        }

        com.sylebex.core.models.realm.Company companyObj = realmObjectSource.getCompany();
        // Resolved in the same way as trackType, with av.a used when the company is not yet in the
        // cache.
        if (companyObj == null) {
            ((AppearanceRealmProxyInterface) realmObjectCopy).realmSet$company(null);
        } else {
            com.sylebex.core.models.realm.Company cachecompany = (com.sylebex.core.models.realm.Company) cache.get(companyObj);
            if (cachecompany != null) {
                ((AppearanceRealmProxyInterface) realmObjectCopy).realmSet$company(cachecompany);
            } else {
                ((AppearanceRealmProxyInterface) realmObjectCopy).realmSet$company(av.a(realm, (av.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.realm.Company.class), companyObj, update, cache, flags));
            }
        }

        com.sylebex.core.models.realm.PitchVideo pitchVideoObj = realmObjectSource.getPitchVideo();
        // Resolved in the same way as trackType, with ax.a used when the pitch video is not yet in
        // the cache.
        if (pitchVideoObj == null) {
            ((AppearanceRealmProxyInterface) realmObjectCopy).realmSet$pitchVideo(null);
        } else {
            com.sylebex.core.models.realm.PitchVideo cachepitchVideo = (com.sylebex.core.models.realm.PitchVideo) cache.get(pitchVideoObj);
            if (cachepitchVideo != null) {
                ((AppearanceRealmProxyInterface) realmObjectCopy).realmSet$pitchVideo(cachepitchVideo);
            } else {
                ((AppearanceRealmProxyInterface) realmObjectCopy).realmSet$pitchVideo(ax.a(realm, (ax.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.realm.PitchVideo.class), pitchVideoObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object straight through native table pointers without building a proxy, and
     * returns the row index. A row with the same _id already present makes the call throw instead
     * of overwriting it. Only non-null values are written, so nullable columns the source leaves
     * null keep the new row's initial contents.
     */
    public static long insert(Realm realm, com.sylebex.core.models.realm.Appearance object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already in this realm file is not inserted again. Its existing row index
            // is returned, and in this case it is not put into the cache.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.sylebex.core.models.realm.Appearance.class);
        long tableNativePtr = table.getNativePtr();
        AppearanceColumnInfo columnInfo = (AppearanceColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.realm.Appearance.class);
        long pkColumnIndex = columnInfo.idIndex;
        AppearanceRealmProxyInterface realmObjectSource = (AppearanceRealmProxyInterface) object;
        String primaryKeyValue = realmObjectSource.getId();
        long rowIndex;
        // A null _id skips the lookup and goes straight to creating a row whose key is null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reached only when a row with this key already exists. The method raises the
            // duplicate-key exception here rather than returning an index.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before any link is written, so a cycle that leads back to this
        // object gets this index instead of inserting it a second time.
        cache.put(object, rowIndex);
        String standNumberInfo = realmObjectSource.getStandNumberInfo();
        if (standNumberInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.standNumberInfoIndex, rowIndex, standNumberInfo, false);
        }
        // oref and hidden are primitives, so they are written unconditionally, unlike the nullable
        // strings.
        Table.nativeSetLong(tableNativePtr, columnInfo.orefIndex, rowIndex, realmObjectSource.getOref(), false);

        RealmList<com.sylebex.core.models.contact.Attendance> attendancesList = realmObjectSource.getAttendances();
        if (attendancesList != null) {
            // Links are appended to the new row's list in source order. Each target is the cached
            // row index if present, otherwise whatever bb.insert returns for that item.
            OsList attendancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attendancesIndex);
            for (com.sylebex.core.models.contact.Attendance attendancesItem : attendancesList) {
                Long cacheItemIndex = cache.get(attendancesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = bb.insert(realm, attendancesItem, cache);
                }
                attendancesOsList.addRow(cacheItemIndex.longValue());
            }
        }

        com.sylebex.core.models.tag.Tag trackTypeObj = realmObjectSource.getTrackType();
        if (trackTypeObj != null) {
            Long cachetrackType = cache.get(trackTypeObj);
            if (cachetrackType == null) {
                cachetrackType = ex.a(realm, trackTypeObj, cache);
            }
            // The link stores the row index found in the cache or returned by ex.a. A null source
            // link writes nothing, which leaves the new row's link in its initial state.
            Table.nativeSetLink(tableNativePtr, columnInfo.trackTypeIndex, rowIndex, cachetrackType, false);
        }

        com.sylebex.core.models.realm.Company companyObj = realmObjectSource.getCompany();
        if (companyObj != null) {
            Long cachecompany = cache.get(companyObj);
            if (cachecompany == null) {
                cachecompany = av.a(realm, companyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyIndex, rowIndex, cachecompany, false);
        }
        String deletedAt = realmObjectSource.getDeletedAt();
        if (deletedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, deletedAt, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, realmObjectSource.getHidden(), false);
        String pitchDeckUrl = realmObjectSource.getPitchDeckUrl();
        if (pitchDeckUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pitchDeckUrlIndex, rowIndex, pitchDeckUrl, false);
        }

        com.sylebex.core.models.realm.PitchVideo pitchVideoObj = realmObjectSource.getPitchVideo();
        if (pitchVideoObj != null) {
            Long cachepitchVideo = cache.get(pitchVideoObj);
            if (cachepitchVideo == null) {
                cachepitchVideo = ax.a(realm, pitchVideoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pitchVideoIndex, rowIndex, cachepitchVideo, false);
        }

        RealmList<java.lang.String> endorsedAppearancesIdsList = realmObjectSource.getEndorsedAppearancesIds();
        if (endorsedAppearancesIdsList != null) {
            // String elements are appended in order. A null element becomes a null entry, as the
            // schema's nullable string list allows.
            OsList endorsedAppearancesIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.endorsedAppearancesIdsIndex);
            for (java.lang.String endorsedAppearancesIdsItem : endorsedAppearancesIdsList) {
                if (endorsedAppearancesIdsItem == null) {
                    endorsedAppearancesIdsOsList.addNull();
                } else {
                    endorsedAppearancesIdsOsList.addString(endorsedAppearancesIdsItem);
                }
            }
        }
        String endorserAppearanceId = realmObjectSource.getEndorserAppearanceId();
        if (endorserAppearanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endorserAppearanceIdIndex, rowIndex, endorserAppearanceId, false);
        }
        String ifNoneMatch = realmObjectSource.getEndorsementNote();
        if (ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, ifNoneMatch, false);
        }
        String ifModifiedSince = realmObjectSource.getEndorsementReason();
        if (ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, ifModifiedSince, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert, but a row with a matching _id is reused instead of raising an exception.
     * Because that row may hold earlier values, every column is written: null strings are stored
     * as null and absent links are nullified, so no old value survives.
     */
    public static long insertOrUpdate(Realm realm, com.sylebex.core.models.realm.Appearance object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.sylebex.core.models.realm.Appearance.class);
        long tableNativePtr = table.getNativePtr();
        AppearanceColumnInfo columnInfo = (AppearanceColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.realm.Appearance.class);
        long pkColumnIndex = columnInfo.idIndex;
        AppearanceRealmProxyInterface realmObjectSource = (AppearanceRealmProxyInterface) object;
        String primaryKeyValue = realmObjectSource.getId();
        long rowIndex;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String standNumberInfo = realmObjectSource.getStandNumberInfo();
        if (standNumberInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.standNumberInfoIndex, rowIndex, standNumberInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.standNumberInfoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orefIndex, rowIndex, realmObjectSource.getOref(), false);

        // Example: if the row holds 2 links and the source has 2 items, positions 0 and 1 are
        // overwritten with setRow. If the source has 5 items, removeAll runs and then 5 addRow
        // calls follow. If the source list is null, removeAll runs alone and the list is left
        // empty.
        OsList attendancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attendancesIndex);
        RealmList<com.sylebex.core.models.contact.Attendance> attendancesList = realmObjectSource.getAttendances();
        if (attendancesList != null && attendancesList.size() == attendancesOsList.size()) {
            // Same length: overwrite the stored links in place.
            int objects = attendancesList.size();
            for (int i = 0; i < objects; i++) {
                com.sylebex.core.models.contact.Attendance attendancesItem = attendancesList.get(i);
                Long cacheItemIndex = cache.get(attendancesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = bb.insertOrUpdate(realm, attendancesItem, cache);
                }
                attendancesOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            attendancesOsList.removeAll();
            if (attendancesList != null) {
                for (com.sylebex.core.models.contact.Attendance attendancesItem : attendancesList) {
                    Long cacheItemIndex = cache.get(attendancesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = bb.insertOrUpdate(realm, attendancesItem, cache);
                    }
                    attendancesOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        com.sylebex.core.models.tag.Tag trackTypeObj = realmObjectSource.getTrackType();
        if (trackTypeObj != null) {
            Long cachetrackType = cache.get(trackTypeObj);
            if (cachetrackType == null) {
                cachetrackType = ex.b(realm, trackTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackTypeIndex, rowIndex, cachetrackType, false);
        } else {
            // On a reused row an absent source link must be cleared explicitly, otherwise the
            // previous target would remain.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackTypeIndex, rowIndex);
        }

        com.sylebex.core.models.realm.Company companyObj = realmObjectSource.getCompany();
        if (companyObj != null) {
            Long cachecompany = cache.get(companyObj);
            if (cachecompany == null) {
                cachecompany = av.b(realm, companyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyIndex, rowIndex, cachecompany, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.companyIndex, rowIndex);
        }
        String deletedAt = realmObjectSource.getDeletedAt();
        if (deletedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, deletedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, realmObjectSource.getHidden(), false);
        String pitchDeckUrl = realmObjectSource.getPitchDeckUrl();
        if (pitchDeckUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pitchDeckUrlIndex, rowIndex, pitchDeckUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pitchDeckUrlIndex, rowIndex, false);
        }

        com.sylebex.core.models.realm.PitchVideo pitchVideoObj = realmObjectSource.getPitchVideo();
        if (pitchVideoObj != null) {
            Long cachepitchVideo = cache.get(pitchVideoObj);
            if (cachepitchVideo == null) {
                cachepitchVideo = ax.b(realm, pitchVideoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pitchVideoIndex, rowIndex, cachepitchVideo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pitchVideoIndex, rowIndex);
        }

        // The list is always emptied first, so a null source list leaves the column empty, and a
        // reused row keeps none of its old strings.
        OsList endorsedAppearancesIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.endorsedAppearancesIdsIndex);
        endorsedAppearancesIdsOsList.removeAll();
        RealmList<java.lang.String> endorsedAppearancesIdsList = realmObjectSource.getEndorsedAppearancesIds();
        if (endorsedAppearancesIdsList != null) {
            for (java.lang.String endorsedAppearancesIdsItem : endorsedAppearancesIdsList) {
                if (endorsedAppearancesIdsItem == null) {
                    endorsedAppearancesIdsOsList.addNull();
                } else {
                    endorsedAppearancesIdsOsList.addString(endorsedAppearancesIdsItem);
                }
            }
        }
        String endorserAppearanceId = realmObjectSource.getEndorserAppearanceId();
        if (endorserAppearanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endorserAppearanceIdIndex, rowIndex, endorserAppearanceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endorserAppearanceIdIndex, rowIndex, false);
        }
        String ifNoneMatch = realmObjectSource.getEndorsementNote();
        if (ifNoneMatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, ifNoneMatch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, false);
        }
        String ifModifiedSince = realmObjectSource.getEndorsementReason();
        if (ifModifiedSince != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, ifModifiedSince, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Performs the same per-object writes as the single-object insertOrUpdate. The table, native
     * pointer and column info are fetched once for the whole iterator. Every element must be an
     * Appearance, because the cast at the top of the loop fails otherwise.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.sylebex.core.models.realm.Appearance.class);
        long tableNativePtr = table.getNativePtr();
        AppearanceColumnInfo columnInfo = (AppearanceColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.realm.Appearance.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            com.sylebex.core.models.realm.Appearance object = (com.sylebex.core.models.realm.Appearance) objects.next();
            // Skips objects already written, whether repeated in the iterator or written earlier
            // as links from another object in this same batch.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already stored in this realm file is only recorded with its row
                    // index, and none of its columns are rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            AppearanceRealmProxyInterface realmObjectSource = (AppearanceRealmProxyInterface) object;
            String primaryKeyValue = realmObjectSource.getId();
            long rowIndex;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String standNumberInfo = realmObjectSource.getStandNumberInfo();
            if (standNumberInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.standNumberInfoIndex, rowIndex, standNumberInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.standNumberInfoIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.orefIndex, rowIndex, realmObjectSource.getOref(), false);

            OsList attendancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attendancesIndex);
            RealmList<com.sylebex.core.models.contact.Attendance> attendancesList = realmObjectSource.getAttendances();
            if (attendancesList != null && attendancesList.size() == attendancesOsList.size()) {
                // Same length: overwrite the stored links in place.
                int objectCount = attendancesList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.sylebex.core.models.contact.Attendance attendancesItem = attendancesList.get(i);
                    Long cacheItemIndex = cache.get(attendancesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = bb.insertOrUpdate(realm, attendancesItem, cache);
                    }
                    attendancesOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                attendancesOsList.removeAll();
                if (attendancesList != null) {
                    for (com.sylebex.core.models.contact.Attendance attendancesItem : attendancesList) {
                        Long cacheItemIndex = cache.get(attendancesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = bb.insertOrUpdate(realm, attendancesItem, cache);
                        }
                        attendancesOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            com.sylebex.core.models.tag.Tag trackTypeObj = realmObjectSource.getTrackType();
            if (trackTypeObj != null) {
                Long cachetrackType = cache.get(trackTypeObj);
                if (cachetrackType == null) {
                    cachetrackType = ex.b(realm, trackTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trackTypeIndex, rowIndex, cachetrackType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.trackTypeIndex, rowIndex);
            }

            com.sylebex.core.models.realm.Company companyObj = realmObjectSource.getCompany();
            if (companyObj != null) {
                Long cachecompany = cache.get(companyObj);
                if (cachecompany == null) {
                    cachecompany = av.b(realm, companyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.companyIndex, rowIndex, cachecompany, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.companyIndex, rowIndex);
            }
            String deletedAt = realmObjectSource.getDeletedAt();
            if (deletedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, deletedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, realmObjectSource.getHidden(), false);
            String pitchDeckUrl = realmObjectSource.getPitchDeckUrl();
            if (pitchDeckUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pitchDeckUrlIndex, rowIndex, pitchDeckUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pitchDeckUrlIndex, rowIndex, false);
            }

            com.sylebex.core.models.realm.PitchVideo pitchVideoObj = realmObjectSource.getPitchVideo();
            if (pitchVideoObj != null) {
                Long cachepitchVideo = cache.get(pitchVideoObj);
                if (cachepitchVideo == null) {
                    cachepitchVideo = ax.b(realm, pitchVideoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pitchVideoIndex, rowIndex, cachepitchVideo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.pitchVideoIndex, rowIndex);
            }

            OsList endorsedAppearancesIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.endorsedAppearancesIdsIndex);
            endorsedAppearancesIdsOsList.removeAll();
            RealmList<java.lang.String> endorsedAppearancesIdsList = realmObjectSource.getEndorsedAppearancesIds();
            if (endorsedAppearancesIdsList != null) {
                for (java.lang.String endorsedAppearancesIdsItem : endorsedAppearancesIdsList) {
                    if (endorsedAppearancesIdsItem == null) {
                        endorsedAppearancesIdsOsList.addNull();
                    } else {
                        endorsedAppearancesIdsOsList.addString(endorsedAppearancesIdsItem);
                    }
                }
            }
            String endorserAppearanceId = realmObjectSource.getEndorserAppearanceId();
            if (endorserAppearanceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endorserAppearanceIdIndex, rowIndex, endorserAppearanceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endorserAppearanceIdIndex, rowIndex, false);
            }
            String ifNoneMatch = realmObjectSource.getEndorsementNote();
            if (ifNoneMatch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, ifNoneMatch, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ifNoneMatchIndex, rowIndex, false);
            }
            String ifModifiedSince = realmObjectSource.getEndorsementReason();
            if (ifModifiedSince != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, ifModifiedSince, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ifModifiedSinceIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Appearance from a managed one and follows links up to maxDepth. It
     * returns null for a null input or when currentDepth is past maxDepth. Example: with maxDepth
     * 0 and currentDepth 0, attendances become null and each single link is requested at depth 1,
     * which is past the limit.
     */
    public static com.sylebex.core.models.realm.Appearance createDetachedCopy(com.sylebex.core.models.realm.Appearance realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.realm.Appearance unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.realm.Appearance();
            // The new copy is cached together with its depth before any field is filled, so a
            // cycle that comes back to this object returns the same instance and the recursion
            // stops.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.realm.Appearance) cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.realm.Appearance) cachedObject.object;
            // Example: an object first reached at depth 2 and later at depth 1 is refilled in
            // place, so its links are now followed from depth 2 instead of 3 and can go one level
            // further.
            cachedObject.minDepth = currentDepth;
        }
        AppearanceRealmProxyInterface unmanagedCopy = (AppearanceRealmProxyInterface) unmanagedObject;
        AppearanceRealmProxyInterface realmSource = (AppearanceRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.getId());
        unmanagedCopy.realmSet$standNumberInfo(realmSource.getStandNumberInfo());
        unmanagedCopy.realmSet$oref(realmSource.getOref());

        // Deep copy of attendances
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, so an empty
            // list in a copy means the source list really was empty.
            unmanagedCopy.realmSet$attendances(null);
        } else {
            RealmList<com.sylebex.core.models.contact.Attendance> managedattendancesList = realmSource.getAttendances();
            RealmList<com.sylebex.core.models.contact.Attendance> unmanagedattendancesList = new RealmList<com.sylebex.core.models.contact.Attendance>();
            // The empty list is attached to the copy before it is filled, and items are then added
            // to it in source order.
            unmanagedCopy.realmSet$attendances(unmanagedattendancesList);
            int nextDepth = currentDepth + 1;
            // The loop reads from managedattendancesList, which getAttendances on the managed
            // source always provides, so this branch does not check it for null.
            int size = managedattendancesList.size();
            for (int i = 0; i < size; i++) {
                com.sylebex.core.models.contact.Attendance item = bb.createDetachedCopy(managedattendancesList.get(i), nextDepth, maxDepth, cache);
                unmanagedattendancesList.add(item);
            }
        }

        int nextDepth = currentDepth + 1;
        // Each single link is passed to ex.a, av.a or ax.a with nextDepth and the shared cache,
        // and the returned value is stored exactly as it comes back.
        unmanagedCopy.realmSet$trackType(ex.a(realmSource.getTrackType(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$company(av.a(realmSource.getCompany(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$deletedAt(realmSource.getDeletedAt());
        unmanagedCopy.realmSet$hidden(realmSource.getHidden());
        unmanagedCopy.realmSet$pitchDeckUrl(realmSource.getPitchDeckUrl());
        unmanagedCopy.realmSet$pitchVideo(ax.a(realmSource.getPitchVideo(), nextDepth, maxDepth, cache));

        // A fresh RealmList receives every string from the source. Value lists are copied in full
        // even at maxDepth, because depth limits only links.
        unmanagedCopy.realmSet$endorsedAppearancesIds(new RealmList<java.lang.String>());
        unmanagedCopy.getEndorsedAppearancesIds().addAll(realmSource.getEndorsedAppearancesIds());

        unmanagedCopy.realmSet$endorserAppearanceId(realmSource.getEndorserAppearanceId());
        unmanagedCopy.realmSet$endorsementNote(realmSource.getEndorsementNote());
        unmanagedCopy.realmSet$endorsementReason(realmSource.getEndorsementReason());

        return unmanagedObject;
    }

    /**
     * Rewrites the existing row of realmObject with every field of newObject in a single builder
     * pass, and returns realmObject itself. Linked objects not in the cache are resolved through
     * bb.copyOrUpdate, ex.a, av.a and ax.a with true as the update argument, whatever update flag
     * the caller originally passed.
     */
    static com.sylebex.core.models.realm.Appearance update(Realm realm, AppearanceColumnInfo columnInfo, com.sylebex.core.models.realm.Appearance realmObject, com.sylebex.core.models.realm.Appearance newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        AppearanceRealmProxyInterface realmObjectTarget = (AppearanceRealmProxyInterface) realmObject;
        AppearanceRealmProxyInterface realmObjectSource = (AppearanceRealmProxyInterface) newObject;
        Table table = realm.getTable(com.sylebex.core.models.realm.Appearance.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.standNumberInfoIndex, realmObjectSource.getStandNumberInfo());
        builder.addInteger(columnInfo.orefIndex, realmObjectSource.getOref());

        RealmList<com.sylebex.core.models.contact.Attendance> attendancesList = realmObjectSource.getAttendances();
        // The staged list replaces the stored one in full, and a null source list is staged as an
        // empty list, so the row ends with no attendance links.
        if (attendancesList != null) {
            RealmList<com.sylebex.core.models.contact.Attendance> attendancesManagedCopy = new RealmList<com.sylebex.core.models.contact.Attendance>();
            for (int i = 0; i < attendancesList.size(); i++) {
                com.sylebex.core.models.contact.Attendance attendancesItem = attendancesList.get(i);
                com.sylebex.core.models.contact.Attendance cacheattendances = (com.sylebex.core.models.contact.Attendance) cache.get(attendancesItem);
                if (cacheattendances != null) {
                    attendancesManagedCopy.add(cacheattendances);
                } else {
                    attendancesManagedCopy.add(bb.copyOrUpdate(realm, (bb.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.contact.Attendance.class), attendancesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.attendancesIndex, attendancesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.attendancesIndex, new RealmList<com.sylebex.core.models.contact.Attendance>());
        }

        com.sylebex.core.models.tag.Tag trackTypeObj = realmObjectSource.getTrackType();
        if (trackTypeObj == null) {
            // A null source link is staged as null, which clears the stored link once the builder
            // applies its values.
            builder.addNull(columnInfo.trackTypeIndex);
        } else {
            com.sylebex.core.models.tag.Tag cachetrackType = (com.sylebex.core.models.tag.Tag) cache.get(trackTypeObj);
            if (cachetrackType != null) {
                builder.addObject(columnInfo.trackTypeIndex, cachetrackType);
            } else {
                builder.addObject(columnInfo.trackTypeIndex, ex.a(realm, (ex.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.tag.Tag.class), trackTypeObj, true, cache, flags));
            }
        }

        com.sylebex.core.models.realm.Company companyObj = realmObjectSource.getCompany();
        if (companyObj == null) {
            builder.addNull(columnInfo.companyIndex);
        } else {
            com.sylebex.core.models.realm.Company cachecompany = (com.sylebex.core.models.realm.Company) cache.get(companyObj);
            if (cachecompany != null) {
                builder.addObject(columnInfo.companyIndex, cachecompany);
            } else {
                builder.addObject(columnInfo.companyIndex, av.a(realm, (av.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.realm.Company.class), companyObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.deletedAtIndex, realmObjectSource.getDeletedAt());
        builder.addBoolean(columnInfo.hiddenIndex, realmObjectSource.getHidden());
        builder.addString(columnInfo.pitchDeckUrlIndex, realmObjectSource.getPitchDeckUrl());

        com.sylebex.core.models.realm.PitchVideo pitchVideoObj = realmObjectSource.getPitchVideo();
        if (pitchVideoObj == null) {
            builder.addNull(columnInfo.pitchVideoIndex);
        } else {
            com.sylebex.core.models.realm.PitchVideo cachepitchVideo = (com.sylebex.core.models.realm.PitchVideo) cache.get(pitchVideoObj);
            if (cachepitchVideo != null) {
                builder.addObject(columnInfo.pitchVideoIndex, cachepitchVideo);
            } else {
                builder.addObject(columnInfo.pitchVideoIndex, ax.a(realm, (ax.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.realm.PitchVideo.class), pitchVideoObj, true, cache, flags));
            }
        }
        builder.addStringList(columnInfo.endorsedAppearancesIdsIndex, realmObjectSource.getEndorsedAppearancesIds());
        builder.addString(columnInfo.endorserAppearanceIdIndex, realmObjectSource.getEndorserAppearanceId());
        builder.addString(columnInfo.ifNoneMatchIndex, realmObjectSource.getEndorsementNote());
        builder.addString(columnInfo.ifModifiedSinceIndex, realmObjectSource.getEndorsementReason());

        // Values staged in the builder reach the row only here, when the whole set is applied to
        // the existing object.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Appearance = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standNumberInfo:");
        stringBuilder.append(getStandNumberInfo() != null ? getStandNumberInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oref:");
        stringBuilder.append(getOref());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendances:");
        stringBuilder.append("RealmList<Attendance>[").append(getAttendances().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackType:");
        stringBuilder.append(getTrackType() != null ? "TrackType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(getCompany() != null ? "Company" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deletedAt:");
        stringBuilder.append(getDeletedAt() != null ? getDeletedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hidden:");
        stringBuilder.append(getHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pitchDeckUrl:");
        stringBuilder.append(getPitchDeckUrl() != null ? getPitchDeckUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pitchVideo:");
        stringBuilder.append(getPitchVideo() != null ? "PitchVideo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endorsedAppearancesIds:");
        stringBuilder.append("RealmList<String>[").append(getEndorsedAppearancesIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endorserAppearanceId:");
        stringBuilder.append(getEndorserAppearanceId() != null ? getEndorserAppearanceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifNoneMatch:");
        stringBuilder.append(getEndorsementNote() != null ? getEndorsementNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ifModifiedSince:");
        stringBuilder.append(getEndorsementReason() != null ? getEndorsementReason() : "null");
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
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppearanceRealmProxy aAppearance = (AppearanceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAppearance.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppearance.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aAppearance.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
