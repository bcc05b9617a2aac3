/*
 * Abstraction that AuthTokenRepository uses to obtain its auth token source.
 */
package com.sylebex.data.token.factory

import com.sylebex.data.token.factory.source.AuthDataSource

interface AuthDataSourceFactoryContract {
    fun createAuthDataSource(): AuthDataSource
}
