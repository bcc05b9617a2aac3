/*
 * Reads a perk JSON object into an Offer, taking every field straight from the object and wrapping
 * appearance_id in an Appearance that carries only that id.
 */
package com.sylebex.core.models.converter

import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.redeem.Offer
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class PerkDeserializer : JsonDeserializer<Offer> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Offer? {
        return parsePerk(json, typeOfT, context)
    }

    @Throws(JsonParseException::class)
    fun parsePerk(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Offer? {
        //get reference to the main perk json object
        val jsonObject = json.asJsonObject

        //extract perk properties
        val id = jsonObject.get("id").asString
        val title = jsonObject.get("title").asString
        val description = jsonObject.get("description").asString
        val redeemUrl = jsonObject.get("redeem_url").asString
        val alreadyResponded = jsonObject.get("already_responded").asBoolean
        val activation = jsonObject.get("activation").asString
        val eventType = jsonObject.get("event_type").asString
        val spaceAvailable = jsonObject.get("spaces_available").asBoolean
        val termsAndConditions =  jsonObject.get("terms_and_conditions").asString

        val appearanceId = jsonObject.get("appearance_id").asString
        val appearance = Appearance(appearanceId)

        // Arguments follow the Offer constructor order, which places appearance after
        // alreadyResponded rather than in read order.
        return Offer(id,
                title,
                description,
                redeemUrl,
                alreadyResponded,
                appearance,
                activation,
                eventType,
                spaceAvailable,
                termsAndConditions)
    }
}
