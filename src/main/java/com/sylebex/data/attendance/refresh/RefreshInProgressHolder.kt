/*
 * Holds one shared refresh-in-progress flag, which starts as false: one side sets it and others
 * observe it.
 */
package com.sylebex.data.attendance.refresh

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class RefreshInProgressHolder : RefreshInProgressSource, RefreshInProgressSetter {

    /**
     * BehaviorSubject replays its latest value, so each new observer gets the current flag at
     * once.
     */
    private val refreshInProgressSubject = BehaviorSubject.createDefault(false)

    override fun observeRefreshInProgress(): Observable<Boolean> = refreshInProgressSubject.hide()

    override fun setRefreshInProgress(state: Boolean) = refreshInProgressSubject.onNext(state)
}
