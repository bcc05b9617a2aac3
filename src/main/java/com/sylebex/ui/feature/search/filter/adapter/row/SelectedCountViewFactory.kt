package com.sylebex.ui.feature.search.filter.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.data.filter.items.MultiSelectionFilterItem
import com.collision.R

/**
 * Multi-selection items become a checkbox grid whose clicks select or deselect values on the item.
 */
class SelectedCountViewFactory : ClickableDelegate() {

    override fun isForViewType(item: Any, items: MutableList<*>, position: Int): Boolean {
        return isItemVisible(item as FilterItem, items as List<FilterItem>, position)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return inflateHolder(parent)
    }

    protected open fun inflateHolder(parent: ViewGroup): SelectedCountSelectableItemsViewHolder {
        return SelectedCountSelectableItemsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_selectable_items, parent, false))
    }

    /**
     * Matches only MultiSelectionFilterItem, the type SelectedCountSelectableItemsViewHolder
     * expects.
     */
    protected open fun isItemVisible(item: FilterItem, items: List<FilterItem>, position: Int): Boolean {
        return item is MultiSelectionFilterItem
    }
}
