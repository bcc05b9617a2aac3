/*
 * Sealed family of request bodies that Gson serializes. SubmitAttendance pairs an attendance id
 * with content, and NoteRequest carries content alone.
 */
package com.sylebex.core.models.factory

import com.google.gson.annotations.SerializedName

sealed class Request {
    class SubmitAttendance(
        @SerializedName("subject_attendance_id") val attendanceId: String,
        @SerializedName("content") private val content: String
    ) : Request() {
        class Factory {
            /**
             * Only passes both arguments to the constructor.
             */
            fun create(attendanceId: String, content: String) = SubmitAttendance(attendanceId, content)
        }
    }

    class NoteRequest(@SerializedName("content") private val content: String) : Request()
}
