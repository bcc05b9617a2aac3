package com.sylebex.data.authentication.datasource

import com.sylebex.data.authentication.network.AuthToken
import com.sylebex.data.authentication.network.AuthenticationCredentials
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Remote data source for authentication Rest API.
 */
interface AuthenticationRemoteDataSource : NetworkDataSource {

  /**
   * Request a booking reference by email.
   *
   * @param email an email string.
   *
   * @return an Completable indicating success / failure.
   */
  fun requestBookingRefByEmail(email: String): Completable

  /**
   * Request a access token by providing a booking code and email.
   *
   * @param authenticationCredentials an object that contains a booking code and email.
   *
   * @return an AuthToken which includes the access token.
   */
  fun login(authenticationCredentials: AuthenticationCredentials): Single<AuthToken>

  /**
   * Request a magic link token for a booking reference.
   *
   * @param bookingReference a booking reference code.
   *
   * @return a Completable object.
   */
  fun requestMagicLink(bookingReference: String): Completable
}
