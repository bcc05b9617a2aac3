/*
 * Contract for a login by token whose Completable signals completion or failure.
 */
package com.sylebex.data.webapp

import io.reactivex.Completable

interface LoginRepository {

    fun login(token: String): Completable

}
