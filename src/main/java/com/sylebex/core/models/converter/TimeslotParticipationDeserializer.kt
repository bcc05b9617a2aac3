package com.sylebex.core.models.converter

import com.sylebex.core.models.agenda.session.TimeslotParticipation
import com.sylebex.core.models.contact.Attendance
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import timber.log.Timber
import java.lang.reflect.Type
import java.util.Date

/**
 * The declared type is nullable, but parseParticipation always returns an instance. The input must
 * be a JSON object, or asJsonObject throws.
 */
class TimeslotParticipationDeserializer : JsonDeserializer<TimeslotParticipation?> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TimeslotParticipation? {
        return parseParticipation(json, typeOfT, context)
    }

    /**
     * Handling custom format and different data types for schedule timeslots
     * returned by the API.
     *
     * @param json json data coming from the server
     * @param typeOfT typeOfT
     * @return participation object
     */
    @Throws(JsonParseException::class)
    fun parseParticipation(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TimeslotParticipation {
        val participation = TimeslotParticipation()

        // extract the base object
        val jsonObj = json.asJsonObject


        // created_at date
        try {
            val createdAtJson = jsonObj["created_at"]
            // A missing created_at deserializes to null. A malformed one is logged below and
            // skipped, so the rest of the participation still parses.
            val createdAt = context.deserialize<Date>(createdAtJson, Date::class.java)

            // assign value if deserializing was ok
            participation.createdAt = createdAt
        } catch (e: JsonParseException) {
            Timber.e(e, "Error parsing schedule timeslot date created_at")
        }


        // id
        val id = jsonObj["id"].asString
        participation.id = id

        //
        // get the attendance id for participants
        val attendanceId = jsonObj["attendance_id"].asString
        // Only the id is known, so this is an id-only Attendance. fromParticipations later drops
        // it, because person stays null.
        val attendance = Attendance()
        attendance._id = attendanceId
        participation.attendance = attendance


        return participation
    }
}
