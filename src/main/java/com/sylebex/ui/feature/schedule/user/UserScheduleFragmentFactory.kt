/*
 * Pager adapter for the user schedule that creates one UserScheduleFragment per date page. The
 * date, query params and time-indicator settings are passed straight through, and paging behaviour
 * comes from ScheduleDatePagerAdapter.
 */
package com.sylebex.ui.feature.schedule.user

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.data.DateFormatter
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder
import com.sylebex.ui.feature.schedule.ScheduleDatePagerAdapter
import java.util.Date

class UserScheduleFragmentFactory constructor(
    fm: FragmentManager,
    dateUtils: DateFormatter,
    timeIndicatorEnabled: Boolean,
    timeIndicator: TalkViewHolder.TimeIndicator
) : ScheduleDatePagerAdapter(fm, dateUtils, timeIndicatorEnabled, timeIndicator) {

    /**
     * Called by the base adapter for each page date. The indicator arguments it receives are
     * forwarded rather than the constructor values.
     */
    override fun createFragment(
        date: Date,
        queryParams: ScheduleQueryParams,
        timeIndicatorEnabled: Boolean,
        timeIndicator: TalkViewHolder.TimeIndicator
    ): Fragment {
        return UserScheduleFragment.newInstance(
            date,
            queryParams,
            timeIndicatorEnabled,
            timeIndicator
        )
    }

}
