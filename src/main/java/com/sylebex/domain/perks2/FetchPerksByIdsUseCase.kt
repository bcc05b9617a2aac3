/*
 * Looks up perks by id, subscribing on the io scheduler and delivering results on the Android main
 * thread.
 */
package com.sylebex.domain.perks2

import com.sylebex.core.models.redeem.Offer
import com.sylebex.domain.perks.PerksProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FetchPerksByIdsUseCase(
        perksProviderContract: PerksProvider
) {

    private val perksProvider: PerksProvider = perksProviderContract

    /**
     * Only the first id is passed on. A call with no ids throws NoSuchElementException before any
     * stream is built.
     */
    fun fetchPerksByIds(vararg ids: String): Observable<out List<Offer>> =
            perksProvider.fetchPerksByIds(ids.first())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())

}
