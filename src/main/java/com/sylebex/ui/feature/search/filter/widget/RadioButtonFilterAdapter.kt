/*
 * Adapter delegate that renders every filter subitem as a radio-button row inflated from
 * item_radio_button_filter_subitem. A change of checked state is written into the subitem, which
 * is then emitted on clickRelay. In FilterItemBinder, a FilterSelectionManager listens to these
 * clicks to uncheck the previous row.
 */
package com.sylebex.ui.feature.search.filter.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.data.filter2.SingleSelectableFilterSubitem
import com.collision.R

class RadioButtonFilterAdapter : ClickableDelegate<SingleSelectableFilterSubitem, RadioButtonViewHolder>() {

    /**
     * Returning true for each item makes this delegate the handler for every position.
     */
    override fun isForViewType(
        item: SingleSelectableFilterSubitem,
        items: MutableList<SingleSelectableFilterSubitem>,
        position: Int
    ): Boolean = true

    override fun onCreateViewHolder(viewGroup: ViewGroup): RadioButtonViewHolder = inflateHolder(viewGroup)

    protected fun inflateHolder(parent: ViewGroup): RadioButtonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_radio_button_filter_subitem, parent, false)
        return RadioButtonViewHolder(view)
    }

    override fun onBindViewHolder(
        item: SingleSelectableFilterSubitem,
        holder: RadioButtonViewHolder,
        payloads: List<Any?>
    ) {

        holder.bindWithAction(item) { isChecked ->
            item.isEnabled = isChecked
            clickRelay.accept(item)
        }
    }
}
