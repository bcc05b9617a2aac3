/*
 * Hands each view state to observers at most once. accept stores and publishes a state unless the
 * stored one is still being delivered. observe replays the stored state while it is fresh, then
 * passes only states that are neither loading nor finished, marking each one loading before
 * downstream handles it and finished afterwards.
 */
package com.sylebex.data.injection

import com.sylebex.core.j.AsyncProvider
import com.sylebex.core.j.Receiver
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

class ViewStateRelay : AsyncProvider<ViewState>, Receiver<ViewState> {

    private val events: PublishRelay<ViewState> = PublishRelay.create()
    /**
     * Starts out finished, so calling observe before any accept replays nothing.
     */
    private var current: ViewState = ViewState.FinishedViewState

    override fun accept(value: ViewState) {
        // A state that arrives while the current one is loading is dropped, not queued.
        if (!current.loading) {
            current = value
            events.accept(value)
        }
    }

    override fun observe(): Observable<ViewState> {
        // emit the current state first while it is neither finished nor loading
        val observable = if (!current.finished && !current.loading) {
            Observable.just(current).concatWith(
                    events.hide()
                )
        } else {
            events.hide()
        }

        // The flags live on the shared state object, so once one subscriber has handled a state,
        // later subscribers filter it out.
        return observable
                .filter(NotBusyPredicate)
                .doOnNext(LoadingStartConsumer)
                .doAfterNext(LoadingEndConsumer)
    }

    private object NotBusyPredicate : Predicate<ViewState> {
        override fun test(state: ViewState): Boolean {
            return !state.finished && !state.loading
        }
    }

    private object LoadingStartConsumer : Consumer<ViewState> {
        override fun accept(state: ViewState) {
            state.loading = true
        }
    }

    private object LoadingEndConsumer : Consumer<ViewState> {

        override fun accept(state: ViewState) {
            state.finished = true
            state.loading = false
        }
    }
}
