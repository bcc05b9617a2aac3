/*
 * Handles an appearance selection by starting, from the activity given at construction, the Intent
 * that the factory builds for that appearance id.
 */
package com.sylebex.ui.feature.home.timeslot

import android.app.Activity

class TimeslotClickHandler(_activity: Activity,
                                   _timeslotIntentFactory: TimeslotIntentFactory) : AppearanceSelectionListener {

  private val activity: Activity = _activity
  private val timeslotIntentFactory: TimeslotIntentFactory = _timeslotIntentFactory

  override fun onAppearanceSelected(appearanceId: String) {
    activity.startActivity(timeslotIntentFactory.createIntent(appearanceId))
  }
}
