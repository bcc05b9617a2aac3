/*
 * Exposes the provider's perk stream unchanged. The vararg Unit parameters are ignored and no
 * schedulers are applied.
 */
package com.sylebex.domain.perks2

import com.sylebex.core.models.redeem.Offer
import com.sylebex.domain.perks.PerksProvider
import io.reactivex.Observable

class FetchPerksUseCase(
        perksProviderContract: PerksProvider
) {

    private val perksProvider: PerksProvider = perksProviderContract

    fun fetch(vararg params: Unit): Observable<List<Offer>> =
            perksProvider.observePerks()

}
