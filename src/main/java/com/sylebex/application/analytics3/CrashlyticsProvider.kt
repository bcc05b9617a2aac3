/*
 * Returns the default FirebaseCrashlytics instance from getInstance on every call.
 */
package com.sylebex.application.analytics3

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsProvider {

    fun getCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

}
