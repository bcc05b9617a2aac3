/*
 * Reads a JSON array and wraps its first element, as a string, in a one-item list inside a
 * RedeemUrlResponse; JSON null gives null.
 */
package com.sylebex.core.models.converter

import com.sylebex.core.models.redeem.RedeemUrlResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class PerkEndpointResponseDeserializer : JsonDeserializer<RedeemUrlResponse?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RedeemUrlResponse? {
        return parsePerkResponse(json, typeOfT, context)
    }

    @Throws(JsonParseException::class)
    fun parsePerkResponse(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RedeemUrlResponse? {
        if (json.isJsonNull) return null
        val jsonArray = json.asJsonArray
        // Later elements are ignored, so ["s1", "s2"] gives listOf("s1"); an empty array throws
        // when index 0 is read.
        val responseStatusId = listOf(jsonArray[0].asString)

        return RedeemUrlResponse(responseStatusId)
    }
}
