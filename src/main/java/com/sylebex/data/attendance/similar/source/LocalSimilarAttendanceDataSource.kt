/*
 * Realm-side contract for similar attendances, keyed by attendanceId: a live list stream, a
 * one-shot lookup of the stored entry, and a save of fetched results.
 */
package com.sylebex.data.attendance.similar.source

import com.sylebex.core.models.Optional
import com.sylebex.core.models.contact.similar.Attendance
import com.sylebex.core.models.contact.similar.AttendanceRecord
import com.sylebex.data.base.source.DiskDataSource
import com.sylebex.domain.refreshable.ListWithRefreshableAttrs
import io.reactivex.Observable
import io.reactivex.Single

interface LocalSimilarAttendanceDataSource : DiskDataSource {

    fun observeByAttendanceId(attendanceId: String): Observable<out List<AttendanceRecord>>

    fun saveByAttendanceId(attendanceId: String, attendances: ListWithRefreshableAttrs<AttendanceRecord>?)

    fun observeById(id:String): Single<Optional<Attendance>>

}
