package com.sylebex.domain.attendance.storage

import com.sylebex.core.models.factory.Request
import com.sylebex.core.models.record.AttendanceRecord
import io.reactivex.b_2
import io.reactivex.s
import io.reactivex.z

/**
 * Streams come back for reads and status changes, but saveAttendance and countAttendances are
 * plain calls.
 */
interface AttendanceStore {

    fun getAllAttendances(): z<out List<AttendanceRecord>>

    fun getAttendances(contextLocalId: String): s<out List<AttendanceRecord>>

    fun updateStatus(attendanceId: String, status: String): b_2

    /**
     * Results are scoped by both context local id and context type.
     */
    fun getAttendancePage(contextLocalId: String, contextType: String, page: Int): z<AttendanceRecord>

    fun saveAttendance(contextLocalId: String, attendance: AttendanceRecord)

    fun getAttendanceByKey(submitAttendance: Request.SubmitAttendance): z<AttendanceRecord>

    /**
     * Returns a plain Int, so the count is taken at call time.
     */
    fun countAttendances(contextLocalId: String) : Int

    fun getAttendanceById(id: String) : z<AttendanceRecord>

    fun deleteAttendance(id: String): b_2
}
