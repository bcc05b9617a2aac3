/*
 * Hands out the Branch SDK's shared instance through an injectable class.
 */
package com.sylebex.ui.feature.splash

import io.branch.referral.Branch

class BranchProvider {

    fun getBranch(): Branch = Branch.getInstance()
}
