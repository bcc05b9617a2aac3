/*
 * Declares search analytics events: the search button press, filter engagement and the entity
 * chosen in the filter.
 */
package com.sylebex.application.analytics.events.search

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent
import com.sylebex.core.models.search.SearchScope

interface SearchEvents {
    fun searchPressed(): AnalyticsEvent
    fun filterEntitySelected(searchContext: SearchScope): AnalyticsEvent
    fun filterEngaged(): AnalyticsEvent
}
