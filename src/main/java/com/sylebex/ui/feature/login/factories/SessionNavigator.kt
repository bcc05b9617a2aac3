/*
 * Contract for opening each session screen directly. Only logout accepts null deep-link
 * parameters.
 */
package com.sylebex.ui.feature.login.factories

import com.sylebex.ui.deeplink.BranchReferringParameters

interface SessionNavigator {
    fun openLogin()
    fun openDeepLinkLogin(branchReferringParameters: BranchReferringParameters)
    fun openBookingLogin(bookingReference: String)
    fun openLogout(branchReferringParameters: BranchReferringParameters?)
    fun openMagicLink(bookingReference: String)
}
