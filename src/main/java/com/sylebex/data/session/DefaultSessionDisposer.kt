/*
 * Runs every session disposable's cleanup in turn and reports progress as states. dispose() calls
 * sync() on each disposable at once, on the calling thread, and chains the returned Completables;
 * each starts only after the previous one completes, and an error skips the rest.
 */
package com.sylebex.data.session

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class DefaultSessionDisposer(private val sessionDisposables: Iterable<SessionDisposable>): SessionDisposer {
    /**
     * A BehaviorRelay replays the latest state, so late subscribers still see the last run's
     * outcome.
     */
    private val stateRelay: Relay<SessionDisposer.DisposerState> = BehaviorRelay.create<SessionDisposer.DisposerState>()
    override fun states(): Observable<SessionDisposer.DisposerState> {
        return stateRelay.hide()
    }

    override fun dispose(): Completable {
        return concatDisposables()
    }
    private fun concatDisposables(): Completable {
        return Completable.concat(getDisposables())
            .doOnSubscribe { stateRelay.accept(SessionDisposer.DisposerState.STARTING) }
            .doOnComplete { stateRelay.accept(SessionDisposer.DisposerState.END) }
            .doOnError { stateRelay.accept(SessionDisposer.DisposerState.ERROR) }
            .subscribeOn(Schedulers.io())
    }

    private fun getDisposables(): Iterable<Completable> {
        return Observable.fromIterable(sessionDisposables)
            .map { disposable ->
                disposable.sync()
            }
            .toList()
            .blockingGet()
    }
}
