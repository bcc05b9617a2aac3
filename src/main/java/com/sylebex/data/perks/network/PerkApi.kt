/*
 * Retrofit contract for offers in which each call takes its full URL at call time: two GETs return
 * offer lists wrapped in ApiResponse, and a POST sends a redeem body and gets RedeemUrlResponse
 * back unwrapped.
 */
package com.sylebex.data.perks.network

import com.sylebex.core.models.redeem.Offer
import com.sylebex.core.models.redeem.RedeemUrlRequestBody
import com.sylebex.core.models.redeem.RedeemUrlResponse
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface PerkApi {
    @GET
    fun getAll(@Url url: String): Single<ApiResponse<List<Offer>>>

    @GET
    fun getPerksByAppearance(@Url url: String): Single<ApiResponse<List<Offer>>>

    @POST
    fun redeem(@Url url: String, @Body body: RedeemUrlRequestBody): Single<RedeemUrlResponse>

}
