/*
 * Network-side country contract: one call that emits the country list as a Single.
 */
package com.sylebex.data.country.source

import com.sylebex.core.models.country.Country
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Single

interface CountryRemoteSource : NetworkDataSource {

    fun fetchCountries(): Single<List<Country>>
}
