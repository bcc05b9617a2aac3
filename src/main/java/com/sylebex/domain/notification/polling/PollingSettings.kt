/*
 * Polling job constraints taking their interval from remote config, with polling switched off.
 */
package com.sylebex.domain.notification.polling

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.jobs.scheduling.constraints.DefaultJobConstraints

class PollingSettings(remoteConfigController: RemoteConfigController) :
    DefaultJobConstraints(remoteConfigController) {
    /**
     * Read once when the object is built.
     */
    override val interval = remoteConfigController.refreshInterval
    override val isEnabled = false
}
