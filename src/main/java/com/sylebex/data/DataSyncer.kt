package com.sylebex.data

import io.reactivex.b_2

/**
 * Callers start a sync through sync and observe its outcome through the returned b_2.
 */
interface DataSyncer {

    fun sync(): b_2
}
