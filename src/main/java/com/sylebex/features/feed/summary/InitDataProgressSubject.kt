/*
 * Relays init-data progress values from producers to observers through one PublishSubject.
 */
package com.sylebex.features.feed.summary

import com.sylebex.core.j.AsyncProvider
import com.sylebex.core.j.Receiver
import com.sylebex.features.feed.summary.InitDataProgressTracker.InitDataProgress
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class InitDataProgressSubject : AsyncProvider<InitDataProgress>, Receiver<InitDataProgress> {

    /**
     * A PublishSubject keeps no past values, so an observer sees only progress accepted after it
     * subscribes.
     */
    private val progressSubject: PublishSubject<InitDataProgress> = PublishSubject.create()

    override fun observe(): Observable<InitDataProgress> = progressSubject.hide()

    override fun accept(value: InitDataProgress) =
        progressSubject.onNext(value)
}
