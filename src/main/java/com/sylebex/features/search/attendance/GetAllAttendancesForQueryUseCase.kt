/*
 * Plugs attendance searches into the shared SearchRepository pipeline. AttendanceHit results come
 * from SearchAttendanceRepository, are built into Attendance models by MeetingMapper, and use
 * filters from FilterQueryBuilder.
 */
package com.sylebex.features.search.attendance

import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.search.attendance.hit.AttendanceHit
import com.sylebex.data.search.attendance2.SearchAttendanceRepository
import com.sylebex.data.search.di.FilterQueryBuilder
import com.sylebex.domain.session.mapper.MeetingMapper
import com.sylebex.features.search.SearchRepository

/**
 * Its search method is inherited from SearchRepository.
 */
class GetAllAttendancesForQueryUseCase(
        searchDataSourceProvider: SearchAttendanceRepository,
        hitMapper: MeetingMapper,
        filterInterpreter: FilterQueryBuilder
) : SearchRepository<AttendanceHit, Attendance>(
        searchDataSourceProvider = searchDataSourceProvider,
        mapper = hitMapper,
        filterInterpreter = filterInterpreter)
