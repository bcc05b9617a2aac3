/*
 * Presents the partner companies list. On creation it subscribes to the grouped partner list and
 * to connection changes; each emitted list is handed to the view once one is available, and the
 * filter button follows whether the state is CONNECTED. Refresh work clears appearances through
 * refreshCompaniesUseCase, and clicks become view navigation or a search screen.
 */
package com.sylebex.ui.feature.home.company.partners

import android.os.Bundle
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.search.SearchScope
import com.sylebex.domain.appearance.AppearancesClearer
import com.sylebex.domain.appearance.GetPartnerAppearances
import com.sylebex.ui.common.accounts.RefreshPresenter
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.search.navigation.SearchNavigator
import com.sylebex.utils.network.ConnectionManager
import com.sylebex.utils.network.ConnectionState
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import javax.inject.Inject

class PartnerCompaniesPresenter : RefreshPresenter<PartnerCompaniesFragment>() {

    /**
     * These four fields are injected by PartnerCompaniesFragment's presenter factory and must be
     * set before onCreate uses them.
     */
    @Inject
    lateinit var refreshCompaniesUseCase: AppearancesClearer
    @Inject
    lateinit var searchRouter: SearchNavigator

    @Inject
    lateinit var getPartnerCompaniesUseCase: GetPartnerAppearances
    @Inject
    lateinit var networkStateController: ConnectionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadPartners()
        observeNetworkState()
    }

    /**
     * Reads the connection state once, when a view is available, instead of observing changes.
     */
    fun updateFilterEnabled() {
        add(view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe {
                    it.setFilterEnabled(networkStateController.getState() == ConnectionState.CONNECTED)
                })
    }

    /**
     * Supplies RefreshPresenter's refresh work, which here is refreshCompaniesUseCase run with
     * Unit.
     */
    override fun createWork(): Completable {
        return refreshCompaniesUseCase.run(Unit)
    }

    /**
     * Waits for an attached view, then has it open the details screen for the item's id.
     */
    fun selectItem(item: Appearance) {
        add(view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe(AppearanceConsumer(item)))
    }

    fun openSearch() {
        searchRouter.showScreen("Partner", SearchScope.APPEARANCE, true)
    }

    /**
     * Each emitted list adds its own view subscription, so the list is shown even when the data
     * arrives before a view attaches.
     */
    private fun loadPartners() {
        add(getPartnerCompaniesUseCase
                .fetchElement()
                .subscribe(Consumer<List<Pair<String, List<Appearance>>>> { partners ->
                    add(view()
                            .compose(RxOptionals.unwrapOptional())
                            .subscribe { view -> view.showCompanies(partners) })
                }))
    }

    /**
     * States are moved to the main thread and cached by deliverLatestCache, so the latest one
     * reaches a view when it attaches; split passes the fragment and the state to
     * ConnectionStateConsumer.
     */
    private fun observeNetworkState() {
        add(networkStateController
                .observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliverLatestCache())
                .subscribe(split(ConnectionStateConsumer)))
    }

    private object ConnectionStateConsumer : BiConsumer<PartnerCompaniesFragment, ConnectionState> {

        override fun accept(fragment: PartnerCompaniesFragment, connectionState: ConnectionState) {
            applyConnectionState(fragment, connectionState)
        }

        private fun applyConnectionState(fragment: PartnerCompaniesFragment, connectionState: ConnectionState) {
            fragment.setFilterEnabled(connectionState == ConnectionState.CONNECTED)
        }
    }

    private class AppearanceConsumer internal constructor(private val item: Appearance) : Consumer<PartnerCompaniesFragment> {

        override fun accept(view: PartnerCompaniesFragment) {
            view.openAppearance(item.id)
        }
    }

    companion object {
    }
}
