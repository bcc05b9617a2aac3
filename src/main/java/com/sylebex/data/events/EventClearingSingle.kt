package com.sylebex.data.events

import com.sylebex.data.store.ProgressStatus
import com.sylebex.data.store.ProgressStatusRegistry
import io.reactivex.Observable

/**
 * Observes the progress status of an event and removes the event
 * from the registry when done.
 */
class EventClearingSingle(private val eventId: Int) {

    /**
     * Emits the holder's current status at once, then changes; disposing removes the id's holder
     * from the registry.
     */
    fun subscribeThenClear(): Observable<ProgressStatus> {
        return ProgressStatusRegistry
            .statusFor(eventId)
            .observe()
            .doOnDispose { ProgressStatusRegistry.removeEvent(eventId) }
    }
}
