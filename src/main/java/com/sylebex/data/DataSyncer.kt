package com.sylebex.data

import io.reactivex.Completable

/**
 * Callers start a sync through sync and observe its outcome through the returned Completable.
 */
interface DataSyncer {

    fun sync(): Completable
}
