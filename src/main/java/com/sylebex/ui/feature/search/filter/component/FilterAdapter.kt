/*
 * Filters the subitems of a single-choice filter by a search text, case-insensitively, on top of
 * the shared filterable delegate adapter.
 */
package com.sylebex.ui.feature.search.filter.component

import com.sylebex.adapter.FilterableDelegateAdapter
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.data.filter2.SingleSelectableFilterSubitem

/**
 * Row layout and click handling come from the ClickableDelegate instances passed in, which are
 * forwarded unchanged to the base adapter.
 */
class FilterAdapter(vararg adapterDelegates: ClickableDelegate<SingleSelectableFilterSubitem, out BaseViewHolder<in SingleSelectableFilterSubitem>>)
    : FilterableDelegateAdapter<SingleSelectableFilterSubitem>(*adapterDelegates) {
    /**
     * The match is a case-insensitive substring test, so "red" matches "Dark Red", and an empty
     * constraint matches every item.
     */
    override fun matches(constraint: CharSequence, item: SingleSelectableFilterSubitem): Boolean {
        return item.text().toLowerCase().contains(constraint.toString().toLowerCase())
    }

    override fun addItems(items: List<SingleSelectableFilterSubitem>) {
        // The base class stores the list first, and then the same list goes to updateItems.
        super.addItems(items)
        updateItems(items)
    }
}
