/*
 * Fetches countries through CountryApi and unwraps the response's data field into the list.
 */
package com.sylebex.data.country.source

import com.sylebex.core.models.country.Country
import com.sylebex.data.country.network.CountryApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CountryRemoteSourceImpl(private val countryApi: CountryApi) : CountryRemoteSource {

    override fun fetchCountries(): Single<List<Country>> {
        return countryApi.getCountries()
                .subscribeOn(Schedulers.io())
                .map { it.data }
    }
}
