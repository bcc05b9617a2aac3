/*
 * Bridges Unauthorized errors from senders calling accept to subscribers of observe through one
 * shared publish relay.
 */
package com.sylebex.data.apollo2

import com.sylebex.core.j.AsyncProvider
import com.sylebex.core.j.Receiver
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class HttpErrorRelay : AsyncProvider<HttpError2.Unauthorized>, Receiver<HttpError2.Unauthorized> {

    private val errorRelay = PublishRelay.create<HttpError2.Unauthorized>()

    /**
     * Subscribers get only errors sent after they subscribe, and hide keeps them from pushing
     * values into the relay.
     */
    override fun observe(): Observable<HttpError2.Unauthorized> = errorRelay.hide()

    override fun accept(value: HttpError2.Unauthorized) = errorRelay.accept(value)
}
