/*
 * Multi-choice filter item: selectedValues starts as the subitems enabled at construction, and
 * selectByKey, reset, select and deselect each push its new size into a behavior relay.
 * observeSelectedCount exposes that relay, so a new subscriber first gets the latest count.
 */
package com.sylebex.data.filter.items

import com.sylebex.data.filter.SelectionSource
import com.sylebex.data.filter.ValueSelector
import com.sylebex.data.filter2.SingleSelectableFilterSubitem
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

data class MultiSelectionFilterItem(
        override val title: String,
        override val key: String,
        override val isFilterEnabled: Boolean = true,
        val spanCount: Int = 2,
        override val showAsSearchableListComponent: Boolean = false,
        override val values: List<SingleSelectableFilterSubitem> = emptyList()
) : FilterItem, SelectionSource, ValueSelector {

    val selectedValues: MutableList<SingleSelectableFilterSubitem> = values
            .filter { it.isEnabled }
            .toMutableList()

    /**
     * Must stay below selectedValues: its default is selectedCounter, which reads
     * selectedValues.size, so moving it above would read a list not yet initialised.
     */
    private val publishRelay: BehaviorRelay<Int> = BehaviorRelay.createDefault<Int>(selectedCounter)

    override val selectedCounter: Int
        get() = selectedValues.size

    override val isActive: Boolean
        get() = selectedValues.isNotEmpty()

    override fun observeSelectedCount(): Observable<Int> {
        return publishRelay.hide()
    }

    override fun selectByKey(keyName: String): Boolean {
        val item = values.find { item -> item.key.equals(keyName, ignoreCase = true) }
        item?.isEnabled = true
        // A key already in selectedValues is not added again and emits nothing, though the subitem
        // is still enabled and true is returned.
        if (item != null && !selectedValues.any { it.key == item.key }) {
            selectedValues.add(item)
            publishRelay.accept(selectedCounter)
        }
        return item != null
    }

    override fun reset() {
        values.forEach { it.isEnabled = false }
        selectedValues.clear()
        publishRelay.accept(selectedCounter)
    }

    override fun select(item: SingleSelectableFilterSubitem) {
        selectedValues.add(item)
        publishRelay.accept(selectedCounter)
    }

    override fun deselect(item: SingleSelectableFilterSubitem) {
        selectedValues.remove(item)
        publishRelay.accept(selectedCounter)
    }

    override fun isEmpty2(): Boolean {
        return values.isEmpty()
    }

    /**
     * Subitems are copied, but the new selectedValues is rebuilt from the copies' isEnabled flags,
     * not from this item's selected list.
     */
    override fun duplicate(): MultiSelectionFilterItem = copy(values = values.map { it.copy() })
}
