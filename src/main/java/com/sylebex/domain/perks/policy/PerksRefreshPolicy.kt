/*
 * Job constraints for refreshing perks. The interval is read from remote config once, when the
 * policy is built, so later config changes do not reach an existing instance.
 */
package com.sylebex.domain.perks.policy

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.jobs.scheduling.constraints.DefaultJobConstraints

class PerksRefreshPolicy(
        remoteConfigController: RemoteConfigController
) : DefaultJobConstraints(remoteConfigController) {

    private val refreshInterval = remoteConfigController.refreshInterval

    private var expired = false

    override val interval: Long get() {
        return refreshInterval
    }

    override val isEnabled: Boolean get() {
        return expired
    }
}
