package com.sylebex.data.events

import io.reactivex.ObservableTransformer

object EventTransformerFactory {

    /**
     * Passes upstream items only while the status for id is IDLE.
     */
    fun <T> latestFrom(id: Int): ObservableTransformer<T, T> {
        return EventLatestTransformer(id)
    }

    /**
     * Returns a transformer that passes the upstream through unchanged.
     */
    fun <T> passThrough(): ObservableTransformer<T, T> {
        return EventPassThroughTransformer()
    }
}
