/*
 * Job constraints that report themselves disabled and reuse the remote config controller's
 * refreshInterval as their interval.
 */
package com.sylebex.features.bundles.providers

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.jobs.scheduling.constraints.DefaultJobConstraints

class RemoteConfigRefreshWindow(remoteConfigController: RemoteConfigController) : DefaultJobConstraints(remoteConfigController) {
	override val isEnabled = false
	/**
	 * Captured once at construction.
	 */
	override val interval: Long = remoteConfigController.refreshInterval
}
