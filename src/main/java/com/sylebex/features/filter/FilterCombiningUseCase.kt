/*
 * Zips four filter sources into one set: track type, the static appearance list, industry and
 * country. The appearance filters are spliced in directly after the track type item.
 */
package com.sylebex.features.filter

import com.sylebex.data.filter.FilterSet
import com.sylebex.data.filter.ListFilterSet
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single
import io.reactivex.functions.Function4

class FilterCombiningUseCase(
    private val getTrackTypeFilterItemUseCase: AppearanceFilterItemUseCase,
    private val getAppearanceStaticFilterItemsUseCase: StaticFilterListUseCase,
    private val getIndustryFilterItemUseCase: IndustryFilterItemUseCase,
    private val getCountryFilterItemUseCase: CountryFilterUseCase
) : SingleUseCase<Unit, FilterSet> {

    /**
     * Each execute call builds fresh sources. If any of the four fails, the whole zip fails.
     */
    override fun execute(param: Unit): Single<out FilterSet> {
        val trackTypeFilter = getTrackTypeFilterItemUseCase.execute(Unit)
        val appearanceFilters = getAppearanceStaticFilterItemsUseCase.execute(Unit)
        val industryFilter = getIndustryFilterItemUseCase.execute(Unit)
        val countryFilter = getCountryFilterItemUseCase.execute(Unit)

        return Single.zip(trackTypeFilter,
            appearanceFilters,
            industryFilter,
            countryFilter,
            FilterCombiner
        )
    }

    /**
     * The declared return type is the concrete ListFilterSet. This still satisfies the Single of
     * FilterSet expected by execute.
     */
    private object FilterCombiner : Function4<FilterItem, List<FilterItem>, FilterItem, FilterItem, ListFilterSet> {
        override fun apply(trackTypeFilter: FilterItem,
                           appearanceFilters: List<FilterItem>,
                           industryFilter: FilterItem,
                           countryFilter: FilterItem): ListFilterSet  {
            // The list starts with the three single items, so index 1 is the slot right after
            // track type.
            val items = arrayListOf(trackTypeFilter, industryFilter, countryFilter)
            // Example: for appearance filters a, b, c and d, the result is track, a, b, c, d,
            // industry, country. An empty appearance list leaves the three items unchanged.
            items.addAll(1, appearanceFilters)
            return ListFilterSet(items)
        }
    }
}
