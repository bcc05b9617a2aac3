/*
 * Declares analytics events for the search filter: selecting, clearing, dismissing and applying a
 * filter, each built as an AnalyticsEvent.
 */
package com.sylebex.application.analytics.events.filter

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent
import com.sylebex.ui.feature.search.filter.maps.SearchFilterType

interface FilterEventFactory {
    fun filterEntitySelected(item: SearchFilterType): AnalyticsEvent

    fun filterClear(): AnalyticsEvent

    fun filterDismiss(): AnalyticsEvent

    fun filterApply(item: SearchFilterType): AnalyticsEvent
}
