/*
 * Declares a contract that maps any throwable to a Single emitting an AlertModel.
 */
package com.sylebex.domain.base.network.error

import com.sylebex.core.i.a.AlertModel
import io.reactivex.Single

interface ApiErrorController {
    fun handleError(throwable: Throwable): Single<AlertModel>
}
