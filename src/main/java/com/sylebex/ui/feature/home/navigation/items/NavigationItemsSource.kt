package com.sylebex.ui.feature.home.navigation.items

/**
 * Provides the items shown by the tabbed navigation.
 */
internal interface NavigationItemsSource<out T> {

    /**
     * Returns the list of items to be displayed by the tabbed navigation.
     */
    fun getItems(): List<T>
}
