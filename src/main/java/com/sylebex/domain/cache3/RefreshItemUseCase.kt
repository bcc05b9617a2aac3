/*
 * Single-item counterpart of the list refresh: it fetches one item, saves it to the provider on
 * success, and exposes only completion or the fetch error.
 */
package com.sylebex.domain.cache3

import io.reactivex.Completable

abstract class RefreshItemUseCase<T>(
        refreshProvider: ItemProvider<T>
) {

    private val provider = refreshProvider

    fun refresh(value: Unit): Completable =
            provider
                    .fetch()
                    .doOnSuccess { item -> provider.save(item) }
                    .ignoreElement()
}
