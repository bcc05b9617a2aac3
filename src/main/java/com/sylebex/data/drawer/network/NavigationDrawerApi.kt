/*
 * Retrofit interface for fetching drawer menus with conditional request headers.
 */
package com.sylebex.data.drawer.network

import com.sylebex.core.models.menu.Menu
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface NavigationDrawerApi {
  /**
   * Returns the raw Retrofit Response so callers can read the status code and headers as well as
   * the body.
   */
  @GET("me/config/menus")
  fun getDrawer(
    @Header("If-Modified-Since") ifModifiedSince: String?,
    @Header("If-None-Match") etag: String?
  ): Single<Response<ApiResponse<List<Menu>>>>
}
