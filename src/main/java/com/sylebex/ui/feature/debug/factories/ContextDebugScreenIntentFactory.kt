/*
 * Builds the launch intent for DebugScreenActivity from the held context by delegating to the
 * activity's companion createIntent.
 */
package com.sylebex.ui.feature.debug.factories

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.debug.DebugScreenActivity

class ContextDebugScreenIntentFactory(private val context: Context) : DebugScreenIntentFactory {
  override fun createIntent(): Intent {
    return DebugScreenActivity.createIntent(context)
  }
}
