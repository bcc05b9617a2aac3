/*
 * Retrofit declarations for the current user's attendance notes: create and update send a request
 * body and return the saved AttendanceNote wrapped in ApiResponse, and delete addresses a note by
 * id.
 */
package com.sylebex.data.attendance.note.network

import com.sylebex.core.models.record.AttendanceRecord as AttendanceNote
import com.sylebex.core.models.factory.Request
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AttendanceNoteApi {

    @POST("me/attendance_notes")
    fun create(@Body request: Request.SubmitAttendance): Single<ApiResponse<AttendanceNote>>

    @PUT("me/attendance_notes/{attendance_note_id}")
    fun update(@Path("attendance_note_id") attendanceId: String,
               @Body request: Request.NoteRequest): Single<ApiResponse<AttendanceNote>>

    /**
     * Completable carries only success or failure, so callers get no response body back from a
     * delete.
     */
    @DELETE("me/attendance_notes/{attendance_note_id}")
    fun delete(@Path("attendance_note_id") attendanceId: String): Completable

}
