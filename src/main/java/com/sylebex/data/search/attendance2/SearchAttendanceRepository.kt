/*
 * Binds the generic search repository to attendance: network hits are AttendanceHit and local
 * items are Attendance. All behaviour comes from SearchRepository, using the factory's sources.
 */
package com.sylebex.data.search.attendance2

import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.search.attendance.hit.AttendanceHit
import com.sylebex.data.search.network.SearchRepository

class SearchAttendanceRepository(
    searchAttendanceDataSourceFactory: SearchAttendanceDataSourceFactory,
): SearchRepository<AttendanceHit, Attendance>(
    dataSourceFactory = searchAttendanceDataSourceFactory,
)
