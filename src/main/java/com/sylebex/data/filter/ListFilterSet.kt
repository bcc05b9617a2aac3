/*
 * Filter set backed by a fixed item list, whose copy builds a new list from each item's
 * duplicate().
 */
package com.sylebex.data.filter

import com.sylebex.data.filter.items.FilterItem

class ListFilterSet(override val items: List<FilterItem>): FilterSet {
    companion object {}

    override fun copy(): FilterSet
            = ListFilterSet(items.map { item -> item.duplicate() })
}
