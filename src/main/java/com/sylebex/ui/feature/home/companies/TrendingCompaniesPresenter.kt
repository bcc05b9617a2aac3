/*
 * Loads the appearances for the items of a discovery topic and pushes them to the fragment. A
 * refresh resets the discovery source. path must be assigned before onCreate runs, as the
 * fragment's factory does. Each emitted PersonGroup becomes a list of item ids that is looked up
 * in the repository. Because of switchMap, a newer group drops the lookup still running for an
 * older one.
 */
package com.sylebex.ui.feature.home.companies

import android.os.Bundle
import com.sylebex.core.models.discover.PersonGroup
import com.sylebex.core.models.realm.Appearance
import com.sylebex.domain.appearance3.AppearanceRepository
import com.sylebex.domain.chat.DiscoveryProviderContract
import com.sylebex.ui.common.accounts.RefreshPresenter
import com.sylebex.ui.common.navigation.RxOptionals
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class TrendingCompaniesPresenter : RefreshPresenter<TrendingCompaniesFragment>() {

    @Inject
    lateinit var appearanceProviderContract: AppearanceRepository
    @Inject
    lateinit var discoveryProviderContract: DiscoveryProviderContract

    lateinit var path: String

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // Every emitted appearance list registers another view subscription, and showCompanies
        // runs for each view that the unwrapped view stream delivers.
        add(discoveryProviderContract.getTopicItemStream(path)

                .switchMap { keyword ->
                    loadAppearancesFor(keyword)
                }
                .subscribe { appearances ->
                    add(view()
                            .compose(RxOptionals.unwrapOptional())
                            .subscribe { view ->
                                view.showCompanies(appearances)
                            })
                }
        )
    }


    /**
     * The refresh work is only a reset of the discovery source; new lists reach the view through
     * the topic stream subscribed in onCreate.
     */
    override fun createWork(): Completable {
        return discoveryProviderContract.reset()
    }

    fun onItemSelected(item: Appearance) {
        add(view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe { view ->
                    view.openAppearance(item.id)
                })
    }

    /**
     * For example, a group whose items have ids a and b becomes [a, b] and then
     * getAppearancesByIds([a, b]). A group with no items still passes an empty list to the
     * repository.
     */
    private fun loadAppearancesFor(keyword: PersonGroup) = Observable.fromIterable(keyword.items)
            .map { item -> item.id }
            .toList()
            .flatMapObservable {
                appearanceProviderContract.getAppearancesByIds(it)
            }
}
