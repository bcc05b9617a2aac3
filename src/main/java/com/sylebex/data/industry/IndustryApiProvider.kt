/*
 * Builds the industry Retrofit interface from a Retrofit instance the caller supplies.
 */
package com.sylebex.data.industry

import com.sylebex.data.industry.network.IndustryApi
import retrofit2.Retrofit

class IndustryApiProvider {
    fun createIndustryApi(retrofit: Retrofit): IndustryApi = retrofit.create(IndustryApi::class.java)
}
