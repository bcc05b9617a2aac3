/*
 * Adapter delegate for filter component rows: it claims every item it is asked about and inflates
 * item_filter_component into a FilterComponentViewHolder.
 */
package com.sylebex.ui.feature.search.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.view.holder.BaseViewHolder
import com.collision.R

class FilterComponentViewFactory : ClickableDelegate<Any, BaseViewHolder<Any>>() {

    /**
     * The casts happen before any check, so every item in the list must be a
     * FilterComponentItemWrapper or the cast throws.
     */
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean {
        return isItemVisible(item as FilterComponentItemWrapper, items as List<FilterComponentItemWrapper>, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<Any> {
        return inflateHolder(parent)
    }

    protected open fun inflateHolder(parent: ViewGroup): FilterComponentViewHolder {
        return FilterComponentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_component, parent, false))
    }

    /**
     * Returning true means this delegate takes each row, whatever the item or position.
     */
    protected open fun isItemVisible(item: FilterComponentItemWrapper, items: List<FilterComponentItemWrapper>, position: Int): Boolean {
        return true
    }
}
