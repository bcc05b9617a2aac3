/*
 * Fetches the country list with a Retrofit GET on the countries path, wrapped in an ApiResponse.
 */
package com.sylebex.data.country.network

import com.sylebex.core.models.country.Country
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET

interface CountryApi {
    @GET("countries")
    fun getCountries(): Single<ApiResponse<List<Country>>>
}
