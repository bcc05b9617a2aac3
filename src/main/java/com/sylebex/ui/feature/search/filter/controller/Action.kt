/*
 * Outputs the filter controller emits to its observers; each class carries the new value, such as
 * a searching flag, scope or query text.
 */
package com.sylebex.ui.feature.search.filter.controller

import com.sylebex.core.models.search.SearchScope as SearchContext

sealed class Action {
    object Initialize : Action()
    class SetSearching(val searching: Boolean) : Action()
    class SetFiltersApplied(val applied: Boolean = false) : Action()
    class ContextSelected(val context: SearchContext? = null) : Action()
    class QueryChanged(val query: String) : Action()
}
