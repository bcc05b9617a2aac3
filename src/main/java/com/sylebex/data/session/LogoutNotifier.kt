/*
 * Lets callers request a logout, optionally passing deep link parameters along.
 */
package com.sylebex.data.session

import androidx.lifecycle.LifecycleObserver
import com.sylebex.ui.deeplink.BranchReferringParameters

interface LogoutNotifier: LifecycleObserver {
    fun notifyLogoutRequest(request: BranchReferringParameters? = null)
}
