package com.sylebex.ui.feature.onboarding.countrypicker

import a.b.c_2
import android.os.Bundle
import com.sylebex.domain.industry2.IndustryListLoader
import com.sylebex.ui.common.rx.RxTransformers
import javax.inject.Inject

class CountryItemPickerPresenter : c_2<CountryItemPickerBottomSheet>() {

    @Inject
    lateinit var getCountryItemPickerUseCase: IndustryListLoader
    /**
     * Null when no "SELECTED_ITEM" argument was given; passed as-is to the loader.
     */
    private var selectedItem: String? = null

    fun setSelectedItem(selectedItem: String?) {
        this.selectedItem = selectedItem
    }

    override fun a(savedState: Bundle?) {
        super.a(savedState)
        loadCountries()
    }

    private fun loadCountries() {
        // Errors are only logged, so the view gets no items; results reach the view through
        // viewTransformer.
        a(getCountryItemPickerUseCase.getUserProvider(selectedItem)
                .subscribe({ countries ->
                    // Shows the loaded countries on the view
                    a(B().a(RxTransformers.viewTransformer()).f { view -> view.showItems(countries) })
                }, { error -> d.a.a_2.c(error, "Error obtaining countries") }))
    }
}
