/*
 * Takes token statuses in through accept and hands them to observers through observe, with nothing
 * replayed to late subscribers.
 */
package com.sylebex.features.chat.token

import com.sylebex.core.j.AsyncProvider
import com.sylebex.core.j.Receiver
import com.sylebex.data.token.chat.source.ChatTokenStatus
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class TokenStatusRelay : AsyncProvider<ChatTokenStatus>,
        Receiver<ChatTokenStatus> {

    private val relay = PublishRelay.create<ChatTokenStatus>()
    /**
     * hide() stops callers from casting the stream back to the relay and pushing values.
     */
    private val observable by lazy { relay.hide() }

    override fun accept(value: ChatTokenStatus) {
        relay.accept(value)
    }

    override fun observe(): Observable<ChatTokenStatus> {
        return observable.hide()
    }
}
