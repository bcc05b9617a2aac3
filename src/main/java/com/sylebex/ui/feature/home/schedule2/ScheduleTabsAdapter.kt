/*
 * Supplies the schedule pager with one ScheduleTabFragment per ScheduleTab in items. Each fragment
 * gets the tab's id as its tab index, and the tab's name becomes the page title.
 */
package com.sylebex.ui.feature.home.schedule2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sylebex.view.pager.ListFragmentPagerAdapter

class ScheduleTabsAdapter(fm: FragmentManager) : ListFragmentPagerAdapter<ScheduleTab>(fm) {

    data class Config(val hasTracks: Boolean,
                      val hasProgrammes: Boolean,
                      val tracksTitle: String,
                      val programmesTitle: String)

    override fun getItem(position: Int): Fragment {
        return ScheduleTabFragment.newInstance(items[position].id)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return items[position].name
    }
}
