/*
 * Base holder for a titled row with a nested grid of selectable subitems. Each bind sets the
 * title, asks the subclass for a fresh adapter and attaches it with the subclass's span count. It
 * then lets the subclass fill the adapter and subscribe to it, and refreshes the grid.
 */
package com.sylebex.ui.feature.search.filter.adapter.base

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.view.holder.Reloadable
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.data.filter2.SingleSelectableFilterSubitem
import com.collision.R
import io.reactivex.disposables.CompositeDisposable

abstract class BaseSelectableItemsViewHolder<in T : FilterItem>(view: View) : BaseViewHolder<Any>(view), Reloadable {

    private val titleView = itemView.findViewById<TextView>(R.id.title)
    private val selectableItemsView = itemView.findViewById<RecyclerView>(R.id.selectableItems)
    protected val disposables = CompositeDisposable()
    protected lateinit var simpleAdapter: DelegateAdapter<SingleSelectableFilterSubitem>

    override fun bind(item: Any) {
        bindData(item as T)
    }

    open fun bindData(data: T) {
        titleView.text = data.title
        // This must run before setupRecyclerView and bindItems, which both read the lateinit
        // simpleAdapter.
        simpleAdapter = createAdapter()
        setupRecyclerView(data)
        bindItems(data)
        simpleAdapter.notifyDataSetChanged()
    }

    override fun reload() {
        // clear disposes the subscriptions made in bindItems but, unlike dispose, leaves the
        // composite usable for the next bind.
        disposables.clear()
    }

    abstract fun createAdapter(): DelegateAdapter<SingleSelectableFilterSubitem>

    abstract fun bindItems(data: T)

    private fun setupRecyclerView(data: T) {
        selectableItemsView.layoutManager = GridLayoutManager(itemView.context, spanCountOf(data))
        selectableItemsView.adapter = simpleAdapter
        selectableItemsView.setHasFixedSize(true)
        // Only the grid hides when the filter is disabled; the title stays visible.
        selectableItemsView.visibility = if (data.isFilterEnabled) View.VISIBLE else View.GONE
    }

    abstract fun spanCountOf(data: T): Int
}
