/*
 * Supplies the debug menu's navigation actions. Each factory wraps one action id from the
 * navigation graph in an ActionOnlyNavDirections, so the destination gets no arguments. The
 * private constructor leaves the companion factories as the only entry point.
 */
package com.sylebex.ui.feature.debug.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.collision.R

class DebugMenuDirections private constructor() {

  companion object {
    fun actionToFonts(): NavDirections = ActionOnlyNavDirections(R.id.action_debugMenuFragment_to_debugFontsFragment)

    fun actionToButtonWithLoader(): NavDirections = ActionOnlyNavDirections(R.id.action_debugMenuFragment_to_debugButtonWithLoaderFragment)

    fun actionToBanner(): NavDirections = ActionOnlyNavDirections(R.id.action_debugMenuFragment_to_debugBannerFragment)

    fun actionToHapticFeedback(): NavDirections = ActionOnlyNavDirections(R.id.action_debugMenuFragment_to_debugHapticFeedbackFragment)

    fun actionToInputs(): NavDirections = ActionOnlyNavDirections(R.id.action_debugMenuFragment_to_debugInputsFragment)
  }
}
