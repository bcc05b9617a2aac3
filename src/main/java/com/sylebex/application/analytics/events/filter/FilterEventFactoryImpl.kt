/*
 * Builds the filter analytics events. Every event carries component=Filter, and the select and
 * apply events also add the filter type under "name". Each call builds a fresh map, so events
 * never share parameters.
 */
package com.sylebex.application.analytics.events.filter

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent
import com.sylebex.ui.feature.search.filter.maps.SearchFilterType

class FilterEventFactoryImpl : FilterEventFactory {
    override fun filterEntitySelected(item: SearchFilterType) = AnalyticsEvent(
        name = "FilterEntitySelected",
        paramMap = filterParams(item)
    )

    override fun filterClear() = AnalyticsEvent(
        name = "FilterClear",
        paramMap = newFilterParams()
    )

    override fun filterDismiss() = AnalyticsEvent(
        name = "FilterDismiss",
        paramMap = newFilterParams()
    )

    override fun filterApply(item: SearchFilterType) = AnalyticsEvent(
        name = "FilterApply",
        paramMap = filterParams(item)
    )

    /**
     * For example, filterApply(SCHEDULE) yields FilterApply with {component=Filter,
     * name=Timeslot}.
     */
    private fun filterParams(filter: SearchFilterType) = newFilterParams().apply {
        put("name", filter.toTypeString())
    }

    private fun newFilterParams() = hashMapOf("component" to "Filter")

    /**
     * The when has no else branch, so a new SearchFilterType value needs a label here before this
     * compiles.
     */
    private fun SearchFilterType.toTypeString() = when (this) {
        SearchFilterType.ATTENDANCE -> "Attendance"
        SearchFilterType.APPEARANCE -> "Appearance"
        SearchFilterType.SCHEDULE -> "Timeslot"
    }
}
