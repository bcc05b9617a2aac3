/*
 * Logs out by passing the push token straight to the network data source.
 */
package com.sylebex.data.logout

import com.sylebex.data.logout.remote.LogoutDataSource
import com.sylebex.domain.logout.LogoutProviderContract

class LogoutRepositoryImpl(private val networkDataSource: LogoutDataSource) : LogoutProviderContract {
    override fun logout(fcmToken: String) = networkDataSource.logout(fcmToken)
}
