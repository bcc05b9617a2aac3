/*
 * Launches each session screen by asking the SessionIntentFactory for the matching Intent and
 * passing it straight to Context.startActivity, adding no flags or extras of its own. Any launch
 * flags come from the factory, and DefaultSessionIntentFactory sets NEW_TASK, which a non-Activity
 * Context needs.
 */
package com.sylebex.ui.feature.login.factories

import android.content.Context
import com.sylebex.ui.deeplink.BranchReferringParameters

class DefaultSessionNavigator(
    private val context: Context,
    private val sessionIntentFactory: SessionIntentFactory
) : SessionNavigator {
  override fun openLogin() {
    context.startActivity(sessionIntentFactory.createLoginIntent())
  }

  override fun openBookingLogin(bookingReference: String) {
    context.startActivity(
        sessionIntentFactory.createBookingLoginIntent(bookingReference = bookingReference)
    )
  }

  override fun openMagicLink(bookingReference: String) {
    context.startActivity(sessionIntentFactory.createMagicLinkIntent(bookingReference))
  }

  override fun openDeepLinkLogin(branchReferringParameters: BranchReferringParameters) {
    context.startActivity(
        sessionIntentFactory.createDeepLinkLoginIntent(
            branchReferringParameters = branchReferringParameters
        )
    )
  }

  /**
   * A null branchReferringParameters is forwarded unchanged, so createLogoutIntent decides how to
   * handle it.
   */
  override fun openLogout(branchReferringParameters: BranchReferringParameters?) {
    context.startActivity(
        sessionIntentFactory.createLogoutIntent(
            branchReferringParameters = branchReferringParameters
        )
    )
  }
}
