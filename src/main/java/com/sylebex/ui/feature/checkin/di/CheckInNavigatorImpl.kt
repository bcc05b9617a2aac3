/*
 * Opens the check-in screen by asking the injected factory for an Intent and starting it from the
 * held Activity.
 */
package com.sylebex.ui.feature.checkin.di

import android.app.Activity

class CheckInNavigatorImpl(
    private val _activity: Activity,
    private val _checkinIntentFactory: CheckInIntentFactory
) : CheckInNavigator {
    override fun navigate() {
        val intent = _checkinIntentFactory.createIntent()
        _activity.startActivity(intent)
    }
}
