/*
 * Delegate adapter over SyncItem that filters by case-insensitive substring match on the id. For
 * example, the constraint "ab" matches the id "xAbc".
 */
package com.sylebex.ui.common.tags.filter

import com.sylebex.adapter.FilterableDelegateAdapter
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.models.sync.api.SyncItem

class FilterAdapter(
    vararg adapterDelegates: ClickableDelegate<SyncItem, out BaseViewHolder<in SyncItem>>
) : FilterableDelegateAdapter<SyncItem>(*adapterDelegates) {
    override fun matches(constraint: CharSequence, item: SyncItem): Boolean {
        return item.id.toLowerCase().contains(constraint.toString().toLowerCase())
    }

    /**
     * Passes the same list on to updateItems once the base addItems has run.
     */
    override fun addItems(items: List<SyncItem>) {
        super.addItems(items)
        updateItems(items)
    }
}
