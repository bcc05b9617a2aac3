/*
 * Disk-side country contract: a blocking lookup by code, observed streams of all countries and of
 * a name match, and a bulk save.
 */
package com.sylebex.data.country.source

import com.sylebex.core.models.country.Country
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable

interface CountryDataSource : DiskDataSource {

    fun findCountryByCode(countryCode: String): Country?

    fun observeCountries(): Observable<List<Country>>

    fun saveCountries(countries: List<Country>)

    fun observeCountryName(name: String): Observable<String>
}
