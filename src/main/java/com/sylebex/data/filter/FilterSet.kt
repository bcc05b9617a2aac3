/*
 * Groups filter items behind one interface: key lookups go through the item list in order, and
 * copy gives an independent set. The companion exposes one shared empty set.
 */
package com.sylebex.data.filter

import com.sylebex.data.filter.items.FilterItem

interface FilterSet {

    val items: List<FilterItem>

    /**
     * Stops at the first item whose selectByKey returns true; items after it are never called, so
     * their state stays as it was.
     */
    fun selectByKey(name: String): Boolean {
        items
                .forEach { item ->
                    if (item.selectByKey(name)) return true
                }
        return false
    }

    fun findItemByKey(key: String?): FilterItem? {
        if (key == null) return null
        return items
                .firstOrNull { item -> item.key == key }
    }

    fun copy(): FilterSet

    companion object {
        // Shared set without items; copying it returns the same instance.
        private val EMPTY: FilterSet = object : FilterSet {
            override val items: List<FilterItem>
                get() = emptyList()

            override fun copy(): FilterSet = this
        }

        val empty: FilterSet
            get() = EMPTY

    }
}
