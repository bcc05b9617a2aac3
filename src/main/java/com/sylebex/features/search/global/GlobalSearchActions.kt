/*
 * Defines the entry point through which a global search query is handed in for searching.
 */
package com.sylebex.features.search.global

import com.sylebex.ui.feature.search.global.GlobalSearchQuery

interface GlobalSearchActions {

    fun dispatch(input: GlobalSearchInput)

    class GlobalSearchInput(
        val globalSearchQuery: GlobalSearchQuery
    )
}
