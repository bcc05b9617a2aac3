/*
 * Builds the app link API client from a supplied Retrofit instance.
 */
package com.sylebex.data.links.api

import com.sylebex.data.links.AppLinkApi
import retrofit2.Retrofit

class AppLinkApiFactory {

    fun createAppLinkApi(retrofit: Retrofit): AppLinkApi = retrofit.create(AppLinkApi::class.java)
}
