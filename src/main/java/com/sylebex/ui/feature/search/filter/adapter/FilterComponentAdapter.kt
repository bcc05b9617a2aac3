/*
 * Keeps the filter component rows single-select. Each method first clears the selected flag on
 * every wrapper in the adapter's items, then marks at most one wrapper, and calls
 * notifyDataSetChanged so every row rebinds its selected look.
 */
package com.sylebex.ui.feature.search.filter.adapter

import com.sylebex.adapter.DelegateAdapter
import com.sylebex.adapter.items
import com.sylebex.core.models.search.SearchScope

class FilterComponentAdapter(delegate: FilterComponentViewFactory) : DelegateAdapter<FilterComponentItemWrapper>(delegate) {

    fun selectItem(filterComponentItemWrapper: FilterComponentItemWrapper, selected: Boolean) {
        items.map { it.selected = false }
        filterComponentItemWrapper.selected = selected
        notifyDataSetChanged()
    }

    fun selectItemByContextType(contextType: SearchScope, selected: Boolean) {
        items.map { it.selected = false }
        // Only the first wrapper with a matching contextType is marked; with no match, all rows
        // stay cleared.
        val item = items.firstOrNull { it.item.contextType == contextType }
        item?.selected = selected
        notifyDataSetChanged()
    }

    fun clearSelection() {
        items.map { it.selected = false }
        notifyDataSetChanged()
    }

}
