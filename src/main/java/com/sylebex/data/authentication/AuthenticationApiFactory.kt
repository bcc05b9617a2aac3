package com.sylebex.data.authentication

import com.sylebex.data.authentication.network.AuthenticationApi
import retrofit2.Retrofit

/**
 *  A factory class to create an [AuthenticationApi] instance.
 */
class AuthenticationApiFactory {

  /**
   *  Create and return an instance of authentication api - [AuthenticationApi]
   *
   *  @param retrofit a service generator object for initializing service.
   */
  fun createAuthenticationApi(retrofit: Retrofit): AuthenticationApi {
    // Retrofit builds the implementation from the annotations on AuthenticationApi, using the
    // given instance's base URL and converters.
    return retrofit.create(AuthenticationApi::class.java)
  }
}
