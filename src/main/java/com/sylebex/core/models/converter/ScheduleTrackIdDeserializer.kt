/*
 * Gson deserializer for a track reference that may arrive as JSON null, a bare id, or a full
 * object. deserialize hands every call to parseScheduleTrack. That method returns null for JSON
 * null and an id-only Track for a primitive. For an object it reads each field into a full Track,
 * with a Venue built from the default location id.
 */
package com.sylebex.core.models.converter

import com.sylebex.core.models.agenda.track.Track
import com.sylebex.core.models.venue.Venue
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class ScheduleTrackIdDeserializer : JsonDeserializer<Track?> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Track? {
        return parseScheduleTrack(json, typeOfT, context)
    }

    /**
     * Handle different JSON constructions here for scheduled session track
     *
     * @param json json
     * @param typeOfT typeOfT
     * @return track
     */
    @Throws(JsonParseException::class)
    fun parseScheduleTrack(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Track? {
        val track: Track?
        if (json.isJsonNull) {
            track = null
        } else if (json.isJsonPrimitive) {
            // A primitive such as "12" or 12 gives a Track that carries only the id "12".
            track = Track(json.asString)
        } else {
            val trackJson = json.asJsonObject

            //
            // read the order field
            val orderElement = trackJson.get("order")
            // Order falls back to 0 only when the value is an explicit JSON null.
            var order = 0
            if (!orderElement.isJsonNull) {
                order = orderElement.asInt
            }

            //
            // parse default location
            val defaultLocationIdJson = trackJson.get("default_location_id")
            // Only the location id is taken, so the Venue holds nothing else from this JSON.
            val defaultLocationId = defaultLocationIdJson.asString
            val defaultLocation = Venue(defaultLocationId)

            //
            // parse track props
            val trackId = trackJson.get("id").asString
            // These fields are read with no null checks, so each one must be present and non-null
            // in the object.
            val name = trackJson.get("name").asString
            val description = trackJson.get("description").asString
            val visible = trackJson.get("visible").asBoolean
            val iconCharacter = trackJson.get("icon_character").asString
            val isActive = trackJson.get("is_active").asBoolean
            val isCurated = trackJson.get("is_curated").asBoolean
            track = Track(trackId, name, description, visible, iconCharacter, order,
                    isActive, isCurated, defaultLocation)
        }
        return track
    }
}
