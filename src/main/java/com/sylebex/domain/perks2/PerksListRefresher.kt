/*
 * Loads perks once and saves them only if the list is non-empty. A load error becomes an empty
 * list, so the stored perks stay and the Completable still completes.
 */
package com.sylebex.domain.perks2

import com.sylebex.domain.perks.PerksProvider
import io.reactivex.Completable

class PerksListRefresher(
        perksProviderContract: PerksProvider
) {

    private val perksProvider: PerksProvider = perksProviderContract

    fun refresh(value: Unit): Completable =
            perksProvider
                    .loadPerks()
                    .onErrorReturn { listOf() }
                    .doOnSuccess { perks -> if (perks.isNotEmpty()) perksProvider.save(perks) }
                    .ignoreElement()
}
