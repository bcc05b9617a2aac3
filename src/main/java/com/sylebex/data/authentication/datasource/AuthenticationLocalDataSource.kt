package com.sylebex.data.authentication.datasource

import com.sylebex.data.authentication.network.AuthToken
import com.sylebex.data.base.source.DiskDataSource

/**
 * Provide a persistence data source for authentication.
 */
interface AuthenticationLocalDataSource : DiskDataSource {

  /**
   * Save token to local device.
   *
   * @param authToken an instance which contains token.
   */
  fun saveToken(authToken: AuthToken)
}
