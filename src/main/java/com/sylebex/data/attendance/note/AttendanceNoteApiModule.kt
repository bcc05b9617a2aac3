/*
 * Creates the AttendanceNoteApi implementation from a given Retrofit instance, which supplies the
 * base URL and converters.
 */
package com.sylebex.data.attendance.note

import com.sylebex.data.attendance.note.network.AttendanceNoteApi
import retrofit2.Retrofit

class AttendanceNoteApiModule {

    fun provideAttendanceNoteApi(retrofit: Retrofit): AttendanceNoteApi =
            retrofit.create(AttendanceNoteApi::class.java)
}
