/*
 * Turns a country value into a Country: JSON null gives null, a bare primitive gives a Country
 * holding only that string, and an object gives a fully populated Country.
 */
package com.sylebex.core.models.converter

import com.sylebex.core.models.country.Country
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class CountryDeserializer : JsonDeserializer<Country> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Country? {
        return parseCountry(json, typeOfT, context)
    }

    @Throws(JsonParseException::class)
    fun parseCountry(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Country? {
        if (json.isJsonNull) return null

        if (json.isJsonPrimitive) return Country(json.asString)

        val jsonObject = json.asJsonObject

        // All five keys are required; a missing one makes get return null, and the following
        // asString or asInt call then throws.
        val id = jsonObject.get("id").asString
        val name = jsonObject.get("name").asString
        val dialCode = jsonObject.get("calling_code").asString
        val regionCode = jsonObject.get("alpha2_code").asString
        val position = jsonObject.get("pos").asInt

        // The constructor order differs from the read order: alpha2_code comes before pos, and
        // calling_code comes last.
        return Country(id, name, regionCode, position, dialCode)
    }
}
