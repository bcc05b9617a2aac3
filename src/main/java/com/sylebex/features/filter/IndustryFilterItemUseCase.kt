/*
 * Converts the first industry list emitted by the provider into one filter item. take(1) ends the
 * stream so Single.fromObservable can emit. A stream that completes without a value makes the
 * Single fail with NoSuchElementException.
 */
package com.sylebex.features.filter

import com.sylebex.core.models.Converter
import com.sylebex.core.models.industry.Industry
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.domain.industry.IndustryProviderContract
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class IndustryFilterItemUseCase(
    private val industryProviderContract: IndustryProviderContract,
    private val industryFilterItemFactory: Converter<List<Industry>, FilterItem>
) : SingleUseCase<Unit, FilterItem> {
    override fun execute(param: Unit) = Single.fromObservable(
        industryProviderContract.industries
            .take(1)
    )
        .map(industryFilterItemFactory::convert)
}
