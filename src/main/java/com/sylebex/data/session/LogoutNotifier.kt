package com.sylebex.data.session

import androidx.lifecycle.l
import com.sylebex.ui.deeplink.BranchReferringParameters

interface LogoutNotifier: l {
    /**
     * Callers may omit the request; it is then null.
     */
    fun notifyLogoutRequest(request: BranchReferringParameters? = null)
}
