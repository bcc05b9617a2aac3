/*
 * Gathers optional chat message extras through chained setters, then turns them into a JSONObject.
 * Each setter stores its value and returns the same builder. toJson reads whatever is stored when
 * it is called.
 */
package com.sylebex.data.chat

import com.sylebex.core.models.channel.MessageExtraType
import com.sylebex.core.models.schedule2.Schedulable
import org.json.JSONObject

class ChatPayloadBuilder {

    private var deviceId: String? = null
    private var attendanceId: String? = null
    private var pendingId: String? = null
    private var timeslot: Schedulable? = null

    fun setPendingId(pendingId: String): ChatPayloadBuilder {
        this.pendingId = pendingId
        return this
    }

    fun setTimeslot(timeslot: Schedulable?): ChatPayloadBuilder {
        this.timeslot = timeslot
        return this
    }

    fun toJson(): JSONObject {
        return JSONObject().apply {
            // org.json drops a key whose value is null, so device_id and attendance_id appear only
            // when they hold a value.
            put("device_id", deviceId)
            put("attendance_id", attendanceId)
            pendingId?.let { put("pending_id", it) }
            // A timeslot adds two keys at once: the schedule-timeslot type name and the timeslot's
            // id.
            timeslot?.let {
                put("type", MessageExtraType.SCHEDULE_TIMESLOT.attributeName)
                put("id", it.id)
            }
        }
    }
}
