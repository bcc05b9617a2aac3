/*
 * Job constraints for refreshing locations, with the interval taken from remote configuration.
 */
package com.sylebex.domain.location.policy

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.jobs.scheduling.constraints.DefaultJobConstraints

internal class RefreshPolicy(
    remoteConfigController: RemoteConfigController
) : DefaultJobConstraints(remoteConfigController) {

    /**
     * Read once at construction, so later config changes don't reach this instance.
     */
    override val interval: Long =
        remoteConfigController.refreshInterval

    override val isEnabled: Boolean = false
}
