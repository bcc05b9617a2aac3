package com.sylebex.application.injection.factories

import android.app.Application
import timber.log.Timber

/**
 * Starts app monitoring. The New Relic agent is a hosted monitoring service that is not rebuilt
 * here: this stand-in only records that monitoring was started for the application.
 */
class NewRelicInitializer {

    var isStarted = false
        private set

    fun initialize(application: Application) {
        if (isStarted) return
        isStarted = true
        Timber.d("Monitoring started for %s", application.packageName)
    }
}
