/*
 * Request body for blocking, serialized by Gson with the attendance_id key.
 */
package com.sylebex.data.chatblock

import com.google.gson.annotations.SerializedName

data class ChatBlockPost(@SerializedName("attendance_id") private val attendanceId: String)
