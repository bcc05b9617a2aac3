/*
 * Shows the filter rows for one search context in a RecyclerView and routes user actions to
 * FilterComponentPresenter. The fragment's presenter factory is wrapped so that each presenter
 * gets the SearchContext from the arguments and its injected dependencies. The presenter then
 * pushes the rows back through setFilterItems. Subscriptions to button and row clicks exist only
 * between onResume and onPause. Clear and apply first call the presenter and then dismiss the
 * parent filter sheet. Clicking a searchable SelectionSource row opens a
 * FilterItemBottomSheetDialogFragment for that row's key.
 */
package com.sylebex.ui.feature.search.filter.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.R.id as ViewIds
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.core.models.search.SearchScope as SearchContext
import com.sylebex.data.filter.SelectionSource
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.search.filter.FilterBottomSheetDialogFragment
import com.sylebex.ui.feature.search.filter.adapter.row.BooleanFilterViewFactory
import com.sylebex.ui.feature.search.filter.adapter.row.ExpandableSelectableItemsViewFactory
import com.sylebex.ui.feature.search.filter.adapter.row.SelectableItemsViewFactory
import com.sylebex.ui.feature.search.filter.adapter.row.SelectedCountViewFactory
import com.sylebex.ui.feature.search.filter.adapter.row.ShortcutFilterViewFactory
import com.sylebex.view.ButtonWithLoaderView
import com.collision.R
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.rxbinding2.view.RxView
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(value = FilterComponentPresenter::class)
class FilterComponentFragment : BaseMvpFragment<FilterComponentPresenter>() {

    /**
     * Holds the click subscriptions. It is cleared in onPause and filled again in each onResume,
     * so clicks are never subscribed twice.
     */
    private val disposables = CompositeDisposable()

    /**
     * The adapter is a field, so it outlives the view. Each factory supplies the row type for one
     * kind of FilterItem.
     */
    private val adapter: DelegateAdapter<FilterItem> =
        DelegateAdapter(
            ShortcutFilterViewFactory(),
            SelectedCountViewFactory(),
            ExpandableSelectableItemsViewFactory(),
            SelectableItemsViewFactory(),
            BooleanFilterViewFactory())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_filter_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter's item load is started before the list is configured. The rows land in
        // this adapter field, which setupRecyclerView attaches afterwards.
        presenter.restoreItems(savedInstanceState)
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        bindButtons()
        // Every row click from any delegate goes to onItemClicked until onPause clears the
        // subscription.
        disposables.add(adapter.allClicks().subscribe(::onItemClicked))
    }

    private fun setupRecyclerView() {
        val filterItemList: RecyclerView = requireView().findViewById(ViewIds.recyclerView)
        filterItemList.adapter = adapter
        filterItemList.setHasFixedSize(true)
        // Index 0 puts the divider first among the item decorations.
        filterItemList.addItemDecoration(DividerItemDecoration(filterItemList.context, LinearLayoutManager.VERTICAL), 0)
        filterItemList.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    /**
     * The items are emptied and the adapter is detached because the adapter field outlives the
     * view. A later onViewCreated attaches it again.
     */
    override fun onDestroyView() {
        adapter.clearItems()
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = null
        super.onDestroyView()
    }

    override val screenName: String get() = "Filter component view"

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Wraps the existing factory so that the search context and injection are applied before the
     * presenter is returned. The cast is non-null, so a fragment created without the "filter_type"
     * argument (that is, not through newInstance) fails when its presenter is created.
     */
    override fun setUpView() {
        val factory = presenterFactory
        presenterFactory = object : PresenterFactory<FilterComponentPresenter> {
            override fun createPresenter(): FilterComponentPresenter {
                val presenter = factory.createPresenter()
                presenter.searchContext = arguments?.getSerializable("filter_type") as SearchContext
                getComponent().inject(presenter)
                return presenter
            }
        }
    }

    /**
     * Replaces the whole list and redraws everything with notifyDataSetChanged. There is no
     * diffing, so any earlier rows are dropped.
     */
    fun setFilterItems(filterItems: List<FilterItem>) {
        adapter.clearItems()
        adapter.setItems(filterItems)
        adapter.notifyDataSetChanged()
    }

    /**
     * Each button runs its presenter action first and then closes the parent sheet.
     */
    private fun bindButtons() {
        disposables.addAll(RxView.clicks(requireView().findViewById<Button>(ViewIds.clearButton))
                .subscribe { presenter.clearFilters(); closeParentFilter() },
            RxView.clicks(requireView().findViewById<ButtonWithLoaderView>(ViewIds.applyButton))
                .subscribe { presenter.applyFilter(); closeParentFilter() }
        )
    }

    private fun onItemClicked(filterItem: FilterItem) {
        if (filterItem is SelectionSource) {
            // Only rows flagged showAsSearchableListComponent open a picker. The tag lookup stops
            // repeated taps from stacking a second picker while one is already shown.
            if (filterItem.showAsSearchableListComponent && childFragmentManager.findFragmentByTag(FilterItemBottomSheetDialogFragment.TAG) == null) {
                val fragment: FilterItemBottomSheetDialogFragment = FilterItemBottomSheetDialogFragment.newInstance(filterItem.key)
                fragment.show(childFragmentManager, FilterItemBottomSheetDialogFragment.TAG)
            }
        }
    }

    private fun closeParentFilter() {
        (parentFragment as? FilterBottomSheetDialogFragment)?.dismiss()
    }

    companion object {
        private val TAG = FilterComponentFragment::class.java.simpleName

        fun newInstance(searchContext: SearchContext): FilterComponentFragment {
            val fragment = FilterComponentFragment()
            val args = Bundle()
            // The key "filter_type" must match the key that setUpView reads back.
            args.putSerializable("filter_type", searchContext)
            fragment.arguments = args
            return fragment
        }
    }
}
