/*
 * Pairs a getter and a setter for each column: strings, ints and booleans, single links to other
 * models, and RealmList fields for to-many links.
 */
package io.realm;

/**
 * Field accessors of the "Attendance" table, implemented by bb; copy and insert read and write through them.
 */
public interface bc {
    /**
     * Nothing in this interface marks which field, if any, is the primary key.
     */
    public String realmGet$_id();
    public void realmSet$_id(java.lang.String value);
    public int realmGet$oref();
    public void realmSet$oref(int value);
    /**
     * Each RealmList pair stands for a to-many link; seekingTopics and offeringTopics both hold
     * TopicEntry elements.
     */
    public RealmList<com.sylebex.core.models.topic.TopicEntry> realmGet$seekingTopics();
    public void realmSet$seekingTopics(RealmList<com.sylebex.core.models.topic.TopicEntry> value);
    public RealmList<com.sylebex.core.models.topic.TopicEntry> realmGet$offeringTopics();
    public void realmSet$offeringTopics(RealmList<com.sylebex.core.models.topic.TopicEntry> value);
    public String realmGet$deletedAt();
    public void realmSet$deletedAt(java.lang.String value);
    public boolean realmGet$hidden();
    public void realmSet$hidden(boolean value);
    /**
     * person, publicRole and conferenceIndustry are single links, so their getters return one
     * object rather than a list.
     */
    public com.sylebex.core.models.user.UserProfile realmGet$person();
    public void realmSet$person(com.sylebex.core.models.user.UserProfile value);
    public com.sylebex.core.models.publicrole.Tag realmGet$publicRole();
    public void realmSet$publicRole(com.sylebex.core.models.publicrole.Tag value);
    public com.sylebex.core.models.industry.Company realmGet$conferenceIndustry();
    public void realmSet$conferenceIndustry(com.sylebex.core.models.industry.Company value);
    public int realmGet$mutualConnectionsCount();
    public void realmSet$mutualConnectionsCount(int value);
    /**
     * This list and mutualAttendeeConnections hold Attendance, the same model these accessors
     * belong to, so copying them can lead back into this model.
     */
    public RealmList<com.sylebex.core.models.contact.Attendance> realmGet$topMutualAttendeeConnections();
    public void realmSet$topMutualAttendeeConnections(RealmList<com.sylebex.core.models.contact.Attendance> value);
    public boolean realmGet$chatAvailable();
    public void realmSet$chatAvailable(boolean value);
    public String realmGet$email();
    public void realmSet$email(java.lang.String value);
    public RealmList<com.sylebex.core.models.record.AttendanceRecord> realmGet$notes();
    public void realmSet$notes(RealmList<com.sylebex.core.models.record.AttendanceRecord> value);
    public RealmList<com.sylebex.core.models.contact.Attendance> realmGet$mutualAttendeeConnections();
    public void realmSet$mutualAttendeeConnections(RealmList<com.sylebex.core.models.contact.Attendance> value);
    public RealmList<com.sylebex.core.models.contact.User> realmGet$mutualSocialConnections();
    public void realmSet$mutualSocialConnections(RealmList<com.sylebex.core.models.contact.User> value);
    /**
     * The same two string fields that ba exposes for "AttendancePageData" also appear in this
     * model.
     */
    public java.lang.String realmGet$ifNoneMatch();
    public void realmSet$ifNoneMatch(java.lang.String value);
    public java.lang.String realmGet$ifModifiedSince();
    public void realmSet$ifModifiedSince(java.lang.String value);
}
