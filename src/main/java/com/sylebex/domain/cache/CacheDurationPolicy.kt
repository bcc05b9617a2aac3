/*
 * Job constraints whose interval is the contacts refresh interval from remote config, and whose
 * isEnabled getter returns the private stale flag, which starts false.
 */
package com.sylebex.domain.cache

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.jobs.scheduling.constraints.DefaultJobConstraints

/**
 * Job constraints that use the configured contacts refresh interval, [RemoteConfigController.getContactsRefreshIntervalMins], as interval.
 */
class CacheDurationPolicy(remoteConfigController: RemoteConfigController): DefaultJobConstraints(remoteConfigController) {

    /**
     * Read once at construction, so a later config change reaches interval only through a new
     * policy.
     */
    private val cacheDuration: Long = remoteConfigController.getContactsRefreshIntervalMins()

    override val interval: Long get() {
        return cacheDuration
    }

    override val isEnabled: Boolean get() = stale

    private var stale = false
}
