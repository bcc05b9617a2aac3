/*
 * Tracks init-data progress: publish feeds the shared subject and observe reads it back.
 */
package com.sylebex.features.feed.summary

import io.reactivex.Observable

class InitDataProgressTracker constructor(
    private val initDataProgressSubject: InitDataProgressSubject
){
    data class InitDataProgress(val progress: Float)

    // Starts at zero and only ever emits a higher progress value.
    fun observe(vararg param: Any): Observable<InitDataProgress> = initDataProgressSubject.observe().startWith(InitDataProgress(0f)).scan { prev, cur ->
        if (cur.progress > prev.progress) cur else prev
    }.distinctUntilChanged()

    /**
     * Values published before observe subscribes are lost; for example, 0.3, 0.2, 0.5 reach an
     * observer as 0, 0.3, 0.5, since 0.2 keeps 0.3 and the repeat is dropped.
     */
    fun publish(progress: InitDataProgress) {
        initDataProgressSubject.accept(progress)
    }
}
