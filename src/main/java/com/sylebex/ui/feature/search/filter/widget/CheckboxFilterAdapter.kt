/*
 * Adapter delegate that renders every filter subitem as a checkbox row inflated from
 * item_checkbox_filter_subitem. When a row's checked state changes, the new state is written into
 * the subitem. The subitem is then pushed to clickRelay for subscribers of the adapter's clicks.
 */
package com.sylebex.ui.feature.search.filter.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.data.filter2.SingleSelectableFilterSubitem
import com.collision.R

class CheckboxFilterAdapter : ClickableDelegate<SingleSelectableFilterSubitem, CheckboxViewHolder>() {

    override protected fun isForViewType(
        item: SingleSelectableFilterSubitem,
        items: List<SingleSelectableFilterSubitem>,
        position: Int
    ): Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup): CheckboxViewHolder = inflateHolder(parent)

    protected fun inflateHolder(parent: ViewGroup): CheckboxViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_checkbox_filter_subitem, parent, false)
        return CheckboxViewHolder(view)
    }

    override protected fun onBindViewHolder(item: SingleSelectableFilterSubitem, holder: CheckboxViewHolder, payloads: List<Any?>) {
        holder.bindWithAction(item) { isChecked ->
            item.isEnabled = isChecked
            clickRelay.accept(item)
        }
    }
}
