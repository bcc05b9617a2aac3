/*
 * Shows a bottom sheet for picking one item, with a title and a preselected item passed in the
 * fragment arguments. newInstance stores both values. setUpPresenter wraps the inherited presenter
 * factory so that each presenter gets the preselected item and fragment-component injection before
 * it is returned.
 */
package com.sylebex.ui.feature.onboarding.countrypicker

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.os.Bundle
import com.sylebex.ui.common.bottomsheet.ItemPickerBottomSheet

@RequiresPresenter(value = CountryItemPickerPresenter::class)
class CountryItemPickerBottomSheet : ItemPickerBottomSheet<CountryItemPickerPresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragmentComponent.inject(this)
    }

    override fun setUpPresenter() {
        val superFactory = super.presenterFactory
        this.presenterFactory = (object : PresenterFactory<CountryItemPickerPresenter> {
            override fun createPresenter(): CountryItemPickerPresenter {
                // The inherited factory is captured before the field is replaced, so the wrapper
                // delegates to it instead of calling itself; the !! throws if no inherited factory
                // was set.
                val presenter = superFactory!!.createPresenter()
                // Reads the key that newInstance writes; a sheet created without arguments passes
                // null.
                presenter.setSelectedItem(arguments?.getString("SELECTED_ITEM"))
                fragmentComponent.inject(presenter)
                return presenter
            }
        })
    }

    companion object {
        val TAG: String = CountryItemPickerBottomSheet::class.java.simpleName

        fun newInstance(title: String, selectedItem: String): CountryItemPickerBottomSheet {
            val bottomSheetFragment = CountryItemPickerBottomSheet()
            val args = Bundle()
            args.putString("TITLE", title)
            args.putString("SELECTED_ITEM", selectedItem)
            bottomSheetFragment.arguments = args
            return bottomSheetFragment
        }
    }

}
