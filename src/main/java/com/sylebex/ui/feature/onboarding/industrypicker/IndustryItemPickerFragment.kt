/*
 * Shows industry choices in a bottom sheet and lets its presenter know which item is already
 * selected. newInstance stores the title and selected item in the fragment arguments.
 * setUpPresenter wraps the inherited presenter factory, so that each new
 * IndustryItemPickerPresenter gets that selected item and its dependencies before it starts
 * loading.
 */
package com.sylebex.ui.feature.onboarding.industrypicker

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.os.Bundle
import com.sylebex.ui.common.bottomsheet.ItemPickerBottomSheet

@RequiresPresenter(value = IndustryItemPickerPresenter::class)
class IndustryItemPickerFragment : ItemPickerBottomSheet<IndustryItemPickerPresenter>() {

    companion object {
        val TAG: String = IndustryItemPickerFragment::class.java.simpleName
        private const val SELECTED_ITEM = "SELECTED_ITEM"

        /**
         * The title is stored under the literal "TITLE" key, while the selected item uses
         * SELECTED_ITEM, which the presenter factory below reads back.
         */
        fun newInstance(title: String, selectedItem: String): IndustryItemPickerFragment =
            IndustryItemPickerFragment().apply {
                arguments = Bundle().apply {
                    putString("TITLE", title)
                    putString(SELECTED_ITEM, selectedItem)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after the base onCreate, so members injected here are not yet set while
        // super.onCreate runs.
        fragmentComponent.inject(this)
    }

    // Wraps the default presenter factory to hand over the selected item and inject the presenter.
    override fun setUpPresenter() {
        // The inherited factory is captured before it is replaced, and the wrapper delegates to
        // it, so it must be non-null at this point.
        val presenterFactory = super.presenterFactory
        this.presenterFactory = (object : PresenterFactory<IndustryItemPickerPresenter> {
            override fun createPresenter(): IndustryItemPickerPresenter {
                // The selected item comes from the arguments set in newInstance and is null if
                // they are missing; it is passed through unchanged.
                val presenter = (presenterFactory!!.createPresenter() as IndustryItemPickerPresenter).apply {
                    setSelectedItem(this@IndustryItemPickerFragment.arguments?.getString(SELECTED_ITEM))
                }
                (this@IndustryItemPickerFragment).fragmentComponent.inject(presenter)
                return presenter
            }
        })
    }

}
