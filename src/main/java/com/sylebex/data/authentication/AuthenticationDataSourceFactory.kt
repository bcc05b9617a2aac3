package com.sylebex.data.authentication

import com.sylebex.data.authentication.datasource.AuthenticationLocalDataSourceImpl
import com.sylebex.data.authentication.datasource.AuthenticationLocalDataSource
import com.sylebex.data.authentication.datasource.AuthenticationRemoteDataSource
import com.sylebex.data.authentication.datasource.AuthenticationRemoteDataSourceImpl
import com.sylebex.data.authentication.network.AuthenticationApi
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.domain.storage.StringStoreContract

/**
 * A data source factory for authentication.
 *
 * @property authenticationApi an authentication api to communicate to server side through a network
 * @property authTokenProviderContract a storage provider to save data to local disk
 */
class AuthenticationDataSourceFactory(
    private val authenticationApi: AuthenticationApi,
    private val authTokenProviderContract: StringStoreContract
) : DataSourceFactory<AuthenticationRemoteDataSource, AuthenticationLocalDataSource>() {

  /**
   * @return an implementation of [AuthenticationRemoteDataSource] to communicate networks
   */
  override val networkDataSource: AuthenticationRemoteDataSource get() {
    // Builds a new remote source on every call; callers that need one shared instance must keep it
    // themselves.
    return createRemoteDataSource()
  }

  /**
   * @return an implementation of [AuthenticationLocalDataSource] to communicate disk
   */
  override val diskDataSource: AuthenticationLocalDataSource get() {
    // Builds a new local source on every call, each writing to the same string store.
    return createLocalDataSource()
  }

  /**
   * @return an [AuthenticationRemoteDataSourceImpl] to call the [AuthenticationApi] interface
   */
  fun createRemoteDataSource(): AuthenticationRemoteDataSourceImpl {
    // Returns the concrete type, so callers can reach members beyond the interface.
    return AuthenticationRemoteDataSourceImpl(authenticationApi)
  }

  /**
   * @return an [AuthenticationLocalDataSourceImpl] to store authToken to the local disk
   */
  fun createLocalDataSource(): AuthenticationLocalDataSourceImpl {
    // The token is written into the store passed to this factory.
    return AuthenticationLocalDataSourceImpl(authTokenProviderContract)
  }
}
