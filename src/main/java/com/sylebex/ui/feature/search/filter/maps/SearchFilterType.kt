/*
 * Gives each search scope its title and icon resources for the filter UI. fromContext maps a scope
 * back to its entry, for example TIMESLOT to SCHEDULE, and returns null for null or for any scope
 * not listed here.
 */
package com.sylebex.ui.feature.search.filter.maps

import com.sylebex.core.models.search.SearchScope as SearchContext
import com.collision.R

enum class SearchFilterType(
    val titleRes: Int,
    val iconRes: Int,
    val contextType: SearchContext
) {
        ATTENDANCE(
            R.string.search_attendance_title,
            R.drawable.ic_progress_people_white_24dp,
            SearchContext.ATTENDANCE
        ),
        APPEARANCE(
            R.string.search_appearance_title,
            R.drawable.ic_company_outline,
            SearchContext.APPEARANCE
        ),
        SCHEDULE(
            R.string.search_schedule_title,
            R.drawable.ic_progress_schedule_white_24dp,
            SearchContext.TIMESLOT
        );

    companion object {
        fun fromContext(it: SearchContext?): SearchFilterType? = when(it) {
            SearchContext.ATTENDANCE -> ATTENDANCE
            SearchContext.APPEARANCE -> APPEARANCE
            SearchContext.TIMESLOT -> SCHEDULE
            else -> null
        }
    }
}
