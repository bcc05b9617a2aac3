package com.sylebex.ui.feature.search.filter

import androidx.fragment.app.Fragment
import com.sylebex.core.models.search.SearchScope
import com.sylebex.ui.feature.search.filter.component.FilterComponentFragment

/**
 * Factory for creating fragments associated with specific search contexts.
 * This factory holds mappings between search contexts and their corresponding fragment instances.
 */
class FilterFragmentFactory {

    // Map storing the fragments associated with specific search contexts.
    private val factoryMap = hashMapOf<SearchScope, Fragment>()

    /**
     * One instance per scope is created up front, and createFragment returns that same instance on
     * every call for the scope. Any other scope gets a fresh empty Fragment on each call.
     */
    init {
        // Populate the factory map with fragment instances for each search context.
        factoryMap[SearchScope.ATTENDANCE] = FilterComponentFragment.newInstance(SearchScope.ATTENDANCE)
        factoryMap[SearchScope.APPEARANCE] = FilterComponentFragment.newInstance(SearchScope.APPEARANCE)
        factoryMap[SearchScope.TIMESLOT] = FilterComponentFragment.newInstance(SearchScope.TIMESLOT)
    }

    /**
     * Creates a fragment based on the provided search context.
     *
     * @param searchContext The context for which the fragment is requested.
     * @return The corresponding fragment or a default empty fragment if the context is not found.
     */
    internal fun createFragment(searchContext: SearchScope) : Fragment{
        // Return the fragment associated with the given search context or a default empty fragment.
        return factoryMap.getOrElse(searchContext) { Fragment() }
    }

    /**
     * Clears all stored fragments from the factory's map.
     */
    internal fun clearFragments() {
        // Nothing refills the map, so every later call gets an empty Fragment.
        factoryMap.clear()
    }
}
