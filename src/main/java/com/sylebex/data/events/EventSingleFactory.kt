/*
 * Returns an id's status stream, which removes the id from the registry when disposed.
 */
package com.sylebex.data.events

import com.sylebex.data.store.ProgressStatus
import io.reactivex.Observable

object EventSingleFactory {

    fun create(id: Int): Observable<ProgressStatus> {
        return EventClearingSingle(id).subscribeThenClear()
    }
}
