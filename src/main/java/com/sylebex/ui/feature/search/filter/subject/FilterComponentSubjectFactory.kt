/*
 * Looks up the provider for a search scope in an injected map and returns what it supplies; a
 * scope missing from the map makes getValue throw NoSuchElementException.
 */
package com.sylebex.ui.feature.search.filter.subject

import com.sylebex.core.models.search.SearchScope
import javax.inject.Provider

class FilterComponentSubjectFactory(private val providerMap: Map<SearchScope, @JvmSuppressWildcards Provider<FilterComponentSubject>>) {

    operator fun get(searchContext: SearchScope): FilterComponentSubject {
        return providerMap.getValue(searchContext).get()
    }

}
