/*
 * Logs an FCM token registration failure at error level; the value must be a Throwable, or the
 * cast throws.
 */
package com.sylebex.features.notifications.firebase

object InstanceIdErrorLogger : io.reactivex.functions.Consumer<Any> {
    override fun accept(throwable: Any) {
        logRegistrationError(throwable as Throwable)
    }

    private fun logRegistrationError(it: Throwable) {
        timber.log.Timber.e(it, "FCM token registration fail")
    }
}
