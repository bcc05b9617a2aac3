/*
 * Reads an Industry from JSON: null gives null, a primitive is taken as the id alone, and an
 * object supplies both id and name.
 */
package com.sylebex.core.models.converter

import com.sylebex.core.models.industry.Industry
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class IndustryIdDeserializer : JsonDeserializer<Industry> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Industry? {
        return parseIndustry(json, typeOfT, context)
    }

    @Throws(JsonParseException::class)
    fun parseIndustry(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Industry? {
        if (json.isJsonNull) return null

        // A primitive such as "42" or 42 becomes Industry("42"), since asString also renders
        // numbers.
        if (json.isJsonPrimitive) return Industry(json.asString)

        val jsonObject = json.asJsonObject

        val id = jsonObject.get("id").asString
        val name = jsonObject.get("name").asString

        return Industry(id, name)
    }
}
