/*
 * Builds an InvitationResponse from a JSON object, filling its id, an Attendance that carries only
 * the attendance id, and optional accepted and rejected dates; deserialize only forwards to
 * parseContactRequest.
 */
package com.sylebex.core.models.converter

import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.connect.request.attendance.InvitationResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.Date

class ContactRequestDeserializer : JsonDeserializer<InvitationResponse> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): InvitationResponse? {
        return parseContactRequest(json, typeOfT, context)
    }

    @Throws(JsonParseException::class)
    fun parseContactRequest(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): InvitationResponse? {
        val invitationResponse = InvitationResponse()
        // There is no null or primitive shortcut here, so the element must be a JSON object, and
        // "id" and "attendance_id" must both be present as non-null strings or the read throws.
        val jsonObject = json.asJsonObject

        invitationResponse._id = jsonObject.get("id").asString

        //map the attendance object and only inject the attendance id
        val scannedAttendance = Attendance()
        scannedAttendance._id = jsonObject.get("attendance_id").asString

        invitationResponse.attendance = scannedAttendance

        // Each date is optional: a missing key or JSON null leaves the field unset, and any other
        // value is handed to the context, so the Gson instance's own Date handling parses it.
        var jsonElementDate = jsonObject.get("accepted_at")
        if (jsonElementDate != null && !jsonElementDate.isJsonNull) {
            invitationResponse.acceptedAt = context.deserialize(jsonElementDate, Date::class.java)
        }

        jsonElementDate = jsonObject.get("rejected_at")
        if (jsonElementDate != null && !jsonElementDate.isJsonNull) {
            invitationResponse.rejectedAt = context.deserialize(jsonElementDate, Date::class.java)
        }
        return invitationResponse
    }
}
