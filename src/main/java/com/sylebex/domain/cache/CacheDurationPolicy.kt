package com.sylebex.domain.cache

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.jobs.scheduling.constraints.DefaultJobConstraints

/**
 * Job constraints that use the configured [RemoteConfigController.cacheDuration] as interval.
 */
class CacheDurationPolicy(remoteConfigController: RemoteConfigController): DefaultJobConstraints(remoteConfigController) {

    /**
     * Read once at construction, so later remote config changes don't alter this instance's
     * interval.
     */
    private val cacheDuration: Long = remoteConfigController.cacheDuration

    override fun getInterval(): Long {
        return cacheDuration
    }

    override fun isEnabled(): Boolean = stale

    private var stale = false
}
