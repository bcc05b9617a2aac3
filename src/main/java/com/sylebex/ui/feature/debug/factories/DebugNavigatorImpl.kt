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
   * Lazy, so the lookup waits until the first navigation call; findNavController throws
   * IllegalStateException if that view has no NavController.
   */
  private val navController: NavController by lazy { Navigation.findNavController(activity, R.id.debugScreenNavHostFragment) }

  /**
   * Does not touch navController, so it works from an activity without the debug host.
   */
  override fun open() {
    activity.startActivity(debugScreenIntentFactory.createIntent())
  }

  fun openMenuEntry1() {
    navController.a(DebugMenuDirections.entry1())
  }

  fun openMenuEntry2() {
    navController.a(DebugMenuDirections.entry2())
  }

  fun openMenuEntry3() {
    navController.a(DebugMenuDirections.entry3())
  }

  fun openMenuEntry4() {
    navController.a(DebugMenuDirections.entry4())
  }

  fun openMenuEntry5() {
    navController.a(DebugMenuDirections.entry5())
  }

  override fun close() {
    navController.d()
  }

  /**
   * Ends the whole activity, unlike close, which goes through navController.
   */
  fun closeActivity(){
    activity.finish()
  }
}
