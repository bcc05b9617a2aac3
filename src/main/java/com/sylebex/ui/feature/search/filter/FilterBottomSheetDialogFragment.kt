/*
 * Hosts the global search filter UI in a full-height, expanded bottom sheet. A RecyclerView lists
 * one entry per filter type. Clicking an entry goes to FilterPresenter, which calls back into
 * updateFilterItem, showSelectedContext or removeContextFragment. Those methods swap the scope's
 * child fragment into fragmentContainer. Dagger injection in onCreate must come before the
 * presenter is created. The click subscriptions live only between onResume and onPause.
 */
package com.sylebex.ui.feature.search.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.core.models.search.SearchScope
import com.sylebex.ui.common.base.BaseBottomSheetFragment
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.search.filter.adapter.FilterComponentAdapter
import com.sylebex.ui.feature.search.filter.adapter.FilterComponentItemWrapper
import com.sylebex.ui.feature.search.filter.adapter.FilterComponentViewFactory
import com.sylebex.ui.feature.search.filter.maps.SearchFilterType
import com.sylebex.view.ButtonWithLoaderView
import com.collision.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding2.view.RxView
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import nucleus5.factory.RequiresPresenter
import javax.inject.Inject
import nucleus5.factory.PresenterFactory

/**
 * Dialog to display global search filters
 */
@RequiresPresenter(value = FilterPresenter::class)
class FilterBottomSheetDialogFragment : BaseBottomSheetFragment<FilterPresenter>() {

    companion object {
        private val TAG = FilterBottomSheetDialogFragment::class.java.simpleName

        fun getTag() = TAG

        fun newInstance(): FilterBottomSheetDialogFragment {
            return FilterBottomSheetDialogFragment()
        }
    }

    /**
     * Set in injectDependencies. It supplies the child fragments for both show methods and is
     * emptied in onDestroy.
     */
    @Inject
    internal lateinit var factory: FilterFragmentFactory

    private lateinit var fragmentComponent: FragmentComponent
    /**
     * Cleared in onPause and refilled by bindButtons in onResume, so clicks are observed only
     * while the fragment is resumed.
     */
    private val disposables = CompositeDisposable()
    private val adapter by lazy { FilterComponentAdapter(delegate = FilterComponentViewFactory()) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returns the custom dialog so the sheet gets its screen-minus-offset height;
        // configureBottomSheet relies on this type.
        return FilterBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter factory installed next reads fragmentComponent, so injection has to happen
        // before any presenter is created.
        injectDependencies()
        initPresenter()
    }

    private fun injectDependencies() {
        // The cast throws if the host activity is not a BaseActivity.
        fragmentComponent = FragmentComponent.create((requireActivity() as BaseActivity<*>).activityComponent)
        fragmentComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_dialog_filter_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureBottomSheet()
        setupRecyclerView()
        // Runs after setupRecyclerView so that showContextFragment can mark an item the adapter
        // already holds.
        presenter.subscribeToSearchContext(savedInstanceState)
    }

    /**
     * Unlike showSelectedContext, this also marks the scope's item as selected in the adapter.
     */
    fun showContextFragment(searchContext: SearchScope) {
        childFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            // The factory gives the same instance for a mapped scope, or a new empty Fragment for
            // an unmapped one. The tag is the scope's name.
            replace(R.id.fragmentContainer, factory.createFragment(searchContext), searchContext.name)
            addToBackStack(null)
            commit()
        }
        adapter.selectItemByContextType(searchContext, selected = true)
    }

    override fun onResume() {
        super.onResume()
        bindButtons()
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    fun updateFilterItem(filterComponentItemWrapper: FilterComponentItemWrapper, isSelected: Boolean) {
        adapter.selectItem(filterComponentItemWrapper, isSelected)
    }

    fun removeContextFragment() {
        // Removes the current child without adding a back stack entry; does nothing if the
        // container is empty.
        childFragmentManager.findFragmentById(R.id.fragmentContainer)?.let { fragment ->
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    fun showSelectedContext(searchContext: SearchScope) {
        Timber.d("Selected item: $searchContext")
        childFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            replace(R.id.fragmentContainer, factory.createFragment(searchContext), searchContext.name)
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Runs on every resume: the apply button is reset to disabled and fresh subscriptions are
     * added.
     */
    private fun bindButtons() {
        requireView().findViewById<ButtonWithLoaderView>(com.sylebex.R.id.applyFilters).apply {
            isEnabled = false
        }
        disposables.addAll(
            adapter.allClicks().subscribe { presenter.onFilterItemClicked(it) },
            RxView.clicks(requireView().findViewById<ImageView>(com.sylebex.R.id.closeFilters)).subscribe {
                // Close applies the filters and dismisses. Clear first resets through the
                // presenter, then applies and dismisses in that order.
                presenter.applyFilters()
                dismiss()
            },
            RxView.clicks(requireView().findViewById<Button>(com.sylebex.R.id.clearFilters)).subscribe {
                presenter.clearFilters()
                presenter.applyFilters()
                dismiss()
            }
        )
    }

    override fun onDestroy() {
        // After this call, createFragment returns a new empty Fragment for every scope.
        factory.clearFragments()
        super.onDestroy()
    }

    private fun initPresenter() {
        // Keeps the inherited factory before replacing it, so the wrapper delegates to it instead
        // of calling itself.
        val presenterFactory = super.presenterFactory
        // Wraps the inherited factory so the created presenter gets its dependencies injected
        this.presenterFactory = object : PresenterFactory<FilterPresenter> {
            override fun createPresenter(): FilterPresenter? {
                val presenter = presenterFactory.createPresenter()
                fragmentComponent.inject(presenter)
                return presenter
            }
        }
    }

    private fun setupRecyclerView() {
        val filterComponents = requireView().findViewById<RecyclerView>(com.sylebex.R.id.filterComponents)
        filterComponents.adapter = adapter
        loadFilterItems()
    }

    private fun loadFilterItems() {
        adapter.clearItems()
        // Adds one unselected wrapper per SearchFilterType value, in declaration order.
        adapter.addItems(SearchFilterType.values().map { FilterComponentItemWrapper(it, false) })
        adapter.notifyDataSetChanged()
    }

    private fun configureBottomSheet() {
        // Skipped while no dialog exists. The cast holds because onCreateDialog returns a
        // BottomSheetDialog.
        dialog?.let { dialog ->
            (dialog as BottomSheetDialog).behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed, dragging down hides the sheet instead of stopping at a
                // collapsed height.
                skipCollapsed = true
            }
        }
    }
}
