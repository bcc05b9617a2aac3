/*
 * Navigation contract for the about feature, with no Android types in it.
 */
package com.sylebex.ui.feature.about.injection

interface AboutNavigator {
  fun openAbout()

  fun openLicenses()

  fun close()
}
