/*
 * Retrofit endpoint definition that fetches the conference industry list, each entry a Company,
 * wrapped in ApiResponse.
 */
package com.sylebex.data.industry.network

import com.sylebex.core.models.industry.Company
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET

interface IndustryApi {
  @GET(value = "conference_industries")
  fun getConferenceIndustries(): Single<ApiResponse<List<Company>>>
}
