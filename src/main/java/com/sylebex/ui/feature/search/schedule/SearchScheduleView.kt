/*
 * Pager adapter for the search schedule screen. It passes the fragment manager, date formatter,
 * track flag and time indicator to ScheduleDatePagerAdapter and only decides that each date page
 * is a SearchScheduleFragment.
 */
package com.sylebex.ui.feature.search.schedule

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.data.DateFormatter
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder
import com.sylebex.ui.feature.schedule.ScheduleDatePagerAdapter
import java.util.Date

class SearchScheduleView(fm: FragmentManager,
                        dateUtils: DateFormatter,
                        isTrackMode: Boolean,
                        timeIndicator: TalkViewHolder.TimeIndicator)
    : ScheduleDatePagerAdapter(fm, dateUtils, isTrackMode, timeIndicator) {

    override fun createFragment(date: Date,
                                queryParams: ScheduleQueryParams,
                                displayTrack: Boolean,
                                timeIndicator: TalkViewHolder.TimeIndicator): Fragment {

        // The fragment fixes refresh on and the calendar event action off, whatever these
        // arguments say.
        return SearchScheduleFragment.newInstance(date, queryParams, displayTrack, timeIndicator)
    }

}
