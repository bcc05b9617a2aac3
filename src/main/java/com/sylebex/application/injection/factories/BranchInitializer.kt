package com.sylebex.application.injection.factories

import android.app.Application
import io.branch.referral.Branch

/**
 * Creates the Branch deep-link session for this application.
 */
class BranchInitializer : AppInitializer {

    override fun init(application: Application) {
        Branch.getAutoInstance(application)
    }
}
