/*
 * A schedule list fragment for the user's own schedule. When an item is unpinned, it shows a
 * success snackbar whose undo action pins the same item back through the presenter. newInstance
 * packs the date, query params, track display flag and time indicator into the arguments, and
 * always turns refresh on.
 */
package com.sylebex.ui.feature.schedule.user

import nucleus5.factory.RequiresPresenter
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder
import com.sylebex.ui.feature.schedule.list.ScheduleItemListFragment
import com.sylebex.ui.feature.schedule.list.SchedulePresenter
import com.sylebex.utils.SnackbarHelper
import com.collision.R
import java.util.Date

@RequiresPresenter(value = UserSchedulePresenter::class)
class UserScheduleFragment : ScheduleItemListFragment() {

    /**
     * The presenter is cast to SchedulePresenter; the annotated UserSchedulePresenter extends it,
     * so the cast holds for that presenter.
     */
    override fun onUnpinned(item: Schedulable) {
        val action = SnackbarHelper.Action(
            {
                (getPresenter() as SchedulePresenter).pinItem(item)
            },
            R.string.common_action_undo
        )

        // showDismiss adds a dismiss control next to the undo action.
        SnackbarHelper.showResourceWithAction(
            view = view,
            messageRes = R.string.calendar_event_unpinned,
            state = SnackbarHelper.Companion.SnackbarStyle.SUCCESS,
            showDismiss = true,
            action = action
        )
    }

    companion object {

        fun newInstance(
            date: Date,
            queryParams: ScheduleQueryParams,
            displayTrack: Boolean,
            timeIndicator: TalkViewHolder.TimeIndicator
        ): Fragment {

            return UserScheduleFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable("arg:date", date)
                        putParcelable("arg:schedule_query_params", queryParams)
                        putBoolean("arg:display_track", displayTrack)
                        putSerializable("arg:time_indicator", timeIndicator)
                        // Refresh is always on for this fragment and newInstance has no parameter
                        // for it.
                        putBoolean("arg:refresh_enabled", true)
                    }
                }
        }
    }
}
