/*
 * Extension helpers: a null set counts as having nothing checked, and reset works in place on the
 * same set.
 */
package com.sylebex.data.filter

fun FilterSet?.noneChecked(): Boolean {
    if (this == null) return true
    return items.none { it.isActive }
}

fun FilterSet.resetAllFilters(): FilterSet {
    items.forEach { it.reset() }
    return this
}
