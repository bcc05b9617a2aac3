/*
 * Retrofit contract with one GET on the relative path public_roles, returning tags wrapped in
 * ApiResponse.
 */
package com.sylebex.data.publicroles.network

import com.sylebex.core.models.publicrole.Tag
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET

interface PublicRolesApi {

    @GET("public_roles")
    fun getPublicRoles(): Single<ApiResponse<List<Tag>>>

}
