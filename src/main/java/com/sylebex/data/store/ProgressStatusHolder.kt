/*
 * Holds one id's latest status in a BehaviorRelay seeded with IDLE, so each new observer first
 * receives the current value and then every later change.
 */
package com.sylebex.data.store

import com.sylebex.core.j.AsyncProvider
import com.sylebex.core.j.Receiver
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class ProgressStatusHolder : AsyncProvider<ProgressStatus>, Receiver<ProgressStatus> {

    private val statusRelay = BehaviorRelay.createDefault(ProgressStatus.IDLE)

    override fun accept(value: ProgressStatus) {
        statusRelay.accept(value)
    }

    override fun observe(): Observable<ProgressStatus> {
        return statusRelay.hide()
    }
}
