/*
 * Creates a WebAppApi implementation from the Retrofit instance it is given.
 */
package com.sylebex.data.webapp

import com.sylebex.data.webapp.network.WebAppApi
import retrofit2.Retrofit

class WebAppApiFactory {

    fun createWebAppApi(retrofit: Retrofit): WebAppApi {
        return retrofit.create(WebAppApi::class.java)
    }

}
