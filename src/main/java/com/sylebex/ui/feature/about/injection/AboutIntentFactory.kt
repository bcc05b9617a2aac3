/*
 * Declares how the Intents for the about and licenses screens are built.
 */
package com.sylebex.ui.feature.about.injection

import android.content.Intent

interface AboutIntentFactory {
  fun createAboutIntent(): Intent

  fun createLicensesIntent(): Intent
}
