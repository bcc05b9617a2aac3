/*
 * Declares scheduling constraints: whether enabled, the required network, and an interval measured
 * in timeUnit.
 */
package com.sylebex.domain.jobs.scheduling.constraints

import java.util.concurrent.TimeUnit

interface JobConstraints {
    val timeUnit: TimeUnit
    val isEnabled: Boolean
    val networkType: NetworkType
    val interval: Long
}
