/*
 * Drives the company tabs screen: on creation it resets the discovery provider and logs whether
 * that completed or failed, and whenever a view is present it hands the view the section list from
 * tabFactory. tabFactory must be injected before onCreate runs, and CompanyTabsFragment's
 * presenter factory does this right after it creates the presenter.
 */
package com.sylebex.ui.feature.home.company

import android.os.Bundle
import com.sylebex.data.discovery.sections.DiscoverySections
import com.sylebex.ui.common.accounts.DiscoveryPresenter
import com.sylebex.ui.common.navigation.RxOptionals
import timber.log.Timber
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

class CompanyPresenter : DiscoveryPresenter() {

    @Inject
    lateinit var tabFactory: DiscoverySections

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both subscriptions go through add, so they share the presenter's lifetime.
        add(discoveryProviderContract
                .reset()
                .subscribe(RefreshAction, RefreshErrorLogger))
        add(view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe { it.setTabs(tabFactory.getSections()) })
    }

    private object RefreshAction : Action {

        override fun run() {
            Timber.d("Discovery refreshed")
        }
    }

    private object RefreshErrorLogger : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            logError(e)
        }

        private fun logError(e: Throwable) {
            Timber.e(e, "Discovery refreshing error")
        }
    }
}
