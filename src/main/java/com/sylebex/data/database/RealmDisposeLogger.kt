/*
 * Logs a fixed debug message for each Disposable it receives; the Disposable itself is never used.
 */
package com.sylebex.data.database

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object RealmDisposeLogger : Consumer<Disposable> {
    override fun accept(d: Disposable) {
        logDisposal(d)
    }

    private fun logDisposal(d: Disposable) {
        Timber.d("Disposing db")
    }
}
