/*
 * Adapter delegate for shortcut rows: it takes an item only when it is a SelectionSource whose
 * showAsSearchableListComponent is true. It inflates item_shortcut_filter into a
 * SelectedItemsViewHolder that shows the selected count.
 */
package com.sylebex.ui.feature.search.filter.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.data.filter.SelectionSource
import com.sylebex.data.filter.items.FilterItem
import com.collision.R

class ShortcutFilterViewFactory : ClickableDelegate<Any, BaseViewHolder<Any>>() {

    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean {
        // Every item in the list must be a FilterItem, since the casts throw otherwise.
        return isItemVisible(item as FilterItem, items as List<FilterItem>, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<Any> {
        return inflateHolder(parent)
    }

    protected open fun inflateHolder(parent: ViewGroup): SelectedItemsViewHolder {
        return SelectedItemsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shortcut_filter, parent, false))
    }

    protected open fun isItemVisible(item: FilterItem, items: List<FilterItem>, position: Int): Boolean {
        // A SelectionSource with the flag set to false is not taken by this delegate.
        return item is SelectionSource && item.showAsSearchableListComponent
    }
}
