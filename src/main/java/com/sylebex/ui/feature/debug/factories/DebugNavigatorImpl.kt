/*
 * Starts the debug activity through the injected intent factory and moves between debug menu
 * destinations with a NavController. The controller is looked up in the activity only on first
 * use, so open and closeActivity never touch it. close pops a single destination, while
 * closeActivity finishes the whole activity.
 */
package com.sylebex.ui.feature.debug.factories

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.sylebex.ui.feature.debug.menu.DebugMenuDirections
import com.collision.R

class DebugNavigatorImpl(
  private val activity: Activity,
  private val debugScreenIntentFactory: DebugScreenIntentFactory
) : DebugNavigator {

  /**
   * Resolved lazily because findNavController searches the activity's views and throws if that nav
   * host is not present yet; after the first lookup the result is cached for this instance.
   */
  private val navController: NavController by lazy { Navigation.findNavController(activity, R.id.debugScreenNavHostFragment) }

  override fun open() {
    activity.startActivity(debugScreenIntentFactory.createIntent())
  }

  fun openFonts() {
    navController.navigate(DebugMenuDirections.actionToFonts())
  }

  fun openButtonWithLoader() {
    navController.navigate(DebugMenuDirections.actionToButtonWithLoader())
  }

  fun openBanner() {
    navController.navigate(DebugMenuDirections.actionToBanner())
  }

  fun openHapticFeedback() {
    navController.navigate(DebugMenuDirections.actionToHapticFeedback())
  }

  fun openInputs() {
    navController.navigate(DebugMenuDirections.actionToInputs())
  }

  override fun close() {
    navController.navigateUp()
  }

  fun closeActivity(){
    activity.finish()
  }
}
