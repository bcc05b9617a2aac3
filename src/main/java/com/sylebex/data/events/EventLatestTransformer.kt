/*
 * Gates an upstream on the progress status of one event id. Each upstream item is paired with that
 * id's latest status from the registry, kept only when the status is IDLE, and unwrapped back to
 * the bare item. Disposing the stream removes the id's holder from the registry.
 */
package com.sylebex.data.events

import com.sylebex.data.store.ProgressStatus
import com.sylebex.data.store.ProgressStatusRegistry
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class EventLatestTransformer<T>(private val eventId: Int) : ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        // The status relay emits IDLE as soon as it is subscribed, so items are held back only
        // while a load has marked the id IN_PROGRESS.
        return upstream
                .withLatestFrom(ProgressStatusRegistry.statusFor(eventId).observe(), PairWithEvent<T>())
                .filter(IdleEventPredicate<T>())
                .map(FirstOfPairMapper<T>())
                .doOnDispose { ProgressStatusRegistry.removeEvent(eventId) }
    }

    private class IdleEventPredicate<T> : Predicate<Pair<T, ProgressStatus>> {

        override fun test(pair: Pair<T, ProgressStatus>): Boolean {
            return pair.second == ProgressStatus.IDLE
        }
    }

    private class PairWithEvent<T> : BiFunction<T, ProgressStatus, Pair<T, ProgressStatus>> {

        override fun apply(value: T, lastEvent: ProgressStatus): Pair<T, ProgressStatus> {
            return Pair(value, lastEvent)
        }
    }

    private class FirstOfPairMapper<T> : Function<Pair<T, ProgressStatus>, T> {

        override fun apply(pair: Pair<T, ProgressStatus>): T {
            return pair.first
        }
    }
}
