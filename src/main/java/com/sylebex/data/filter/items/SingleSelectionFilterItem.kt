/*
 * Holds at most one selected subitem among its values and publishes the selection count, 0 or 1,
 * on a relay whenever selectedItem is assigned. The selection starts as the first enabled subitem,
 * and that starting value does not emit. select, selectByKey and reset assign the selection, so
 * each of them emits. Subscribers of observeSelectedCount see only changes made after they
 * subscribe.
 */
package com.sylebex.data.filter.items

import com.sylebex.data.filter.SelectionSource
import com.sylebex.data.filter.ValueSelector
import com.sylebex.data.filter2.SingleSelectableFilterSubitem
import com.jakewharton.rxrelay2.PublishRelay
import timber.log.Timber
import io.reactivex.Observable
import kotlin.properties.Delegates

data class SingleSelectionFilterItem(
        override val title: String,
        override val key: String,
        override val isFilterEnabled: Boolean,
        val spanCount: Int,
        override val showAsSearchableListComponent: Boolean,
        override val values: List<SingleSelectableFilterSubitem>)
    : FilterItem, SelectionSource, ValueSelector {

    // Emits the selection count whenever the selected subitem changes
    var selectedItem: SingleSelectableFilterSubitem? by Delegates.observable(values.firstOrNull { it.isEnabled }) { _, _, _ ->
        publishRelay.accept(selectedCounter)
    }

    private val publishRelay: PublishRelay<Int> = PublishRelay.create()

    override val selectedCounter: Int get() = if (selectedItem != null) 1 else 0

    override fun isEmpty2(): Boolean = values.isEmpty()

    override fun selectByKey(keyName: String): Boolean {
        // Matching ignores case, so "online" selects a subitem keyed "Online". With no match the
        // old selection stays, so the result can still be true.
        values.firstOrNull { it.key.equals(keyName, ignoreCase = true ) }?.let { it.isEnabled = true; selectedItem = it }
        return selectedItem != null
    }

    override fun observeSelectedCount(): Observable<Int> = publishRelay.hide()

    override fun reset() {
        // Enabled flags are cleared first; assigning null afterwards emits 0.
        values.forEach { it.isEnabled = false }
        selectedItem = null
    }

    override fun duplicate(): FilterItem = clearSubitemSelections()

    override val isActive: Boolean get() = selectedItem != null

    override fun select(item: SingleSelectableFilterSubitem) {
        selectedItem = item
    }

    override fun deselect(item: SingleSelectableFilterSubitem) {
        Timber.e("Function not implemented")
    }

    /**
     * The copy gets a new relay and takes its selection from the first enabled copied subitem.
     */
    fun clearSubitemSelections(): SingleSelectionFilterItem =
            copy(values = values.map { it.copy() })
}
