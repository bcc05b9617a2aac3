/*
 * Turns a JSON object holding a "key" string and an "indexes" object into a SearchConfig, with
 * each index entry becoming a KeyValuePair in a RealmList.
 */
package com.sylebex.data.search.config

import com.sylebex.core.models.ai.config.KeyValuePair
import com.sylebex.core.models.ai.config.SearchConfig
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import io.realm.RealmList
import java.lang.reflect.Type

class SearchConfigDeserializer: JsonDeserializer<SearchConfig> {


    override fun deserialize(
        json: JsonElement?, typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SearchConfig? = parseSearchConfig(json, typeOfT, context)


    internal fun parseSearchConfig(
        json: JsonElement?, type: Type?,
        context: JsonDeserializationContext?
    ): SearchConfig? {
        // A missing element or a JSON null gives null rather than a config; any other input must
        // be an object.
        json ?: return null
        if (json.isJsonNull) {
            return null
        }

        json.asJsonObject.apply {
            val indexesObject = getAsJsonObject("indexes")
            val apiKey = get("key").asString
            // Each entry's value is read as a string, in the object's entry order; for example
            // {"a":"x"} gives KeyValuePair("a", "x").
            val indexes = indexesObject.entrySet().map { KeyValuePair(it.key, it.value.asString) }

            return SearchConfig(apiKey, RealmList(*indexes.toTypedArray()))
        }
    }
}
