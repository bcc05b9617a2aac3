package com.sylebex.ui.feature.search.filter.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.data.filter.items.DateRangeFilterItem
import com.sylebex.data.filter.items.FilterItem
import com.collision.R

/**
 * Date range items get the shared selectable-items layout but a holder that binds nothing, so the
 * row shows only what the layout itself holds.
 */
class SelectableItemsViewFactory : ClickableDelegate() {


    override fun isForViewType(item: Any, items: MutableList<*>, position: Int): Boolean {
        return isItemVisible(item as FilterItem, items as List<FilterItem>, position)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return inflateHolder(parent)
    }

    protected open fun inflateHolder(parent: ViewGroup): NoOpViewHolder {
        return NoOpViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_selectable_items, parent, false))
    }

    /**
     * Matches only DateRangeFilterItem.
     */
    protected open fun isItemVisible(item: FilterItem, items: List<FilterItem>, position: Int): Boolean {
        return item is DateRangeFilterItem
    }
}
