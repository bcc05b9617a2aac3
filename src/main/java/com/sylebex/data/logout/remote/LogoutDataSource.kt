/*
 * Logout call that completes or fails with no value.
 */
package com.sylebex.data.logout.remote

import io.reactivex.Completable

interface  LogoutDataSource {
    fun logout(fcmToken : String) : Completable
}
