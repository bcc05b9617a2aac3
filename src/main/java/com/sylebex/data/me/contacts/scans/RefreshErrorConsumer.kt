/*
 * Error callback that logs a failed contact refresh through Timber at error level; it does not
 * handle the error.
 */
package com.sylebex.data.me.contacts.scans

import timber.log.Timber
import io.reactivex.functions.Consumer

internal object RefreshErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.e(it, "Failed to refresh scanned contacts")
    }

}
