/*
 * Loads the industry items for the selected item and shows them on the fragment once a view is
 * attached. The fragment's factory sets selectedItem and injects the use case before onCreate
 * runs.
 */
package com.sylebex.ui.feature.onboarding.industrypicker

import nucleus5.presenter.RxPresenter
import android.os.Bundle
import com.sylebex.domain.industry2.SubIndustryListLoader
import com.sylebex.ui.common.navigation.RxOptionals
import timber.log.Timber
import javax.inject.Inject

class IndustryItemPickerPresenter : RxPresenter<IndustryItemPickerFragment>() {
    @Inject
    lateinit var getIndustryItemPickerUseCase: SubIndustryListLoader

    private var selectedItem: String? = null

    fun setSelectedItem(selectedItem: String?) {
        this.selectedItem = selectedItem
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        loadIndustries()
    }

    /**
     * The loader emits items, and each batch waits on view(); unwrapOptional drops empty values,
     * so items reach only an attached view. Both subscriptions go through add and are held by the
     * presenter. Errors are logged, not shown.
     */
    private fun loadIndustries() {
        add(getIndustryItemPickerUseCase.execute(selectedItem)
                .subscribe({ items ->
                    add(view()
                            .compose(RxOptionals.unwrapOptional())
                            .subscribe { view -> view.showItems(items) })

                }) { error ->
                    Timber.e(error, "Error obtaining industries")
                })
    }

}
