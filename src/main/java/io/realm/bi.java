/*
 * Accessor contract for the four SimilarAttendanceWrapper fields; bh implements it, and its static
 * helpers cast Attendance values to it to read and write them.
 */
package io.realm;

import com.sylebex.core.models.contact.similar.AttendanceRecord;

public interface bi {
    public String getAttendanceId();
    public void setAttendanceId(String value);
    public RealmList<AttendanceRecord> getSimilarAttendances();
    public void setSimilarAttendances(RealmList<AttendanceRecord> value);
    public String getIfNoneMatch();
    public void setIfNoneMatch(String value);
    public String getIfModifiedSince();
    public void setIfModifiedSince(String value);
}
