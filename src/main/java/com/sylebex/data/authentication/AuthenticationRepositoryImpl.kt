package com.sylebex.data.authentication

import com.sylebex.data.authentication.datasource.AuthenticationLocalDataSource
import com.sylebex.data.authentication.datasource.AuthenticationRemoteDataSource
import com.sylebex.data.authentication.network.AuthenticationCredentials
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.domain.actions.ActionProvider
import io.reactivex.Completable

/**
 * An implementation of [ActionProvider] for the authentication feature.
 *
 * @param dataSourceFactory a data source factory for authentication feature.
 */
class AuthenticationRepositoryImpl(
    dataSourceFactory: DataSourceFactory<AuthenticationRemoteDataSource, AuthenticationLocalDataSource>
) : ActionProvider {

  /**
   * Lazy, so the factory is only asked once, on first use; Kotlin's default lazy is synchronized
   * across threads.
   */
  private val remoteDataSourceLazy = lazy { dataSourceFactory.networkDataSource }
  private val localDataSourceLazy = lazy { dataSourceFactory.diskDataSource }

  /**
   * Call [AuthenticationRemoteDataSource] to log in and save the received token locally.
   *
   * @param userEmail a user email.
   * @param bookingRef a booking reference code.
   * @param authenticationCode an authentication code.
   *
   * @return a [Completable] object.
   */
  override fun startWith(userEmail: String?,
      bookingRef: String?,
      authenticationCode: String?
  ): Completable {
    // The token is saved only after a successful login and before completion is signalled; on
    // error nothing is saved. ignoreElement drops the token, so callers only learn success or
    // failure. The authentication code is sent as the credentials' token field, and null fields
    // pass through unchanged.
    return getRemoteDataSource()
        .login(AuthenticationCredentials(userEmail, bookingRef, authenticationCode))
        .doOnSuccess { getLocalDataSource().saveToken(it) }
        .ignoreElement()
  }

  /**
   * Request the booking reference for the given email.
   *
   * @param email a user email.
   *
   * @return a [Completable] object.
   */
  override fun start(email: String): Completable {
    return getRemoteDataSource().requestBookingRefByEmail(email)
  }

  /**
   * Request a magic link for the given booking reference.
   *
   * @param bookingReference a booking reference code.
   *
   * @return a [Completable] object.
   */
  override fun stop(bookingReference: String): Completable {
    return getRemoteDataSource().requestMagicLink(bookingReference)
  }

  /**
   * @return an implementation of [AuthenticationRemoteDataSource] for
   * communicating with a network data
   */
  private fun getRemoteDataSource(): AuthenticationRemoteDataSource {
    return remoteDataSourceLazy.value
  }

  /**
   * @return an implementation of [AuthenticationLocalDataSource] for
   * communicating with a disk data
   */
  private fun getLocalDataSource(): AuthenticationLocalDataSource {
    return localDataSourceLazy.value
  }
}
