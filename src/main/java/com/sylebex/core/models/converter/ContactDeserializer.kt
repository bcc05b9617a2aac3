/*
 * Reads one JSON object into a ConnectionRecord: its id, the scan, accept and reject dates, and an
 * Attendance that holds only the scanned attendance id. deserialize simply delegates to
 * readContact.
 */
package com.sylebex.core.models.converter

import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.core.models.contact.Attendance
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Date

internal class ContactDeserializer : JsonDeserializer<ConnectionRecord> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ConnectionRecord {
        return readContact(json, typeOfT, context)
    }

    fun readContact(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ConnectionRecord {
        val contact = ConnectionRecord()
        val jsonObject = json.asJsonObject

        // scanned_at goes to the context without a presence check, while accepted_at and
        // rejected_at below are only read when the key exists and is not JSON null.
        contact.scannedAt = context.deserialize<Date>(jsonObject.get("scanned_at"), Date::class.java)
        // id and scanned_attendance_id are required; a missing key throws.
        contact.recordId = jsonObject.get("id").asString

        val network = Attendance()
        network._id = jsonObject.get("scanned_attendance_id").asString
        contact.attendance = network

        if (jsonObject.get("accepted_at") != null && !jsonObject.get("accepted_at").isJsonNull) {
            contact.acceptedAt = context.deserialize<Date>(jsonObject.get("accepted_at"), Date::class.java)
        }

        if (jsonObject.get("rejected_at") != null && !jsonObject.get("rejected_at").isJsonNull) {
            contact.rejectedAt = context.deserialize<Date>(jsonObject.get("rejected_at"), Date::class.java)
        }

        return contact
    }
}
