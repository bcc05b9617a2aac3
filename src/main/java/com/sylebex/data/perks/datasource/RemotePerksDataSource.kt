/*
 * Calls the perk HTTP API, building the perks and events-by-appearance URLs from the remote-config
 * production base URL. List fetches run on the IO scheduler and unwrap the response's data field.
 */
package com.sylebex.data.perks.datasource

import com.sylebex.core.models.redeem.Offer
import com.sylebex.core.models.redeem.RedeemUrlRequestBody
import com.sylebex.core.models.redeem.RedeemUrlResponse
import com.sylebex.data.perks.network.PerkApi
import com.sylebex.domain.config.RemoteConfigController
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class RemotePerksDataSource(
    private val api: PerkApi,
    private val remoteConfigController: RemoteConfigController
) : PerksNetworkDataSource {
    override fun redeem(url: String, body: RedeemUrlRequestBody): Single<RedeemUrlResponse> {
        return api.redeem(url, body)
    }

    /**
     * Read from remote config once, on first use; later config changes don't alter the URL for
     * this instance.
     */
    private val perksEndpoint: String by lazy { remoteConfigController.getApiProductionUrl() + "perks" }

    private val eventsEndpoint: String by lazy { remoteConfigController.getApiProductionUrl() + "events_by_appearance/" }

    override fun getAllPerks(): Single<List<Offer>> {
        return api.getAll(perksEndpoint)
            .subscribeOn(Schedulers.io())
            .map { it.data }
    }

    override fun getPerksByAppearance(id: String): Single<List<Offer>> {
        // The id is appended after the trailing slash, so appearance 42 requests the base URL plus
        // events_by_appearance/42.
        return api.getPerksByAppearance(eventsEndpoint + id)
            .subscribeOn(Schedulers.io())
            .map { it.data }
    }
}
