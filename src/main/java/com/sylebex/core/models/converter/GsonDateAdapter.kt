/*
 * Converts Dates to and from JSON strings with one injected DateFormat, acting as both serializer
 * and deserializer; the interface methods only forward to serializeDate and deserializeDate.
 */
package com.sylebex.core.models.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.util.Date

class GsonDateAdapter(private val dateFormat: DateFormat) : JsonDeserializer<Date>, JsonSerializer<Date?> {

    override fun serialize(src: Date?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return serializeDate(src, typeOfSrc, context)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date {
        return deserializeDate(json, typeOfT, context)
    }

    /**
     * Synchronized because java.text.DateFormat keeps mutable state and is not thread-safe, and
     * this single instance is shared by every call.
     */
    @Synchronized
    fun serializeDate(date: Date?, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        return JsonPrimitive(dateFormat.format(date))
    }

    @Synchronized
    fun deserializeDate(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Date {
        // A string the format can't parse is rethrown as JsonParseException, so Gson callers see a
        // single error type.
        try {
            return dateFormat.parse(jsonElement.asString)
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }

    }
}
