package io.realm;

import com.sylebex.core.models.contact.Attendance;

import java.util.Date;

// Field accessors of a TimeslotParticipation
public interface em {
    // id
    String b();
    /**
     * Because b is overloaded, b(null) is ambiguous, so callers cast null, as el does.
     */
    void b(String id);
    // attendance
    Attendance c();
    void b(Attendance attendance);
    // createdAt
    Date d();
    void b(Date createdAt);
}
