/*
 * Builds the Intent for each session screen (login, deep-link login, booking login, magic link and
 * logout) from the held Context. It then overwrites each Intent's flags so that it can be started
 * from outside an Activity, and every Intent except the magic-link one also clears the existing
 * task.
 */
package com.sylebex.ui.feature.login.factories

import android.content.Context
import android.content.Intent
import com.sylebex.ui.deeplink.BranchReferringParameters
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.login.magiclink.MagicLinkActivity
import com.sylebex.ui.feature.logout.LogoutActivity

class DefaultSessionIntentFactory(private val context: Context) : SessionIntentFactory {

  /**
   * Assigning flags replaces whatever flags createIntent set. NEW_TASK lets the Intent start from
   * a non-Activity Context, and CLEAR_TASK alongside it empties the current task, so Back cannot
   * return to earlier screens.
   */
  override fun createLoginIntent(): Intent = LoginActivity.createIntent(context).apply {
    flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
  }

  override fun createDeepLinkLoginIntent(branchReferringParameters: BranchReferringParameters): Intent =
      LoginActivity
          .createIntent(
              context = context,
              mode = LoginActivity.LoginType.DEEP_LINK,
              deepLinkParams = branchReferringParameters
          )
          .apply {
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
          }

  override fun createBookingLoginIntent(bookingReference: String): Intent =
      LoginActivity.createIntent(
          context = context,
          forceEmailLogin = true,
          bookingReference = bookingReference
      ).apply {
        flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      }

  override fun createMagicLinkIntent(bookingReference: String): Intent {

    return MagicLinkActivity.newIntent(context = context,
        bookingReference = bookingReference).apply {

      // Only NEW_TASK is set here, so the magic-link screen is pushed onto the existing task
      // instead of clearing it.
      flags =
          Intent.FLAG_ACTIVITY_NEW_TASK
    }
  }

  override fun createLogoutIntent(
      branchReferringParameters: BranchReferringParameters?
  ): Intent =
      LogoutActivity.newIntent(context, branchReferringParameters).apply {
        flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      }

  companion object {}
}
