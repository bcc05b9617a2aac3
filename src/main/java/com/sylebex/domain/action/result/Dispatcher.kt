/*
 * Declares a dispatcher that runs an action needing a ChatToken and reports progress as Loading or
 * Completed results.
 */
package com.sylebex.domain.action.result

import com.sylebex.core.models.chat.ChatToken
import io.reactivex.Completable
import io.reactivex.Observable

interface Dispatcher {

    fun dispatch(action: (ChatToken) -> Completable): Observable<out Result>

    sealed class Result {
        object Loading : Result()
        object Completed : Result()
    }
}
