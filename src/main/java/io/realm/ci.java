package io.realm;

/**
 * Accessors for the two ChatBlock columns, implemented by ch.
 */
public interface ci {
    // sets "_id"
    void a(String id);
    // sets "attendanceId"
    void b(String attendanceId);

    // returns "_id"
    String c();
    // returns "attendanceId"
    String d();
}
