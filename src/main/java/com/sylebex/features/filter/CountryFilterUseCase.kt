/*
 * Turns the first country list the provider emits into one filter item through the injected
 * converter.
 */
package com.sylebex.features.filter

import com.sylebex.core.models.Converter
import com.sylebex.core.models.country.Country
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.domain.country.CountryProviderContract
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class CountryFilterUseCase(
    private val countryProviderContract: CountryProviderContract,
    private val countryFilterItemFactory: Converter<List<Country>, FilterItem>
) : SingleUseCase<Unit, FilterItem> {

    /**
     * Later country emissions are ignored because of take(1). A provider that completes empty
     * makes the Single fail with NoSuchElementException.
     */
    override fun execute(param: Unit): Single<out FilterItem> = Single.fromObservable(countryProviderContract.countries.take(1))
        .map { countryFilterItemFactory.convert(it) }
}
