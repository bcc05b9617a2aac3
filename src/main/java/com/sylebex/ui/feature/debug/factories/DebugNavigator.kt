/*
 * Declares the two operations for entering and leaving the debug screens.
 */
package com.sylebex.ui.feature.debug.factories

interface DebugNavigator{
  fun open()

  fun close()
}
