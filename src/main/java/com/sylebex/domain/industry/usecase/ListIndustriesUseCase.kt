/*
 * Turns the continuing industries stream into a single one-shot result.
 */
package com.sylebex.domain.industry.usecase

import com.sylebex.core.models.industry.Industry
import com.sylebex.domain.industry.IndustryProviderContract
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class ListIndustriesUseCase(
    private val industryProviderContract: IndustryProviderContract
) : SingleUseCase<Unit, List<Industry>> {

    override fun execute(param: Unit): Single<List<Industry>> {
        // Only the first emitted list is returned. If the stream completes without emitting, the
        // Single fails with NoSuchElementException.
        return industryProviderContract.industries
            .take(1)
            .firstOrError()
    }
}
