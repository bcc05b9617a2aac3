/*
 * Handles login by passing the token to a LoginDataSource taken from the provider on first use.
 * The lazy holder keeps that one instance for later calls.
 */
package com.sylebex.data.webapp

import com.sylebex.data.base.NetworkProvider
import com.sylebex.data.webapp.source.LoginDataSource
import io.reactivex.Completable

internal class LoginRepositoryImpl(
    dataSourceFactory: NetworkProvider<LoginDataSource>
) : LoginRepository {

    private val lazyDataSource = lazy { dataSourceFactory.network }

    private val dataSource: LoginDataSource
        get() = lazyDataSource.value

    override fun login(token: String): Completable {
        return dataSource.login(token)
    }

}
