/*
 * Returns the first emitted country list as a Single, which fails with NoSuchElementException if
 * the countries stream completes without emitting any list.
 */
package com.sylebex.domain.country.usecase

import com.sylebex.core.models.country.Country
import com.sylebex.domain.country.CountryProviderContract
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class GetCountriesUseCase(private val countryProviderContract: CountryProviderContract) : SingleUseCase<Unit, List<Country>> {
    override fun execute(param: Unit): Single<List<Country>> {
        return countryProviderContract.countries
            .take(1)
            .firstOrError()
    }
}
