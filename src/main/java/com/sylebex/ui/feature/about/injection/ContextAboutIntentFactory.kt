/*
 * Builds the about and licenses Intents by passing the stored Context to each target Activity's
 * createIntent, so ActivityAboutNavigator can launch them without naming the target classes.
 */
package com.sylebex.ui.feature.about.injection

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.about.AboutActivity
import com.sylebex.ui.feature.licenses.LicensesActivity

class ContextAboutIntentFactory(
    _context: Context
) : AboutIntentFactory {
  private val context: Context = _context

  override fun createLicensesIntent(): Intent {
    return LicensesActivity.createIntent(context)
  }

  override fun createAboutIntent(): Intent {
    return AboutActivity.createIntent(context)
  }
}
