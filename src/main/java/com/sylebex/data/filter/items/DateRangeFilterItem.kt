/*
 * Filter item carrying a date range subitem alongside title, key and enabled flag; only duplicate
 * and isEmpty2 return values, while isActive, reset and selectByKey raise
 * IllegalArgumentException.
 */
package com.sylebex.data.filter.items

import com.sylebex.data.filter2.SelectableFilterSubitems

data class DateRangeFilterItem(
        override val title: String,
        override val key: String,
        override val isFilterEnabled: Boolean,
        private val dateRangeSubitem: SelectableFilterSubitems
) : FilterItem {
    override val isActive: Boolean
        get() = throw IllegalArgumentException("Filter not supported yet")

    override fun reset() {
        throw IllegalArgumentException("Filter not supported yet")
    }

    override fun selectByKey(keyName: String): Boolean {
        throw IllegalArgumentException("Filter not supported yet")
    }

    /**
     * Data class copy is shallow, so the duplicate shares the same subitem object.
     */
    override fun duplicate(): DateRangeFilterItem = copy()

    override fun isEmpty2() = false

}
