/*
 * Runs the same fetch-then-save flow for paged data: each list the provider's Observable emits is
 * saved as it arrives, and the flow completes when the stream completes.
 */
package com.sylebex.domain.cache.base

import com.sylebex.domain.cache3.PaginatedProvider
import io.reactivex.Completable

abstract class RefreshPaginatedUseCase<T>(
        refreshPaginatedProvider: PaginatedProvider<T>
) {

    private val provider = refreshPaginatedProvider

    fun refresh(value: Unit): Completable =
            provider
                    .fetch()
                    .doOnNext { list -> provider.save(list) }
                    .ignoreElements()
}
