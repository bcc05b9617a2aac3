package com.sylebex.application.injection.factories

import com.newrelic.agent.android.NewRelic
import com.sylebex.application.startup.monitoring.handler.UserIdListener

/**
 * Passes the signed-in user's id to New Relic's agent (see [NewRelicInitializer]); null clears it.
 */
class NewRelicUserIdListener : UserIdListener {

    override fun setUserId(userId: String?) {
        NewRelic.setUserId(userId)
    }
}
