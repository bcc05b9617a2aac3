/*
 * Builds the LogoutApi implementation from a configured Retrofit instance.
 */
package com.sylebex.data.logout.di

import com.sylebex.data.logout.network.LogoutApi
import retrofit2.Retrofit

class LogoutApiFactory {
    fun createLogoutApi(retrofit: Retrofit): LogoutApi = retrofit.create(LogoutApi::class.java)

}
