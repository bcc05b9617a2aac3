/*
 * A generic Gson model of one page of search results, whose hits are parsed as items of an
 * Identified type T.
 */
package com.sylebex.core.models.ai.search

import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName

/**
 * Only pageCount is declared non-nullable; every other field may be absent from the response.
 */
data class SearchResult<T : Identified> (
    @SerializedName("page")
    val page: Int?,
    @SerializedName("nbHits")
    val hitCount: Int?,
    @SerializedName("nbPages")
    val pageCount: Int,
    @SerializedName("hitsPerPage")
    val hitsPerPage: Int?,
    @SerializedName("processingTimeMS")
    val processingTimeMS: Int?,
    @SerializedName("query")
    val query: String?,
    @SerializedName("params")
    val params: String?,
    @SerializedName("hits")
    val hits: List<T>?
)
