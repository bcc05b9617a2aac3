/*
 * Gson-mapped body returned by a pin call; both fields may be null.
 */
package com.sylebex.data.calendarevent.network

import com.google.gson.annotations.SerializedName

data class PinResponse(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("calendar_event_id") val calendarEventId: String?
)
