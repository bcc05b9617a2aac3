/*
 * Holds the items for a RecyclerView and hands view type choice, view creation and binding to the
 * delegates passed in, through one AdapterDelegatesManager. Changing items through addItems,
 * setItems, removeItem or clearItems does not notify the view, so callers follow such changes with
 * refresh. Clicks come back as RxJava streams merged from the delegates.
 */
package com.sylebex.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.view.decoration.ActionType
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.adapter.delegate.ItemClickable
import com.sylebex.adapter.delegate.PayloadClickable
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.view.holder.Reloadable
import io.reactivex.Observable
import java.util.Collections
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

open class DelegateAdapter<Type>(private vararg val adapterDelegates: ClickableDelegate<in Type, out BaseViewHolder<in Type>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Synchronized so that a subclass filter running on a background thread can copy it under its
     * lock.
     */
    private val items: MutableList<Type> = Collections.synchronizedList(mutableListOf())
    protected val delegatesManager: AdapterDelegatesManager<List<Type>> = AdapterDelegatesManager()

    fun isEmpty() : Boolean {
        return items.isEmpty()
    }

    open fun addItems(items: List<Type>) {
        this.items.addAll(items)
    }

    open fun addItemsUnchecked(items: List<*>) {
        // The cast is unchecked, so the elements are not type-checked here.
        this.items.addAll(items as List<Type>)
    }

    fun clearItems() {
        this.items.clear()
    }

    open fun getItem(position: Int) : Type? {
        // A position out of range gives null: with three items, positions -1 and 3 both return
        // null.
        return if (position > -1 && position < items.size) items[position] else null
    }

    fun setItems(items: List<Type>) {
        // Appends, as addItems does, so the items already held are kept.
        addItems(items)
    }

    fun removeItem(item: Type) {
        if (items.contains(item)) {
            items.remove(item)
        }
    }

    /**
     * This returns the live list, not a copy, so later adds and clears show through it. The list
     * is synchronized: iterate it inside synchronized(getItems()).
     */
    fun getItems() : MutableList<Type> {
        return items
    }

    init {
            for (adapterDelegate in adapterDelegates.indices) {
                val _del = adapterDelegates[adapterDelegate]
                // Each delegate is registered in vararg order, and the manager gives it a view
                // type and asks it whether it handles an item.
                delegatesManager.addDelegate(_del as AdapterDelegate<List<Type>>)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Holders marked Reloadable get reload() as they go back to the pool.
        if (holder is Reloadable)
            holder.reload()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    /**
     * Redraws every row from the current items.
     */
    open fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Merges clicks2 of every delegate at call time, so the clicks of all delegates arrive on one
     * stream.
     */
    fun allClicks(): Observable<out Type> = Observable.merge(adapterDelegates.map { it.clicks2() as Observable<out Type> })

    /**
     * Only delegates that also implement PayloadClickable take part; with none, the merged stream
     * completes without items.
     */
    fun payloadClicks(): Observable<Pair<Type, ActionType>> = Observable.merge(adapterDelegates
            .filterIsInstance<PayloadClickable<Type>>()
            .map { it.clicksWithPayload() })

    fun itemClicks(): Observable<Type> = Observable.merge(adapterDelegates
            .filterIsInstance<ItemClickable<Type>>()
            .map { it.clicks() })

}

/** The live item list, under the name the callers read it by. */
val <Type> DelegateAdapter<Type>.items: MutableList<Type> get() = getItems()
