/*
 * Bundles a search query with an optional search scope and the filter set applied to it.
 */
package com.sylebex.ui.feature.search.global

import com.sylebex.core.models.search.SearchQuery
import com.sylebex.core.models.search.SearchScope
import com.sylebex.data.filter.FilterSet

data class GlobalSearchQuery(
    val query: SearchQuery,
    val searchContext: SearchScope?,
    val filter: FilterSet
)
