/*
 * Supplies calendar sync job constraints by overriding the interval and enabled flag from
 * DefaultJobConstraints.
 */
package com.sylebex.domain.calendar.config

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.jobs.scheduling.constraints.DefaultJobConstraints

class CalendarSyncConfig(
    remoteConfigController: RemoteConfigController
) : DefaultJobConstraints(remoteConfigController) {

    private var enabled: Boolean = false
    /**
     * Read once when the object is built, so later remote config changes do not reach interval.
     */
    private val refreshInterval = remoteConfigController.refreshInterval

    override val interval: Long get() = refreshInterval
    override val isEnabled: Boolean get() = enabled

}
