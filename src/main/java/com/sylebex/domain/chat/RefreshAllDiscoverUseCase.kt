/*
 * Reloads discover items for every topic in both topic lists and hands the collected groups to the
 * provider in one call, as a Completable.
 */
package com.sylebex.domain.chat

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RefreshAllDiscoverUseCase(
    private val discoveryProviderContract: DiscoveryProviderContract
) {
    /**
     * A topic present in both lists is fetched and stored twice; flatMap lets groups arrive in any
     * order, and one failing fetch fails everything, storing nothing.
     */
    fun refreshAllDiscover(value : Any): Completable =
        Observable.fromIterable(discoveryProviderContract.allTopics + discoveryProviderContract.selectedTopics)
            .subscribeOn(Schedulers.io())
            .flatMap { discoveryProviderContract.getTopicItem(it).toObservable() }
            .toList()
            .doOnSuccess {
                discoveryProviderContract.setDiscoverItems(it)
            }
            .ignoreElement()
}
