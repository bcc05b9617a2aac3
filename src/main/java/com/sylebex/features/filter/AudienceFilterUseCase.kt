/*
 * Builds the audience filter set by running the public role, industry and country filter use cases
 * and zipping their single results. The resulting list keeps that fixed order.
 */
package com.sylebex.features.filter

import com.sylebex.data.filter.FilterSet
import com.sylebex.data.filter.ListFilterSet
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single
import io.reactivex.functions.Function3

class AudienceFilterUseCase(
    private val getStaticPublicRoleFilterItemUseCase: PublicRoleFilterItemUseCase,
    private val getIndustryFilterItemUseCase: IndustryFilterItemUseCase,
    private val getCountryFilterItemUseCase: CountryFilterUseCase
) : SingleUseCase<Unit, FilterSet> {

    /**
     * All three sources are created before zipping. Subscribing to the zip subscribes to each of
     * them.
     */
    override fun execute(param: Unit): Single<out FilterSet> {
        val rolesFilter = getStaticPublicRoleFilterItemUseCase.execute(Unit)
        val industriesFilter = getIndustryFilterItemUseCase.execute(Unit)
        val countryFilter = getCountryFilterItemUseCase.execute(Unit)

        // The zip emits only after every source succeeds. If any source fails, the whole set fails
        // and the other results are discarded.
        return Single.zip(rolesFilter,
            industriesFilter,
            countryFilter,
            FilterZipper
        )
    }

    /**
     * Positions follow the zip arguments, so reordering the arguments reorders the filters shown.
     */
    private object FilterZipper : Function3<FilterItem, FilterItem, FilterItem, FilterSet> {
        override fun apply(publicRolesFilterItem: FilterItem, industriesFilterItem: FilterItem, countriesFilterItem: FilterItem): FilterSet =
            ListFilterSet(listOf(publicRolesFilterItem, industriesFilterItem, countriesFilterItem))

    }
}
