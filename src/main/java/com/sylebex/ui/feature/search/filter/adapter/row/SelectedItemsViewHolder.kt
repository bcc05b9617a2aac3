/*
 * Shows a filter's title and how many of its values are selected, and keeps the count live through
 * a subscription. A tap on the count clears the whole filter. Binding replaces counterSubscription
 * without disposing it, so reload must run before the holder is bound again.
 */
package com.sylebex.ui.feature.search.filter.adapter.row

import android.view.View
import android.widget.TextView
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.view.holder.Reloadable
import com.sylebex.data.filter.SelectionSource
import com.sylebex.data.filter.items.FilterItem
import com.collision.R
import io.reactivex.disposables.Disposables

class SelectedItemsViewHolder(view: View) : BaseViewHolder<Any>(view), Reloadable {

    private val titleView = itemView.findViewById<TextView>(R.id.title)
    private val selectedItemsView = itemView.findViewById<TextView>(R.id.selectedItems)
    private val selectedItemsContainer = itemView.findViewById<View>(R.id.selectedItemsContainer)
    /**
     * It starts as an already disposed handle, so a reload before the first bind does nothing.
     */
    private var counterSubscription = Disposables.disposed()

    override fun bind(item: Any) {
        bindData(item as FilterItem)
    }

    fun bindData(data: FilterItem) {
        titleView.text = data.title
        // The item must also be a SelectionSource, or this cast throws.
        val selectionSource = data as SelectionSource
        showCount(selectionSource.selectedCounter)
        // The current count is already shown, so only later changes are observed
        counterSubscription = selectionSource.observeSelectedCount()
                .skip(1)
                .subscribe(::showCount)
        selectedItemsContainer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                data.reset()
                titleView.isSelected = false
                selectedItemsContainer.visibility = View.GONE
            }

        })
    }

    override fun reload() {
        counterSubscription.dispose()
    }

    /**
     * For a count of 3, the title is marked selected, the container shows and the text is the
     * formatted string with 3; for 0, the container is hidden.
     */
    private fun showCount(count: Int) {
        val selected = count > 0
        titleView.isSelected = selected
        selectedItemsContainer.visibility = if (selected) View.VISIBLE else View.GONE
        selectedItemsView.text = String.format(itemView.context.getString(R.string.search_filter_selected_items), count)
    }
}
