/*
 * Builds the per-date list page for the search schedule screen. newInstance packs the date, query
 * parameters, track flag and time indicator into the argument bundle with fixed flags for refresh
 * and the calendar event action. The fragment itself only changes the empty state to the search
 * initial state and ignores item action clicks.
 */
package com.sylebex.ui.feature.search.schedule

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sylebex.view.decoration.ActionType
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.emptystate.EmptyState
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder
import com.sylebex.ui.feature.schedule.list.ScheduleItemListFragment
import java.util.Date

class SearchScheduleFragment(
        override val emptyState: EmptyState = EmptyState.SEARCH_INITIAL_STATE
) : ScheduleItemListFragment() {

    /**
     * Action clicks on a schedule item do nothing on this screen.
     */
    override fun onItemActionClicked(pair: Pair<Schedulable, ActionType>) = Unit

    companion object {

        fun newInstance(date: Date,
                        queryParams: ScheduleQueryParams,
                        displayTrack: Boolean,
                        timeIndicator: TalkViewHolder.TimeIndicator): Fragment {

            val fragment = SearchScheduleFragment()

            val args = Bundle()
            args.putSerializable("arg:date", date)
            args.putParcelable("arg:schedule_query_params", queryParams)
            args.putBoolean("arg:display_track", displayTrack)
            args.putSerializable("arg:time_indicator", timeIndicator)
            // Refresh is always on and the calendar event action always hidden for search pages,
            // whatever the caller passes in.
            args.putBoolean("arg:refresh_enabled", true)
            args.putBoolean("arg:display_calendar_event_action", false)
            fragment.arguments = args

            return fragment
        }

    }

}
