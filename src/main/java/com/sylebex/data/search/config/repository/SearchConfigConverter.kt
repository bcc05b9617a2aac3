/*
 * Parses a JSON string shaped as an API response into a SearchConfig and returns only its data
 * field, which may be null.
 */
package com.sylebex.data.search.config.repository

import com.sylebex.core.models.ai.config.SearchConfig
import com.sylebex.data.base.response.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SearchConfigConverter(private val gson: Gson) {
    fun parseSearchConfig(value: String): SearchConfig? {
        // The token keeps the SearchConfig type argument, which a plain class reference would lose
        // to erasure.
        val searchConfigTypeToken = SearchConfigTypeToken().type
        val searchApiResponse: ApiResponse<SearchConfig> = gson.fromJson(value, searchConfigTypeToken)
        return searchApiResponse.data
    }

    // Captures the generic response type for Gson deserialization.
    private class SearchConfigTypeToken : TypeToken<ApiResponse<SearchConfig>>()
}
