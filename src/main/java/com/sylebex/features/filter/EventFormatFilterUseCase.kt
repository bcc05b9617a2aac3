/*
 * Turns the first event format list from the provider into one filter item through the injected
 * converter.
 */
package com.sylebex.features.filter

import com.sylebex.core.models.Converter
import com.sylebex.core.models.eventformat.Label
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.domain.eventformat.EventFormatProvider
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class EventFormatFilterUseCase(
    private val eventFormatProviderContract: EventFormatProvider,
    private val eventFormatFilterItemFactory: Converter<List<Label>, FilterItem>
) : SingleUseCase<Unit, FilterItem> {

    /**
     * Only the first emission is used because of take(1). An empty completion makes the Single
     * fail with NoSuchElementException.
     */
    override fun execute(param: Unit): Single<out FilterItem> = Single.fromObservable(eventFormatProviderContract.fetchEventFormats().take(1))
        .map { eventFormatFilterItemFactory.convert(it) }
}
