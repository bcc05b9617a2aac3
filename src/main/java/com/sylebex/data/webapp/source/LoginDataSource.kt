/*
 * Network-side contract for logging in with a token, returning a Completable.
 */
package com.sylebex.data.webapp.source

import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Completable

internal interface LoginDataSource : NetworkDataSource {

    fun login(token: String): Completable

}
