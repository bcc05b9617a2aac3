package com.sylebex.data.authentication.network

import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Authentication apis for the network.
 */
interface AuthenticationApi {

  /**
   * Request to create a new auth token by using a booking code.
   *
   * @param credentials an object that contains email and bookingRef.
   *
   * @return a Single object of ApiResponse.
   */
  @POST("token") fun login(@Body credentials: AuthenticationCredentials):
      Single<ApiResponse<AuthToken>>

  /**
   * Request the booking code for the given email.
   *
   * @param email an object that contains email.
   *
   * @return a Completable object.
   */
  @POST("forgot_booking_ref") fun forgotBookingRef(@Body email: Email): Completable

  /**
   * Request a magic link for a booking reference.
   *
   * @param bookingRef a booking reference code.
   *
   * @return a Completable object.
   */
  @POST("login_token") fun magicLink(@Query("booking_ref") bookingRef: String): Completable
}
