package com.sylebex.ui.feature.onboarding.countrypicker

import nucleus5.presenter.RxPresenter
import android.os.Bundle
import com.sylebex.domain.industry2.IndustryListLoader
import com.sylebex.ui.common.navigation.RxOptionals
import javax.inject.Inject
import timber.log.Timber

class CountryItemPickerPresenter : RxPresenter<CountryItemPickerBottomSheet>() {

    @Inject
    lateinit var getCountryItemPickerUseCase: IndustryListLoader
    /**
     * Null when no "SELECTED_ITEM" argument was given; passed as-is to the loader.
     */
    private var selectedItem: String? = null

    fun setSelectedItem(selectedItem: String?) {
        this.selectedItem = selectedItem
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        loadCountries()
    }

    private fun loadCountries() {
        // Errors are only logged, so the view gets no items; results reach the view through
        // unwrapOptional.
        add(getCountryItemPickerUseCase.execute(selectedItem)
                .subscribe({ countries ->
                    // Shows the loaded countries on the view
                    add(view().compose(RxOptionals.unwrapOptional()).subscribe { view -> view.showItems(countries) })
                }, { error -> Timber.e(error, "Error obtaining countries") }))
    }
}
