/*
 * Declares the storage contract for attendance records. Most reads and writes are reactive, while
 * saving and counting return directly.
 */
package com.sylebex.domain.attendance.storage

import com.sylebex.core.models.factory.Request
import com.sylebex.core.models.record.AttendanceRecord
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AttendanceStore {

    fun getAllAttendances(): Single<out List<AttendanceRecord>>

    /**
     * An Observable, unlike the Single lookups, so it may emit more than once for the same
     * context.
     */
    fun getAttendances(contextLocalId: String): Observable<out List<AttendanceRecord>>

    fun updateStatus(attendanceId: String, status: String): Completable

    fun getAttendancePage(contextLocalId: String, contextType: String, page: Int): Single<AttendanceRecord>

    fun saveAttendance(contextLocalId: String, attendance: AttendanceRecord)

    fun getAttendanceByKey(submitAttendance: Request.SubmitAttendance): Single<AttendanceRecord>

    fun countAttendances(contextLocalId: String) : Int

    fun getAttendanceById(id: String) : Single<AttendanceRecord>

    fun deleteAttendance(id: String): Completable
}
