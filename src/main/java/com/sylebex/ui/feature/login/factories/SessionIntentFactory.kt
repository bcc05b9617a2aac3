/*
 * Contract for building the Intent behind each session screen. DefaultSessionNavigator starts the
 * result unchanged, so implementations must supply any launch flags the Context requires.
 */
package com.sylebex.ui.feature.login.factories

import android.content.Intent
import com.sylebex.ui.deeplink.BranchReferringParameters

interface SessionIntentFactory {
    fun createLoginIntent(): Intent
    fun createDeepLinkLoginIntent(branchReferringParameters: BranchReferringParameters): Intent
    fun createBookingLoginIntent(bookingReference: String): Intent
    fun createLogoutIntent(branchReferringParameters: BranchReferringParameters?): Intent
    fun createMagicLinkIntent(bookingReference: String): Intent
}
