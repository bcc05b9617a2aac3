/*
 * Lists the network conditions a scheduled job can require.
 */
package com.sylebex.domain.jobs.scheduling.constraints

enum class NetworkType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED
}
