/*
 * Loads grouped startup appearances once on creation and hands them to the attached fragment. It
 * keeps the filter button enabled only while the connection is CONNECTED and routes search and
 * details navigation. Each subscription is registered through add. Calls to the fragment go
 * through view() with the optional unwrapped, so they run only when a fragment is present.
 */
package com.sylebex.ui.feature.home.startups

import android.os.Bundle
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.search.SearchScope
import com.sylebex.domain.appearance.AppearancesClearer
import com.sylebex.domain.appearance.GetStageAppearances
import com.sylebex.ui.common.accounts.RefreshPresenter
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.search.navigation.SearchNavigator
import com.sylebex.utils.network.ConnectionManager
import com.sylebex.utils.network.ConnectionState
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class StartupCompaniesPresenter : RefreshPresenter<StartupCompaniesFragment>() {
    companion object

    @Inject lateinit var getStartupCompaniesUseCase: GetStageAppearances
    @Inject lateinit var refreshCompaniesUseCase: AppearancesClearer
    @Inject lateinit var searchRouter: SearchNavigator
    @Inject lateinit var networkStateController: ConnectionManager

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        loadStartups()
        observeNetworkState()
    }

    /**
     * Refresh work runs the appearances clearer; loadStartups subscribes to fetchElement only
     * once, from onCreate.
     */
    override fun createWork() = refreshCompaniesUseCase.run(Unit)

    fun updateFilterEnabled() {
        // Reads the connection state once, so onResume can correct the button after changes missed
        // while paused.
        add(view().compose(RxOptionals.unwrapOptional()).subscribe {
            it.setFilterEnabled(networkStateController.getState() == ConnectionState.CONNECTED)
        })
    }

    fun openSearch() {
        searchRouter.showScreen("STARTUP", SearchScope.APPEARANCE, true)
    }

    fun openCompanyDetails(item: Appearance) {
        add(view().compose(RxOptionals.unwrapOptional()).subscribe {
            it.openAppearance(item.id)
        })
    }

    private fun loadStartups() {
        // Each emitted list starts a new view subscription, so the list is shown on whichever
        // fragment the view stream supplies.
        add(getStartupCompaniesUseCase.fetchElement().subscribe { startups ->
            add(view().compose(RxOptionals.unwrapOptional()).subscribe { fragment ->
                fragment.showStartups(startups)
            })
        })
    }

    private fun observeNetworkState() {
        // deliverLatestCache keeps the latest state and pairs it with the view, so a re-attached
        // fragment gets the current state; split unpacks that pair.
        add(networkStateController.observeState()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(deliverLatestCache())
            .subscribe(split { fragment, state ->
                fragment.setFilterEnabled(state == ConnectionState.CONNECTED)
            }))
    }
}
