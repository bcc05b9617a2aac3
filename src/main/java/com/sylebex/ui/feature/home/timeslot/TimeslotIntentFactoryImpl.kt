/*
 * Builds intents for the details screen in timeslot mode using the given context, so every id
 * passed in is treated as a timeslot id.
 */
package com.sylebex.ui.feature.home.timeslot

import android.content.Context
import android.content.Intent
import com.sylebex.ui.deeplink.DetailsType
import com.sylebex.ui.feature.details.DetailsActivity

class TimeslotIntentFactoryImpl(_context: Context) : TimeslotIntentFactory {

  private val context: Context = _context

  override fun createIntent(id: String): Intent {
    return DetailsActivity.createIntent(context, DetailsType.TIMESLOT, id)
  }

}
