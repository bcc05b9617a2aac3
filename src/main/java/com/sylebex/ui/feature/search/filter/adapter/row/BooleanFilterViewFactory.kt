/*
 * Adapter delegate for switch rows: it takes an item only when it is a BooleanFilterItem and
 * inflates item_boolean_filter_item into a BooleanFilterViewHolder.
 */
package com.sylebex.ui.feature.search.filter.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.data.filter.items.BooleanFilterItem
import com.sylebex.data.filter.items.FilterItem
import com.collision.R

class BooleanFilterViewFactory : ClickableDelegate<Any, BaseViewHolder<Any>>() {

    /**
     * Every item in the list must be a FilterItem, since the casts throw otherwise; the type check
     * itself happens in isItemVisible.
     */
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean {
        return isItemVisible(item as FilterItem, items as List<FilterItem>, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<Any> {
        return inflateHolder(parent)
    }

    protected open fun inflateHolder(parent: ViewGroup): BooleanFilterViewHolder {
        return BooleanFilterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_boolean_filter_item, parent, false))
    }

    /**
     * The list and position are ignored; the decision rests on the item's class alone.
     */
    protected open fun isItemVisible(item: FilterItem, items: List<FilterItem>, position: Int): Boolean {
        return item is BooleanFilterItem
    }
}
