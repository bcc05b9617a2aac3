/*
 * Holds one filter set per search scope in memory; put replaces any earlier set for that scope,
 * and get returns the latest one.
 */
package com.sylebex.ui.feature.search.filter.cache

import com.sylebex.core.models.search.SearchScope
import com.sylebex.data.filter.FilterSet

class FilterComponentCache {

    private val components = mutableMapOf<SearchScope, FilterSet>()

    /**
     * A null scope and a scope that was never stored both give null.
     */
    fun get(searchContext: SearchScope?): FilterSet? {
        return searchContext?.let { components[it] }
    }

    fun put(searchContext: SearchScope, filterComponent: FilterSet) {
        components[searchContext] = filterComponent
    }

}
