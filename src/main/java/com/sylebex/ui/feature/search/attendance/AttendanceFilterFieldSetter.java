/*
 * Writes the given ContentListContract into a SearchListAttendancePresenter's attendanceRepository
 * field, storing the reference as passed with no null check.
 */
package com.sylebex.ui.feature.search.attendance;

import com.sylebex.domain.paged.ContentListContract;

public final class AttendanceFilterFieldSetter {
    public static void setAttendanceRepository(SearchListAttendancePresenter searchListAttendancePresenter, ContentListContract contentListContract) {
        searchListAttendancePresenter.attendanceRepository = contentListContract;
    }
}
