/*
 * Sends the logout request on the IO scheduler and reports only whether it completed or failed.
 */
package com.sylebex.data.logout.remote

import com.sylebex.data.logout.model.LogoutPost
import com.sylebex.data.logout.network.LogoutApi
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class LogoutDataSourceImpl(private val logoutApi : LogoutApi) : LogoutDataSource {
    override fun logout(fcmToken: String): Completable {
        val body = LogoutPost(fcmToken)
        // ignoreElement drops the Unit reply, keeping only success or error.
        return logoutApi.logout(body)
                .subscribeOn(Schedulers.io())
                .ignoreElement()
    }
}
