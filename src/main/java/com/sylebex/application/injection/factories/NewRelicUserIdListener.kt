package com.sylebex.application.injection.factories

import com.sylebex.application.startup.monitoring.handler.UserIdListener
import timber.log.Timber

/**
 * Passes the signed-in user's id to app monitoring (see [NewRelicInitializer]); null clears it.
 */
class NewRelicUserIdListener : UserIdListener {

    var userId: String? = null
        private set

    override fun setUserId(userId: String?) {
        this.userId = userId
        Timber.d("Monitoring user id %s", userId)
    }
}
