/*
 * Pages through a list of dates, giving each one a schedule list fragment built with the shared
 * query params and time indicator settings. Page titles are the formatted date, or one override
 * text for every page. updateData replaces both the dates and the params. The params are read when
 * each page is created.
 */
package com.sylebex.ui.feature.schedule

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter.POSITION_NONE
import com.sylebex.view.pager.ListFragmentPagerAdapter
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.data.DateFormatter
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder
import com.sylebex.ui.feature.schedule.list.ScheduleItemListFragment
import timber.log.Timber
import java.util.Date

open class ScheduleDatePagerAdapter(
    fragmentManager: FragmentManager,
    private val dateUtils: DateFormatter,
    private val timeIndicatorEnabled: Boolean,
    private val timeIndicator: TalkViewHolder.TimeIndicator
) :
    ListFragmentPagerAdapter<Date>(fragmentManager) {

    /**
     * When empty, each page gets its own date title; otherwise this text is used for every page.
     */
    var headerOverride = ""
    /**
     * This must be set through updateData before any page is created, or getItem throws.
     */
    lateinit var queryParams : ScheduleQueryParams

    override fun getItem(position: Int): Fragment {
        Timber.d("GetItem for position $position with date: ${items[position]}")
        // timeIndicatorEnabled is passed in as the fragment's loadConfigSession flag.
        return items[position].let { date ->
            createFragment(date, queryParams, timeIndicatorEnabled, timeIndicator)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if(headerOverride.isNotEmpty())
            headerOverride
        else
            dateUtils.formatMonthDayOrToday(items[position])
    }

    // Makes the pager recreate every page whenever the data set changes.
    override fun getItemPosition(item: Any): Int {
        return POSITION_NONE
    }

    /**
     * The dates are swapped before the params, but getItem reads queryParams only when a page is
     * built, so the new params apply to pages made afterwards.
     */
    fun updateData(adapterData: List<Date>, queryParams: ScheduleQueryParams) {
        clearItems()
        addItems(adapterData)
        this.queryParams = queryParams
    }

    /**
     * Subclasses can override this to supply a different fragment for each date.
     */
    protected open fun createFragment(date: Date,
                                      queryParams: ScheduleQueryParams,
                                      loadConfigSession: Boolean,
                                      timeIndicator: TalkViewHolder.TimeIndicator): Fragment {
        return ScheduleItemListFragment.newInstance(date, queryParams, loadConfigSession, timeIndicator)
    }
}
