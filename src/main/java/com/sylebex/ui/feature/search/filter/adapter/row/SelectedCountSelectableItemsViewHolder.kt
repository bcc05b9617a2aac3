/*
 * Fills the nested grid with a multi-selection item's values as checkbox rows and turns each click
 * into a select or deselect on that item. The number of grid columns comes from the item's
 * spanCount.
 */
package com.sylebex.ui.feature.search.filter.adapter.row

import android.view.View
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.data.filter.items.MultiSelectionFilterItem
import com.sylebex.data.filter2.SingleSelectableFilterSubitem
import com.sylebex.ui.feature.search.filter.adapter.base.BaseSelectableItemsViewHolder
import com.sylebex.ui.feature.search.filter.widget.CheckboxFilterAdapter

class SelectedCountSelectableItemsViewHolder(view: View) : BaseSelectableItemsViewHolder<MultiSelectionFilterItem>(view) {

    override fun createAdapter(): DelegateAdapter<SingleSelectableFilterSubitem> {
        return DelegateAdapter(CheckboxFilterAdapter())
    }

    override fun bindItems(data: MultiSelectionFilterItem) {
        simpleAdapter.setItems(data.values)
        disposables.addAll(simpleAdapter.allClicks()
                .subscribe {
                    // The clicked subitem's isEnabled decides the call: enabled selects it,
                    // otherwise it is deselected.
                    if (it.isEnabled()) data.select(it) else data.deselect(it)
                })
    }

    override fun spanCountOf(data: MultiSelectionFilterItem): Int {
        return data.spanCount
    }
}
