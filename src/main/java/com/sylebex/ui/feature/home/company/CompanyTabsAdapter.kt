/*
 * Pager adapter over a list of DiscoveryTab items: each page's title is its tab's name, and each
 * page's fragment comes from TabFragmentFactory, keyed by the position and given the tab's path.
 */
package com.sylebex.ui.feature.home.company

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sylebex.view.pager.ListFragmentStateAdapter
import com.sylebex.core.models.discover.DiscoveryTab

class CompanyTabsAdapter(fm: FragmentManager) : ListFragmentStateAdapter<DiscoveryTab>(fm) {

    private val tabFragmentFactory: TabFragmentFactory = TabFragmentFactory()

    override fun getItem(position: Int): Fragment {
        val tab = items[position]
        return tabFragmentFactory.createFragment(position, tab.path)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return items[position].name
    }
}
