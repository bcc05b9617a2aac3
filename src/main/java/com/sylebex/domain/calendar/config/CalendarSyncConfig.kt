package com.sylebex.domain.calendar.config

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.jobs.scheduling.constraints.DefaultJobConstraints

class CalendarSyncConfig(
    remoteConfigController: RemoteConfigController
) : DefaultJobConstraints(remoteConfigController) {

    private var enabled: Boolean = false
    /**
     * Read once at construction, so later refreshInterval changes are not picked up by this
     * instance.
     */
    private val interval = remoteConfigController.refreshInterval

    override fun getInterval(): Long = interval
    override fun isEnabled(): Boolean = enabled

}
