/*
 * Holder that accepts a FilterItem and leaves the inflated views exactly as the layout defines
 * them.
 */
package com.sylebex.ui.feature.search.filter.adapter.row

import android.view.View
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.data.filter.items.FilterItem

class NoOpViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {

    override fun bind(item: Any) {
        bindData(item as FilterItem)
    }

    open fun bindData(data: FilterItem) {
        // do nothing
    }
}
