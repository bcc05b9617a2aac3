/*
 * Declares the Retrofit endpoints for scanned contacts. Each call returns an RxJava type, and the
 * request runs only when that type is subscribed to.
 */
package com.sylebex.data.me.contacts.scans.network

import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.data.base.response.ApiResponse
import com.sylebex.data.me.contacts.scans.request.ScannedContactPost
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ContactsScanApi {

  @POST("me/scans")
  fun post(@Body contactPost: ScannedContactPost): Single<ApiResponse<ConnectionRecord>>

  @GET("me/scans")
  fun getAll(): Single<ApiResponse<List<ConnectionRecord>>>

  /**
   * Posts with no body and reports only completion or error, never a payload.
   */
  @POST("me/scans/email")
  fun postEmail(): Completable

}
