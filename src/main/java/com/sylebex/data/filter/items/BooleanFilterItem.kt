/*
 * On/off filter item; it is active exactly while checked is true.
 */
package com.sylebex.data.filter.items

data class BooleanFilterItem(
        override val title: String,
        override val key: String,
        override val isFilterEnabled: Boolean = true,
        var checked: Boolean = false
) : FilterItem {
    override val isActive: Boolean
        get() = checked

    override fun reset() {
        checked = false
    }

    /**
     * Assigns checked from a case-insensitive key comparison, so a call with a non-matching key
     * also unchecks the item.
     */
    override fun selectByKey(keyName: String): Boolean {
        checked = key.equals(keyName, ignoreCase = true)
        return checked
    }

    override fun isEmpty2() = false

    override fun duplicate(): BooleanFilterItem = copy()
}
