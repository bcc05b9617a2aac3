package com.sylebex.ui.feature.home.timeslot

/**
 * This listener helps to react on the fact of an appearance was selected
 */
interface AppearanceSelectionListener {
  /**
   * Receives the selected appearance's id; each implementation decides where that leads.
   */
  fun onAppearanceSelected(appearanceId: String)
}
