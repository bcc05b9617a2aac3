/*
 * Keeps at most one enabled item in a DelegateAdapter of Toggleable rows. At construction it
 * records the index of the enabled item. On each click it disables and refreshes the previously
 * recorded row, then records the clicked one. It is created through Builder, and dispose stops the
 * click handling.
 */
package com.sylebex.ui.feature.search.filter.selection

import com.sylebex.adapter.DelegateAdapter
import com.sylebex.adapter.items
import com.sylebex.core.g.a.Toggleable
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * Ensures single selection list behaviour for given adapter
 */
class FilterSelectionManager private constructor(private val adapter: DelegateAdapter<out Toggleable>) {

    companion object

    private val disposables = CompositeDisposable()
    /**
     * -1 means no row is recorded as selected.
     */
    private var selectedIndex: Int = -1

    class Builder internal constructor() {

        private var adapter: DelegateAdapter<out Toggleable>? = null

        fun setAdapter(adapter: DelegateAdapter<out Toggleable>): Builder {
            this.adapter = adapter
            return this
        }

        fun build(): FilterSelectionManager = FilterSelectionManager(adapter ?: throw IllegalStateException("Adapter cannot be null"))
    }

    init {
        // The last enabled item wins: for enabled flags [false, true, true], selectedIndex ends as
        // 2.
        adapter.items.forEachIndexed { index, item ->
            if (item.isEnabled) {
                selectedIndex = index
            }
        }
        disposables.addAll(adapter.allClicks().subscribe(Consumer {
            // If the clicked item is not in the list, indexOf gives -1, so the recorded row is
            // unchecked and no row stays recorded.
            val clickedIndex = adapter.items.indexOf(it)
            if (selectedIndex != -1 && selectedIndex != clickedIndex) {
                // Uncheck the previously selected item and refresh its row
                adapter.getItem(selectedIndex)?.isEnabled = false
                adapter.notifyItemChanged(selectedIndex)
            }
            selectedIndex = clickedIndex
        }, ErrorLogConsumer))
    }

    fun dispose() {
        disposables.dispose()
    }

    private object ErrorLogConsumer : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            logError(throwable)
        }

        private fun logError(throwable: Throwable) {
            Timber.e(throwable, "Error filter item clicked")
        }
    }
}
