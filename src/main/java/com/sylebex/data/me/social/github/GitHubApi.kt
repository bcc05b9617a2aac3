/*
 * Retrofit calls for GitHub sign-in: one trades an authorization code for a token, the other
 * fetches the profile with it. The full URL is passed in on each call.
 */
package com.sylebex.data.me.social.github

import com.sylebex.data.me.social.AccessTokenResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface GitHubApi {

  /**
   * Sent as a form body; the Accept header asks for JSON so the reply maps onto
   * AccessTokenResponse.
   */
  @FormUrlEncoded
  @POST
  @Headers("Accept: application/json")
  fun getAccessToken(@Url url: String,
                     @Field("client_id") clientId: String,
                     @Field("client_secret") clientSecretId: String,
                     @Field("code") code: String): Single<AccessTokenResponse>

  /**
   * encoded = true stops Retrofit from escaping the token in the query.
   */
  @GET
  fun getGitHubUser(@Url url: String, @Query(value = "access_token", encoded = true) accessToken: String): Single<GitHubUser>
}
