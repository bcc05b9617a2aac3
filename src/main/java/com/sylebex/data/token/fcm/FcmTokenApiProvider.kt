/*
 * Builds the Retrofit implementation of FcmTokenApi from a supplied Retrofit instance.
 */
package com.sylebex.data.token.fcm

import com.sylebex.data.token.fcm.network.FcmTokenApi
import retrofit2.Retrofit

class FcmTokenApiProvider {
    fun createFcmTokenApi(retrofit: Retrofit): FcmTokenApi = retrofit.create(FcmTokenApi::class.java)
}
