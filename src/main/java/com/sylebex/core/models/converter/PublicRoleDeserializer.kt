/*
 * Reads a public role tag: JSON null gives null, a primitive gives a Tag holding only the id, and
 * an object gives a Tag with a color, a top-tag flag and a Role built from its nested
 * public_role_type object.
 */
package com.sylebex.core.models.converter

import com.sylebex.core.models.publicrole.Role
import com.sylebex.core.models.publicrole.Tag
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class PublicRoleDeserializer : JsonDeserializer<Tag> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Tag? {
        return parsePublicRole(json, typeOfT, context)
    }

    @Throws(JsonParseException::class)
    fun parsePublicRole(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Tag? {
        if (json.isJsonNull) return null

        if (json.isJsonPrimitive) return Tag(json.asString)

        val jsonObject = json.asJsonObject

        val id = jsonObject.get("id").asString
        // An explicit JSON null color_hex keeps color null instead of throwing on asString.
        val color = if (jsonObject.get("color_hex").isJsonNull) null else jsonObject.get("color_hex").asString

        // public_role_type must be a nested object with id and name strings, and profile_tag is
        // required.
        val role_type_object = jsonObject.getAsJsonObject("public_role_type")
        val top_tag = jsonObject.get("profile_tag").asBoolean

        val role_type_id = role_type_object.get("id").asString
        val role_type_name = role_type_object.get("name").asString

        val role = Role(role_type_id, role_type_name)

        return Tag(id, color, top_tag, role)
    }
}
