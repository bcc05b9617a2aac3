/*
 * Creates the Retrofit-backed PublicRolesApi from whatever Retrofit instance the caller passes.
 */
package com.sylebex.data.publicroles

import com.sylebex.data.publicroles.network.PublicRolesApi
import retrofit2.Retrofit

class PublicRolesApiProvider {

    fun createApi(retrofit: Retrofit): PublicRolesApi = retrofit.create(PublicRolesApi::class.java)

}
