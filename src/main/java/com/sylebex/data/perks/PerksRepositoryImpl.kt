/*
 * Combines the network and disk perk sources behind PerksProvider. Network results are written to
 * disk, and callers observe the disk queries. Redeeming updates disk only after the network call.
 */
package com.sylebex.data.perks

import com.sylebex.core.models.redeem.Offer
import com.sylebex.core.models.redeem.RedeemUrlRequestBody
import com.sylebex.data.perks.datasource.PerksDiskDataSource
import com.sylebex.data.perks.datasource.PerksNetworkDataSource
import com.sylebex.domain.perks.PerksProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class PerksRepositoryImpl(
    private val networkDataSource: PerksNetworkDataSource,
    private val diskDataSource: PerksDiskDataSource
) : PerksProvider {
    override fun redeemPerk(url: String, body: RedeemUrlRequestBody): Completable {
        return networkDataSource.redeem(url, body)
            .flatMapCompletable {
                // Runs only after a successful redeem and marks the perks named by the response's
                // eventIds; a failed redeem emits its error and leaves disk untouched.
                diskDataSource.deletePerksByIds(it.eventIds)
            }
    }

    override fun observePerks(): Observable<List<Offer>> {
        return diskDataSource.getPerks()
    }

    override fun loadPerks(): Single<List<Offer>> {
        return networkDataSource.getAllPerks()
    }

    override fun fetchPerksByIds(appearanceId: String): Observable<out List<Offer>> {
        return networkDataSource.getPerksByAppearance(appearanceId)
            .doOnSuccess {
                // Saves before switching to the disk query, so that appearance's stale perks are
                // already dropped and the fresh ones stored when the query first emits.
                diskDataSource.savePerks(it, appearanceId)
            }.flatMapObservable {
                diskDataSource.getPerksByAppearance(appearanceId)
            }
    }

    override fun fetch(): Single<List<Offer>> {
        return networkDataSource.getAllPerks()
    }

    override fun save(items: List<Offer>) {
        diskDataSource.savePerks(items)
    }
}
