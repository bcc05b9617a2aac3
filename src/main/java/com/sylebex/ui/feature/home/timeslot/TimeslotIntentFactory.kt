/*
 * Builds the Intent that opens the screen for a given id.
 */
package com.sylebex.ui.feature.home.timeslot

import android.content.Intent

interface TimeslotIntentFactory {
  fun createIntent(id: String): Intent
}
