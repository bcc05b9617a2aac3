/*
 * Adapter delegate for date range filters: it takes an item only when it is a DateRangeFilterItem
 * and inflates item_filter_selectable_items into a NoOpViewHolder. Such rows therefore show the
 * layout without any bound data.
 */
package com.sylebex.ui.feature.search.filter.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.data.filter.items.DateRangeFilterItem
import com.sylebex.data.filter.items.FilterItem
import com.collision.R

class SelectableItemsViewFactory : ClickableDelegate<Any, BaseViewHolder<Any>>() {


    /**
     * Every item in the list must be a FilterItem, since the casts throw otherwise.
     */
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean {
        return isItemVisible(item as FilterItem, items as List<FilterItem>, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<Any> {
        return inflateHolder(parent)
    }

    /**
     * Binding does nothing, so the title and grid keep their layout defaults.
     */
    protected open fun inflateHolder(parent: ViewGroup): NoOpViewHolder {
        return NoOpViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_selectable_items, parent, false))
    }

    protected open fun isItemVisible(item: FilterItem, items: List<FilterItem>, position: Int): Boolean {
        return item is DateRangeFilterItem
    }
}
