package com.sylebex.data.authentication.datasource

import com.sylebex.data.authentication.network.AuthToken
import com.sylebex.domain.storage.StringStoreContract

/**
 * This class is an implementation of [AuthenticationLocalDataSource] for saving authentication token
 * to a local disk.
 *
 * @param authTokenProviderContract a string store contract for saving and getting token from device.
 */
class AuthenticationLocalDataSourceImpl(
    private val authTokenProviderContract: StringStoreContract
) : AuthenticationLocalDataSource {

  /**
   * Save token to a local disk.
   *
   * @param token an instance which contains token.
   */
  override fun saveToken(token: AuthToken) {
    // Only the token string is kept.
    authTokenProviderContract.storedValue = token.authToken
  }
}
