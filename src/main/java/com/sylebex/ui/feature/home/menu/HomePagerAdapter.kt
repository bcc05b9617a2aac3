/*
 * Supplies one home-screen fragment for each HomeTab in the given order and routes snackbar
 * messages to the fragment of a tab. getItem builds a new fragment on every call, chosen by the
 * tab at that position. COMPANIES, and any tab not matched explicitly such as QRCODE, falls to
 * CompanyTabsFragment. getItemPosition and getTab convert between tabs and positions.
 */
package com.sylebex.ui.feature.home.menu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sylebex.view.pager.FragmentPagerAdapterBase
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.feature.home.chats.ChannelListFragment
import com.sylebex.ui.feature.home.company.CompanyTabsFragment
import com.sylebex.ui.feature.home.people.PeopleFragment
import com.sylebex.ui.feature.home.schedule.ScheduleFragment
import com.sylebex.utils.SnackbarHelper

class HomePagerAdapter(fragmentManager: FragmentManager,
                       private val tabs: List<HomeTab>)
    : FragmentPagerAdapterBase(fragmentManager) {

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        val tab = tabs[position]
        return when (tab) {
            HomeTab.PEOPLE -> PeopleFragment.create()
            HomeTab.SCHEDULE -> ScheduleFragment.newInstance()
            HomeTab.CHAT -> {
                ChannelListFragment.newInstance()
            }
            else -> {
                CompanyTabsFragment.newInstance()
            }
        }
    }

    /**
     * When given a HomeTab, returns its index in tabs; for a tab not in the list, or any object
     * that is not a HomeTab, it returns -1.
     */
    override fun getItemPosition(item: Any): Int {
        return tabs.indexOf(item)
    }

    fun getTab(position: Int): HomeTab {
        return tabs[position]
    }

    fun deliverMessage(currentItem: HomeTab, message: String, state: SnackbarHelper.Companion.SnackbarStyle, action: SnackbarHelper.Action?, snackbarId: Int) {
        // Converts the tab into its position first, then asks the base class for the fragment held
        // at that position.
        val fragment = getFragment(getItemPosition(currentItem))
        // Only BaseMvpFragment instances show snackbars; for any other fragment the message is
        // dropped.
        if (fragment is BaseMvpFragment<*>) {
            fragment.showSnackbar(message, state, action, snackbarId)
        }
    }
}
