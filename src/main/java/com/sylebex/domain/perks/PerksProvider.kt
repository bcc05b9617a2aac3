/*
 * Perk data source that adds to list fetch and save: it streams the perk list, loads it once,
 * looks perks up by an id string, and posts a redeem request to a given URL.
 */
package com.sylebex.domain.perks

import com.sylebex.core.models.redeem.Offer
import com.sylebex.core.models.redeem.RedeemUrlRequestBody
import com.sylebex.domain.cache3.ListProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PerksProvider : ListProvider<Offer> {
    fun observePerks(): Observable<List<Offer>>

    fun loadPerks(): Single<List<Offer>>

    fun fetchPerksByIds(ids: String): Observable<out List<Offer>>

    fun redeemPerk(perkUrl: String, body: RedeemUrlRequestBody): Completable
}
