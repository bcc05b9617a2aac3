/*
 * Events fed into the search filter flow through a Receiver; the presenter sends QuerySubmitted
 * both for queries its consumer receives and for direct submissions.
 */
package com.sylebex.ui.feature.search.filter.controller

import com.sylebex.core.models.search.SearchQuery
import com.sylebex.core.models.search.SearchScope

sealed class FilterEvent {
    class QuerySubmitted(val searchQuery: SearchQuery) : FilterEvent()
    object Open : FilterEvent()
    class QueryChanged(val searchContext: SearchScope, val query: String) : FilterEvent()
    class ContextCleared(val searchContext: SearchScope?) : FilterEvent()
    class TabSelected(val position: Int) : FilterEvent()
    object ClearSearch : FilterEvent()
    /**
     * The scope defaults to null when none is given.
     */
    class ContextSelected(val searchContext: SearchScope? = null) : FilterEvent()
    object Close : FilterEvent()
}
