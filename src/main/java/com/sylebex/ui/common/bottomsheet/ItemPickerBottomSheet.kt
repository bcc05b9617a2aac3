/*
 * Shows a full-height bottom sheet in which the user searches a list of SyncItem entries and picks
 * one, and then reports the item's id and closes. The SearchView is driven by a FilterAdapter with
 * a radio-button delegate, and a FilterSelectionManager built around that same adapter lives from
 * onViewCreated to onDestroyView. Search listeners and the back-button click are subscribed in
 * onResume and released in onPause. Subclasses set up their presenter in setUpPresenter, after
 * fragmentComponent has been assigned, and then feed data through showItems.
 */
package com.sylebex.ui.common.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.sylebex.core.models.sync.api.SyncItem
import com.sylebex.core.util.viewBinding
import com.sylebex.databinding.FragmentDialogItemPickerBottomSheetBinding
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.base.BaseBottomSheetFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.tags.filter.FilterAdapter
import com.sylebex.ui.common.tags.filter.RadioButtonFilterDelegate
import com.sylebex.ui.feature.search.filter.FilterBottomSheetDialog
import com.sylebex.ui.feature.search.filter.selection.FilterSelectionManager
import com.sylebex.view.SearchView
import com.sylebex.view.hideKeyboard
import com.collision.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import nucleus5.presenter.Presenter
import com.jakewharton.rxbinding2.view.RxView

abstract class ItemPickerBottomSheet<P : Presenter<*>> : BaseBottomSheetFragment<P>(R.layout.fragment_dialog_item_picker_bottom_sheet) {

    protected lateinit var fragmentComponent: FragmentComponent

    private val disposables = CompositeDisposable()
    /**
     * Shared by the SearchView and the FilterSelectionManager, so both work on the same item
     * state.
     */
    private val itemSelectedListener = FilterAdapter(RadioButtonFilterDelegate())

    private var filterComponent: FilterSelectionManager? = null

    open val binding: FragmentDialogItemPickerBottomSheetBinding by viewBinding(FragmentDialogItemPickerBottomSheetBinding::bind)

    companion object {
        private const val TITLE = "TITLE"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FilterBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setUpPresenter, which may read fragmentComponent. It requires the host
        // activity to be a BaseActivity.
        initComponent()
        setUpPresenter()
    }

    abstract fun setUpPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before configureBottomSheet, so the adapter is bound before the sheet is expanded.
        searchView.bindAdapter(itemSelectedListener)
        initFilterComponent()
        configureBottomSheet()
    }

    private fun initComponent() {
        fragmentComponent = FragmentComponent.Factory.create((requireActivity() as BaseActivity<*>).activityComponent)
    }

    private fun initFilterComponent() {
        val builder = FilterSelectionManager.Builder().setAdapter(itemSelectedListener)
        filterComponent = builder.build()
    }

    override fun onResume() {
        super.onResume()
        searchView.setupListeners()

        // Re-subscribed on each resume. clear in onPause disposes these subscriptions but leaves
        // the container usable for the next resume.
        disposables.addAll(RxView.clicks(binding.backButton).subscribe { dismiss() })
    }

    override fun onPause() {
        searchView.clearDisposables()
        disposables.clear()
        super.onPause()
    }

    override fun onDestroyView() {
        filterComponent?.dispose()
        super.onDestroyView()
    }

    open fun showItems(itemPickerUiModels: List<SyncItem>) {
        // The fragment's arguments must hold the title under the TITLE key, or showing items
        // throws.
        val title = arguments?.getString(TITLE) ?: throw IllegalStateException("The title need to be set")
        val searchView = searchView
        searchView.title = title
        val formatString = getString(R.string.search_filter_for_label)
        // Example: the title "Colours" puts "colours" into the search_filter_for_label format,
        // using the default locale's lowercasing.
        searchView.hint = String.format(formatString, title.toLowerCase(Locale.getDefault()))
        searchView.setItems(itemPickerUiModels)
    }

    fun setOnItemClickListener(itemClickListener: (Any) -> Unit) {
        searchView.setItemSelectedListener {
            // Assumes every selected item is a SyncItem, and only its id goes to the caller.
            itemClickListener.invoke((it as SyncItem).id)
            hideKeyboard(searchView)
            // The keyboard is hidden before dismissing, so it does not stay open over the screen
            // underneath.
            dismiss()
        }
    }

    private fun configureBottomSheet() {
        if (dialog != null) {
            val behavior = (dialog as BottomSheetDialog).behavior
            // Opening fully expanded and skipping the collapsed state means a drag down hides the
            // sheet instead of stopping halfway.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    private val searchView: SearchView by lazy { binding.searchView }
}
