/*
 * Consumer handed to doOnSubscribe in FirebaseNotificationService.sync; it logs a fixed debug line
 * on each subscription.
 */
package com.sylebex.features.notifications.firebase

import io.reactivex.disposables.Disposable

object DisposeLogger: io.reactivex.functions.Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        logDisposal(disposable)
    }

    private fun logDisposal(disposable: Disposable) {
        timber.log.Timber.d("Disposing push notifications")
    }
}
