package com.sylebex.application.injection.factories

import android.app.Application
import com.collision.R
import com.newrelic.agent.android.NewRelic

/**
 * Starts New Relic's agent (app monitoring) with the application's token, the
 * `new_relic_application_token` resource. The agent starts only in a build that New Relic's build
 * plugin instrumented; in any other it logs that and stays off.
 */
class NewRelicInitializer {

    fun initialize(application: Application) {
        NewRelic.withApplicationToken(application.getString(R.string.new_relic_application_token)).start(application)
    }
}
