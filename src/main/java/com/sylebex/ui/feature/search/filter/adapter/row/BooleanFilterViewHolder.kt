/*
 * Binds a BooleanFilterItem to a switch that shows its title and checked value, and writes later
 * toggles straight back into the item.
 */
package com.sylebex.ui.feature.search.filter.adapter.row

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.data.filter.items.BooleanFilterItem
import com.sylebex.data.filter.items.FilterItem
import com.collision.R

class BooleanFilterViewHolder(view: View) : BaseViewHolder<Any>(view) {

    private val switchView = itemView.findViewById<SwitchCompat>(R.id.booleanFilterItem)

    override fun bind(item: Any) {
        bindData(item as FilterItem)
    }

    open fun bindData(data: FilterItem) {
        val booleanFilterItem = data as BooleanFilterItem
        // The old listener is removed first so that setting isChecked does not fire it and write
        // into the item of the previous row.
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = booleanFilterItem.checked
        switchView.visibility = if (data.isFilterEnabled) View.VISIBLE else View.GONE
        switchView.text = data.title
        switchView.setOnCheckedChangeListener { _, isChecked ->
            booleanFilterItem.checked = isChecked
        }
    }
}
