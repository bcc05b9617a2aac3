/*
 * Retrofit contract that loads a list of Person records, wrapped in ApiResponse, from a relative
 * path chosen by the caller.
 */
package com.sylebex.data.discovery.network

import com.sylebex.core.models.discover.Person
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import io.realm.RealmList
import retrofit2.http.GET
import retrofit2.http.Path

interface DiscoveryApi {

    /**
     * encoded = true leaves slashes in endpoint unescaped, so a path like me/appearances/popular
     * reaches the server as several path segments.
     */
    @GET("/{endpoint}")
    fun getAllByUrl(@Path("endpoint", encoded = true) endpoint: String): Single<ApiResponse<RealmList<Person>>>

}
