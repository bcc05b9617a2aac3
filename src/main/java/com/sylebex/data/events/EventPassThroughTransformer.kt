/*
 * Returns the upstream unchanged, for callers that need a transformer but no gating.
 */
package com.sylebex.data.events

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class EventPassThroughTransformer<T> : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
    }
}
