/*
 * Extends DelegateAdapter so the RecyclerView shows a filtered view of the base list instead of
 * the base list itself. The base list stays in the parent, and a second, private list holds what
 * is shown; binding, view types, count and getItem all read that second list. Subclasses define
 * matches. The filter copies the base list and keeps the items that match, then publishResults
 * swaps the shown list and redraws.
 */
package com.sylebex.adapter

import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.view.holder.BaseViewHolder
import timber.log.Timber

abstract class FilterableDelegateAdapter<Type>(vararg adapterDelegates: ClickableDelegate<Type, out BaseViewHolder<in Type>>) : DelegateAdapter<Type>(*adapterDelegates), Filterable {

    /**
     * Starts empty, so nothing shows until refresh or a filter run fills it.
     */
    private var items: List<Type> = listOf()
    private val filter: Filter

    init {
        filter = ItemFilter()
    }

    protected fun updateItems(newItems: List<Type>) {
        items = newItems
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions here index the shown list, not the base list.
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    abstract fun matches(constraint: CharSequence, item: Type) : Boolean

    /**
     * Shows the whole base list again, unfiltered, and redraws.
     */
    override fun refresh() {
        // A snapshot copy, so later changes to the base list stay hidden until the next refresh or
        // filter run.
        updateItems(getItems().toList())
        super.refresh()
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int) : Type? {
        return if (position > -1 && position < items.size) items[position] else null
    }

    private inner class ItemFilter: Filter() {
        override fun performFiltering(sequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A copy, as the main thread may add or clear items while this pass runs.
            val baseItems = synchronized(getItems()) { getItems().toList() }

            if(!sequence.isNullOrBlank()) {
                Timber.d("Constraints to filter: %s", sequence)
                val filterResultsList = arrayListOf<Type?>()

                baseItems.forEach {
                    // Called on the filter's worker thread, once for each base item.
                    if(matches(sequence, it)) {
                        filterResultsList.add(it)
                    }
                }

                filterResults.count = filterResultsList.size
                filterResults.values = filterResultsList

            } else {
                filterResults.count = baseItems.size
                filterResults.values = baseItems
            }

            return filterResults
        }

        override fun publishResults(sequence: CharSequence?, results: FilterResults) {

            // An empty result shows the full list again
            val newItems : List<Type> = if (results.count == 0) getItems() else results.values as List<Type>

            updateItems(newItems)

            notifyDataSetChanged()
        }
    }
}
