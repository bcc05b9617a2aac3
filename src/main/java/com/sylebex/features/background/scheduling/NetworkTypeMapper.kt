/*
 * Translates the domain network requirement into WorkManager's network type. The four named values
 * map one to one, and anything else means no network is required.
 */
package com.sylebex.features.background.scheduling

import com.sylebex.domain.jobs.scheduling.constraints.NetworkType
import androidx.work.NetworkType as WorkNetworkType

fun NetworkType.mapToNetworkType(): WorkNetworkType {
    return when (this) {
        NetworkType.CONNECTED -> WorkNetworkType.CONNECTED
        NetworkType.METERED -> WorkNetworkType.METERED
        NetworkType.UNMETERED -> WorkNetworkType.UNMETERED
        NetworkType.NOT_ROAMING -> WorkNetworkType.NOT_ROAMING
        else -> WorkNetworkType.NOT_REQUIRED
    }
}
