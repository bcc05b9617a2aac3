/*
 * Declares the Retrofit endpoints for the signed-in user's own record, each returning an RxJava
 * Single or Completable that MeRepository subscribes to. Most replies are wrapped in ApiResponse,
 * but the two verification calls return VerifyPhoneNumberResponse unwrapped, and removing a social
 * account yields no body. Paths are relative to whatever base URL the Retrofit instance is built
 * with.
 */
package com.sylebex.data.user.network

import com.sylebex.core.models.discover.Person
import com.sylebex.core.models.social.SocialAccount
import com.sylebex.core.models.user.Attendee
import com.sylebex.core.models.user.EditUserPut
import com.sylebex.core.models.user.PersonRequest
import com.sylebex.core.models.user.SocialAccount as SocialAccountNetwork
import com.sylebex.core.models.user.VerifyPhoneNumberResponse
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface MeApi {
    @GET("me") fun get(): Single<ApiResponse<Attendee>>
    @GET("me/timeslots/{path}") fun getMyTimeslotsDiscovery(@Path("path") path: String) : Single<ApiResponse<List<Person>>>
    @PUT("me") fun save(@Body me: EditUserPut): Single<ApiResponse<Attendee>>
    /**
     * Uses the same PUT me endpoint as save, but the body carries only seeking_topic_ids, so only
     * that field is sent.
     */
    @PUT("me") fun saveSeekingTopics(@Body me: EditUserSeekingTopicsPut): Single<ApiResponse<Attendee>>
    @PUT("me") fun saveOfferingTopics(@Body me: EditUserOfferingTopicsPut): Single<ApiResponse<Attendee>>
    @PUT("me/people/verify_phone_number") fun verifyPhoneNumber(@Body request: VerifyPhoneNumberPut): Single<VerifyPhoneNumberResponse>
    @PUT("me/people/verify_pin_code") fun verifyPinCode(@Body request: VerifyCodePut): Single<VerifyPhoneNumberResponse>
    @Multipart @POST("me/avatar") fun saveImage(@Part image: MultipartBody.Part): Single<ApiResponse<PersonRequest>>
    @POST("me/social_authentications") fun saveSocialNetwork(@Body socialNetwork: SocialAccount): Single<ApiResponse<SocialAccountNetwork>>
    @DELETE("me/social_authentications/{id}") fun removeSocialNetwork(@Path("id") id: String): Completable
}
