/*
 * Builds the home tab list in a fixed order of people, chat and schedule, and appends companies
 * last unless the build is the collision flavor.
 */
package com.sylebex.ui.feature.home.navigation.items

import com.sylebex.core.util.BuildFlavorChecker
import com.sylebex.ui.feature.home.menu.HomeTab

/**
 * The root tab navigation shows by default the following tabs.
 */
internal class DefaultNavigationItems : NavigationItemsSource<HomeTab> {

    override fun getItems(): List<HomeTab> {
        val defaultTabs = mutableListOf(
            HomeTab.PEOPLE,
            HomeTab.CHAT,
            HomeTab.SCHEDULE
        )

        if (!BuildFlavorChecker.isCollisionFlavor()) defaultTabs.add(HomeTab.COMPANIES)

        return defaultTabs
    }

}
