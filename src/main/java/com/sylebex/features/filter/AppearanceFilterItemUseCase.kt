/*
 * Turns the first tag list from the repository's characters stream into one filter item through
 * the injected converter. take(1) lets the Single finish even if the stream never completes.
 */
package com.sylebex.features.filter

import com.sylebex.core.models.Converter
import com.sylebex.core.models.tag.Tag
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.domain.appearance3.AppearanceRepository
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class AppearanceFilterItemUseCase(
    private val appearanceProviderContract: AppearanceRepository,
    private val mapper: Converter<List<Tag>, FilterItem>
) : SingleUseCase<Unit, @JvmSuppressWildcards FilterItem> {
    override fun execute(param: Unit) = Single.fromObservable(
        appearanceProviderContract.getCharacters()
            .take(1)
    )
        .map(mapper::convert)
}
