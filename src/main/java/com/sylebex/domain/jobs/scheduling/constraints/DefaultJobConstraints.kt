/*
 * Enabled constraints that need a connection and use minute units. The interval is read from
 * remote config once, at construction.
 */
package com.sylebex.domain.jobs.scheduling.constraints

import com.sylebex.domain.config.RemoteConfigController
import java.util.concurrent.TimeUnit

open class DefaultJobConstraints(remoteConfigController: RemoteConfigController) : JobConstraints {
    override val timeUnit = TimeUnit.MINUTES

    override val isEnabled = true

    override val networkType = NetworkType.CONNECTED

    override val interval = remoteConfigController.refreshInterval
}
