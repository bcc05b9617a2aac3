/*
 * Lists the home pager's tabs in display order, building a new list on each read.
 */
package com.sylebex.ui.feature.home.menu

object HomeTabProvider {

    val tabs: List<HomeTab>
        get() = listOf(
                HomeTab.PEOPLE,
                HomeTab.CHAT,
                HomeTab.SCHEDULE,
                HomeTab.COMPANIES
        )
}
