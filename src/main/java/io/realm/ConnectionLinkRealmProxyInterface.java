/*
 * Declares the accessors for _id, attendance, appearance and createdAt. ConnectionLinkRealmProxy
 * casts CheckIn objects to this interface when it reads and writes those fields.
 */
package io.realm;

import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.realm.Appearance;

import java.util.Date;

public interface ConnectionLinkRealmProxyInterface {
    String getId();
    void setId(String Id);
    Attendance getAttendance();
    void setAttendance(Attendance attendance);
    Appearance getAppearance();
    void setAppearance(Appearance appearance);
    Date getCreatedAt();
    void setCreatedAt(Date createdAt);
}
