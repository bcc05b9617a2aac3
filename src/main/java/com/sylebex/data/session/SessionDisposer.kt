/*
 * Contract for tearing down a session and watching its progress through STARTING, ERROR and END
 * states.
 */
package com.sylebex.data.session

import io.reactivex.Completable
import io.reactivex.Observable

interface SessionDisposer {

    enum class DisposerState {
        STARTING,
        ERROR,
        END
    }

    fun states(): Observable<DisposerState>
    fun dispose(): Completable
}
