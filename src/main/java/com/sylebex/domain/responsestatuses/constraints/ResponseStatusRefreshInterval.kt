/*
 * Job constraint whose isEnabled reads a private flag that starts false, and whose interval is the
 * controller's refreshInterval.
 */
package com.sylebex.domain.responsestatuses.constraints

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.jobs.scheduling.constraints.DefaultJobConstraints

class ResponseStatusRefreshInterval(remoteConfigController: RemoteConfigController) : DefaultJobConstraints(remoteConfigController) {

  private var enabled = false

  /**
   * The value is captured at construction, so the getter below keeps returning it even if the
   * controller later reports another value.
   */
  private val refreshInterval = remoteConfigController.refreshInterval

  override val interval: Long
    get() = refreshInterval

  override val isEnabled: Boolean
    get() = enabled
}
