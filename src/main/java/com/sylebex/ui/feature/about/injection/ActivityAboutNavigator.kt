/*
 * Carries out about navigation on a single Activity. Intents come from the injected
 * AboutIntentFactory and are started from that Activity, and closing finishes it.
 */
package com.sylebex.ui.feature.about.injection

import android.app.Activity

class ActivityAboutNavigator(
    _activity: Activity,
    _aboutIntentFactory: AboutIntentFactory
) : AboutNavigator {
  private val activity: Activity = _activity
  private val aboutIntentFactory: AboutIntentFactory = _aboutIntentFactory

  override fun openAbout() {
    activity.startActivity(aboutIntentFactory.createAboutIntent())
  }

  override fun openLicenses() {
    activity.startActivity(aboutIntentFactory.createLicensesIntent())
  }

  override fun close() {
    activity.finish()
  }
}
