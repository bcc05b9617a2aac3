/*
 * Abstraction that produces the Intent used to launch the debug screen.
 */
package com.sylebex.ui.feature.debug.factories

import android.content.Intent

interface DebugScreenIntentFactory{
  fun createIntent() : Intent
}
