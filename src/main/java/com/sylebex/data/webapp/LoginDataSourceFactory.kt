/*
 * Supplies LoginDataSource instances built on the injected WebAppApi. Each read of network
 * constructs a new LoginDataSourceImpl, so callers that want a single instance must keep it, as
 * LoginRepositoryImpl does.
 */
package com.sylebex.data.webapp

import com.sylebex.data.base.NetworkProvider
import com.sylebex.data.webapp.source.LoginDataSource
import com.sylebex.data.webapp.source.LoginDataSourceImpl
import com.sylebex.data.webapp.network.WebAppApi

internal class LoginDataSourceFactory(
    private val webAppApi: WebAppApi
) : NetworkProvider<LoginDataSource> {

    override val network: LoginDataSource get() {
        return createLoginDataSource()
    }

    fun createLoginDataSource(): LoginDataSourceImpl {
        return LoginDataSourceImpl(webAppApi)
    }

}
