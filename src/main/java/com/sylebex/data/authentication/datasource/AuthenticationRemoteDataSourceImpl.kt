package com.sylebex.data.authentication.datasource

import com.sylebex.data.authentication.network.AuthToken
import com.sylebex.data.authentication.network.AuthenticationApi
import com.sylebex.data.authentication.network.AuthenticationCredentials
import com.sylebex.data.authentication.network.Email
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * This class is an implementation of [AuthenticationRemoteDataSource] for communicating to a Rest API.
 *
 * @param authenticationApi an interface between server side and client side.
 */
class AuthenticationRemoteDataSourceImpl(
    private val authenticationApi: AuthenticationApi
) : AuthenticationRemoteDataSource {

  /**
   * Provide login action through the network.
   *
   * @param authenticationCredentials an instance which contains email and booking code.
   *
   * @return an instance of [AuthToken] which contains authentication token.
   */
  override fun login(authenticationCredentials: AuthenticationCredentials): Single<AuthToken> {
    // The network call runs on the io scheduler, off the caller's thread. map unwraps the payload
    // from ApiResponse; if data is null, RxJava 2 fails the Single with a NullPointerException.
    return authenticationApi.login(authenticationCredentials)
        .subscribeOn(Schedulers.io())
        .map { it.data }
  }

  /**
   * Provide request booking ref by email action through the network.
   *
   * @param email an user email.
   *
   * @return an instance of [Completable].
   */
  override fun requestBookingRefByEmail(email: String): Completable {
    // Wrapping in Email sends a JSON body of the form {"email": ...} rather than a bare string.
    return authenticationApi.forgotBookingRef(Email(email))
        .subscribeOn(Schedulers.io())
  }

  /**
   * Provide request a new magic link action through the network.
   *
   * @param bookingReference a booking reference code.
   *
   * @return an instance of [Completable].
   */
  override fun requestMagicLink(bookingReference: String): Completable {
    // The booking reference goes in the booking_ref query parameter, not in the request body.
    return authenticationApi.magicLink(bookingReference)
        .subscribeOn(Schedulers.io())
  }
}
