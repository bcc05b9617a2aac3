/*
 * Declares a getter and setter pair for each of twelve fields of a user record. Three are strings,
 * one an int, one a boolean and one a Date. Four are single links to Ticket, UserProfile, Company
 * and Tag, and two are lists of TopicEntry.
 */
package io.realm;

import java.util.Date;
import com.sylebex.core.models.industry.Company;
import com.sylebex.core.models.publicrole.Tag;
import com.sylebex.core.models.topic.TopicEntry;
import com.sylebex.core.models.user.Attendee;
import com.sylebex.core.models.user.Ticket;
import com.sylebex.core.models.user.UserProfile;

/**
 * Field accessors of the "User" table, implemented by ff; copy and insert read and write through them.
 */
public interface fg {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$personId();
    public void realmSet$personId(String value);
    public String realmGet$qrCode();
    public void realmSet$qrCode(String value);
    /**
     * ticket, person, conferenceIndustry and publicRole each hold one linked object, whereas
     * seekingTopics and offeringTopics are two separate lists of the same TopicEntry type.
     */
    public Ticket realmGet$ticket();
    public void realmSet$ticket(Ticket value);
    public int realmGet$oref();
    public void realmSet$oref(int value);
    public RealmList<TopicEntry> realmGet$seekingTopics();
    public void realmSet$seekingTopics(RealmList<TopicEntry> value);
    public RealmList<TopicEntry> realmGet$offeringTopics();
    public void realmSet$offeringTopics(RealmList<TopicEntry> value);
    public boolean realmGet$onboarded();
    public void realmSet$onboarded(boolean value);
    public Date realmGet$checkedInAt();
    public void realmSet$checkedInAt(Date value);
    public UserProfile realmGet$person();
    public void realmSet$person(UserProfile value);
    public Company realmGet$conferenceIndustry();
    public void realmSet$conferenceIndustry(Company value);
    public Tag realmGet$publicRole();
    public void realmSet$publicRole(Tag value);
}
