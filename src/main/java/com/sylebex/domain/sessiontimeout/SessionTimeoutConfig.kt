/*
 * Scheduling constraints whose interval is remote config's refreshInterval, read once at
 * construction; isEnabled reports a private flag that starts false.
 */
package com.sylebex.domain.sessiontimeout

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.jobs.scheduling.constraints.DefaultJobConstraints

class SessionTimeoutConfig(remoteConfigController: RemoteConfigController) : DefaultJobConstraints(remoteConfigController) {

    private var enabled: Boolean = false

    private val timeout = remoteConfigController.refreshInterval

    override val interval get() = timeout

    override val isEnabled get() = enabled
}
