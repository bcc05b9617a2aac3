/*
 * Turns one JSON object into an AttendanceRecord by copying its id and three optional timestamps,
 * then linking an Attendance and an Appearance that carry only their ids. Gson calls deserialize,
 * which just delegates to readAppearanceContactRequest, so both entry points give the same result.
 */
package com.sylebex.core.models.converter

import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.connect.request.appearance.AttendanceRecord
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Date

internal class AppearanceContactRequestDeserializer : JsonDeserializer<AttendanceRecord> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AttendanceRecord {
        return readAppearanceContactRequest(json, typeOfT, context)
    }

    fun readAppearanceContactRequest(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AttendanceRecord {
        val contact = AttendanceRecord()
        val jsonObject = json.asJsonObject
        // id, scanned_attendance_id and appearance_id are required: a missing key makes get return
        // null and the asString call then throws.
        contact._id = jsonObject.get("id").asString

        // Each timestamp is set only when its key exists and is not JSON null; otherwise the field
        // keeps its initial value. Parsing goes through the context's Date handling.
        if (jsonObject.get("accepted_at") != null && !jsonObject.get("accepted_at").isJsonNull) {
            contact.acceptedAt = context.deserialize<Date>(jsonObject.get("accepted_at"), Date::class.java)
        }

        if (jsonObject.get("rejected_at") != null && !jsonObject.get("rejected_at").isJsonNull) {
            contact.rejectedAt = context.deserialize<Date>(jsonObject.get("rejected_at"), Date::class.java)
        }

        if (jsonObject.get("scanned_at") != null && !jsonObject.get("scanned_at").isJsonNull) {
            contact.scannedAt = context.deserialize<Date>(jsonObject.get("scanned_at"), Date::class.java)
        }

        val network = Attendance()
        network._id = jsonObject.get("scanned_attendance_id").asString
        contact.attendance = network

        val appearance = Appearance()
        appearance._id = jsonObject.get("appearance_id").asString
        contact.appearance = appearance
        return contact
    }
}
