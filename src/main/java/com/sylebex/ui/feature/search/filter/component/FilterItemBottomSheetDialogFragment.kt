/*
 * Bottom sheet that shows a searchable list of values for one filter item, identified by the key
 * passed to newInstance. The presenter, of type SearchFilterFragment, receives that key as its
 * query. It is injected from a FragmentComponent built in onCreate, before the presenter factory
 * is wrapped. The public showFilterItem and showError methods fill the SearchView or put it into
 * an error state. setupSearchAdapter picks checkbox or radio rows and reports each selection to
 * the presenter. Listeners on the SearchView and the close button exist only between onResume and
 * onPause.
 */
package com.sylebex.ui.feature.search.filter.component

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.sylebex.R.id as ViewIds
import com.sylebex.data.filter.ValueSelector
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.data.filter.items.MultiSelectionFilterItem
import com.sylebex.data.filter.items.SingleSelectionFilterItem
import com.sylebex.data.filter2.SingleSelectableFilterSubitem
import com.sylebex.ui.common.base.BaseBottomSheetFragment
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.search.filter.FilterBottomSheetDialog
import com.sylebex.ui.feature.search.filter.selection.FilterSelectionManager
import com.sylebex.ui.feature.search.filter.widget.CheckboxFilterAdapter
import com.sylebex.ui.feature.search.filter.widget.RadioButtonFilterAdapter
import com.sylebex.view.SearchView
import com.collision.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import com.jakewharton.rxbinding2.view.RxView
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(value = SearchFilterFragment::class)
class FilterItemBottomSheetDialogFragment : BaseBottomSheetFragment<SearchFilterFragment>() {

    /**
     * Built in onCreate and later used by the presenter factory. It must be initialised before any
     * presenter is created.
     */
    private lateinit var fragmentComponent: FragmentComponent

    /**
     * Set only for SingleSelectionFilterItem. It is disposed in onDestroyView.
     */
    private var filterAdapter: FilterSelectionManager? = null
    private val disposables = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FilterBottomSheetDialog(requireContext(), getTheme())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because the wrapped factory injects the presenter from
        // fragmentComponent.
        injectDependencies()
        initPresenter()
    }

    private fun injectDependencies() {
        // The host activity must be a BaseActivity, or this cast throws.
        fragmentComponent = FragmentComponent.create((requireActivity() as BaseActivity<*>).activityComponent)
        fragmentComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_item_picker_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<SearchView>(ViewIds.searchView).setupListeners()
        disposables.addAll(
            RxView.clicks(requireView().findViewById<Button>(ViewIds.closeButton)).subscribe { dismiss() }
        )
    }

    override fun onPause() {
        requireView().findViewById<SearchView>(ViewIds.searchView).clearDisposables()
        disposables.clear()
        super.onPause()
    }

    override fun onDestroyView() {
        filterAdapter?.dispose()
        super.onDestroyView()
    }

    private fun initPresenter() {
        val factory = presenterFactory
        presenterFactory = object : PresenterFactory<SearchFilterFragment> {
            override fun createPresenter(): SearchFilterFragment {
                // The non-null assertion throws if the base class has no factory to wrap.
                val presenter = factory!!.createPresenter()
                // The query is null when the fragment was created without "FILTER_KEY_ITEM".
                presenter.query = arguments?.getString("FILTER_KEY_ITEM")
                fragmentComponent.inject(presenter)
                return presenter
            }
        }
    }

    private fun setupBottomSheet() {
        val dialog = getDialog()
        // getDialog can be null here, and in that case the bottom sheet behaviour is left
        // unchanged.
        if (dialog != null) {
            val bottomSheet: BottomSheetBehavior<FrameLayout> =
                (dialog as BottomSheetDialog).behavior
            bottomSheet.state = 3
            // With skipCollapsed, a downward drag skips the collapsed state and goes straight to
            // hidden.
            bottomSheet.skipCollapsed = true
        }
    }

    fun showFilterItem(item: FilterItem) {
        // The adapter is bound first so that setItems below fills the new adapter. For a title
        // such as "Color", the hint is the search label formatted with "color".
        setupSearchAdapter(item)
        val filterSearchView = requireView().findViewById<SearchView>(ViewIds.searchView)
        filterSearchView.title = item.title
        filterSearchView.hint = (
            String.format(
                getString(R.string.search_filter_for_label),
                item.title.lowercase(Locale.getDefault())
            )
        )
        // Only ValueSelector items carry values. Any other item shows an empty list.
        val itemList = if (item is ValueSelector) {
            item.values
        } else {
            emptyList()
        }
        requireView().findViewById<SearchView>(ViewIds.searchView).setItems(itemList)
    }

    fun showError() {
        requireView().findViewById<SearchView>(ViewIds.searchView).showError(getString(R.string.search_filter_error_title))
    }

    fun setupSearchAdapter(filterItem: FilterItem) {
        // Multi-selection items get checkbox rows, and every other item gets radio rows.
        var adapter = if (filterItem is MultiSelectionFilterItem) {
            FilterAdapter(CheckboxFilterAdapter())
        } else {
            FilterAdapter(RadioButtonFilterAdapter())
        }

        if (filterItem is SingleSelectionFilterItem) {
            filterAdapter = FilterSelectionManager.Builder()
                .setAdapter(adapter)
                .build()
        }

        requireView().findViewById<SearchView>(ViewIds.searchView).bindAdapter(adapter) {
            // Each selected row is cast to SingleSelectableFilterSubitem and reported to the
            // presenter.
            presenter.onFilterSelectionChanged(it as SingleSelectableFilterSubitem)
        }
    }

    companion object {
        val TAG: String = FilterItemBottomSheetDialogFragment::class.java.simpleName

        fun newInstance(keyItem: String): FilterItemBottomSheetDialogFragment {
            return FilterItemBottomSheetDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        // initPresenter reads this same "FILTER_KEY_ITEM" key back as the
                        // presenter's query.
                        putString("FILTER_KEY_ITEM", keyItem)
                    }
                }
        }
    }
}
