/*
 * Declares the getters and setters for endpoint, description and attendances that the proxy and
 * its static copy/insert methods call on Subscription objects.
 */
package io.realm;

import com.sylebex.core.models.contact.Attendance;

public interface ConnectionListRealmProxyInterface {
    void setAttendances(RealmList<Attendance> value);

    void setEndpoint(String value);

    String getEndpoint();

    void setDescription(String value);

    String getDescription();

    RealmList<Attendance> getAttendances();
}
