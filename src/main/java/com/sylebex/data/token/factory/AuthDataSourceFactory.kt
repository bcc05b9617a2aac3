/*
 * Creates the auth token data source for AuthTokenRepository. Every call returns a new
 * LocalAuthDataSource backed by the injected string CacheStore.
 */
package com.sylebex.data.token.factory

import com.sylebex.data.token.factory.source.AuthDataSource
import com.sylebex.data.token.factory.source.LocalAuthDataSource
import com.sylebex.domain.cache2.CacheStore

class AuthDataSourceFactory(private val authPreference: CacheStore<String>) :
    AuthDataSourceFactoryContract {

    override fun createAuthDataSource(): AuthDataSource {
        // The only source is local.
        return createLocalAuthDataSource()
    }

    fun createLocalAuthDataSource(): LocalAuthDataSource = LocalAuthDataSource(authPreference)
}
