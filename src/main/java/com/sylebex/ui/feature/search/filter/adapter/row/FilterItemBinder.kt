/*
 * Binds a single-selection filter row. Its subitems are shown through an inner adapter of
 * radio-button rows, and a FilterSelectionManager keeps at most one of them enabled. Every click
 * is also forwarded to the filter item through select. Items must be set before the manager is
 * built, and reload disposes the manager before the base class rebinds.
 */
package com.sylebex.ui.feature.search.filter.adapter.row

import android.view.View
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.data.filter.items.SingleSelectionFilterItem
import com.sylebex.data.filter2.SingleSelectableFilterSubitem
import com.sylebex.ui.feature.search.filter.adapter.base.BaseSelectableItemsViewHolder
import com.sylebex.ui.feature.search.filter.selection.FilterSelectionManager
import com.sylebex.ui.feature.search.filter.widget.RadioButtonFilterAdapter
import io.reactivex.functions.Consumer

class FilterItemBinder(view: View) : BaseSelectableItemsViewHolder<SingleSelectionFilterItem>(view) {

    private var selectionManager: FilterSelectionManager? = null

    override fun spanCountOf(data: SingleSelectionFilterItem): Int = data.spanCount

    override fun createAdapter(): DelegateAdapter<SingleSelectableFilterSubitem> = DelegateAdapter(RadioButtonFilterAdapter())

    override fun bindItems(data: SingleSelectionFilterItem) {
        simpleAdapter.setItems(data.values)
        // Built after setItems because the manager reads the current items only once, at
        // construction, to find the preselected row.
        selectionManager = FilterSelectionManager.Builder().setAdapter(simpleAdapter).build()
        disposables.addAll(simpleAdapter.allClicks().subscribe(SelectionConsumer(data)))
    }

    override fun reload() {
        selectionManager?.dispose()
        selectionManager = null
        super.reload()
    }

    private class SelectionConsumer(private val data: SingleSelectionFilterItem) : Consumer<SingleSelectableFilterSubitem> {

        override fun accept(subitem: SingleSelectableFilterSubitem) {
            applySelection(subitem)
        }

        private fun applySelection(subitem: SingleSelectableFilterSubitem) {
            data.select(subitem)
        }
    }
}
