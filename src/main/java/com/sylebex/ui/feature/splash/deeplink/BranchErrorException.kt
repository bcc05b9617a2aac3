/*
 * Throwable carrying a Branch error, raised when deep link initialization fails.
 */
package com.sylebex.ui.feature.splash.deeplink

import io.branch.referral.BranchError

class BranchErrorException(private val branchError: BranchError?): Throwable("Initializing deep links error")
