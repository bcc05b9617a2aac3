package com.sylebex.ui.feature.home.navigation.view

import com.sylebex.ui.feature.home.menu.HomeTab

/**
 * Interface for interaction with the tab view
 */
interface NavigationController {

    /**
     * Listener of tab pressed.
     */
    fun setOnTabSelected(listener: ((HomeTab) -> Unit)?)

    /**
     * Current selected tab.
     */
    fun getSelectedItem(): HomeTab

    /**
     * Set chat tab notifications number
     */
    fun setBadgeCount(count: Long)
}
