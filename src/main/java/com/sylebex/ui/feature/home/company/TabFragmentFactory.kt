/*
 * Maps a pager position to a builder for that tab's fragment. Position 0 builds the trending list
 * with the tab's path, 1 builds the partner list and 2 builds the startup list, and the last two
 * ignore the path.
 */
package com.sylebex.ui.feature.home.company

import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.sylebex.ui.feature.home.company.partners.PartnerCompaniesFragment
import com.sylebex.ui.feature.home.startups.StartupCompaniesFragment
import com.sylebex.ui.feature.home.companies.TrendingCompaniesFragment

/**
 * [TabFragmentFactory]
 *
 * A factory for creating fragments related to discovery section tabs
 */
class TabFragmentFactory() {

    private val factories: SparseArray<(path: String)->Fragment> = SparseArray(3)

    init {
        factories.put(0) { path-> TrendingCompaniesFragment.newInstance(path) }
        factories.put(1) { PartnerCompaniesFragment.newInstance() }
        factories.put(2) { StartupCompaniesFragment.newInstance() }
    }

    fun createFragment(position: Int, path: String): Fragment {
        // Only positions 0, 1 and 2 have a registered builder.
        return factories.get(position).invoke(path)
    }
}
