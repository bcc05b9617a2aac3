/*
 * Declares a Retrofit endpoint that fetches attendance records for an id, sending HTTP conditional
 * headers so the server may answer an unchanged list without a new body.
 */
package com.sylebex.data.attendance.similar.network

import com.sylebex.core.models.contact.similar.AttendanceRecord
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface SimilarAttendanceApi {

  /**
   * Retrofit leaves out a null header value, and the Response wrapper gives access to the status
   * code and headers as well as the body.
   */
  @GET("similar_attendances/{id}")
  fun getAll(
      @Path("id") id: String,
      @Header("If-Modified-Since") lastModified: String?,
      @Header("If-None-Match") eTag: String?
  ): Single<Response<ApiResponse<List<AttendanceRecord>>>>
}
