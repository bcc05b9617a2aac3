package io.realm;

import com.sylebex.core.models.agenda.session.Session;

/**
 * Implemented by MessageReference and bv. The copy code casts either one to bw to reach the
 * fields.
 */
public interface bw {

    // reads "messageId"
    String b();

    // writes "messageId"
    void a(String messageId);

    // reads "scheduleTimeslot"
    Session c();

    // writes "scheduleTimeslot"
    void b(Session scheduleTimeslot);
}
