/*
 * Declares a resettable country list provider with a nullable lookup by alpha-2 code, a name
 * stream per code and a stream of country lists.
 */
package com.sylebex.domain.country

import com.sylebex.core.models.country.Country
import com.sylebex.domain.base.Resettable
import com.sylebex.domain.cache3.ListProvider
import io.reactivex.Observable

interface CountryProviderContract : Resettable, ListProvider<Country> {
    fun getCountry(alpha2Code: String): Country?
    fun getCountryName(countryCode: String): Observable<String>
    val countries: Observable<List<Country>>
}
