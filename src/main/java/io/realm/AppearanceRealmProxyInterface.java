package io.realm;

/**
 * Field accessors of the "Appearance" table, implemented by AppearanceRealmProxy; copy and insert read and write through them.
 */
public interface AppearanceRealmProxyInterface {
    public java.lang.String getId();
    public void realmSet$id(java.lang.String value);
    public java.lang.String getStandNumberInfo();
    public void realmSet$standNumberInfo(java.lang.String value);
    public int getOref();
    public void realmSet$oref(int value);
    public RealmList<com.sylebex.core.models.contact.Attendance> getAttendances();
    public void realmSet$attendances(RealmList<com.sylebex.core.models.contact.Attendance> value);
    public com.sylebex.core.models.tag.Tag getTrackType();
    public void realmSet$trackType(com.sylebex.core.models.tag.Tag value);
    public com.sylebex.core.models.realm.Company getCompany();
    public void realmSet$company(com.sylebex.core.models.realm.Company value);
    public java.lang.String getDeletedAt();
    public void realmSet$deletedAt(java.lang.String value);
    public boolean getHidden();
    public void realmSet$hidden(boolean value);
    public java.lang.String getPitchDeckUrl();
    public void realmSet$pitchDeckUrl(java.lang.String value);
    public com.sylebex.core.models.realm.PitchVideo getPitchVideo();
    public void realmSet$pitchVideo(com.sylebex.core.models.realm.PitchVideo value);
    public RealmList<java.lang.String> getEndorsedAppearancesIds();
    public void realmSet$endorsedAppearancesIds(RealmList<java.lang.String> value);
    public java.lang.String getEndorserAppearanceId();
    public void realmSet$endorserAppearanceId(java.lang.String value);
    public java.lang.String getEndorsementNote();
    public void realmSet$endorsementNote(java.lang.String value);
    public java.lang.String getEndorsementReason();
    public void realmSet$endorsementReason(java.lang.String value);
}
