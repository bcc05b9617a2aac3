/*
 * Fetches a list once from the provider, saves it back to that same provider, and reports only
 * completion or error.
 */
package com.sylebex.domain.cache.base

import com.sylebex.domain.cache3.ListProvider
import io.reactivex.Completable

abstract class RefreshListUseCase<T>(
        refreshListProvider: ListProvider<T>
) {

    private val provider: ListProvider<T> = refreshListProvider

    /**
     * A failed fetch skips the save and becomes the error of the returned Completable.
     */
    fun refresh(value: Unit): Completable =
            provider
                    .fetch()
                    .doOnSuccess { list -> provider.save(list) }
                    .ignoreElement()
}
