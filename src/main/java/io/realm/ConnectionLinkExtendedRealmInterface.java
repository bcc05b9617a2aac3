/*
 * Declares getter and setter pairs for a title, a description and a start date, plus a primary and
 * a secondary pair of Attendance and Appearance references. These use the same Attendance and
 * Appearance model types that ConnectionLinkRealmProxy links to.
 */
package io.realm;

import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.realm.Appearance;

import java.util.Date;

public interface ConnectionLinkExtendedRealmInterface {
    String getTitle();
    void setTitle(String title);
    String getDescription();
    void setDescription(String description);
    Attendance getPrimaryAttendance();
    void setPrimaryAttendance(Attendance attendance);
    Appearance getPrimaryAppearance();
    void setPrimaryAppearance(Appearance appearance);
    Attendance getSecondaryAttendance();
    void setSecondaryAttendance(Attendance attendance);
    Appearance getSecondaryAppearance();
    void setSecondaryAppearance(Appearance appearance);
    Date getStartDate();
    void setStartDate(Date startDate);
}
