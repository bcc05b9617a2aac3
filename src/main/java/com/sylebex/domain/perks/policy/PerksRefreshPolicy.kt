package com.sylebex.domain.perks.policy

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.jobs.scheduling.constraints.DefaultJobConstraints

class PerksRefreshPolicy(
        remoteConfigController: RemoteConfigController
) : DefaultJobConstraints(remoteConfigController) {

    /**
     * Read once at construction, so later config changes are not seen here.
     */
    private val refreshInterval = remoteConfigController.refreshInterval

    private var expired = false

    override fun getInterval(): Long {
        return refreshInterval
    }

    override fun isEnabled(): Boolean {
        return expired
    }
}
