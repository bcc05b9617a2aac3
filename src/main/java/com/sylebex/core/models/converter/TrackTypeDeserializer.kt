/*
 * Gson deserializer for a track-type Tag that may arrive as JSON null, a bare id, or an object.
 * parseTrackType returns null for JSON null and an id-only Tag for a primitive. For an object it
 * builds a full Tag from four values: the id, a nullable color, the name nested under track_type,
 * and the profile_tag flag.
 */
package com.sylebex.core.models.converter

import com.sylebex.core.models.tag.Tag
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class TrackTypeDeserializer : JsonDeserializer<Tag?> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Tag? {
        return parseTrackType(json, typeOfT, context)
    }

    /**
     * Convert json primitive or object into object for Track Type relationship
     *
     * @param json json
     * @param typeOfT typeOfT
     * @return track type object
     */
    @Throws(JsonParseException::class)
    fun parseTrackType(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Tag? {
        val trackType: Tag?
        if (json.isJsonNull) {
            trackType = null
        } else if (json.isJsonPrimitive) {
            trackType = Tag(json.asString)
        } else {
            val trackTypeJson = json.asJsonObject
            val colorHex: String?
            val colorHexElement = trackTypeJson.get("color_hex")
            // Of the values read from the object, only color_hex may be JSON null, and it then
            // stays null on the Tag.
            colorHex = if (colorHexElement.isJsonNull) {
                null
            } else {
                colorHexElement.asString
            }
            // The id sits at the top level, while the name is one level down, e.g. track_type
            // {name: "Talks"} gives "Talks".
            val id = trackTypeJson.get("id").asString

            // parse name
            val name = trackTypeJson["track_type"].asJsonObject["name"].asString

            // parse profile tag property
            val profileTagJson = trackTypeJson["profile_tag"]
            val isProfileTag = profileTagJson.asBoolean
            trackType = Tag(id, name, colorHex, isProfileTag)
        }
        return trackType
    }
}
