/*
 * Creates the NavigationDrawerApi service on a Retrofit instance supplied by the caller, which
 * sets its base URL and converters.
 */
package com.sylebex.data.drawer

import com.sylebex.data.drawer.network.NavigationDrawerApi
import retrofit2.Retrofit

class DrawerApiFactory {

    fun createNavigationDrawerApi(retrofit: Retrofit): NavigationDrawerApi {
        return retrofit.create(NavigationDrawerApi::class.java)
    }
}
