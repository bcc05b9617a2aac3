/*
 * Specializes the generic list refresh use case to countries, with the country provider as source.
 */
package com.sylebex.domain.country.usecase

import com.sylebex.core.models.country.Country
import com.sylebex.domain.cache.base.RefreshListUseCase
import com.sylebex.domain.country.CountryProviderContract

class CountryCacheUseCase(countryProviderContract: CountryProviderContract) :
    RefreshListUseCase<Country>(countryProviderContract)
