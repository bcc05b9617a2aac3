/*
 * Asks the given Retrofit instance to generate a CountryApi; its configuration applies.
 */
package com.sylebex.data.country

import com.sylebex.data.country.network.CountryApi
import retrofit2.Retrofit

class CountryApiFactory {

    fun createCountryApi(retrofit: Retrofit): CountryApi {
        return retrofit.create(CountryApi::class.java)
    }


}
