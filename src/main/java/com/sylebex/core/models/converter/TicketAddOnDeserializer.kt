package com.sylebex.core.models.converter

import com.sylebex.core.models.user.TicketAddOn
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Gson adapter for an add-on relationship that the API sends as a bare id.
 */
class TicketAddOnDeserializer : JsonDeserializer<TicketAddOn?> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TicketAddOn? {
        return parseTicketAddOn(json, typeOfT, context)
    }

    /**
     * Convert json primitive into object for Ticket Add On relationship
     *
     * @param json json
     * @param typeOfT typeOfT
     * @return ticket add on object
     */
    @Throws(JsonParseException::class)
    fun parseTicketAddOn(json: JsonElement,
                         typeOfT: Type,
                         context: JsonDeserializationContext): TicketAddOn? {
        // JSON null gives no add-on. A primitive becomes an id-only TicketAddOn. An object makes
        // asString throw.
        return if (json.isJsonNull) {
            null
        } else TicketAddOn(json.asString)
    }
}
