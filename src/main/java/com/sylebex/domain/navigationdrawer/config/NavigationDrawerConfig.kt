package com.sylebex.domain.navigationdrawer.config

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.jobs.scheduling.constraints.DefaultJobConstraints

class NavigationDrawerConfig(remoteConfigController: RemoteConfigController) : DefaultJobConstraints(remoteConfigController) {

    private var enabled: Boolean = false

    /**
     * Read once at construction, so later remote config changes don't change interval.
     */
    private val timeout = remoteConfigController.refreshInterval

    override val interval: Long get() = timeout

    override val isEnabled get() = enabled
}
