/*
 * As an AppInitializer it acts only when init is called, and each call enables collection on the
 * injected FirebaseCrashlytics.
 */
package com.sylebex.application.injection.factories

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Turns crash collection on for this run.
 */
class CrashlyticsInitializer(private val crashlytics: FirebaseCrashlytics) : AppInitializer {

    override fun init(application: Application) {
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }
}
