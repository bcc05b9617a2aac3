/*
 * Turns an Algolia JSON reply into a SearchResult whose hits have a given class. It passes the
 * org.json object to Gson as a string, together with a parameterized type.
 */
package com.sylebex.data.search.algolia

import com.sylebex.core.models.Identified
import com.sylebex.core.models.ai.search.SearchResult
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class SearchResultParser<T: Identified>(
    private val hitClass: Class<T>,
) {
    private val gson: Gson = GsonBuilder().create()

    fun parse(value: JSONObject): SearchResult<T>? {
        return try {
            // T is erased at runtime, so the hit class has to be passed explicitly; this lets Gson
            // build the fields typed by T as hitClass objects.
            val type = TypeToken.getParameterized(SearchResult::class.java, hitClass)
            gson.fromJson(value.toString(), type.type) as SearchResult<T>?
        } catch (error: JsonSyntaxException) {
            // Malformed JSON is rethrown as IllegalStateException, the exception type that
            // AlgoliaSearchDataSource catches.
            throw IllegalStateException(error)
        }
    }
}
