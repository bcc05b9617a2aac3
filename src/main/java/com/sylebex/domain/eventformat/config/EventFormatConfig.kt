/*
 * Scheduling constraints for the event format refresh job, where isEnabled reports a private flag
 * that starts false.
 */
package com.sylebex.domain.eventformat.config

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.jobs.scheduling.constraints.DefaultJobConstraints

class EventFormatConfig(remoteConfigController: RemoteConfigController) : DefaultJobConstraints(remoteConfigController) {

    private var enabled: Boolean = false

    /**
     * This is read once at construction, so later remote config changes don't alter interval.
     */
    private val timeout = remoteConfigController.getEventFormatsRefreshInterval()

    override val interval get() = timeout

    override val isEnabled get() = enabled
}
