/*
 * Contract for a use case that turns one parameter into one asynchronous result.
 */
package com.sylebex.domain.usecase

import io.reactivex.Single

interface SingleUseCase<Param, Result> {
    fun execute(param: Param): Single<out Result>
}
