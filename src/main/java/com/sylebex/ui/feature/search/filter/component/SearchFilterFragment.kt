/*
 * Presenter for a bottom sheet that shows one filter item. Once a view is delivered, it looks up
 * the item whose key matches query in the current working filter set, then shows that item or
 * shows an error. The found item receives selection changes coming back from the view until the
 * presenter is destroyed.
 */
package com.sylebex.ui.feature.search.filter.component

import nucleus5.presenter.RxPresenter
import android.os.Bundle
import com.sylebex.data.filter.ValueSelector
import com.sylebex.data.filter2.SingleSelectableFilterSubitem
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.search.filter.controller.FilterComponentDelegate
import com.sylebex.ui.feature.search.filter.controller.FilterController
import timber.log.Timber
import io.reactivex.functions.Consumer

class SearchFilterFragment: RxPresenter<FilterItemBottomSheetDialogFragment>() {

    /**
     * Must be assigned before onCreate, because loadFilterComponent reads it straight away;
     * otherwise lateinit throws.
     */
    lateinit var filterComponentDelegate: FilterComponentDelegate
    lateinit var globalSearchController: FilterController

    var query: String? = null

    private var filterListener: ValueSelector? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        loadFilterComponent()
    }

    private fun loadFilterComponent() {
        val filterComponent = filterComponentDelegate.getFilterComponent()

        val disposable = view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe(Consumer<FilterItemBottomSheetDialogFragment> {
                // The lookup runs on each view emission and uses query as it is at that moment.
                val item = filterComponent.findItemByKey(query)
                if (item != null) {
                    it.showFilterItem(item)
                    filterListener = item as ValueSelector
                } else {
                    it.showError()
                }
            }, Consumer<Throwable> { Timber.e(it, "Cannot load the view") })

        add(disposable)
    }

    fun onFilterSelectionChanged(it: SingleSelectableFilterSubitem) {
        if (it.isEnabled) {
            // Until an item has been found, filterListener is null and selection changes are
            // ignored.
            filterListener?.select(it)
        } else {
            filterListener?.deselect(it)
        }
    }

    override fun onDestroy() {
        filterListener = null
        super.onDestroy()
    }

}
