package io.realm;

import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.schedule.Event;
import com.sylebex.core.models.invitation.Invitation;
import java.util.Date;

/**
 * Field accessors of the "CalendarEvent" table, implemented by CalendarEventRealmProxy; copy and insert read and write through them.
 */
public interface CalendarEventRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Date realmGet$startsAt();
    public void realmSet$startsAt(Date value);
    public Date realmGet$endsAt();
    public void realmSet$endsAt(Date value);
    public com.sylebex.core.models.schedule.Category realmGet$calendarLocation();
    public void realmSet$calendarLocation(com.sylebex.core.models.schedule.Category value);
    public Attendance realmGet$organizer();
    public void realmSet$organizer(Attendance value);
    public RealmList<Invitation> realmGet$invitations();
    public void realmSet$invitations(RealmList<Invitation> value);
    public com.sylebex.core.models.schedule.EventTag realmGet$source();
    public void realmSet$source(com.sylebex.core.models.schedule.EventTag value);
    public String realmGet$pin();
    public void realmSet$pin(String value);
    public String realmGet$deepLink();
    public void realmSet$deepLink(String value);
    public com.sylebex.core.models.schedule.CalendarEvent realmGet$appLink();
    public void realmSet$appLink(com.sylebex.core.models.schedule.CalendarEvent value);
}
