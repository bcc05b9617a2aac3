/*
 * Maps Branch referring parameters to the Intent of the screen they target.
 */
package com.sylebex.ui.feature.splash.factories.routing

import android.content.Intent
import com.sylebex.ui.deeplink.BranchReferringParameters

interface DeepLinkIntentFactory {

    fun createIntent(branchParams: BranchReferringParameters): Intent
}
