/*
 * Declares the remote perk calls: redeeming at a caller-given URL with a request body, and
 * fetching either every perk or those of one appearance.
 */
package com.sylebex.data.perks.datasource

import com.sylebex.core.models.redeem.Offer
import com.sylebex.core.models.redeem.RedeemUrlRequestBody
import com.sylebex.core.models.redeem.RedeemUrlResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Url

interface PerksNetworkDataSource {
    fun redeem(@Url url: String, @Body body: RedeemUrlRequestBody): Single<RedeemUrlResponse>

    fun getAllPerks(): Single<List<Offer>>

    fun getPerksByAppearance(appearanceId: String): Single<List<Offer>>
}
