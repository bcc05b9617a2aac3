/*
 * Exposes the auth token as a StringStoreContract value. Reads, writes and clearing all pass to a
 * data source that the factory creates on first access.
 */
package com.sylebex.data.token.factory

import com.sylebex.data.token.factory.source.AuthDataSource
import com.sylebex.domain.storage.StringStoreContract

class AuthTokenRepository(private val dataSourceFactory: AuthDataSourceFactoryContract) :
    StringStoreContract {

    private val dataSource: AuthDataSource by lazy {
        dataSourceFactory.createAuthDataSource()
    }

    override var storedValue: String
        get() = dataSource.getToken()
        set(authToken) = dataSource.setToken(authToken)

    fun clearToken() = dataSource.clearToken()
}
