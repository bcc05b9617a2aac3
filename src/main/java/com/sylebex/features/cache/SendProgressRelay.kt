/*
 * Relays PendingState values. The accept method pushes them into a PublishSubject, and observe
 * exposes a hidden view. Values accepted while nobody is subscribed are lost.
 */
package com.sylebex.features.cache

import com.sylebex.core.j.AsyncProvider
import com.sylebex.core.j.Receiver
import com.sylebex.data.chat.pubnub.model.PendingState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SendProgressRelay() : AsyncProvider<PendingState>, Receiver<PendingState> {

    private val progressSubject: PublishSubject<PendingState> = PublishSubject.create()

    override fun observe(): Observable<PendingState> {
        return progressSubject.hide()
    }

    override fun accept(value: PendingState) {
        progressSubject.onNext(value)
    }
}
