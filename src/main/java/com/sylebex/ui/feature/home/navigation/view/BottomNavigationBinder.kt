/*
 * Fills a bottom navigation menu from an item source and forwards taps on its items, and on a
 * separate scan button, to one stored tab callback. Callers set the callback and call bind once.
 * The listeners read the field at tap time, so the callback can be set or swapped later. The chat
 * badge follows setBadgeCount, and the current tab is read from the view's selected item id.
 */
package com.sylebex.ui.feature.home.navigation.view

import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.home.navigation.items.NavigationItemsSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton

internal class BottomNavigationBinder(
    private val navigationMenuView: BottomNavigationView,
    private val scanFloatingActionButton: FloatingActionButton,
    private val navigationComposer: NavigationItemsSource<HomeTab>
) : NavigationController {

    private var onTabSelected: ((HomeTab) -> Unit)? = null

    fun getOnTabSelected(): ((HomeTab) -> Unit)? = onTabSelected

    /**
     * Function to call when having user interaction with the navigation tabs.
     */
    override fun setOnTabSelected(listener: ((HomeTab) -> Unit)?) {
        onTabSelected = listener
    }

    /**
     * Binds the bottom navigation tab menu and all its functionality.
     */
    fun bind() {
        renderMenu(navigationComposer.getItems())
        bindNavigationListener()

        scanFloatingActionButton.setOnClickListener {
            // The scan button sits outside the menu and reports QRCODE through the same callback.
            onTabSelected?.invoke(HomeTab.QRCODE)
        }
    }

    override fun getSelectedItem(): HomeTab = HomeTab.fromId(navigationMenuView.selectedItemId)

    override fun setBadgeCount(count: Long) = updateBadge(count, HomeTab.CHAT)

    fun selectItem(navigationMenuItem: HomeTab) {
        navigationMenuView.selectedItemId = navigationMenuItem.id
    }

    private fun renderMenu(items: List<HomeTab>) {
        val menu = navigationMenuView.menu

        // Clearing first stops a repeated bind from duplicating items, and each item's list index
        // becomes its menu order.
        menu.clear()

        items.forEachIndexed { index, tab ->
            menu
                .add(
                    0,
                    tab.id,
                    index,
                    tab.titleResId
                ).setIcon(tab.iconResId)
        }
    }

    private fun bindNavigationListener() =
        navigationMenuView.setOnNavigationItemSelectedListener { menuItem ->
            onTabSelected?.invoke(HomeTab.fromId(menuItem.itemId))
            true
        }

    private fun updateBadge(count: Long, tab: HomeTab) {
        // A zero or negative count hides an existing badge and clears its number rather than
        // creating one.
        if (count > 0) {
            val badge = navigationMenuView.getOrCreateBadge(tab.id)
            badge.setVisible(true)
            badge.setNumber(count.toInt())
        } else {
            navigationMenuView.getBadge(tab.id)?.apply {
                setVisible(false)
                clearNumber()
            }
        }
    }
}
