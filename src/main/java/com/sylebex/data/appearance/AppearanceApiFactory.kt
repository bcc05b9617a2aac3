/*
 * Builds the AppearanceApi network interface from a Retrofit instance supplied by the caller.
 */
package com.sylebex.data.appearance

import com.sylebex.data.appearance.network.AppearanceApi
import retrofit2.Retrofit

class AppearanceApiFactory {

    fun createAppearanceApi(retrofit: Retrofit): AppearanceApi {
        return retrofit.create(AppearanceApi::class.java)
    }
}
