/*
 * Builds a RealmList of Attendance objects, each holding only an id, from a JSON array whose items
 * are either bare id strings or objects with an id field.
 */
package com.sylebex.core.models.converter

import com.sylebex.core.models.contact.Attendance
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import io.realm.RealmList
import java.lang.reflect.Type

internal class AttendancesIdListDeserializer : JsonDeserializer<RealmList<Attendance>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RealmList<Attendance> {
        return readAttendancesIdList(json, typeOfT, context)
    }

    fun readAttendancesIdList(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RealmList<Attendance> {
        val attendeeList = RealmList<Attendance>()
        // Order and duplicates are kept, e.g. ["a1", {"id": "b2"}] gives two entries, a1 then b2.
        // Input that is not an array throws.
        for (attendeeIdElement in json.asJsonArray) {
            val id: String
            if (attendeeIdElement.isJsonPrimitive) {
                id = attendeeIdElement.asString
            } else {
                id = attendeeIdElement.getAsJsonObject().get("id").asString
            }
            val attendees = Attendance()
            attendees._id = id
            attendeeList.add(attendees)
        }
        return attendeeList
    }
}
