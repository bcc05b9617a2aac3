/*
 * Builds a MeApi implementation from a Retrofit instance the caller supplies.
 */
package com.sylebex.data.user

import com.sylebex.data.user.network.MeApi
import retrofit2.Retrofit

class UserApiProvider {

    fun createApi(retrofit: Retrofit): MeApi = retrofit.create(MeApi::class.java)
}
