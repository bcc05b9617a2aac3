/*
 * Job constraint with a fixed interval of 15, ignoring the controller's values. Its isEnabled
 * reads a private flag that starts false.
 */
package com.sylebex.domain.config.constraints

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.jobs.scheduling.constraints.DefaultJobConstraints

class RemoteConfigInterval(remoteConfigController: RemoteConfigController) : DefaultJobConstraints(remoteConfigController) {

  companion object {}

  private var enabled = false

  override val interval: Long = 15

  override val isEnabled: Boolean
    get() = enabled
}
